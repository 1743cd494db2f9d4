/*
 * Abstract data-binding base for a card layout: a subclass hands the constructor ten
 * already-inflated views plus a stub proxy, and each is kept in a public final field so callers
 * reach the views directly. Passing 0 to the super constructor sets the local field count, so the
 * binding itself observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.base.MyIDTreeFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final MyIDTreeFrameLayout rootFrame;

    @NonNull
    public final MyRelativeLayout headerLayout;

    @NonNull
    public final MyLinearLayout layoutOne;

    @NonNull
    public final MyLinearLayout layoutTwo;

    @NonNull
    public final MyRadioGroup radioGroup;

    @NonNull
    public final MyRadioButton radioOne;

    @NonNull
    public final MyRadioButton radioTwo;

    @NonNull
    public final MyTextView labelOne;

    @NonNull
    public final MyTextView labelTwo;

    /**
     * Wraps a ViewStub, so the error view is inflated only on demand and the proxy's getBinding()
     * returns null until then.
     */
    @NonNull
    public final ViewStubProxy errorStub;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Parameter order differs from field order: lottieView comes second here though it is declared
     * last, so match arguments by position, not by field layout.
     */
    public AbstractCardBinding(Object bindingComponent, View v, MyIDTreeFrameLayout rootFrame, LottieAnimationView lottieView, MyRelativeLayout headerLayout,
            MyLinearLayout layoutOne, MyLinearLayout layoutTwo, MyRadioGroup radioGroup, MyRadioButton radioOne,
            MyRadioButton radioTwo, MyTextView labelOne, MyTextView labelTwo, ViewStubProxy errorStub) {
        super(bindingComponent, v, 0);
        this.rootFrame = rootFrame;
        this.lottieView = lottieView;
        this.headerLayout = headerLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.errorStub = errorStub;
    }
}
