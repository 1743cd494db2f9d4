package pager;

import androidx.viewpager.widget.ViewPager;

import com.gallazo.level.ImaLevelActivity;

/**
 * Marks the level tab of the page shown.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImaLevelActivity activity;

    public PageChangeListener(ImaLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ImaLevelActivity.highlightLevel(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
