/*
 * Holds typed handles to the withdrawal progress screen. These are three included bindings
 * (account header, error and back header), an icon, several relative and linear layouts, a Lottie
 * animation view and eleven ImaTextView fields. A subclass finds them and passes them by position
 * to the constructor, which stores each one in a final field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityImaWithDrawProcessBinding extends ViewDataBinding {
    /**
     * A binding object for an included layout, not a view. Its own fields reach that layout's
     * views.
     */
    @NonNull
    public final AccountInfoHeadLayoutBinding accountHeadBinding;

    @NonNull
    public final MyImageView ivIcon;

    @NonNull
    public final MyRelativeLayout rlHeader;

    /**
     * Also the binding of an included layout rather than a view.
     */
    @NonNull
    public final LayoutErrorBinding errorBinding;

    @NonNull
    public final MyRelativeLayout rlContent;

    @NonNull
    public final BackWhiteHeadLayoutBinding headBinding;

    @NonNull
    public final MyLinearLayout llContainer;

    /**
     * A Lottie animation view. Nothing here sets or starts its animation.
     */
    @NonNull
    public final LottieAnimationView lottieProgress;

    @NonNull
    public final MyRelativeLayout rlProcess;

    @NonNull
    public final ImaTextView tvAmount1;

    @NonNull
    public final ImaTextView tvAmount2;

    @NonNull
    public final ImaTextView tvAmount3;

    @NonNull
    public final ImaTextView tvLabel1;

    @NonNull
    public final ImaTextView tvLabel2;

    @NonNull
    public final ImaTextView tvLabel3;

    @NonNull
    public final ImaTextView tvLabel4;

    @NonNull
    public final ImaTextView tvLabel5;

    @NonNull
    public final ImaTextView tvLabel6;

    @NonNull
    public final ImaTextView tvLabel7;

    @NonNull
    public final ImaTextView tvLabel8;

    /**
     * All twenty arguments after the root bind by position. Eleven of them share the ImaTextView
     * type, so a swapped order still compiles and fills the wrong fields.
     */
    public ActivityImaWithDrawProcessBinding(DataBindingComponent _bindingComponent, View _root,
                                             AccountInfoHeadLayoutBinding accountHeadBinding, MyImageView ivIcon,
                                             MyRelativeLayout rlHeader, LayoutErrorBinding errorBinding,
                                             MyRelativeLayout rlContent, BackWhiteHeadLayoutBinding headBinding,
                                             MyLinearLayout llContainer, LottieAnimationView lottieProgress,
                                             MyRelativeLayout rlProcess, ImaTextView tvAmount1, ImaTextView tvAmount2,
                                             ImaTextView tvAmount3, ImaTextView tvLabel1, ImaTextView tvLabel2,
                                             ImaTextView tvLabel3, ImaTextView tvLabel4, ImaTextView tvLabel5,
                                             ImaTextView tvLabel6, ImaTextView tvLabel7, ImaTextView tvLabel8) {
        // The 3 sets the size of the base binding's table of tracked local fields, matching the
        // number of included bindings this class holds.
        super(_bindingComponent, _root, 3);
        this.accountHeadBinding = accountHeadBinding;
        this.ivIcon = ivIcon;
        this.rlHeader = rlHeader;
        this.errorBinding = errorBinding;
        this.rlContent = rlContent;
        this.headBinding = headBinding;
        this.llContainer = llContainer;
        this.lottieProgress = lottieProgress;
        this.rlProcess = rlProcess;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvAmount3 = tvAmount3;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
    }
}
