/*
 * Binds each row of the favorites list from a ProductItemBean and hands image loading, resource
 * lookup, the loading placeholder and the touch effect to the owning ProductListFavFragment. For
 * each row, convert loads the icon and fills in the name and minimum-investment text. It then
 * shows either a blinking placeholder or the colored price and signed profit, depending on whether
 * those strings are empty. The add button is hidden once the bean is marked added, and it gets a
 * fresh FavAddClickListener on every bind. The fragment's broccoliHelper is shared state:
 * placeholders are added through the fragment and removed here once data arrives.
 */
package com.gallazo.app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.ProductItemBean;

import java.math.BigDecimal;
import java.util.List;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.TradeCurrencyHelper;

public final class ProductListFavAdapter extends BaseRecyclerAdapter {
    /**
     * Supplies images, app resources, the placeholder animation and the shared broccoliHelper, so
     * every row depends on this fragment's state.
     */
    public final ProductListFavFragment fragment;

    public ProductListFavAdapter(ProductListFavFragment parentFragment, List datas) {
        super(datas);
        this.fragment = parentFragment;
    }

    @Override
    public final void onItemClick(Object data, ViewHolder holder, int position) {
        ProductItemBean bean = (ProductItemBean) data;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.product_fav_item_layout;
    }

    @Override
    public final void convert(ViewHolder holder, Object data, int position) {
        //数据
        ProductItemBean bean = (ProductItemBean) data;
        // A null bean sets nothing, so a recycled row keeps whatever the previous bind put in its
        // views.
        if (bean != null) {
            String symbol = bean.getSymbol();
            // The icon is only loaded for a non-empty symbol; otherwise the ImageView keeps its
            // previous content.
            if (!TextUtils.isEmpty(symbol)) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
                fragment.loadImage(symbol, imageView);
            }

            //数据
            String name = bean.getName();
            String min = bean.getMin();
            String amount = bean.getAmount();
            String showAmount = bean.getShowAmount();
            String profit = bean.getProfit();
            bean.getStatus();
            int changeType = bean.getChangeType();

            //控件
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvMin = (TextView) holder.getView(R.id.tv_invest_desc);
            TextView tvAmount = holder.getText(R.id.tv_current_price);
            TextView tvProfit = holder.getText(R.id.tv_volatility);
            ImageView imageView = (ImageView) holder.getView(R.id.img_add);

            // Visibility is only written when it differs. INVISIBLE, not GONE, keeps the button's
            // space so the row layout does not shift when the flag flips.
            if (bean.isAdded()) {
                if (imageView.getVisibility() != View.INVISIBLE) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (imageView.getVisibility() != View.VISIBLE) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }

            //闪烁动效View
            View amountView = holder.getView(R.id.broccoli_current_price);
            View profitView = holder.getView(R.id.broccoli_volatility);

            //赋值Text
            tvName.setText(name);
            String unit = fragment.getAppResources().getString(R.string.tv_invest);
            // The text is the tv_invest string, a space, then the currency unit and the formatted
            // minimum joined with no gap, e.g. unit "$" and min "10" give "<tv_invest> $" followed
            // by decimalFormatReplace("10").
            tvMin.setText(String.format("%s %s%s", unit, TradeCurrencyHelper.getInstance().getUnitText(), FormatTools.decimalFormatReplace(min)));

            // An empty price hides the text but keeps its space, and starts the fragment's
            // placeholder animation on the overlay view.
            if (TextUtils.isEmpty(amount)) {
                tvAmount.setVisibility(View.INVISIBLE);
                amountView.setVisibility(View.VISIBLE);
                fragment.startLoadingAnimation(amountView);
            } else {
                //如果是上涨状态
                if (changeType == 1) {
                    tvAmount.setTextColor(fragment.getAppResources().getColor(R.color.color_0DC372));
                } else {
                    //如果是下跌状态
                    tvAmount.setTextColor(fragment.getAppResources().getColor(R.color.color_EB3543));
                }
                tvAmount.setVisibility(View.VISIBLE);

                //当前价格精度
                tvAmount.setText(showAmount);

                //动画移除
                amountView.setVisibility(View.INVISIBLE);
                // broccoliHelper stays null until the first startLoadingAnimation call, so a row
                // that binds with data before any placeholder was needed skips removal.
                if (fragment.broccoliHelper != null) {
                    fragment.broccoliHelper.removePlaceholder(amountView);
                }
            }

            if (TextUtils.isEmpty(profit)) {
                tvProfit.setVisibility(View.INVISIBLE);
                profitView.setVisibility(View.VISIBLE);
                fragment.startLoadingAnimation(profitView);
            } else {
                // The profit must be a numeric string or BigDecimal throws. Zero counts as a rise:
                // "0" becomes "+" plus the formatted "0". "-1.25" takes the else branch, the sign
                // is rebuilt from abs(), and "%" is appended.
                BigDecimal bigDecimal = new BigDecimal(profit);
                if (bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
                    profit = "+" + FormatTools.decimalFormatReplace(bigDecimal.abs().toString());
                    tvProfit.setTextColor(fragment.getAppResources().getColor(R.color.color_0DC372));
                } else {
                    profit = "-" + FormatTools.decimalFormatReplace(bigDecimal.abs().toString());
                    tvProfit.setTextColor(fragment.getAppResources().getColor(R.color.color_EB3543));
                }
                tvProfit.setText(profit + "%");
                tvProfit.setVisibility(View.VISIBLE);

                profitView.setVisibility(View.INVISIBLE);
                if (fragment.broccoliHelper != null) {
                    fragment.broccoliHelper.removePlaceholder(profitView);
                }
            }

            //添加点击事件
            FavAddClickListener listener = new FavAddClickListener(this, bean, holder);
            // The listener is created per bind so it captures the bean and holder currently shown
            // in this recycled row.
            imageView.setOnClickListener(listener);

            //设置点击效果
            fragment.setAlphaTouchAffect(imageView);
        }
    }
}
