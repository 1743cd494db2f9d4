/*
 * Holds twenty-five final view references of seven view classes, which the constructor copies from
 * its arguments once; no field is reassigned later. Passing 0 local fields to ViewDataBinding
 * means no observable object is registered for these views.
 */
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
 * The fields are public and final, so callers read views straight from the binding and cannot
 * replace them.
 */
public abstract class WithDrawBrazilPixViewBinding extends ViewDataBinding {
    public final MyConstraintLayout constraintLayout1;
    public final MyConstraintLayout constraintLayout2;
    public final EditFlowHintView hintView;
    public final EditFlowHintView hintView2;
    public final EditFlowHintView hintView3;
    public final MyImageView imageView;
    public final ImaInputView inputView;
    public final MyRecyclerView recyclerView;
    public final MyLinearLayout sectionLayout1;
    public final MyLinearLayout sectionLayout2;
    public final MyLinearLayout sectionLayout3;
    public final MyLinearLayout sectionLayout4;
    public final MyLinearLayout sectionLayout5;
    public final MyLinearLayout sectionLayout6;
    public final MyLinearLayout sectionLayout7;
    public final MyLinearLayout sectionLayout8;
    public final ImaTextView textView1;
    public final ImaTextView textView2;
    public final ImaTextView textView3;
    public final ImaTextView textView4;
    public final ImaTextView textView5;
    public final ImaTextView textView6;
    public final ImaTextView textView7;
    public final ImaTextView textView8;
    public final ImaTextView textView9;

    /**
     * Parameters arrive in a different order from the field declarations, starting with the values
     * for hintView and inputView, so subclasses must pass views in this parameter order rather
     * than the field order.
     */
    public WithDrawBrazilPixViewBinding(DataBindingComponent _bindingComponent, View _root, EditFlowHintView hintView4, ImaInputView inputView2, EditFlowHintView hintView22, EditFlowHintView hintView32, MyImageView imageView2, MyLinearLayout sectionLayout12, MyLinearLayout sectionLayout22, MyLinearLayout sectionLayout32, MyLinearLayout sectionLayout42, MyLinearLayout sectionLayout52, MyLinearLayout sectionLayout62, MyLinearLayout sectionLayout72, MyLinearLayout sectionLayout82, MyConstraintLayout constraintLayout12, MyRecyclerView recyclerView2, MyConstraintLayout constraintLayout22, ImaTextView textView12, ImaTextView textView22, ImaTextView textView32, ImaTextView textView42, ImaTextView textView52, ImaTextView textView62, ImaTextView textView7, ImaTextView textView82, ImaTextView textView9) {
        super(_bindingComponent, _root, 0);
        // Each final field is assigned exactly once here; leaving any out would fail to compile.
        this.hintView = hintView4;
        this.inputView = inputView2;
        this.hintView2 = hintView22;
        this.hintView3 = hintView32;
        this.imageView = imageView2;
        this.sectionLayout1 = sectionLayout12;
        this.sectionLayout2 = sectionLayout22;
        this.sectionLayout3 = sectionLayout32;
        this.sectionLayout4 = sectionLayout42;
        this.sectionLayout5 = sectionLayout52;
        this.sectionLayout6 = sectionLayout62;
        this.sectionLayout7 = sectionLayout72;
        this.sectionLayout8 = sectionLayout82;
        this.constraintLayout1 = constraintLayout12;
        this.recyclerView = recyclerView2;
        this.constraintLayout2 = constraintLayout22;
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.textView3 = textView32;
        this.textView4 = textView42;
        this.textView5 = textView52;
        this.textView6 = textView62;
        // The parameter shares the field's name, so this. makes the assignment reach the field;
        // without it the parameter would be assigned to itself and the final field would stay
        // unset, which does not compile.
        this.textView7 = textView7;
        this.textView8 = textView82;
        this.textView9 = textView9;
    }
}
