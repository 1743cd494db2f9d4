/*
 * Abstract base that keeps final references to the views of one layout and to two nested bindings,
 * a header and an error layout. A generated subclass supplies all of them once through the
 * constructor. The local-field count 2 passed up sizes the flag bits the subclass uses.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityImaLevelBinding extends ViewDataBinding {
    public final MyImageView imageView;
    public final MyRelativeLayout relativeLayout;
    /**
     * A nested binding rather than a view; the subclass invalidates and runs it along with its own
     * work.
     */
    public final LayoutErrorBinding layoutErrorBinding;
    public final MyLinearLayout linearLayout;
    public final BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding;
    /**
     * The five text views are stored in constructor order, which differs from the order of their
     * slots in the subclass's array. The parameter order here must stay in step with the
     * subclass's argument list.
     */
    public final ImaTextView firstTextView;
    public final ImaTextView secondTextView;
    public final ImaTextView thirdTextView;
    public final ImaTextView fourthTextView;
    public final ImaTextView fifthTextView;
    public final ViewPager viewPager;
    public ActivityImaLevelBinding(DataBindingComponent bindingComponent,
                           View root, MyImageView imageView,
                           MyRelativeLayout relativeLayout,
                           LayoutErrorBinding layoutErrorBinding,
                           MyLinearLayout linearLayout,
                           BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding,
                           ImaTextView firstTextView,
                           ImaTextView secondTextView,
                           ImaTextView thirdTextView,
                           ImaTextView fourthTextView,
                           ImaTextView fifthTextView,
                           ViewPager viewPager) {
        // The Impl's invalidateAll() stores 4, which is 1 << 2, so this 2 and that flag value change together.
        // The deposit layout pairs 1 with 2 the same way.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.layoutErrorBinding = layoutErrorBinding;
        this.linearLayout = linearLayout;
        this.backWhiteHeadLayoutBinding = backWhiteHeadLayoutBinding;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.viewPager = viewPager;
    }
}
