package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract base for one layout's binding. It holds a final, public reference to each view the
 * layout names. A concrete subclass finds those views and passes them to the constructor, so
 * callers never need findViewById.
 */
public abstract class ActivityImaGuideBinding extends ViewDataBinding {
    @NonNull
    public final GuideCircleView guideView;
    @NonNull
    public final MyImageView imageLeft;
    @NonNull
    public final MyImageView imageRight;
    @NonNull
    public final MyLinearLayout layoutFirst;
    @NonNull
    public final MyLinearLayout layoutSecond;
    @NonNull
    public final MyLinearLayout layoutThird;
    @NonNull
    public final MyLinearLayout layoutFourth;
    @NonNull
    public final LottieAnimationView lottieFirst;
    @NonNull
    public final ImaTextView textFirst;
    @NonNull
    public final ImaTextView textSecond;
    @NonNull
    public final ImaTextView textThird;
    @NonNull
    public final ImaTextView textFourth;
    @NonNull
    public final ImaTextView textFifth;
    @NonNull
    public final MyView viewFirst;
    @NonNull
    public final LottieAnimationView lottieSecond;
    @NonNull
    public final LottieAnimationView lottieThird;
    @NonNull
    public final LottieAnimationView lottieFourth;
    @NonNull
    public final LottieAnimationView lottieFifth;
    @NonNull
    public final MyView viewSecond;
    @NonNull
    public final MyView viewThird;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * Swapping two of the same type, such as two LottieAnimationView or MyView slots, still
     * compiles but wires the wrong view.
     */
    public ActivityImaGuideBinding(final Object _bindingComponent, final View _root,
                                 final GuideCircleView guideView,
                                 final MyImageView imageLeft,
                                 final MyImageView imageRight,
                                 final MyLinearLayout layoutFirst,
                                 final MyLinearLayout layoutSecond,
                                 final MyLinearLayout layoutThird,
                                 final MyLinearLayout layoutFourth,
                                 final LottieAnimationView lottieFirst,
                                 final ImaTextView textFirst,
                                 final ImaTextView textSecond,
                                 final ImaTextView textThird,
                                 final ImaTextView textFourth,
                                 final ImaTextView textFifth,
                                 final MyView viewFirst,
                                 final LottieAnimationView lottieSecond,
                                 final LottieAnimationView lottieThird,
                                 final LottieAnimationView lottieFourth,
                                 final LottieAnimationView lottieFifth,
                                 final MyView viewSecond,
                                 final MyView viewThird) {
        // The last argument is zero, so no observable local field slots are reserved. This binding
        // can never register an observable with any field id.
        super(_bindingComponent, _root, 0);
        this.guideView = guideView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.lottieFirst = lottieFirst;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.viewFirst = viewFirst;
        this.lottieSecond = lottieSecond;
        this.lottieThird = lottieThird;
        this.lottieFourth = lottieFourth;
        this.lottieFifth = lottieFifth;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }
}
