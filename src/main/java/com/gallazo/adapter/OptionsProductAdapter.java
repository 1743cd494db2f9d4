/*
 * Fills each option product row through BaseQuickAdapter's convert: it loads the symbol icon,
 * formats the price, change rate and profit, and highlights the row whose product id matches
 * selectedBean. The isLimited code picks one of three display modes, and only the normal-trading
 * mode makes the row clickable. A click stores the bean in selectedBean and posts an EventBus
 * message that carries it. The listener hears about the selected product every time that row is
 * bound, not only once.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.listener.IPIconCallListener;
import com.gallazo.app.tool.ImaMipmapIconUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.utils.LanguageContextUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public class OptionsProductAdapter extends BaseQuickAdapter<OptionsProductBean, BaseViewHolder> {

    /**
     * Used as the context for icon loading, so it must be set before rows are bound.
     */
    public FragmentActivity activity;
    /**
     * Shared between convert and the click handler. A click on a tradable row replaces it, and
     * from then on the row with the same product id gets the highlight colour when bound.
     */
    public OptionsProductBean selectedBean;

    public ProductListCallback listener;

    public OptionsProductAdapter(int layoutResId, @Nullable List<OptionsProductBean> data) {
        super(layoutResId, data);
    }

    // 合约列表接口回调
    public interface ProductListCallback {
        void onProductSelected(OptionsProductBean productBean);
    }

    @Override
    public final void convert(BaseViewHolder holder, OptionsProductBean bean) {
        if (bean != null) {
            ConstraintLayout layout = holder.getView(R.id.rootItemLayout);

            final ImageView iconView = holder.getView(R.id.ivProductIcon);
            // An OutOfMemoryError from icon loading is reported to Crashlytics, and the rest of
            // the row is still filled in.
            try {
                ImaMipmapIconUtils.getInstance().loadIcon(activity, iconView, bean.getSymbol(), new IPIconCallListener() {
                    @Override
                    public void onIconSelected(Integer iconId) {
                        if (iconView != null) {
                            iconView.setImageResource(iconId);
                        }
                    }
                });
            } catch (OutOfMemoryError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
            }


            TextView nameView = holder.getView(R.id.tvName);

            TextView shortPeriodView = holder.getView(R.id.tvShortPeriod);

            TextView priceView = holder.getView(R.id.tvPrice);

            // 涨跌幅
            TextView changefiView = holder.getView(R.id.tvProductRate);

            TextView tvPracticeRemain = holder.getView(R.id.tvPracticeRemain);

            // 蒙板
            View viewMask = holder.getView(R.id.viewMask);

            nameView.setText(bean.getShowName());
            String closePrice = bean.getCurrentPrice();
            String code = "";
            String productId = "";
            // Accuracy is the number of decimals, and zero or below falls back to 2. With "1.2345"
            // and accuracy 3, ROUND_HALF_DOWN gives 1.234, because the dropped part is exactly
            // half.
            if (!TextUtils.isEmpty(closePrice)) {
                int accuracy = bean.getAccuracy();
                if (accuracy <= 0) {
                    accuracy = 2;
                }
                priceView.setText(new BigDecimal(closePrice).setScale(accuracy, BigDecimal.ROUND_HALF_DOWN).toString());

            }

            // 判断当前已选的是否是之前选择的
            if (selectedBean != null) {
                code = selectedBean.getProductId();
            }
            productId = bean.getProductId();
            // 之前有选中且选中的id 和当前id一致
            if (selectedBean != null && !TextUtils.isEmpty(code) && code.equals(productId)) {
                layout.setBackgroundResource(R.color.bg_shape_topcommon7_view_color);
                if (listener != null) {
                    listener.onProductSelected(bean);
                }
            } else {
                layout.setBackgroundResource(R.color.bg_shape_topcommon8_view_color);
            }

            // The rate is a fraction. "0.01234" times 100 is 1.234, which rounds with mode 5
            // (ROUND_HALF_DOWN) to 1.23 and shows as "+1.23%". A zero result has its scale forced
            // to 0 and shows "+0%". Negative values keep their own minus sign, so "-0.005" shows
            // "-0.5%".
            if (!TextUtils.isEmpty(bean.getChangeRate())) {
                BigDecimal bigDecimal = new BigDecimal(bean.getChangeRate());
                BigDecimal hundred = new BigDecimal(100);
                BigDecimal multiply = bigDecimal.multiply(hundred).setScale(2, 5);
                BigDecimal percent = new BigDecimal(multiply + "");
                String textHolder;
                // The sign test reads the raw string as a double. A tiny negative rate such as
                // "-0.00001" rounds to zero but still takes this branch and shows "0%" with no
                // plus.
                if (Double.parseDouble(bean.getChangeRate()) < 0) {
                    changefiView.setTextColor(Color.parseColor("#EB3543"));
                    textHolder = (percent.signum() == 0 ? percent.setScale(0, 0).stripTrailingZeros() : percent.stripTrailingZeros()).toPlainString();
                    changefiView.setText(textHolder + "%");
                } else {
                    changefiView.setTextColor(Color.parseColor("#0DC372"));
                    textHolder = (percent.signum() == 0 ? percent.setScale(0, 0).stripTrailingZeros() : percent.stripTrailingZeros()).toPlainString();

                    changefiView.setText("+" + textHolder + "%");
                }
            } else {
                changefiView.setText("-");
                changefiView.setTextColor(Color.parseColor("#FF000000"));
            }

            // There is no empty check here, so profit must be a numeric string, or both new
            // BigDecimal and Double.parseDouble throw. For example, "0.85" shows "85%" and sets
            // value to 85.0.
            BigDecimal bigDecimal = new BigDecimal(bean.getProfit());
            BigDecimal hundred = new BigDecimal(100);
            BigDecimal multiply = bigDecimal.multiply(hundred).setScale(2, 5);
            BigDecimal percent = new BigDecimal(multiply + "");
            String textHolder = (percent.signum() == 0 ? percent.setScale(0, 0).stripTrailingZeros() : percent.stripTrailingZeros()).toPlainString();
            shortPeriodView.setText(textHolder + "%");
            double value = Double.parseDouble(bean.getProfit()) * 100;
            // The old listener is cleared first, so after a rebind only rows in normal trading are
            // clickable.
            layout.setOnClickListener(null);
            // getIsLimited is dereferenced directly and must not be null. "00" shows price and
            // profit and makes the row clickable, while "01" and "02" show the remain text under a
            // half-transparent mask.
            if (bean.getIsLimited().equals("00")) {
                //正常交易

                priceView.setVisibility(View.VISIBLE);
                shortPeriodView.setVisibility(View.VISIBLE);
                tvPracticeRemain.setVisibility(View.GONE);
                viewMask.setVisibility(View.GONE);
                if (value >= 80) {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.ima_app_field_text, shortPeriodView);
                } else if (value < 80 && value >= 50) {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.ima_app_field_text, shortPeriodView);
                } else {
                    AdapterUtils.setTextColor(IMTradeApp.appContext, R.color.ima_app_field_text, shortPeriodView);
                }
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionsProductAdapter.this.selectedBean = bean;
                        EventBusMessage<OptionsProductBean> eventBus = new EventBusMessage<OptionsProductBean>(EventCode.CLICK_PRODUCT_LIST_ITEM, bean);
                        EventBus.getDefault().post(eventBus);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
            } else if (bean.getIsLimited().equals("01")) {
                //待开盘
                priceView.setVisibility(View.GONE);
                shortPeriodView.setVisibility(View.GONE);
                tvPracticeRemain.setVisibility(View.VISIBLE);
                // nextDay holds a timestamp as a long string. When it is empty, the remain text is
                // left as it was.
                if (!TextUtils.isEmpty(bean.getNextDay())) {
                    long timeStamp = Long.parseLong(bean.getNextDay());
                    String showDate = DateFormatUtils.getMMDDAndTimeNoSecond(timeStamp);
                    tvPracticeRemain.setText(IMTradeApp.instance.getString(R.string.ima_new_order_circumstance_option_not_trade) + "\n" + showDate);
                }
                viewMask.setVisibility(View.VISIBLE);
                viewMask.setAlpha(0.5f);
            } else if (bean.getIsLimited().equals("02")) {
                //禁止交易
                priceView.setVisibility(View.GONE);
                shortPeriodView.setVisibility(View.GONE);
                shortPeriodView.setVisibility(View.GONE);
                tvPracticeRemain.setVisibility(View.VISIBLE);
                tvPracticeRemain.setText(LanguageContextUtils.getInstance().getResources().getString(R.string.ima_new_order_circumstance_option_not_trade) + "");
                viewMask.setVisibility(View.VISIBLE);
                viewMask.setAlpha(0.5f);
            }
        }
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView reuses a view only
     * for an item of the same type, so a row view is never rebound to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
