/*
 * Reacts to market tab changes by swapping each tab's two labels and recording a product_list
 * tracking event. On selection it builds a remark from the position and a fast-click flag. When
 * the click is not fast, the remark also gets a product snapshot from the ProductListFragment at
 * the fragment's stored tabIndex. It then saves the new position in tabIndex. Both label callbacks
 * require the tab's custom view that MarketTabConfigurator sets.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;
import com.gallazo.app.home.MarketFragment;
import com.gallazo.app.home.ProductListFragment;
import app.tracking.EventTracker;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.pro.ProductItemBean;

public final class MarketTabListener implements TabLayout.OnTabSelectedListener {
    public final MarketFragment fragment;

    public MarketTabListener(final MarketFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        // show the selected label, hide the normal one
        final TextView llSelect = tab.getCustomView().findViewById(R.id.tv_tab_select);
        final TextView llNormal = tab.getCustomView().findViewById(R.id.tv_tab_normal);
        llSelect.setVisibility(View.VISIBLE);
        llNormal.setVisibility(View.INVISIBLE);

        int position = tab.getPosition();
        // When isFastDoubleClick reports true for this label id within a 2000 ms window, the
        // product snapshot is skipped and only the flag is reported.
        boolean isFastDoubleClick = BtnClickUtils.isFastDoubleClick(llSelect.getId(), 2000L);
        String remark = "position:" + position
                + ", 0:popular,1:crypto,2:commodities,3:forex"
                + ", isFastClick:" + isFastDoubleClick;
        String desc = "";
        if (!isFastDoubleClick) {
            // tabIndex still holds the previously selected tab here, so the snapshot describes the
            // list being left, not the new one. The size check keeps a stale index from reading
            // past the fragments list.
            if (fragment.tabIndex < fragment.fragments.size()) {
                Fragment selectFragment = fragment.fragments.get(fragment.tabIndex);
                if (selectFragment instanceof ProductListFragment) {
                    ProductListFragment productListFragment = (ProductListFragment) selectFragment;
                    if (productListFragment.products != null) {
                        StringBuilder strBuilder = new StringBuilder();
                        // An exception while describing products is swallowed, so tracking cannot
                        // interrupt tab selection; desc then stays empty.
                        try {
                            // Longer lists are sampled at the first, middle and last items: for 10
                            // products the indices are 0, 5 and 9. The sample is reported only
                            // when at least one of the three records is not yet refreshed.
                            if (productListFragment.products.size() > 3) {
                                ProductItemBean itemFirst = productListFragment.products.get(0);
                                ProductItemBean itemMid = productListFragment.products.get(productListFragment.products.size() / 2);
                                ProductItemBean itemLast = productListFragment.products.get(productListFragment.products.size() - 1);
                                if (!(itemFirst.getRecordBean().isDataRefreshed() &&
                                        itemMid.getRecordBean().isDataRefreshed() &&
                                        itemLast.getRecordBean().isDataRefreshed())) {
                                    strBuilder.append("tag:").append(productListFragment.tag)
                                            .append(itemFirst.getSymbol()).append(",").append(itemFirst.getRecordBean().toString()).append(";")
                                            .append(itemMid.getSymbol()).append(",").append(itemMid.getRecordBean().toString()).append(";")
                                            .append(itemLast.getSymbol()).append(",").append(itemLast.getRecordBean().toString());
                                    desc = strBuilder.toString();
                                }
                            } else {
                                // Lists of up to three items are described in full. An empty list
                                // leaves itemsDesc empty, so nothing is appended to the remark.
                                strBuilder.append("tag:").append(productListFragment.tag).append(",");
                                String itemsDesc = "";
                                for (ProductItemBean item : productListFragment.products) {
                                    strBuilder.append(item.getSymbol()).append(",").append(item.getRecordBean().toString()).append(";");
                                    itemsDesc = strBuilder.toString();
                                }
                                desc = itemsDesc;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if (!TextUtils.isEmpty(desc)) {
                        remark = remark + ";" + desc;
                    }
                }
            }
        }

        // When the chosen position equals the stored tabIndex, for example position 2 with
        // tabIndex 2, the event is a "request" with a position-only remark; otherwise it is a
        // "click" with the full remark.
        remark = fragment.tabIndex == position ? "position:" + position : remark;
        String action = fragment.tabIndex == position ? "request" : "click";
        EventTracker.getInstance().trackEventWithRemark("product_list", "trade", action, remark);

        // Updated only after tracking, because the comparisons above need the old value.
        fragment.tabIndex = position;
        ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
        // show the normal label, hide the selected one
        final TextView llSelect = tab.getCustomView().findViewById(R.id.tv_tab_select);
        final TextView llNormal = tab.getCustomView().findViewById(R.id.tv_tab_normal);
        llSelect.setVisibility(View.INVISIBLE);
        llNormal.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
