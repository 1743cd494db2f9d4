/*
 * Holds typed references to the drawer root, a linear layout, an included MoreLayoutBinding and a
 * view stub proxy. A subclass resolves each of them from the inflated views and hands them in.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final MyLinearLayout linearLayout;
    public final MoreLayoutBinding moreLayout;
    public final ViewStubProxy viewStub;

    public ActivityMainBinding(DataBindingComponent dataBindingComponent, View view, DrawerLayout drawerLayout, MyLinearLayout linearLayout, MoreLayoutBinding moreLayoutBinding, ViewStubProxy viewStub) {
        // The 1 is ViewDataBinding's count of local observable field slots; each final field below
        // is then assigned exactly once.
        super(dataBindingComponent, view, 1);
        this.drawerLayout = drawerLayout;
        this.linearLayout = linearLayout;
        this.moreLayout = moreLayoutBinding;
        this.viewStub = viewStub;
    }

}
