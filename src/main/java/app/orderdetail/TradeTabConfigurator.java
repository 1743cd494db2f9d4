/*
 * Builds each tab of the trade list TabLayout from a custom layout with two overlapping text
 * views, one with the selected look and one with the normal look. Both show the same title from
 * the activity's tabTitles and share one colour state list. The selection listener later swaps
 * which of the two is visible.
 */
package app.orderdetail;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.app.R;
import com.gallazo.trade.GallaZoListActivity;

public final class TradeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final GallaZoListActivity activity;

    public TradeTabConfigurator(GallaZoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        View tabView = LayoutInflater.from(activity).inflate(R.layout.customer_trade_tablayout_item, null, false);
        // Order matters here: ColorStateList uses the first entry that matches. With
        // state_selected before the empty catch-all, a selected tab gets selectedTabColor and any
        // other tab gets unselectedTabColor.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        int[] colors = new int[]{activity.selectedTabColor, activity.unselectedTabColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        TextView selectTextView = tabView.findViewById(R.id.tv_tab_select);
        TextView normalTextView = tabView.findViewById(R.id.tv_tab_normal);
        // position indexes tabTitles directly, so the array needs at least as many entries as
        // there are tabs.
        selectTextView.setText(activity.tabTitles[position]);
        selectTextView.setTextColor(colorStateList);
        normalTextView.setText(activity.tabTitles[position]);
        normalTextView.setTextColor(colorStateList);
        tab.setCustomView(tabView);

        // 默认选中第一个
        if (position == 0) {
            selectTextView.setVisibility(View.VISIBLE);
            normalTextView.setVisibility(View.INVISIBLE);
        } else {
            selectTextView.setVisibility(View.INVISIBLE);
            normalTextView.setVisibility(View.VISIBLE);
        }
    }
}
