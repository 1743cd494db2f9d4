/*
 * Binds a large layout whose only bound part is an included header, and exposes the other views
 * through the base class's fields. The constructor has mapBindings() walk the tree once into a
 * 48-slot array, then casts the chosen slots into the base constructor. It also registers the
 * header as a contained binding and marks everything dirty. invalidateAll(), hasPendingBindings()
 * and executeBindings() share mDirtyFlags under this object's lock, and each forwards to
 * backHeadInclude, so one rebind pass covers both bindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountLayoutBindingImpl extends ActivityAccountLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // 48 = root (1) + include (1) + 46 mapped ids (indices 2 to 47). The same 48 goes to mapBindings()
        // in the constructor. A new mapped id needs both counts raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Declares one include under the root. Its binding fills slot 1, and the third array gives
        // the layout id used to create that binding.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        sViewsWithIds = new SparseIntArray();
        // mapBindings() puts the view carrying each id into the paired slot. For example, the view
        // under the id paired with 47 becomes loadingLayout.
        sViewsWithIds.put(2131364839, 2);
        sViewsWithIds.put(2131362333, 3);
        sViewsWithIds.put(2131364676, 4);
        sViewsWithIds.put(2131363474, 5);
        sViewsWithIds.put(2131364469, 6);
        sViewsWithIds.put(2131362993, 7);
        sViewsWithIds.put(2131361976, 8);
        sViewsWithIds.put(2131362377, 9);
        sViewsWithIds.put(2131363548, 10);
        sViewsWithIds.put(2131363650, 11);
        sViewsWithIds.put(2131362379, 12);
        sViewsWithIds.put(2131362378, 13);
        sViewsWithIds.put(2131363549, 14);
        sViewsWithIds.put(2131364555, 15);
        sViewsWithIds.put(2131361994, 16);
        sViewsWithIds.put(2131362481, 17);
        sViewsWithIds.put(2131364101, 18);
        sViewsWithIds.put(2131363652, 19);
        sViewsWithIds.put(2131362483, 20);
        sViewsWithIds.put(2131362482, 21);
        sViewsWithIds.put(2131364102, 22);
        sViewsWithIds.put(2131363483, 23);
        sViewsWithIds.put(2131362765, 24);
        sViewsWithIds.put(2131364576, 25);
        sViewsWithIds.put(2131361997, 26);
        sViewsWithIds.put(2131364118, 27);
        sViewsWithIds.put(2131364120, 28);
        sViewsWithIds.put(2131362298, 29);
        sViewsWithIds.put(2131364698, 30);
        sViewsWithIds.put(2131364123, 31);
        sViewsWithIds.put(2131364124, 32);
        sViewsWithIds.put(2131362299, 33);
        sViewsWithIds.put(2131364693, 34);
        sViewsWithIds.put(2131363781, 35);
        sViewsWithIds.put(2131363782, 36);
        sViewsWithIds.put(2131362271, 37);
        sViewsWithIds.put(2131363597, 38);
        sViewsWithIds.put(2131364205, 39);
        sViewsWithIds.put(2131362712, 40);
        sViewsWithIds.put(2131363884, 41);
        sViewsWithIds.put(2131363886, 42);
        sViewsWithIds.put(2131362279, 43);
        sViewsWithIds.put(2131363703, 44);
        sViewsWithIds.put(2131364312, 45);
        sViewsWithIds.put(2131363990, 46);
        sViewsWithIds.put(2131362754, 47);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() sets it to 2 and
     * executeBindings() sets it to 0. This class reads and writes it only while holding this
     * object's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array is built before any field exists, so the private constructor receives every
        // view up front and can hand all of them to super() in one call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up one-to-one with the base constructor's parameters. For example,
        // tvBasicKycStatus is bindings[14] and tvChangePassword is bindings[38]. A shifted line hands a view to
        // the wrong field or fails the cast.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[8]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[16]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[26]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[37]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[43]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[29]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[33]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[13]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[21]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[40]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[47]
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[7]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[14]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[38]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[11]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[19]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[44]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[35]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[36]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[41]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[42]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[46]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[22]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[27]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[28]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[31]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[32]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[39]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[45]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            );
        // bindings[1] may be null after the cast, so the link is guarded. It runs after super()
        // has stored backHeadInclude.
        ViewDataBinding includedBinding = this.backHeadInclude;
        if (includedBinding != null) {
            // Makes this binding the header's container, so a rebind request raised by the header
            // is routed through this binding.
            setContainedBinding(includedBinding);
        }
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, after the root's plain tag was cleared on the
        // line above.
        setRootTag(root);
        // Last step, because invalidateAll() calls backHeadInclude.invalidateAll() and needs the field set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // This binding evaluates nothing of its own, so clearing the flags and running the
                // header's pending bindings is the whole pass. Clearing first means an
                // invalidateAll() that arrives while the header runs leaves the flags non-zero for
                // the next pass.
                mDirtyFlags = 0;
        }
        executeBindingsOn(backHeadInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Checked after releasing the lock. True from either this binding or the header is enough,
        // and the result is false only when both are clean.
        if (backHeadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Non-zero, so hasPendingBindings() returns true until executeBindings() runs.
            mDirtyFlags = 2;
        }
        // Invalidating the header here keeps the two in step, so the next executeBindings() reruns
        // the header's bindings as well.
        backHeadInclude.invalidateAll();
        // Schedules a rebind pass instead of executing now; executeBindings() does the work later.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reporting false for every change means a field change never marks this binding dirty or
        // triggers a rebind.
        return false;
    }
}
