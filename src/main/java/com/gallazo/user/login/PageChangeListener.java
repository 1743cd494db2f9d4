/*
 * Page-change listener whose three callbacks are all empty, so attaching it does nothing when the
 * pager scrolls or changes page.
 */
package com.gallazo.user.login;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
