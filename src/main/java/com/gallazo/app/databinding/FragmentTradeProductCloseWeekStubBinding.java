/*
 * Base binding for three text views, held as public final fields that the constructor sets once.
 * ViewDataBinding is told there are 0 observable fields, so only explicit invalidation drives
 * rebinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

public abstract class FragmentTradeProductCloseWeekStubBinding extends ViewDataBinding {
    public final MyTextView textView1;
    public final MyTextView textView2;
    public final MyTextView textView3;


    public FragmentTradeProductCloseWeekStubBinding(DataBindingComponent bindingComponent, View root
        , MyTextView textView1
        , MyTextView textView2
        , MyTextView textView3
        ) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
