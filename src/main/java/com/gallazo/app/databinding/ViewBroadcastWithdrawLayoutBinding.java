package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class ViewBroadcastWithdrawLayoutBinding extends ViewDataBinding {
    public final MyConstraintLayout rootLayout;

    public ViewBroadcastWithdrawLayoutBinding(DataBindingComponent bindingComponent, View root, MyConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        // the rootLayout field holds rootLayout; the View named root only goes to the superclass
        this.rootLayout = rootLayout;
    }

}
