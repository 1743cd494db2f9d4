/*
 * Binds one option product per row: it loads the icon, shows the price rounded to the product's
 * accuracy and the profit as a percentage, and uses getIsLimited() to choose between a clickable
 * open row ("00") and a dimmed status row ("01", "02"). Selection lives in selectedBean. A click
 * on an open row stores the bean and posts CLICK_PRODUCT_LIST_ITEM on the default EventBus. The
 * row whose product id matches selectedBean is painted yellow and reported to callback each time
 * it is bound. Set activity before binding, since the icon loader receives it.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.ImaMipmapIconUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.utils.LanguageContextUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public class OptionsProductFlashAdapter extends BaseQuickAdapter<OptionsProductBean, BaseViewHolder> {

    /**
     * Optional. When set, it hears about the selected product while rows are bound, not at the
     * moment of the click.
     */
    public ProductListFlashCallback callback;

    /**
     * Null until a row is clicked or the field is assigned from outside. Rows are matched against
     * it by getProductId(), not by reference.
     */
    public OptionsProductBean selectedBean;

    public FragmentActivity activity;


    public OptionsProductFlashAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, OptionsProductBean item) {
        OptionsProductBean bean = item;
        if (bean == null) {
            return;
        }
        ConstraintLayout rootView = helper.getView(R.id.root_view_info);
        ImageView imgSymbol = helper.getView(R.id.img_symbol);
        // An OutOfMemoryError while loading the icon is recorded with Crashlytics instead of
        // crashing, and the rest of the row still binds.
        try {
            ImaMipmapIconUtils.getInstance().loadIcon(activity, imgSymbol, bean.getSymbol(), resId -> {
                if (imgSymbol != null) {
                    imgSymbol.setImageResource(resId);
                }
            });
        } catch (OutOfMemoryError error) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }

        TextView symbolName = helper.getView(R.id.symbol_name);
        symbolName.setText(bean.getShowName());
        TextView price = helper.getView(R.id.price);
        TextView txt_flash_status = helper.getView(R.id.txt_flash_status);
        String priceStr = bean.getCurrentPrice();
        if (TextUtils.isEmpty(priceStr)) {
            price.setText("-");
            price.setTextColor(Color.parseColor("#FF000000"));
        } else {
            // Accuracy of zero or less falls back to two decimals. Example: "1.23456" with
            // accuracy 0 shows "1.23". HALF_DOWN also turns "1.235" into "1.23", because a tie
            // rounds toward zero.
            int accuracy = bean.getAccuracy();
            if (accuracy <= 0) {
                accuracy = 2;
            }
            BigDecimal priceBigDecimal = new BigDecimal(priceStr).setScale(accuracy, RoundingMode.HALF_DOWN);
            price.setText(priceBigDecimal.toString());
        }


        View img_filter = helper.getView(R.id.img_filter);
        TextView txt_profit = helper.getView(R.id.txt_profit);


        String selectProductName = "";
        if (selectedBean == null) {
            selectProductName = "";//It has not been selected yet
        } else {
            selectProductName = selectedBean.getProductId();
        }
        String adapterProductName = bean.getProductId();
        // bean.getProductId() must be non-null here, or equals throws. The match is checked on
        // every bind, so callback fires again whenever the selected row is rebound, for example
        // after a scroll or a notify.
        if (selectedBean != null && !TextUtils.isEmpty(selectProductName) && adapterProductName.equals(selectProductName)) {
            rootView.setBackgroundResource(R.color.yellow_FFC414);
            if (this.callback != null) {
                this.callback.onProductSelected(bean);
            }
        } else {
            rootView.setBackgroundResource(R.color.gray_FAFAFA);
        }

        // getProfit() is a fraction held in a numeric string; an empty or null value makes
        // BigDecimal throw. Example: "0.805" times 100 is 80.500, which becomes 80.50 at scale 2.
        BigDecimal profitBd = new BigDecimal(bean.getProfit()).multiply(new BigDecimal(100));
        profitBd = profitBd.setScale(2, RoundingMode.HALF_DOWN);
        BigDecimal bNum = new BigDecimal("" + profitBd);
        // Zero is forced to scale 0 so it reads "0%", not "0.00%". Other values drop trailing
        // zeros, and toPlainString keeps them out of exponent form. For example, "1" gives 100.00,
        // which strips to 1E+2 and prints "100%"; "0.805" prints "80.5%".
        if (bNum.signum() == 0) {
            bNum = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bNum = bNum.stripTrailingZeros();
        }
        txt_profit.setText(bNum.toPlainString() + "%");


        // The same profit as a double percentage, used only to pick the profit colour below.
        double yield = Double.parseDouble(bean.getProfit()) * 100;
        // Cleared first so a row bound earlier as "00" does not stay clickable after its state
        // changes; only the "00" branch sets a new listener.
        rootView.setOnClickListener(null);
        // getIsLimited() must be non-null. A value other than "00", "01" or "02" leaves visibility
        // and text as the row's previous binding set them.
        if (bean.getIsLimited().equals("00")) {

            price.setVisibility(View.VISIBLE);
            txt_profit.setVisibility(View.VISIBLE);
            txt_flash_status.setVisibility(View.GONE);
            img_filter.setVisibility(View.GONE);
            if (yield >= 80) {
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.greenGoStart, txt_profit);
            } else if (yield < 80 && yield >= 50) {
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.greenGoStart, txt_profit);
            } else {
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.greenGoStart, txt_profit);
            }

            // The listener only stores the selection and posts the event. It does not rebind rows
            // itself, so the yellow background moves only when the list is bound again.
            rootView.setOnClickListener(view -> {
                selectedBean = bean;
                EventBus.getDefault().post(new EventBusMessage<>(EventCode.CLICK_PRODUCT_LIST_ITEM, selectedBean));
            });

        } else if (bean.getIsLimited().equals("01")) {

            // "01" hides price and profit and shows the closed text, followed by the next time when
            // getNextDay() gives one. A given getNextDay() must be a numeric string, or Long.parseLong throws.
            price.setVisibility(View.GONE);
            txt_profit.setVisibility(View.GONE);
            txt_flash_status.setVisibility(View.VISIBLE);
            String nextTime = TextUtils.isEmpty(bean.getNextDay()) ? "" : "\n" + DateFormatUtils.getMMDDAndTimeNoSecond(Long.parseLong(bean.getNextDay()));
            String flashStatus = IMTradeApp.instance.getString(R.string.flash_market_closed) + nextTime;
            txt_flash_status.setText(flashStatus);

            img_filter.setVisibility(View.VISIBLE);
            img_filter.setAlpha(0.50F);

        } else if (bean.getIsLimited().equals("02")) {

            // Shows the same closed text as "01" but with no next time, and reads it through
            // LanguageContextUtils' language context instead of IMTradeApp.instance.
            price.setVisibility(View.GONE);
            txt_profit.setVisibility(View.GONE);
            txt_profit.setVisibility(View.GONE);
            txt_flash_status.setVisibility(View.VISIBLE);
            String flashStatus = LanguageContextUtils.getLanguageContext().getResources().getString(R.string.flash_market_closed);
            txt_flash_status.setText(flashStatus + "");

            img_filter.setVisibility(View.VISIBLE);
            img_filter.setAlpha(0.50F);
        }

    }

    // Every position gets its own view type
    @Override
    public final int getItemViewType(int position) {
        // As a result, a view holder is only ever reused for the same position.
        return position;
    }

    public interface ProductListFlashCallback {
        void onProductSelected(OptionsProductBean bean);
    }
}
