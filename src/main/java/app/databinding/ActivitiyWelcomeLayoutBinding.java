package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for an icon, a loading animation and two texts; a concrete subclass supplies
 * each view.
 */
public abstract class ActivitiyWelcomeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView icon;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final MyTextView tvTitle;

    @NonNull
    public final MyTextView tvContent;

    public ActivitiyWelcomeLayoutBinding(Object _bindingComponent, View _root, MyImageView icon,
                            LottieAnimationView loadingAnimation, MyTextView tvTitle, MyTextView tvContent) {
        // Local field count 0: no observer slots are set up.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.loadingAnimation = loadingAnimation;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

}
