/*
 * Base binding for a linear layout and two text views, each kept as a public final field assigned
 * only in the constructor. The ViewDataBinding super call is given 0 observable fields, so no data
 * changes are tracked.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class FragmentTradeProductCloseStubBinding extends ViewDataBinding {
    public final MyLinearLayout layout;
    public final MyTextView textView1;
    public final MyTextView textView2;


    public FragmentTradeProductCloseStubBinding(DataBindingComponent bindingComponent, View root
        , MyLinearLayout layout
        , MyTextView textView1
        , MyTextView textView2
        ) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
