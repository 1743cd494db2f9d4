/*
 * RecyclerView adapter for the chart fragment's favourite-product list. convert does the full bind
 * of name, price and rate. onBindViewHolder, when given payloads, redraws only price and rate from
 * fragment.favProducts. A tap selects the product on the fragment and closes the collection. The
 * fragment also runs the skeleton loading animations shown while price or rate is still empty.
 */
package chart;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.trade.tab.ChartFragment;

import java.util.List;

public final class FavProductAdapter extends BaseRecyclerAdapter {
    /**
     * Supplies the loading-animation calls, the favProducts list read during partial binds, and
     * the selection and hide calls made on a tap.
     */
    public final ChartFragment fragment;

    @Override
    public final void convert (BaseRecyclerAdapter.ViewHolder holder, Object obj, int position) {
        ProductItemBean productItemBean = (ProductItemBean) obj;
        String name = productItemBean.getName();
        String amount = productItemBean.getAmount();
        String showAmount = productItemBean.getShowAmount();
        String profit = productItemBean.getProfit();
        int changeType = productItemBean.getChangeType();
        TextView nameText = holder.getText(R.id.tv_pro_name);
        TextView priceText = holder.getText(R.id.tv_price);
        TextView rateText = holder.getText(R.id.tv_rate);
        View pricePlaceholder = holder.getView(R.id.broccoli_current_price);
        View ratePlaceholder = holder.getView(R.id.broccoli_current_rate);
        nameText.setText(name);
        // TextUtils.isEmpty treats both null and "" as not yet loaded.
        if (TextUtils.isEmpty(amount)) {
            priceText.setVisibility(View.INVISIBLE);
            pricePlaceholder.setVisibility(View.VISIBLE);
            BaseCommonViewtFragment baseFragment = this.fragment;
            View[] views = {pricePlaceholder};
            int key = ChartFragment.fragmentKey;
            baseFragment.startLoadingAnimation(views);
        } else {
            // Only changeType 1 gets color_0DC372; every other value, 0 included, gets
            // color_EB3543.
            if (changeType == 1) {
                priceText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_0DC372));
            } else {
                priceText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_EB3543));
            }
            priceText.setVisibility(View.VISIBLE);
            priceText.setText(showAmount);
            pricePlaceholder.setVisibility(View.INVISIBLE);
            this.fragment.stopLoadingAnimation(pricePlaceholder);
        }
        // The early return skips the shared show-rate steps at the end, so the placeholder stays
        // visible.
        if (TextUtils.isEmpty(profit)) {
            rateText.setVisibility(View.INVISIBLE);
            ratePlaceholder.setVisibility(View.VISIBLE);
            this.fragment.startLoadingAnimation(ratePlaceholder);
            return;
        }
        if (!TextUtils.isEmpty(profit)) {
            // Any '-' in the text selects color_EB3543. Other values get a '+' prefix unless they
            // already contain one, so "1.25" becomes "+1.25%" and "-0.5" stays "-0.5%".
            if (profit.contains("-")) {
                rateText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_EB3543));
            } else {
                if (!profit.contains("+")) {
                    profit = "+" + profit;
                }
                rateText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_0DC372));
            }
            // Here the raw profit text is shown; the payload path below passes it through
            // FormatTools.decimalFormatReplace first.
            rateText.setText(profit + "%");
        }
        rateText.setVisibility(View.VISIBLE);
        ratePlaceholder.setVisibility(View.INVISIBLE);
        this.fragment.stopLoadingAnimation(ratePlaceholder);
    }

    @Override
    public final int getLayoutId (int i) {
        return R.layout.dialog_fav_item_layout;
    }

    @Override
    public final void onBindViewHolder (@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        BaseRecyclerAdapter.ViewHolder holder = (BaseRecyclerAdapter.ViewHolder) viewHolder;
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // The item is read from the fragment's list at the holder's layout position, not from the
        // position argument, so both must index the same list. A non-ProductItemBean entry leaves
        // the row untouched.
        Object obj = this.fragment.favProducts.get(holder.getLayoutPosition());
        if (obj instanceof ProductItemBean) {
            ProductItemBean productItemBean = (ProductItemBean) obj;
            for (Object payload : payloads) {
                // Only the "pay_load_content" string payload triggers a refresh; other payloads
                // are skipped. The name text is never rewritten on this path.
                if (!(payload instanceof String) || !"pay_load_content".equals((String) payload)) {
                    continue;
                }
                String amount = productItemBean.getAmount();
                String showAmount = productItemBean.getShowAmount();
                String profit = productItemBean.getProfit();
                int changeType = productItemBean.getChangeType();
                TextView priceText = holder.getText(R.id.tv_price);
                TextView rateText = holder.getText(R.id.tv_rate);
                View pricePlaceholder = holder.getView(R.id.broccoli_current_price);
                View ratePlaceholder = holder.getView(R.id.broccoli_current_rate);
                if (TextUtils.isEmpty(amount)) {
                    priceText.setVisibility(View.INVISIBLE);
                    pricePlaceholder.setVisibility(View.VISIBLE);
                    this.fragment.startLoadingAnimation(pricePlaceholder);
                } else {
                    if (changeType == 1) {
                        priceText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_0DC372));
                    } else {
                        priceText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_EB3543));
                    }
                    priceText.setVisibility(View.VISIBLE);
                    priceText.setText(showAmount);
                    pricePlaceholder.setVisibility(View.INVISIBLE);
                    this.fragment.stopLoadingAnimation(pricePlaceholder);
                }
                if (TextUtils.isEmpty(profit)) {
                    rateText.setVisibility(View.INVISIBLE);
                    ratePlaceholder.setVisibility(View.VISIBLE);
                    this.fragment.startLoadingAnimation(ratePlaceholder);
                    // continue moves to the next payload and leaves the rate placeholder showing,
                    // just as the return does in convert.
                    continue;
                }
                if (!TextUtils.isEmpty(profit)) {
                    if (profit.contains("-")) {
                        rateText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_EB3543));
                    } else {
                        if (!profit.contains("+")) {
                            profit = "+" + profit;
                        }
                        rateText.setTextColor(ContextCompat.getColor(IMTradeApp.instance.getApplicationContext(), R.color.color_0DC372));
                    }
                    // Same sign and colour rules as convert. For example, "2" becomes "+2" before
                    // formatting and gets color_0DC372.
                    rateText.setText(FormatTools.decimalFormatReplace(profit) + "%");
                }
                rateText.setVisibility(View.VISIBLE);
                ratePlaceholder.setVisibility(View.INVISIBLE);
                this.fragment.stopLoadingAnimation(ratePlaceholder);
            }
        }
    }

    @Override
    public final void onItemClick (Object obj, BaseRecyclerAdapter.ViewHolder viewHolder, int position) {
        ProductItemBean productItemBean = (ProductItemBean) obj;
        String concat = "product:" + productItemBean.getSymbol();
        if (!productItemBean.getRecordBean().isDataRefreshed()) {
            concat = concat + "," + productItemBean.getRecordBean().toString();
        }
        EventTracker.getInstance().trackEventWithRemark("product", "product_collection_dialog", "click", concat);
        // The app-wide cached product for the symbol is preferred over the list item, and the list
        // item is used only when the cache has none.
        ProductItemBean cachedProduct = IMTradeApp.instance.getCachedProduct(productItemBean.getSymbol());
        if (cachedProduct == null) {
            cachedProduct = productItemBean;
        }
        this.fragment.setSelectedProduct(cachedProduct);
        // Selection happens before the collection is hidden.
        this.fragment.hideProductCollection();
    }

    /**
     * The list goes to the base adapter as its data; the fragment reference is kept for the
     * callbacks above.
     */
    public FavProductAdapter (ChartFragment chartFragment, List list) {
        super(list);
        this.fragment = chartFragment;
    }
}
