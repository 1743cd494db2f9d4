package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip and the pager side by side. Nothing in this class links tabs to pages.
 */
public abstract class ActivityImaTradeListBinding extends ViewDataBinding {

    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;
    @NonNull
    public final MyRelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 pager;

    public ActivityImaTradeListBinding(Object _bindingComponent, View _root, BackWhiteHeadLayoutBinding titleBar, MyRelativeLayout rootLayout, TabLayout tabLayout, ViewPager2 pager) {
        // Reserves one observed-field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.titleBar = titleBar;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
