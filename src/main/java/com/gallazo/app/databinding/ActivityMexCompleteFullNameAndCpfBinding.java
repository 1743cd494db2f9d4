/*
 * Holds typed references to a form screen: two ImaInputView inputs, nine text views, three images,
 * a header container and an included BackWhiteHeadLayoutBinding. A subclass supplies all of them.
 * Because the fields are public and final, screen code reads each view directly, and no variables
 * or observers are declared here.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityMexCompleteFullNameAndCpfBinding extends ViewDataBinding {

    /**
     * Binding of the included header layout, not a view; the subclass runs and invalidates it
     * together with this binding.
     */
    public final BackWhiteHeadLayoutBinding backWhiteHead;
    public final MyTextView buttonText;
    public final MyTextView errorText;
    public final MyRelativeLayout headerLayout;
    public final MyTextView hintText;
    public final MyImageView imageCenter;
    public final MyImageView imageLeft;
    public final MyImageView imageRight;
    public final ImaInputView inputCpf;
    public final ImaInputView inputFullName;
    public final MyTextView labelCpf;
    public final MyTextView labelName;
    public final MyTextView labelOne;
    public final MyTextView labelTwo;
    public final MyTextView subtitleText;
    public final MyTextView titleText;

    /**
     * Parameters arrive grouped by type rather than in field order, so each one is routed
     * explicitly. The first ImaInputView becomes inputFullName and the second inputCpf, and the
     * nine MyTextViews fill titleText through buttonText in turn.
     */
    public ActivityMexCompleteFullNameAndCpfBinding(DataBindingComponent dataBindingComponent, View root, ImaInputView imaInputView, ImaInputView imaInputView2, MyImageView myImageView, MyImageView myImageView2, MyImageView myImageView3, MyRelativeLayout myRelativeLayout, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3, MyTextView myTextView4, MyTextView myTextView5, MyTextView myTextView6, MyTextView myTextView7, MyTextView myTextView8, MyTextView myTextView9, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding) {
        // The 1 is ViewDataBinding's count of local observable field slots.
        super(dataBindingComponent, root, 1);
        this.inputFullName = imaInputView;
        this.inputCpf = imaInputView2;
        this.imageLeft = myImageView;
        this.imageRight = myImageView2;
        this.imageCenter = myImageView3;
        this.headerLayout = myRelativeLayout;
        this.titleText = myTextView;
        this.subtitleText = myTextView2;
        this.labelCpf = myTextView3;
        this.labelName = myTextView4;
        this.labelOne = myTextView5;
        this.labelTwo = myTextView6;
        this.hintText = myTextView7;
        this.errorText = myTextView8;
        this.buttonText = myTextView9;
        this.backWhiteHead = backWhiteHeadLayoutBinding;
    }

}
