package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.WithDrawInniBankViewBinding;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Abstract base for the password views. A subclass supplies every view, including the included
 * head binding.
 */
public abstract class ActivityResetPwdLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView descText;
    @NonNull
    public final ImaTextView confirmText;
    @NonNull
    public final ImaTextView cancelText;
    @NonNull
    public final ImaInputPasswordView oldPasswordInput;
    @NonNull
    public final ImaInputPasswordView newPasswordInput;
    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final MyRelativeLayout rootLayout;

    /**
     * The parameter order differs from the field order: rootLayout comes first, and the two
     * password inputs must be passed old first, then new.
     */
    public ActivityResetPwdLayoutBinding(Object _bindingComponent,
                                   View _root,
                                   MyRelativeLayout rootLayout,
                                   MyLinearLayout contentLayout,
                                   LottieAnimationView loadingAnimation,
                                   ImaTextView titleText,
                                   ImaTextView descText,
                                   ImaTextView confirmText,
                                   ImaTextView cancelText,
                                   ImaInputPasswordView oldPasswordInput,
                                   ImaInputPasswordView newPasswordInput,
                                   BackWhiteHeadLayoutBinding backHead) {
        // The 1 is the local field count passed to ViewDataBinding, one more slot than
        // WithDrawInniBankViewBinding reserves.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.descText = descText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.backHead = backHead;
    }
}
