package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Holds plain views only, with no included bindings.
 */
public abstract class FragmentNewGuideStepTwoBinding extends ViewDataBinding {


    @NonNull
    public final MyConstraintLayout contentContainer;

    @NonNull
    public final MyLinearLayout linearLayout;
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LottieAnimationView secondLottieView;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyView spaceTop;
    @NonNull
    public final MyView spaceBottom;

    /**
     * The two Lottie views and the two MyView dividers are adjacent and share types. Swapping
     * either pair compiles but binds the wrong view.
     */
    public FragmentNewGuideStepTwoBinding(Object _bindingComponent, View _root,
                           MyConstraintLayout contentContainer,
                           MyLinearLayout linearLayout,
                           LottieAnimationView lottieView, LottieAnimationView secondLottieView,
                           MyTextView titleText,
                           MyView spaceTop,
                           MyView spaceBottom) {
        // 0 observed fields, matching the absence of included bindings.
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.linearLayout = linearLayout;
        this.lottieView = lottieView;
        this.secondLottieView = secondLottieView;
        this.titleText = titleText;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
    }
}
