/*
 * Holds typed references to a code entry screen: a VerificationCodeInputView, a
 * LottieAnimationView, a logo, three containers, nine text views and an included header binding. A
 * subclass hands all of them in. Because the fields are public and final, screen code reaches each
 * view without lookups, and nothing here observes data.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.tool.VerificationCodeInputView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityNewCheckOtpLayoutBinding extends ViewDataBinding {

    public final MyTextView actionText;
    public final LottieAnimationView animationView;
    /**
     * Binding of the included header layout rather than a view; the subclass runs and invalidates
     * it together with this binding.
     */
    public final BackWhiteHeadLayoutBinding backWhiteHead;
    public final MyRelativeLayout bottomLayout;
    public final VerificationCodeInputView codeInput;
    public final MyLinearLayout formLayout;
    public final MyTextView footerText;
    public final MyTextView helpText;
    public final MyImageView logoImage;
    public final MyTextView noteText;
    public final MyTextView phoneText;
    public final MyTextView resendText;
    public final MyTextView subtitleText;
    public final MyTextView timerText;
    public final MyRelativeLayout topLayout;
    public final MyTextView titleText;

    /**
     * Parameters come grouped by type, not in field order, so the assignments below route them.
     * The first MyRelativeLayout becomes topLayout and the second bottomLayout, and the nine
     * MyTextViews fill titleText, subtitleText, phoneText and onward through noteText in turn.
     */
    public ActivityNewCheckOtpLayoutBinding(DataBindingComponent dataBindingComponent, View root, MyImageView myImageView, LottieAnimationView lottieAnimationView, MyRelativeLayout myRelativeLayout, MyLinearLayout myLinearLayout, MyRelativeLayout myRelativeLayout2, VerificationCodeInputView verificationCodeInputView, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3, MyTextView myTextView4, MyTextView myTextView5, MyTextView myTextView6, MyTextView myTextView7, MyTextView myTextView8, MyTextView myTextView9, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding) {
        // The 1 is ViewDataBinding's count of local observable field slots.
        super(dataBindingComponent, root, 1);
        this.logoImage = myImageView;
        this.animationView = lottieAnimationView;
        this.topLayout = myRelativeLayout;
        this.formLayout = myLinearLayout;
        this.bottomLayout = myRelativeLayout2;
        this.codeInput = verificationCodeInputView;
        this.titleText = myTextView;
        this.subtitleText = myTextView2;
        this.phoneText = myTextView3;
        this.timerText = myTextView4;
        this.resendText = myTextView5;
        this.helpText = myTextView6;
        this.actionText = myTextView7;
        this.footerText = myTextView8;
        this.noteText = myTextView9;
        this.backWhiteHead = backWhiteHeadLayoutBinding;
    }

}
