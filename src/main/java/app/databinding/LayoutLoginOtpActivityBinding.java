package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.ImaNoScrollViewPager;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base for a layout with one included BackWhiteHeadWebLayoutBinding. Subclasses fill every field through
 * the constructor.
 */
public abstract class LayoutLoginOtpActivityBinding extends ViewDataBinding {
    @NonNull
    public final MyLinearLayout bottomLayout;
    @NonNull
    public final BackWhiteHeadWebLayoutBinding headerBinding;
    @NonNull
    public final MyLinearLayout headerLayout;
    @NonNull
    public final MyRelativeLayout rootLayout;
    @NonNull
    public final MyView bottomDivider;
    @NonNull
    public final ImaTextView subtitleView;
    @NonNull
    public final ImaTextView titleView;
    @NonNull
    public final MyView topDivider;
    @NonNull
    public final ImaNoScrollViewPager viewPager;

    public LayoutLoginOtpActivityBinding(Object obj, View view, MyRelativeLayout myRelativeLayout, ImaNoScrollViewPager imaNoScrollViewPager, MyLinearLayout myLinearLayout, MyLinearLayout myLinearLayout2, BackWhiteHeadWebLayoutBinding twoLayoutActionBinding, ImaTextView imaTextView, ImaTextView imaTextView2, MyView myView, MyView myView2) {
        // One local field slot, matching the single included binding.
        super(obj, view, 1);

        // Parameters arrive in a different order from the field declarations. Subclasses must pass
        // views in this parameter order.
        this.rootLayout = myRelativeLayout;
        this.viewPager = imaNoScrollViewPager;
        this.headerLayout = myLinearLayout;
        this.bottomLayout = myLinearLayout2;
        this.headerBinding = twoLayoutActionBinding;
        this.titleView = imaTextView;
        this.subtitleView = imaTextView2;
        this.topDivider = myView;
        this.bottomDivider = myView2;
    }

}
