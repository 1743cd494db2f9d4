/*
 * Declares the typed references for the full-name-and-CPF screen, nested header binding included.
 * Each final field is assigned once from the constructor, so a generated subclass can pass in
 * views it located. The third argument to ViewDataBinding reserves one observable-field slot.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityCompleteFullNameAndCpfBinding extends ViewDataBinding {
    public final EditFlowHintView hintView;
    public final ImaInputView inputView;
    public final MyImageView imageView;
    public final MyRelativeLayout layout;
    public final MyTextView titleText;
    public final MyTextView subtitleText;
    public final MyTextView cpfLabel;
    public final MyTextView fullNameLabel;
    public final MyTextView hintText;
    public final MyTextView actionText;
    public final MyTextView footerText;
    /**
     * This is the included header layout's own binding, not a view; the subclass ties its
     * lifecycle to this one via setContainedBinding.
     */
    public final BackWhiteHeadLayoutBinding headLayout;

    public ActivityCompleteFullNameAndCpfBinding(DataBindingComponent _bindingComponent, View _root,
        EditFlowHintView hintView, ImaInputView inputView,
        MyImageView imageView, MyRelativeLayout layout, MyTextView titleText, MyTextView subtitleText,
        MyTextView cpfLabel, MyTextView fullNameLabel, MyTextView hintText, MyTextView actionText,
        MyTextView footerText, BackWhiteHeadLayoutBinding headLayout) {
        // Arguments must arrive in declaration order. The subclass passes them positionally, so
        // adding or moving a parameter means updating that call too.
        super(_bindingComponent, _root, 1);
        this.hintView = hintView;
        this.inputView = inputView;
        this.imageView = imageView;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cpfLabel = cpfLabel;
        this.fullNameLabel = fullNameLabel;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.headLayout = headLayout;
    }
}
