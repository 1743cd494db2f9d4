/*
 * Base binding that keeps a single constraint layout as contentLayout and registers no observable
 * fields, passing 0 as the local field count to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class WithDrawBrazilBankViewBinding extends ViewDataBinding {
    public final MyConstraintLayout contentLayout;

    public WithDrawBrazilBankViewBinding(DataBindingComponent _bindingComponent, View _root, MyConstraintLayout contentLayout2) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout2;
    }
}
