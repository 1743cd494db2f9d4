/*
 * Declares the views and the included header binding that this layout's binding exposes, each
 * stored once in a final field by the constructor. Subclasses find these in the view tree and pass
 * them in. The base ViewDataBinding is given the component, the root view and a local field count
 * of 1.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class LayoutCoinOrderDetailActivityBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so callers read them directly. The constructor is the only
     * place they are set, and it stores whatever it receives, including null.
     */
    public final MyRelativeLayout rootLayout;
    public final MyLinearLayout detailLayout;
    /**
     * Holds the binding of an included layout rather than a view. The subclass attaches it as a
     * contained binding so it rebinds along with this one.
     */
    public final BackWhiteHeadLayoutBinding headBinding;
    public final MyLinearLayout contentLayout;
    public final MyRecyclerView orderList;
    public final ImaTextView firstTextView;
    public final ImaTextView secondTextView;
    public final ImaTextView thirdTextView;
    public final ImaTextView fourthTextView;
    public final ImaTextView fifthTextView;
    public final ImaTextView sixthTextView;
    public final ImaTextView seventhTextView;
    public final ImaTextView eighthTextView;

    public LayoutCoinOrderDetailActivityBinding(DataBindingComponent bindingComponent, View root
        , MyRelativeLayout rootLayout
        , MyLinearLayout detailLayout
        , BackWhiteHeadLayoutBinding headBinding
        , MyLinearLayout contentLayout
        , MyRecyclerView orderList
        , ImaTextView firstTextView
        , ImaTextView secondTextView
        , ImaTextView thirdTextView
        , ImaTextView fourthTextView
        , ImaTextView fifthTextView
        , ImaTextView sixthTextView
        , ImaTextView seventhTextView
        , ImaTextView eighthTextView
    ) {
        // The 1 sizes the base class's table of observed local fields.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.detailLayout = detailLayout;
        this.headBinding = headBinding;
        this.contentLayout = contentLayout;
        this.orderList = orderList;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
    }
}
