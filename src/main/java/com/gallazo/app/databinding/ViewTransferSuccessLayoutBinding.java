/*
 * Base binding that keeps one text view in a final field and passes 0 as the local field count, so
 * ViewDataBinding tracks no observable fields for it.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ViewTransferSuccessLayoutBinding extends ViewDataBinding {
    public final MyTextView textView;

    public ViewTransferSuccessLayoutBinding(DataBindingComponent _bindingComponent, View _root, MyTextView textView2) {
        super(_bindingComponent, _root, 0);
        this.textView = textView2;
    }
}
