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
public abstract class MainTabBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView imageView;

    @NonNull
    public final MyRelativeLayout contentLayout;

    @NonNull
    public final LayoutErrorBinding includedHeader;

    @NonNull
    public final MyLinearLayout footerLayout;

    @NonNull
    public final BackWhiteHeadLayoutBinding includedBackHead;

    @NonNull
    public final ImaTextView tabOneText;

    @NonNull
    public final ImaTextView tabTwoText;

    @NonNull
    public final ImaTextView tabThreeText;

    @NonNull
    public final ImaTextView tabFourText;

    @NonNull
    public final ImaTextView tabFiveText;

    @NonNull
    public final ViewPager viewPager;

    public MainTabBinding(Object _bindingComponent, View _root, MyImageView imageView, MyRelativeLayout contentLayout,
                          LayoutErrorBinding includedHeader, MyLinearLayout footerLayout,
                          BackWhiteHeadLayoutBinding includedBackHead, ImaTextView tabOneText, ImaTextView tabTwoText,
                          ImaTextView tabThreeText, ImaTextView tabFourText, ImaTextView tabFiveText,
                          ViewPager viewPager) {
        // The 2 is the local field count that ViewDataBinding uses to size its observer slots for
        // this binding.
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        // includedHeader and includedBackHead are nested bindings for included layouts, not plain
        // views.
        this.includedHeader = includedHeader;
        this.footerLayout = footerLayout;
        this.includedBackHead = includedBackHead;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.tabThreeText = tabThreeText;
        this.tabFourText = tabFourText;
        this.tabFiveText = tabFiveText;
        this.viewPager = viewPager;
    }

}
