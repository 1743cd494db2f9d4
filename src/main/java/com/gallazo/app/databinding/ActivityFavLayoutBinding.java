/*
 * Holds the included header binding, a list, a tab layout and a ViewPager2, each set once in the
 * constructor for callers to use.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class ActivityFavLayoutBinding extends ViewDataBinding {
    /**
     * This is a child binding that the subclass registers as contained and rebinds with this one.
     */
    public final BackWhiteHeadLayoutBinding headBinding;
    public final MyRecyclerView favList;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityFavLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            BackWhiteHeadLayoutBinding headBinding, MyRecyclerView favList, TabLayout tabLayout,
            ViewPager2 viewPager) {
        // The 1 reserves one local field slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.headBinding = headBinding;
        this.favList = favList;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
