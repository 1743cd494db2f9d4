/*
 * Shows a cancelable privacy dialog whose message can start with a colored account name. It also
 * carries a register button, a loading area and an error line. initView must run before any other
 * method, because it fills the view fields that setAccountText, setRegisterCallback, hideLoading
 * and showError use. The register button does nothing until setRegisterCallback attaches a
 * listener that clears the error text and calls the callback's onConfirm. Cancel and close both
 * cancel the dialog, with a fast-double-click guard keyed by view id.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import dialoglisteners.DialogCallback;

/**
 * 隐私政策dialog
 */
public class ImaDialogRegisterPrivacy extends ImaBaseDialog {

    /**
     * Gets either the plain resource text or the account name followed by that text; see
     * setAccountText.
     */
    public TextView contentText;

    public TextView toRegisterText;

    public TextView cancelText;

    public ImageView closeImage;

    /**
     * The loading container and its Lottie animation; hideLoading stops the animation only when
     * the container exists.
     */
    public RelativeLayout loadingLayout;
    public LottieAnimationView loadingAnimation;

    public TextView errorText;//错误信息描述

    public ImaDialogRegisterPrivacy(Context context) {
        super(context, R.style.style_dialog);
        this.setCancelable(true);
    }

    @Override
    public final void initView() {
        // Every view lookup depends on R.layout.dialog_register_privacy_layout from getLayout
        // having these ids.
        contentText = findViewById(R.id.tv_content);
        toRegisterText = findViewById(R.id.tv_to_register);
        cancelText = findViewById(R.id.tv_cancel);
        loadingLayout = findViewById(R.id.layout_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);
        errorText = findViewById(R.id.tv_error);
        closeImage = findViewById(R.id.img_close);
        this.initViewTouchAffect(toRegisterText, cancelText, closeImage);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that BtnClickUtils reports as a fast repeat on the same view id is
                // dropped, so cancel runs at most once per burst.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                ImaDialogRegisterPrivacy.this.cancel();
            }
        });

        // With a null context the method returns here, so the close image gets no click listener
        // and cancelText gets no extra alpha touch effect.
        if (context == null) {
            return;
        }

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                ImaDialogRegisterPrivacy.this.cancel();
            }
        });

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(cancelText);
    }

    /**
     * An empty or null name shows only the resource string; otherwise it builds "name + space +
     * text" and styles the name and its space. exists picks color_EE4232, else color_main.
     */
    public final void setAccountText(String name, boolean exists) {
        String has_not_account_register = IMTradeApp.E.getResources().getString(R.string.ima_text_has_not_register);

        if (TextUtils.isEmpty(name)) {
            contentText.setText(has_not_account_register);
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(name);
            ssb.append(" ");
            ssb.append(has_not_account_register);
            NoUnderlineClickableSpan clickableSpan = new NoUnderlineClickableSpan();
            // The span covers the name plus its trailing space: for name "Ann" the text is "Ann "
            // + message, and the span runs from index 0 up to 4. EXCLUSIVE_INCLUSIVE lets text
            // inserted at its end join the span.
            ssb.setSpan(clickableSpan, 0, name.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            if (exists) {
                // The color span reuses the clickable span's range, so exactly the same characters
                // are recolored.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EE4232));
                ssb.setSpan(colorSpan, 0, name.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_main));
                ssb.setSpan(colorSpan, 0, name.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            contentText.setText(ssb);
        }
    }


    /**
     * Each call replaces the register button's listener; a null callback still hides the error on
     * click.
     */
    public final void setRegisterCallback(DialogCallback callback) {
        toRegisterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (errorText != null) {
                    // Clearing the old error before onConfirm means only a fresh showError call
                    // makes a message visible again.
                    errorText.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }

    /**
     * Cancels and clears the Lottie animation as well as hiding it, so it stops running while off
     * screen.
     */
    public final void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
            if (loadingAnimation != null) {
                loadingAnimation.cancelAnimation();
                loadingAnimation.clearAnimation();
            }
        }
    }

    /**
     * A null errorMsg still makes the error view visible.
     */
    public final void showError(String errorMsg) {
        if (errorText != null) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errorMsg);
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_register_privacy_layout;
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogRegisterPrivacy";
    }


}
