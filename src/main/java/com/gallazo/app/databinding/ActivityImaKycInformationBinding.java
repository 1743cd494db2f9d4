/*
 * Holds the handles for a KYC information screen: two constraint layouts, two images, seven text
 * views, two dividers and the included header binding. All of them are set once by the constructor
 * from arguments matched by position. Callers read the public fields directly.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityImaKycInformationBinding extends ViewDataBinding {

    public final MyConstraintLayout firstLayout;

    public final MyTextView firstText;

    public final MyImageView firstImage;

    public final MyView firstDivider;

    public final MyConstraintLayout secondLayout;

    public final MyTextView secondText;

    public final MyImageView secondImage;

    public final MyTextView seventhText;

    public final MyTextView thirdText;

    /**
     * Binding for the included header, not a View; the header's views are reached through it.
     */
    public final BackWhiteHeadLayoutBinding headLayout;

    public final MyTextView fifthText;

    public final MyView secondDivider;

    public final MyTextView sixthText;

    public final MyTextView fourthText;

    /**
     * The text arguments map in order to firstText through seventhText, and firstView and
     * secondView become firstDivider and secondDivider.
     */
    public ActivityImaKycInformationBinding(DataBindingComponent component, View view, MyConstraintLayout firstLayout, MyConstraintLayout secondLayout, MyImageView firstImage, MyImageView secondImage, BackWhiteHeadLayoutBinding headLayout, MyTextView firstTextView, MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView, MyTextView fifthTextView, MyTextView sixthTextView, MyTextView seventhTextView, MyView firstView, MyView secondView) {
        // Reserves one local field slot in ViewDataBinding for tracked observables.
        super(component, view, 1);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.headLayout = headLayout;
        this.secondImage = secondImage;
        this.firstText = firstTextView;
        this.secondText = secondTextView;
        this.thirdText = thirdTextView;
        this.fourthText = fourthTextView;
        this.fifthText = fifthTextView;
        this.sixthText = sixthTextView;
        this.seventhText = seventhTextView;
        this.firstImage = firstImage;
        this.firstDivider = firstView;
        this.secondDivider = secondView;
    }
}
