/*
 * Presents a list of views as an endless pager by reporting Integer.MAX_VALUE pages and mapping
 * each position onto the list with a modulo. Because views are reused across positions,
 * instantiateItem detaches a view from its current parent before adding it, and destroyItem leaves
 * views in place.
 */
package com.gallazo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewCirclePagerAdapter extends PagerAdapter {

    private List<View> views;

    public ViewCirclePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 获取视图
        int p = position % views.size();
        // p is the position modulo the list size, so position 7 with three views gives view 1; the
        // list must be non-empty for that modulo.
        View view = views.get(p);
        if (view.getParent() != null) {
            // Assumes any current parent is a ViewPager; addView refuses a child that already has
            // a parent, so the view is detached first.
            ViewPager parent = (ViewPager) view.getParent();
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 视图循环复用，不在此移除
    }

}
