/*
 * Serves a fixed list of prebuilt views to a ViewPager, one page per list entry. instantiateItem
 * attaches the view at a position and returns that same view as the page key. isViewFromObject
 * matches that key by identity, and destroyItem detaches the view again.
 */
package com.gallazo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 横幅页面适配器
 */
public class ChartBannerAdapter extends PagerAdapter {
    private List<View> bannerViewList;

    public ChartBannerAdapter(List<View> bannerViewList) {
        this.bannerViewList = bannerViewList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return this.bannerViewList == null ? 0 : this.bannerViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return o == view;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = bannerViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = bannerViewList.get(position);
        container.removeView(view);
    }
}
