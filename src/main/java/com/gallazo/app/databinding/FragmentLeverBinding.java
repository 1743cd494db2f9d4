/*
 * Holds fixed references to twelve views of one screen: an image view, a linear layout, a relative
 * layout and nine text views. A subclass supplies them once through the constructor, which stores
 * each one in a final field. The base class observes no fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class FragmentLeverBinding extends ViewDataBinding {

    public final MyImageView imageView;

    public final MyLinearLayout linearLayout;

    public final MyRelativeLayout relativeLayout;

    public final ImaTextView firstText;

    public final ImaTextView secondText;

    public final ImaTextView thirdText;

    public final ImaTextView fourthText;

    public final ImaTextView fifthText;

    public final ImaTextView sixthText;

    public final ImaTextView seventhText;

    public final ImaTextView eighthText;

    public final ImaTextView ninthText;

    /**
     * The nine ImaTextView arguments are matched to firstText through ninthText purely by
     * position. Any reordering among them compiles but shows text in the wrong view.
     */
    public FragmentLeverBinding(DataBindingComponent _bindingComponent, View _root, MyImageView imageView,
        MyLinearLayout linearLayout, MyRelativeLayout relativeLayout, ImaTextView firstText,
        ImaTextView secondText, ImaTextView thirdText, ImaTextView fourthText, ImaTextView fifthText,
        ImaTextView sixthText, ImaTextView seventhText, ImaTextView eighthText, ImaTextView ninthText) {
        // 0 observed fields, so no data change can request a rebind.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }
}
