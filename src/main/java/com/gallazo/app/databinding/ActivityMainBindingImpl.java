/*
 * Binds a drawer screen by mapping its inflated views into a 77-slot array, then wiring one
 * included layout and one view stub into this parent binding. The static tables tell mapBindings
 * which view hosts the include and which slot each view id fills. The mapping constructor links
 * the include and the stub, clears view tags and ends with invalidateAll(), which marks this
 * binding dirty, invalidates the include and requests a rebind. executeBindings() later clears
 * that mark and runs the include and any inflated stub binding; no variables or observed fields
 * feed into it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Slot 1, the linear layout, hosts the more_layout include, which fills slot 2 with the layout
     * whose resource id is given.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot; the values run 3 to 76, so with slots 0 to 2 taken by the
     * root, the linear layout and the include, each of the 77 slots has exactly one source.
     */
    public static final SparseIntArray viewIds;
    /**
     * Within this class only invalidateAll() sets it and executeBindings() clears it, each under
     * the lock on this; it starts at 0 here and becomes nonzero in the constructor's final
     * invalidateAll().
     */
    public long dirtyFlags;

    static {
        // Sized to the same 77 slots as the bindings array, so indexes 0 to 76 are valid in both.
        includedLayouts = new ViewDataBinding.IncludedLayouts(77);
        includedLayouts.setIncludes(1, new String[]{"more_layout"}, new int[]{2}, new int[]{2131558877});
        viewIds = new SparseIntArray();
        viewIds.put(2131362757, 3);
        viewIds.put(2131362922, 4);
        viewIds.put(2131362255, 5);
        viewIds.put(2131362884, 6);
        viewIds.put(2131364215, 7);
        viewIds.put(2131363730, 8);
        viewIds.put(2131362914, 9);
        viewIds.put(2131364475, 10);
        viewIds.put(2131362917, 11);
        viewIds.put(2131364477, 12);
        viewIds.put(2131364464, 13);
        viewIds.put(2131362282, 14);
        viewIds.put(2131363530, 15);
        viewIds.put(2131364416, 16);
        viewIds.put(2131362901, 17);
        viewIds.put(2131364417, 18);
        viewIds.put(2131363058, 19);
        viewIds.put(2131362734, 20);
        viewIds.put(2131364714, 21);
        viewIds.put(2131362289, 22);
        viewIds.put(2131362689, 23);
        viewIds.put(2131362633, 24);
        viewIds.put(2131362040, 25);
        viewIds.put(2131363958, 26);
        viewIds.put(2131362858, 27);
        viewIds.put(2131364272, 28);
        viewIds.put(2131362269, 29);
        viewIds.put(2131362739, 30);
        viewIds.put(2131363509, 31);
        viewIds.put(2131363513, 32);
        viewIds.put(2131363508, 33);
        viewIds.put(2131362589, 34);
        viewIds.put(2131363507, 35);
        viewIds.put(2131362859, 36);
        viewIds.put(2131362831, 37);
        viewIds.put(2131364195, 38);
        viewIds.put(2131364003, 39);
        viewIds.put(2131362741, 40);
        viewIds.put(2131364201, 41);
        viewIds.put(2131364202, 42);
        viewIds.put(2131362834, 43);
        viewIds.put(2131364203, 44);
        viewIds.put(2131364782, 45);
        viewIds.put(2131362860, 46);
        viewIds.put(2131363577, 47);
        viewIds.put(2131363580, 48);
        viewIds.put(2131362622, 49);
        viewIds.put(2131363579, 50);
        viewIds.put(2131364618, 51);
        viewIds.put(2131361908, 52);
        viewIds.put(2131363205, 53);
        viewIds.put(2131362746, 54);
        viewIds.put(2131362744, 55);
        viewIds.put(2131364080, 56);
        viewIds.put(2131363640, 57);
        viewIds.put(2131364172, 58);
        viewIds.put(2131362824, 59);
        viewIds.put(2131362822, 60);
        viewIds.put(2131362301, 61);
        viewIds.put(2131364165, 62);
        viewIds.put(2131364166, 63);
        viewIds.put(2131364179, 64);
        viewIds.put(2131363253, 65);
        viewIds.put(2131363432, 66);
        viewIds.put(2131363431, 67);
        viewIds.put(2131363429, 68);
        viewIds.put(2131363430, 69);
        viewIds.put(2131362828, 70);
        viewIds.put(2131364175, 71);
        viewIds.put(2131362861, 72);
        viewIds.put(2131362804, 73);
        viewIds.put(2131364211, 74);
        viewIds.put(2131363727, 75);
        viewIds.put(2131364745, 76);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The inflated root is scanned once by mapBindings into a 77-entry array, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, includedLayouts, viewIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the tables above: 0 is the root drawer, 1 the tagged linear
        // layout, 2 the include binding and 59 the ViewStub, which is wrapped in a new proxy. A
        // wrong index throws ClassCastException on a type mismatch, or binds the wrong view
        // without error when the types agree.
        super(bindingComponent, root
            , (DrawerLayout) bindings[0]
            , (MyLinearLayout) bindings[1]
            , (MoreLayoutBinding) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[59])
            );
        // Links the include to this binding so that its own rebind requests are passed up here.
        setContainedBinding(this.moreLayout);
        // Lets the binding inflated later from the stub find this one as its parent.
        this.viewStub.setContainingBinding(this);
        // Clears the tags that mapBindings read to find views, on the root here and on the slot 1
        // view just below.
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, once moreLayout is assigned and linked, because invalidateAll() calls into
        // it.
        invalidateAll();
    }

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, DrawerLayout drawerLayout, MyLinearLayout linearLayout, MoreLayoutBinding moreLayoutBinding, ViewStubProxy viewStub) {
        super(dataBindingComponent, view, drawerLayout, linearLayout, moreLayoutBinding, viewStub);
    }

    /**
     * Clears the flag under the lock, then calls executeBindingsOn() on the included layout. It calls executeBindingsOn() on the
     * stub's binding only when the proxy's b field is non-null.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidateAll() that arrives while they run
            // leaves the flag set and the next pass still happens.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.moreLayout);
        // getBinding() stays null until the stub has been inflated, so passes before that skip it.
        ViewDataBinding binding = this.viewStub.getBinding();
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }

    /**
     * Returns true when this binding's own flag is nonzero or the included layout's hasPendingBindings() returns
     * true. The flag is read under the same lock that executeBindings() and invalidateAll() use to write it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's lock is never held while the
        // include's check runs.
        if (this.moreLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a nonzero flag so that hasPendingBindings() reports true until executeBindings() clears it. It then calls invalidateAll() on the
     * included layout and then requestRebind(). Only the flag write holds the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.moreLayout.invalidateAll();
        // Schedules a later pass that calls executeBindings() rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored: nothing is stored, and the result is true
        // whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
