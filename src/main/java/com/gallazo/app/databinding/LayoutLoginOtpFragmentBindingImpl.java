/*
 * Supplies the views for LayoutLoginOtpFragmentBinding in one of two ways. The two-argument
 * constructor searches an inflated root with mapBindings and the static id table, casts the found
 * slots into the parent, tags the root and marks itself dirty. The public many-argument
 * constructor instead takes views the caller already has and does none of that. No expression is
 * bound, so the dirty flag only records whether a rebind was requested, and executeBindings()
 * clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutLoginOtpFragmentBindingImpl extends LayoutLoginOtpFragmentBinding  {

    /**
     * Maps each view id to a slot from 1 to 15; slot 0 is not listed, and every index must stay
     * below the 16 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
    // The first seven entries pair the same ids with the same slots as the login-fragment table,
    // so the ImaInputView and the ImaInputPasswordView sit in slots 1 and 3 in both layouts.
    viewIdToIndex.put(2131364704, 1);
    viewIdToIndex.put(2131363811, 2);
    viewIdToIndex.put(2131364707, 3);
    viewIdToIndex.put(2131363817, 4);
    viewIdToIndex.put(2131364703, 5);
    viewIdToIndex.put(2131363992, 6);
    viewIdToIndex.put(2131364708, 7);
    viewIdToIndex.put(2131362617, 8);
    viewIdToIndex.put(2131364709, 9);
    viewIdToIndex.put(2131364710, 10);
    viewIdToIndex.put(2131364097, 11);
    viewIdToIndex.put(2131364669, 12);
    viewIdToIndex.put(2131363887, 13);
    viewIdToIndex.put(2131363955, 14);
    viewIdToIndex.put(2131363200, 15);
    }
    /**
     * There is no initializer, so this starts at 0 and hasPendingBindings() returns false until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    /**
     * Nothing is evaluated, so clearing the flags is the whole rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the lock shared with the two methods that write dirtyFlags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the base class for a rebind once the lock is released.
        requestRebind();
    }

    public LayoutLoginOtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 slots are the root's slot 0 plus the fifteen mapped ids; null means no includes,
        // and mapBindings is the static helper inherited from ViewDataBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdToIndex));
    }

    private LayoutLoginOtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, recyclerView is cast from slot 15, the last id in the table, titleText from
        // slot 2 and linkText from slot 10; a slot left null because its view was absent reaches
        // the parent as null.
        super(bindingComponent, root
            , (MyRecyclerView) bindings[15]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[4]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[6]
            , (MyLinearLayout) bindings[12]
            , (ImaInputView) bindings[1]
            , (ImaInputPasswordView) bindings[3]
            , (ImaTextView) bindings[7]
            , (MyTextView) bindings[9]
            , (ImaTextView) bindings[10]
            );
        // Unlike the bindings that clear the tag through slot 0, this one clears it on root
        // directly, before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Sets dirty bit 1 and schedules the first rebind.
        invalidateAll();
    }
    /**
     * Takes the views ready-made and passes them straight to the parent. It neither reads
     * viewIdToIndex nor calls invalidateAll(), so the dirty state stays clear after construction.
     */
    public LayoutLoginOtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root
                          , MyRecyclerView recyclerView, MyTextView titleText, MyTextView subtitleText, ImaTextView codeText, ImaTextView resendText, MyLinearLayout formLayout, ImaInputView codeInput, ImaInputPasswordView passwordInput, ImaTextView actionText, MyTextView footerText, ImaTextView linkText) {
        super(bindingComponent, root
            , recyclerView
            , titleText
            , subtitleText
            , codeText
            , resendText
            , formLayout
            , codeInput
            , passwordInput
            , actionText
            , footerText
            , linkText
            );
    }

    /**
     * Accepts any id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Watches no fields, so it never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
