package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base binding for the guide overlay built around GuideCircleView. It has left and right Lottie
 * animations, a divider, and title, step, content and next text.
 */
public abstract class FragmentHelpLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout bottomLayout;
    @NonNull
    public final MyImageView leftIcon;
    @NonNull
    public final LottieAnimationView lottieLeft;
    @NonNull
    public final LottieAnimationView lottieRight;
    @NonNull
    public final GuideCircleView guideCircle;
    @NonNull
    public final MyTextView nextText;
    @NonNull
    public final MyImageView rightIcon;
    @NonNull
    public final MyView divider;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyTextView stepText;
    @NonNull
    public final MyTextView contentText;

    public FragmentHelpLayoutBinding(Object _bindingComponent, View _root,
            GuideCircleView guideCircle,
            MyImageView leftIcon,
            MyImageView rightIcon,
            MyView divider,
            MyLinearLayout bottomLayout,
            LottieAnimationView lottieLeft,
            LottieAnimationView lottieRight,
            MyTextView titleText,
            MyTextView stepText,
            MyTextView contentText,
            MyTextView nextText) {
        // Observes no local fields. Subclasses supply all eleven views in parameter order, not in
        // field order.
        super(_bindingComponent, _root, 0);
        this.guideCircle = guideCircle;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.lottieLeft = lottieLeft;
        this.lottieRight = lottieRight;
        this.titleText = titleText;
        this.stepText = stepText;
        this.contentText = contentText;
        this.nextText = nextText;
    }
}
