package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * textView3 is a MyTextView, while the other text views are ImaTextView.
 */
public abstract class WithDrawIndiaBankViewBinding extends ViewDataBinding {
    public final MyConstraintLayout constraintLayout1;
    public final MyConstraintLayout constraintLayout2;
    public final EditFlowHintView hintView1;
    public final EditFlowHintView hintView2;
    public final ImaInputView inputView1;
    public final ImaInputView inputView2;
    public final MyLinearLayout linearLayout1;
    public final MyLinearLayout linearLayout2;
    public final ImaTextView textView1;
    public final ImaTextView textView2;
    public final MyTextView textView3;
    public final ImaTextView textView4;
    public final ImaTextView textView5;

    /**
     * The order is constraint layouts, then input views before hint views, which is the reverse of
     * WithDrawBrazilPixViewBinding. The field declarations list hint views first.
     */
    public WithDrawIndiaBankViewBinding(DataBindingComponent _bindingComponent, View _root, MyConstraintLayout constraintLayout12, MyConstraintLayout constraintLayout22, ImaInputView inputView12, ImaInputView inputView22, EditFlowHintView hintView12, EditFlowHintView hintView22, MyLinearLayout linearLayout12, MyLinearLayout linearLayout22, ImaTextView textView12, ImaTextView textView22, MyTextView textView32, ImaTextView textView4, ImaTextView textView5) {
        // Passes 0 as the local field count.
        super(_bindingComponent, _root, 0);
        this.constraintLayout1 = constraintLayout12;
        this.constraintLayout2 = constraintLayout22;
        this.inputView1 = inputView12;
        this.inputView2 = inputView22;
        this.hintView1 = hintView12;
        this.hintView2 = hintView22;
        this.linearLayout1 = linearLayout12;
        this.linearLayout2 = linearLayout22;
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.textView3 = textView32;
        // this. is needed because the parameters textView4 and textView5 share the field names.
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
