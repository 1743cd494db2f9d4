/*
 * Builds and runs the binding for one layout. mapBindings() fills a 30-slot array from the root
 * view. sIncludes places the header and bank includes in slots 2 and 3, and sViewsWithIds places
 * the keyed views in slots 4 to 29. The private constructor casts the slots into the base fields,
 * links both includes and both stub proxies to this binding, clears the container tags, tags the
 * root and calls invalidateAll() to request the first rebind. executeBindings() then clears the
 * flags and runs the includes and whichever stubs have been inflated.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaWithdrawIndiaBindingImpl extends ActivityImaWithdrawIndiaBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 30 must equal the count passed to mapBindings() in the constructor. Slots 0-1 are containers, 2-3
        // the includes, and 4-29 the 26 keyed views.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view in slot 0 contains the header include, and its binding fills slot 2.
        sIncludes.setIncludes(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{2},
                new int[]{2131558549});
        // The view in slot 1, later passed as secondText, contains the second include; its binding
        // fills slot 3 and becomes headBank.
        sIncludes.setIncludes(
                1,
                new String[]{"with_draw_india_bank_view"},
                new int[]{3},
                new int[]{2131559051});
        // Keys are view ids and values are the slots their views go to. An id absent from the
        // inflated tree leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362614, 4);
        sViewsWithIds.put(2131363308, 5);
        sViewsWithIds.put(2131363512, 6);
        sViewsWithIds.put(2131362118, 7);
        sViewsWithIds.put(2131363505, 8);
        sViewsWithIds.put(2131363847, 9);
        sViewsWithIds.put(2131363850, 10);
        sViewsWithIds.put(2131363832, 11);
        sViewsWithIds.put(2131363833, 12);
        sViewsWithIds.put(2131364223, 13);
        sViewsWithIds.put(2131364224, 14);
        sViewsWithIds.put(2131363823, 15);
        sViewsWithIds.put(2131363824, 16);
        sViewsWithIds.put(2131364227, 17);
        sViewsWithIds.put(2131364229, 18);
        sViewsWithIds.put(2131362909, 19);
        sViewsWithIds.put(2131364537, 20);
        sViewsWithIds.put(2131362608, 21);
        sViewsWithIds.put(2131362910, 22);
        sViewsWithIds.put(2131364470, 23);
        sViewsWithIds.put(2131363224, 24);
        sViewsWithIds.put(2131364306, 25);
        sViewsWithIds.put(2131362878, 26);
        sViewsWithIds.put(2131364690, 27);
        sViewsWithIds.put(2131363755, 28);
        sViewsWithIds.put(2131362651, 29);
    }

    /**
     * Starts at -1, so everything counts as pending until invalidateAll() replaces it with 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Resets the flags under the lock, then runs header, then headBank, then any of the two stubs
     * that has already been inflated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(headBank);
        // A stub proxy returns null until its stub is inflated, so stubs that are not inflated are
        // skipped.
        ViewDataBinding bind = stubFirst.getBinding();
        if (bind != null) {
            executeBindingsOn(bind);
        }
        ViewDataBinding bind1 = stubThree.getBinding();
        if (bind1 != null) {
            executeBindingsOn(bind1);
        }
    }

    /**
     * Returns true on nonzero flags, or else on the first include that reports pending work. The
     * stubs' bindings are not checked here, although executeBindings() runs them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (headBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 4 instead of adding a bit, then calls invalidateAll() on both includes and
     * ends with requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        header.invalidateAll();
        headBank.invalidateAll();
        requestRebind();
    }

    /**
     * mapBindings() walks the root into 30 slots laid out by the tables above.
     */
    public ActivityImaWithdrawIndiaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view in that slot. The stubs in slots 4 and 26 are
     * wrapped as stubFirst and stubThree, and slot 1 is passed as secondText.
     */
    private ActivityImaWithdrawIndiaBindingImpl(DataBindingComponent bindingComponent, View root,
                                                       Object[] bindings) {
        super(
                bindingComponent,
                root,
        (WithDrawIndiaBankViewBinding) bindings[3],
                (ImaInputView) bindings[7],
        new ViewStubProxy((ViewStub) bindings[4]),
        (MyRelativeLayout) bindings[29],
        new ViewStubProxy((ViewStub) bindings[26]),
        (BackWhiteHeadLayoutBinding) bindings[2],
        (MyConstraintLayout) bindings[19],
                (MyConstraintLayout) bindings[1],
        (ScrollView) bindings[5],
        (ImaTextView) bindings[8],
        (ImaTextView) bindings[6],
        (MyTextView) bindings[28],
        (ImaTextView) bindings[15],
        (ImaTextView) bindings[16],
        (ImaTextView) bindings[11],
        (ImaTextView) bindings[12],
        (MyTextView) bindings[9],
        (MyTextView) bindings[10],
        (ImaTextView) bindings[13],
        (ImaTextView) bindings[14],
        (ImaTextView) bindings[18],
        (ImaTextView) bindings[25],
        (ImaTextView) bindings[23],
        (MyLinearLayout) bindings[27]
        );
        // header and headBank are null-checked here. executeBindings(), hasPendingBindings() and invalidateAll() call them without a check,
        // so both must be present once construction ends.
        if (headBank != null) {
            setContainedBinding(headBank);
        }
        // Both stub proxies get this binding in their d field before setRootTag(root) and invalidateAll() run.
        stubFirst.setContainingBinding(this);
        stubThree.setContainingBinding(this);
        if (header != null) {
            setContainedBinding(header);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // secondText is bindings[1], the container of the headBank include, so this clears its tag
        // just as the line above does for slot 0.
        secondText.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field, link and tag is set.
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so a change in an observed field never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
