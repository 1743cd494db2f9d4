/*
 * Supplies ViewPager2 pages straight from the activity's fragments list, so page count and content
 * always follow that list; the adapter keeps no copy.
 */
package app.orderdetail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gallazo.trade.ImaDemoCoinListActivity;

public final class DemoCoinPagerAdapter extends FragmentStateAdapter {
    public final ImaDemoCoinListActivity activity;

    public DemoCoinPagerAdapter(ImaDemoCoinListActivity activity, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 asks for positions from zero to getItemCount minus one, so position indexes
        // the list directly.
        return activity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return activity.fragments.size();
    }
}
