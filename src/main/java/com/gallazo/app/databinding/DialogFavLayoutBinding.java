/*
 * Abstract binding that holds a MyRecyclerView and a MyTextView as public final fields set once
 * from the constructor. It passes 0 local observed fields to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class DialogFavLayoutBinding extends ViewDataBinding {
    public final MyRecyclerView listView;
    public final MyTextView emptyView;
    public DialogFavLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyRecyclerView listView, MyTextView emptyView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
        this.emptyView = emptyView;
    }
}
