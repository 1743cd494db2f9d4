/*
 * Declares fifteen final view fields, three of them ViewStubProxy, which a subclass fills through
 * the single constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class FragmentPositionsLayoutBinding extends ViewDataBinding {
    public final FunnelView funnelView;
    public final MyImageView imageView;
    /**
     * A stub is held through ViewStubProxy because the ViewStub leaves the tree when it inflates.
     * The proxy then keeps the inflated view and, if that layout is bound, its binding.
     */
    public final ViewStubProxy leftStub;
    public final ViewStubProxy rightStub;
    public final MyRelativeLayout rootLayout;
    public final ViewStubProxy bottomStub;
    public final TabLayout tabLayout;
    public final MyTextView titleText;
    public final MyTextView subtitleText;
    public final MyTextView valueText;
    public final MyTextView priceText;
    public final MyTextView amountText;
    public final MyTextView captionText;
    public final MyTextView hintText;
    public final ViewPager2 pager;

    /**
     * Arguments are stored as given with no checks, so a null for a view the layout lacks stays
     * null in its field.
     */
    public FragmentPositionsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        FunnelView funnelView, MyImageView imageView,
        ViewStubProxy leftStub, ViewStubProxy rightStub, MyRelativeLayout rootLayout,
        ViewStubProxy bottomStub, TabLayout tabLayout, MyTextView titleText,
        MyTextView subtitleText, MyTextView valueText, MyTextView priceText,
        MyTextView amountText, MyTextView captionText, MyTextView hintText,
        ViewPager2 pager) {
        // The 0 is the local observable field count, so no field slots are reserved and a
        // subclass's onFieldChange has nothing to track.
        super(_bindingComponent, _root, 0);
        this.funnelView = funnelView;
        this.imageView = imageView;
        this.leftStub = leftStub;
        this.rightStub = rightStub;
        this.rootLayout = rootLayout;
        this.bottomStub = bottomStub;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.pager = pager;
    }
}
