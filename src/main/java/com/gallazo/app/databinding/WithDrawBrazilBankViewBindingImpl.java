/*
 * Binds a large layout while exposing only its root. mapBindings fills 34 slots from the viewIds
 * table, yet the private constructor passes just slot 0 on as contentLayout. After tagging the
 * root it calls invalidateAll. From then on dirtyFlags is the only state, raised by invalidateAll
 * and cleared by executeBindings, both under the instance lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class WithDrawBrazilBankViewBindingImpl extends WithDrawBrazilBankViewBinding {
    public static final SparseIntArray viewIds;
    /**
     * Holds 1 from construction until the first executeBindings; a binding made with the public
     * view-taking constructor starts at 0.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

    static {
        // Runs once at class load, so viewIds is complete before any constructor passes it to
        // mapBindings; slots 1 through 33 are listed, and a repeated key would overwrite its
        // earlier slot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363227, 1);
        viewIds.put(2131362647, 2);
        viewIds.put(2131362109, 3);
        viewIds.put(2131362776, 4);
        viewIds.put(2131364050, 5);
        viewIds.put(2131362107, 6);
        viewIds.put(2131362657, 7);
        viewIds.put(2131363696, 8);
        viewIds.put(2131363228, 9);
        viewIds.put(2131363540, 10);
        viewIds.put(2131363561, 11);
        viewIds.put(2131362383, 12);
        viewIds.put(2131363226, 13);
        viewIds.put(2131362103, 14);
        viewIds.put(2131363559, 15);
        viewIds.put(2131362940, 16);
        viewIds.put(2131362102, 17);
        viewIds.put(2131363981, 18);
        viewIds.put(2131362101, 19);
        viewIds.put(2131362957, 20);
        viewIds.put(2131362519, 21);
        viewIds.put(2131364281, 22);
        viewIds.put(2131362946, 23);
        viewIds.put(2131362394, 24);
        viewIds.put(2131363607, 25);
        viewIds.put(2131363213, 26);
        viewIds.put(2131362551, 27);
        viewIds.put(2131362943, 28);
        viewIds.put(2131364051, 29);
        viewIds.put(2131363697, 30);
        viewIds.put(2131363556, 31);
        viewIds.put(2131363557, 32);
        viewIds.put(2131363558, 33);
    }

    public WithDrawBrazilBankViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 must stay one more than the largest slot index in viewIds, which is 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIds));
    }

    private WithDrawBrazilBankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must hold a MyConstraintLayout or this cast throws ClassCastException.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes contentLayout directly and does no mapping, tagging or invalidation.
     */
    public WithDrawBrazilBankViewBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout contentLayout) {
        super(bindingComponent, root, contentLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
