/*
 * Holds a linear container and a recycler view in final fields set once by a subclass through the
 * constructor; the 0 passed to ViewDataBinding reserves no observable field slots.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class FragmentProductListFavLayoutBinding extends ViewDataBinding {
    public final MyLinearLayout listContainer;
    public final MyRecyclerView recyclerView;

    public FragmentProductListFavLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        MyLinearLayout listContainer, MyRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }
}
