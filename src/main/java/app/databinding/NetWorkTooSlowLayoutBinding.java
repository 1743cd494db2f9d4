package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for the header's five views. Each reference is set once in the constructor and
 * is never reassigned.
 */
public abstract class NetWorkTooSlowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView imageView;

    @NonNull
    public final MyLinearLayout linearLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MyTextView primaryText;

    @NonNull
    public final MyTextView secondaryText;

    public NetWorkTooSlowLayoutBinding(final Object _bindingComponent /* component */,
                               final View _root /* root */,
                               final MyImageView imgBack /* imageView */,
                               final MyLinearLayout layoutContent /* linearLayout */,
                               final LottieAnimationView lottieView /* animationView */,
                               final MyTextView tvHeaderName /* primaryText */,
                               final MyTextView tvHeaderDes /* secondaryText */) {
        // Zero local fields: this binding observes nothing of its own, so the base class reserves
        // no listener slots.
        super(_bindingComponent, _root, 0);
        this.imageView = imgBack;
        this.linearLayout = layoutContent;
        this.animationView = lottieView;
        this.primaryText = tvHeaderName;
        this.secondaryText = tvHeaderDes;
    }
}
