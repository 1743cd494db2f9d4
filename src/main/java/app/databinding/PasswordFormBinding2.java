/*
 * Abstract base binding for a password form with three hint texts, three password inputs, a title,
 * a forgot text, a loading animation and a nested BackWhiteHeadLayoutBinding. A subclass resolves
 * the views and passes them to the constructor, which stores each one once in a final, @NonNull
 * field. Parameter names differ from field names, and parameter order differs from field order, so
 * each argument is matched by position only.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class PasswordFormBinding2 extends ViewDataBinding {

    /**
     * A nested binding, so callers reach the header's own views through it rather than through
     * fields here.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final ImaTextView firstHintText;
    @NonNull
    public final ImaTextView secondHintText;
    @NonNull
    public final ImaTextView thirdHintText;
    @NonNull
    public final ImaInputPasswordView firstPasswordInput;
    @NonNull
    public final ImaInputPasswordView secondPasswordInput;
    @NonNull
    public final ImaInputPasswordView thirdPasswordInput;

    @NonNull
    public final MyTextView forgotText;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyRelativeLayout rootLayout;

    /**
     * Arguments arrive with the root first and the password inputs last. Because the three
     * ImaTextView hints and the three ImaInputPasswordView inputs share types, swapping two of
     * them still compiles but stores the wrong view.
     */
    public PasswordFormBinding2(final Object _bindingComponent /*
                                                             * component
                                                             */, final View _root /* root */,
                                final MyRelativeLayout rlRoot /* rootLayout */,
                                final BackWhiteHeadLayoutBinding baseHeaderView /* backHead */,
                                final LottieAnimationView lottieView /* loadingAnimation */,
                                final MyTextView tvTitle /* titleText */,
                                final ImaTextView tvPrimaryHint /* firstHintText */,
                                final ImaTextView tvSecondaryHint /* secondHintText */,
                                final ImaTextView tvTertiaryHint /* thirdHintText */,
                                final MyTextView tvForgot /* forgotText */,
                                final ImaInputPasswordView ipvPrimary /*
                                                                                    * firstPasswordInput
                                                                                    */,
                                final ImaInputPasswordView ipvSecondary /*
                                                                                      * secondPasswordInput
                                                                                      */,
                                final ImaInputPasswordView ipvTertiary /*
                                                                                     * thirdPasswordInput
                                                                                     */) {
        // 1 is the local field count, which gives room for one observed field.
        super(_bindingComponent, _root, 1);
        // Java requires each final field to be assigned exactly once before the constructor
        // returns, and this block does that for all eleven fields.
        this.rootLayout = rlRoot;
        this.backHead = baseHeaderView;
        this.loadingAnimation = lottieView;
        this.titleText = tvTitle;
        this.firstHintText = tvPrimaryHint;
        this.secondHintText = tvSecondaryHint;
        this.thirdHintText = tvTertiaryHint;
        this.forgotText = tvForgot;
        this.firstPasswordInput = ipvPrimary;
        this.secondPasswordInput = ipvSecondary;
        this.thirdPasswordInput = ipvTertiary;
    }
}
