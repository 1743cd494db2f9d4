/*
 * Builds each tab's custom view for a TabLayoutMediator. Both labels get the activity's title for
 * that position and a selected/unselected color list from its two colors. Tab 0 starts with its
 * select label showing, and TabSelectionStyler toggles the same two labels later.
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
import com.gallazo.trade.ImaDemoCoinListActivity;

public final class TabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ImaDemoCoinListActivity activity;

    public TabTextConfigurator(ImaDemoCoinListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Inflated with no parent; setCustomView below attaches it to the tab.
        View tabView = LayoutInflater.from(activity).inflate(R.layout.customer_trade_tablayout_item, null, false);
        //设置字体未选中/选中颜色
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};

        // ColorStateList takes the first matching row, so state_selected comes first and the empty
        // row catches every other state: a selected tab gets selectedColor, any other tab gets
        // unselectedColor.
        int[] colors = new int[]{activity.selectedColor, activity.unselectedColor};

        ColorStateList colorStateList = new ColorStateList(states, colors);

        TextView tvTabSelect = tabView.findViewById(R.id.tv_tab_select);
        TextView tvTabNormal = tabView.findViewById(R.id.tv_tab_normal);

        tvTabSelect.setText(activity.tabTitles[position]);
        tvTabSelect.setTextColor(colorStateList);

        tvTabNormal.setText(activity.tabTitles[position]);
        tvTabNormal.setTextColor(colorStateList);

        tab.setCustomView(tabView);

        // The first tab is given the selected look up front, before any selection callback has
        // run.
        if (position == 0) {
            tvTabSelect.setVisibility(View.VISIBLE);
            tvTabNormal.setVisibility(View.INVISIBLE);
        } else {
            tvTabSelect.setVisibility(View.INVISIBLE);
            tvTabNormal.setVisibility(View.VISIBLE);
        }
    }
}
