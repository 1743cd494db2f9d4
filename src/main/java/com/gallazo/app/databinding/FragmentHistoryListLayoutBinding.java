/*
 * Holds fixed references to the four views of a history list screen: a linear layout, a
 * SmartRefreshLayout, a recycler view and a text view. A subclass passes them to the constructor
 * once, and they are kept in final fields.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHistoryListLayoutBinding extends ViewDataBinding {

    public final MyLinearLayout linearLayout;

    public final SmartRefreshLayout refreshLayout;

    public final MyRecyclerView recyclerView;

    public final ImaTextView emptyText;

    /**
     * Takes the views by position, and each has a different type, so a swapped call fails to
     * compile. The base gets 0 observed fields.
     */
    public FragmentHistoryListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        MyLinearLayout linearLayout, SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView,
        ImaTextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
