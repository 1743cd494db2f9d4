package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base class that holds the login screen views as public final fields. A subclass passes each view
 * in from its own slot mapping.
 */
public abstract class ActivityAccountChangeLayoutBinding extends ViewDataBinding {
    /**
     * Every field is marked NonNull, but nothing is checked here, so a subclass must supply a view
     * for each argument.
     */
    @NonNull
    public final MyRelativeLayout rootLayout;

    /**
     * This field holds an included layout's binding rather than a view.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final MyTextView passwordTitle;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final MyTextView footerText;

    @NonNull
    public final MyTextView actionText;

    @NonNull
    public final ImaTextView hintText;

    @NonNull
    public final ImaTextView errorText;

    @NonNull
    public final MyTextView linkText;

    @NonNull
    public final ImaInputPasswordView passwordInput;

    @NonNull
    public final ImaInputView accountInput;

    public ActivityAccountChangeLayoutBinding(
        Object component,
        View root,
        MyRelativeLayout rootLayout,
        BackWhiteHeadLayoutBinding backHead,
        LottieAnimationView loadingView,
        MyRecyclerView recyclerView,
        MyTextView passwordTitle,
        MyTextView subtitleText,
        MyTextView footerText,
        MyTextView actionText,
        ImaTextView hintText,
        ImaTextView errorText,
        MyTextView linkText,
        ImaInputPasswordView passwordInput,
        ImaInputView accountInput
    ) {
        // The 1 is the local field count given to ViewDataBinding, so one observable field slot is
        // tracked. The register, menu and edit form bases pass 0.
        super(component, root, 1);
        this.rootLayout = rootLayout;
        this.backHead = backHead;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.passwordTitle = passwordTitle;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.linkText = linkText;
        this.passwordInput = passwordInput;
        this.accountInput = accountInput;
    }
}
