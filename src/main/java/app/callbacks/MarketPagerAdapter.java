/*
 * ViewPager2 adapter whose page count follows the market fragment's tabTitles and whose pages come
 * from its fragments list.
 */
package app.callbacks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gallazo.app.home.MarketFragment;
import com.gallazo.app.home.ProductListFragment;

public final class MarketPagerAdapter extends FragmentStateAdapter {

    public final MarketFragment marketFragment;

    public MarketPagerAdapter(MarketFragment fragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        marketFragment = fragment;
    }

    @Override
    public int getItemCount() {
        return marketFragment.tabTitles.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position outside fragments gets a fresh "Popular" product list. For example, with 3
        // titles but 2 fragments, position 2 falls back to that list.
        if (position >= marketFragment.fragments.size() || position < 0) {
            return ProductListFragment.newInstance("Popular");
        }
        return marketFragment.fragments.get(position);
    }

}
