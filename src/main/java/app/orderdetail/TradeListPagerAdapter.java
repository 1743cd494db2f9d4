/*
 * ViewPager2 adapter for the trade list screen that takes its pages straight from the activity's
 * fragments list. Page count and page order follow that list.
 */
package app.orderdetail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gallazo.trade.GallaZoListActivity;

public final class TradeListPagerAdapter extends FragmentStateAdapter {
    public final GallaZoListActivity activity;

    public TradeListPagerAdapter(final GallaZoListActivity fragmentActivity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = fragmentActivity;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // This returns the existing fragment at the position rather than creating one, so the list
        // must be filled before the pager asks for pages.
        return activity.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return activity.fragments.size();
    }
}
