package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Abstract holder for the main tab screen's views; a concrete subclass finds each view and passes
 * it in, and every field is final after construction.
 */
public abstract class ActivityImaLevelBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView ivLevel;

    @NonNull
    public final MyRelativeLayout layoutLoading;

    @NonNull
    public final LayoutErrorBinding errorLayout;

    @NonNull
    public final MyLinearLayout layoutLevelTabs;

    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;

    @NonNull
    public final ImaTextView viewProgress;

    @NonNull
    public final ImaTextView viewProgressMarker;

    @NonNull
    public final ImaTextView tvDeposit;

    @NonNull
    public final ImaTextView tvLevelHint;

    @NonNull
    public final ImaTextView layoutProgress;

    @NonNull
    public final ViewPager vpLevel;

    public ActivityImaLevelBinding(Object _bindingComponent, View _root, MyImageView ivLevel, MyRelativeLayout layoutLoading,
                          LayoutErrorBinding errorLayout, MyLinearLayout layoutLevelTabs,
                          BackWhiteHeadLayoutBinding titleBar, ImaTextView viewProgress, ImaTextView viewProgressMarker,
                          ImaTextView tvDeposit, ImaTextView tvLevelHint, ImaTextView layoutProgress,
                          ViewPager vpLevel) {
        // The 2 is the local field count that ViewDataBinding uses to size its observer slots for
        // this binding.
        super(_bindingComponent, _root, 2);
        this.ivLevel = ivLevel;
        this.layoutLoading = layoutLoading;
        // errorLayout and titleBar are nested bindings for included layouts, not plain
        // views.
        this.errorLayout = errorLayout;
        this.layoutLevelTabs = layoutLevelTabs;
        this.titleBar = titleBar;
        this.viewProgress = viewProgress;
        this.viewProgressMarker = viewProgressMarker;
        this.tvDeposit = tvDeposit;
        this.tvLevelHint = tvLevelHint;
        this.layoutProgress = layoutProgress;
        this.vpLevel = vpLevel;
    }

}
