/*
 * Declares the typed references for the bank-transfer deposit screen: image, layout and text
 * views, the nested header binding, and a ViewStubProxy for a stub that can be inflated later. A
 * generated subclass locates each view and supplies it through the constructor. The constructor
 * stores every one in a final field and reserves one observable-field slot in ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityDepositBankTransferLayoutBinding extends ViewDataBinding {
    public final MyImageView topImage;
    public final MyImageView logoImage;
    /**
     * A nested binding for the included header rather than a view.
     */
    public final BackWhiteHeadLayoutBinding headLayout;
    public final MyRelativeLayout bankLayout;
    public final MyConstraintLayout formLayout;
    public final MyLinearLayout summaryLayout;
    public final MyTextView titleText;
    public final MyTextView nameText;
    public final MyTextView bankNameText;
    public final MyTextView accountText;
    public final MyTextView amountText;
    public final MyTextView feeText;
    public final MyTextView noteText;
    public final MyTextView dateText;
    public final MyTextView statusText;
    public final MyTextView referenceText;
    public final MyTextView hintText;
    public final MyTextView contactText;
    public final MyTextView actionText;
    /**
     * Wraps a ViewStub: until the stub is inflated only the stub exists, and any binding for the
     * inflated layout is reached through this proxy.
     */
    public final ViewStubProxy extraStub;

    /**
     * Eighteen views, the header binding and the stub proxy are taken positionally, so the
     * subclass call must list them in this exact order.
     */
    public ActivityDepositBankTransferLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        MyImageView topImage, MyImageView logoImage,
        BackWhiteHeadLayoutBinding headLayout, MyRelativeLayout bankLayout,
        MyConstraintLayout formLayout, MyLinearLayout summaryLayout, MyTextView titleText,
        MyTextView nameText, MyTextView bankNameText, MyTextView accountText, MyTextView amountText,
        MyTextView feeText, MyTextView noteText, MyTextView dateText, MyTextView statusText,
        MyTextView referenceText, MyTextView hintText, MyTextView contactText, MyTextView actionText,
        ViewStubProxy extraStub) {
        // The third argument is the local-field count; one observer slot is allocated.
        super(_bindingComponent, _root, 1);
        this.topImage = topImage;
        this.logoImage = logoImage;
        this.headLayout = headLayout;
        this.bankLayout = bankLayout;
        this.formLayout = formLayout;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.bankNameText = bankNameText;
        this.accountText = accountText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.hintText = hintText;
        this.contactText = contactText;
        this.actionText = actionText;
        this.extraStub = extraStub;
    }
}
