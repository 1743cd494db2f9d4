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
 * Abstract holder for a two-tab pager screen with a left and right tab, each with its own
 * indicator view.
 */
public abstract class LayoutLoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout loadingView;

    @NonNull
    public final ImaNoScrollViewPager viewPager;

    @NonNull
    public final MyLinearLayout tabContainer;

    @NonNull
    public final MyLinearLayout contentLayout;

    /**
     * A nested binding of an included layout, not a plain view.
     */
    @NonNull
    public final BackWhiteHeadWebLayoutBinding includedBackHead;

    @NonNull
    public final ImaTextView tvTabLeft;

    @NonNull
    public final ImaTextView tvTabRight;

    @NonNull
    public final MyView indicatorLeft;

    @NonNull
    public final MyView indicatorRight;

    public LayoutLoginActivityBinding(Object bindingComponent, View root, MyRelativeLayout loadingView,
                           ImaNoScrollViewPager viewPager, MyLinearLayout tabContainer, MyLinearLayout contentLayout,
                           BackWhiteHeadWebLayoutBinding includedBackHead, ImaTextView tvTabLeft, ImaTextView tvTabRight,
                           MyView indicatorLeft, MyView indicatorRight) {
        // Local field count of 1 for ViewDataBinding's observer slots.
        super(bindingComponent, root, 1);
        this.loadingView = loadingView;
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
        this.contentLayout = contentLayout;
        this.includedBackHead = includedBackHead;
        this.tvTabLeft = tvTabLeft;
        this.tvTabRight = tvTabRight;
        this.indicatorLeft = indicatorLeft;
        this.indicatorRight = indicatorRight;
    }

}
