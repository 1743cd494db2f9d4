package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

/**
 * View references for the Nigeria bank withdraw layout. Each is assigned once in the constructor
 * and never replaced.
 */
public abstract class WithDrawNigeriaBankViewBinding extends ViewDataBinding {

    public final MyConstraintLayout rootLayout;
    public final MyConstraintLayout secondaryLayout;
    public final ImaInputView firstInputView;
    public final ImaInputView secondInputView;
    public final EditFlowHintView hintView;
    public final MyImageView imageView;
    public final MyLinearLayout firstLayout;
    public final MyLinearLayout secondLayout;
    public final MyLinearLayout thirdLayout;
    public final MyLinearLayout fourthLayout;
    public final MyRecyclerView recyclerView;
    public final ImaTextView firstTextView;
    public final ImaTextView secondTextView;
    public final ImaTextView thirdTextView;
    public final ImaTextView fourthTextView;
    public final ImaTextView fifthTextView;
    public final ImaTextView sixthTextView;

    /**
     * Same-typed parameters can be swapped without a compile error. Argument order must follow the
     * field order.
     */
    public WithDrawNigeriaBankViewBinding(DataBindingComponent _bindingComponent, View _root
            , MyConstraintLayout rootLayout
            , MyConstraintLayout secondaryLayout
            , ImaInputView firstInputView
            , ImaInputView secondInputView
            , EditFlowHintView hintView
            , MyImageView imageView
            , MyLinearLayout firstLayout
            , MyLinearLayout secondLayout
            , MyLinearLayout thirdLayout
            , MyLinearLayout fourthLayout
            , MyRecyclerView recyclerView
            , ImaTextView firstTextView
            , ImaTextView secondTextView
            , ImaTextView thirdTextView
            , ImaTextView fourthTextView
            , ImaTextView fifthTextView
            , ImaTextView sixthTextView
    ) {
        // A local field count of 0 means no observable fields are tracked and no change listeners
        // are registered.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.firstInputView = firstInputView;
        this.secondInputView = secondInputView;
        this.hintView = hintView;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }
}
