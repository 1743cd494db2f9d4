package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutProductAlertPriceBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.trade.view.AutoScrollViewPager;

public abstract class BannerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImaTextView textFirst;
    @NonNull
    public final ImaTextView textFifth;
    @NonNull
    public final ImaTextView textFourth;
    @NonNull
    public final MyLinearLayout layoutDots;
    @NonNull
    public final ImaTextView textSixth;
    @NonNull
    public final ImaTextView textThird;
    @NonNull
    public final BackWhiteHeadLayoutBinding pairLayout;
    @NonNull
    public final ImaTextView textSecond;
    @NonNull
    public final MyRelativeLayout layoutRoot;
    @NonNull
    public final AutoScrollViewPager viewPager;

    /**
     * Subclasses pass views by position, and this order differs from the field order. The six
     * ImaTextView parameters share a type, so swapping two compiles but binds the wrong view.
     */
    public BannerHeaderBinding(Object _bindingComponent, View _root, MyRelativeLayout layoutRoot, BackWhiteHeadLayoutBinding pairLayout, ImaTextView textFirst, ImaTextView textSecond, ImaTextView textThird, ImaTextView textFourth, ImaTextView textFifth, ImaTextView textSixth, MyLinearLayout layoutDots, AutoScrollViewPager viewPager) {
        // Passes 1, as do the other abstract bindings here that hold one BackWhiteHeadLayoutBinding.
        // LayoutProductAlertPriceBinding holds none and passes 0.
        super(_bindingComponent, _root, 1);
        this.layoutRoot = layoutRoot;
        this.pairLayout = pairLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.layoutDots = layoutDots;
        this.viewPager = viewPager;
    }
}
