/*
 * Gives typed access to a code screen's views: a code view, a loading Lottie animation, five text
 * views, a root relative layout and a nested header binding. A concrete subclass passes these in,
 * and the constructor forwards the root to ViewDataBinding and keeps each reference in a final
 * field for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaCodeView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class QrCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImaCodeView codeView;

    @NonNull
    public final MyRelativeLayout rootLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ImaTextView primaryText;

    @NonNull
    public final ImaTextView secondaryText;

    @NonNull
    public final ImaTextView tertiaryText;

    @NonNull
    public final ImaTextView quaternaryText;

    @NonNull
    public final ImaTextView quinaryText;

    /**
     * This field holds a whole binding object rather than a view, so the header's own views are
     * reached through it instead of through fields declared here.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding headerBinding;

    public QrCodeBinding(
            Object bindingComponent,
            View root,
            ImaCodeView codeView,
            MyRelativeLayout rootLayout,
            LottieAnimationView loadingAnimation,
            ImaTextView primaryText,
            ImaTextView secondaryText,
            ImaTextView tertiaryText,
            ImaTextView quaternaryText,
            ImaTextView quinaryText,
            BackWhiteHeadLayoutBinding headerBinding
    ) {
        // This binding reserves one observable field slot, where the other bindings in this
        // package pass zero, so ViewDataBinding sizes its observer storage to track a single
        // value.
        super(bindingComponent, root, 1);
        // Arguments map one to one onto fields in declaration order, so swapping two parameters of
        // the same type, such as two ImaTextViews, would compile and silently mix up the views.
        this.codeView = codeView;
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.headerBinding = headerBinding;
    }
}
