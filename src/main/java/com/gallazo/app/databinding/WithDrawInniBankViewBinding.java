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
 * View references for the Inni bank withdraw layout. Each is assigned once in the constructor and
 * never replaced.
 */
public abstract class WithDrawInniBankViewBinding extends ViewDataBinding {

    public final MyConstraintLayout rootLayout;
    public final ImaInputView firstInputView;
    public final ImaInputView secondInputView;
    public final ImaInputView thirdInputView;
    public final EditFlowHintView hintView;
    public final MyImageView imageView;
    public final MyLinearLayout firstLayout;
    public final MyLinearLayout secondLayout;
    public final MyLinearLayout thirdLayout;
    public final MyLinearLayout fourthLayout;
    public final MyLinearLayout fifthLayout;
    public final MyRecyclerView recyclerView;
    public final MyConstraintLayout contentLayout;
    public final ImaTextView firstTextView;
    public final ImaTextView secondTextView;
    public final ImaTextView thirdTextView;
    public final ImaTextView fourthTextView;
    public final ImaTextView fifthTextView;
    public final ImaTextView sixthTextView;
    public final ImaTextView seventhTextView;

    /**
     * Several parameters share a type, so a swapped pair still compiles and binds the wrong view.
     * Argument order must follow the field order.
     */
    public WithDrawInniBankViewBinding(DataBindingComponent _bindingComponent, View _root
            , MyConstraintLayout rootLayout
            , ImaInputView firstInputView
            , ImaInputView secondInputView
            , ImaInputView thirdInputView
            , EditFlowHintView hintView
            , MyImageView imageView
            , MyLinearLayout firstLayout
            , MyLinearLayout secondLayout
            , MyLinearLayout thirdLayout
            , MyLinearLayout fourthLayout
            , MyLinearLayout fifthLayout
            , MyRecyclerView recyclerView
            , MyConstraintLayout contentLayout
            , ImaTextView firstTextView
            , ImaTextView secondTextView
            , ImaTextView thirdTextView
            , ImaTextView fourthTextView
            , ImaTextView fifthTextView
            , ImaTextView sixthTextView
            , ImaTextView seventhTextView
    ) {
        // The 0 is the local field count: this binding observes no fields and registers no
        // property-change listeners.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.firstInputView = firstInputView;
        this.secondInputView = secondInputView;
        this.thirdInputView = thirdInputView;
        this.hintView = hintView;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }
}
