/*
 * Builds the custom view for each market tab as the tab layout mediator attaches it. The view
 * holds two labels with the same title, one for the selected look and one for the normal look, and
 * both get the fragment's selected and unselected colours. Tab 0 starts with its selected label
 * visible. MarketTabListener later toggles these same two labels when the selection changes.
 */
package app.callbacks;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.app.R;
import com.gallazo.app.home.MarketFragment;

public final class MarketTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MarketFragment fragment;

    public MarketTabConfigurator(final MarketFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Without a context no view can be inflated, so the tab is left without a custom view.
        if (fragment.getContext() == null) {
            return;
        }
        // custom tab view
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };

        // Inflated without attaching to a parent; tab.setCustomView below is what places it in the
        // tab.
        final View tabView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.customer_tablayout_item, null, false);

        int[] colors = new int[]{
                fragment.selectedTabColor,
                fragment.unselectedTabColor
        };

        // ColorStateList uses the first state set that matches, so state_selected must come before
        // the empty set, which matches every state. Colours pair with states by index.
        final ColorStateList colorStateList = new ColorStateList(states, colors);
        final TextView llSelect = tabView.findViewById(R.id.tv_tab_select);
        final TextView llNormal = tabView.findViewById(R.id.tv_tab_normal);
        llSelect.setText((String) fragment.tabTitles.get(position));
        llSelect.setTextColor(colorStateList);
        llNormal.setText((String) fragment.tabTitles.get(position));
        llNormal.setTextColor(colorStateList);
        tab.setCustomView(tabView);
        // Only position 0 starts showing its selected label; every other tab starts showing its
        // normal label.
        if (position == 0) {
            llSelect.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.INVISIBLE);
        } else {
            llSelect.setVisibility(View.INVISIBLE);
            llNormal.setVisibility(View.VISIBLE);
        }
    }
}
