/*
 * Holds typed handles to the list screen's views: an included header binding, the root relative
 * layout, a tab strip and a ViewPager2. A subclass finds these views and hands them to the
 * constructor, which keeps each one in a final field for callers.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityGallaZoListBinding extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadLayoutBinding headBinding;

    @NonNull
    public final MyRelativeLayout rlRoot;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityGallaZoListBinding(DataBindingComponent _bindingComponent, View _root,
                                      BackWhiteHeadLayoutBinding headBinding, MyRelativeLayout rlRoot,
                                      TabLayout tabLayout, ViewPager2 viewPager) {
        // The 1 sets the size of the base binding's table of tracked local fields.
        super(_bindingComponent, _root, 1);
        this.headBinding = headBinding;
        this.rlRoot = rlRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
