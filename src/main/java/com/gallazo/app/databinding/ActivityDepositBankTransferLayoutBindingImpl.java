/*
 * Binds the bank-transfer deposit layout. mapBindings walks the inflated tree once and fills 46
 * slots using the header include and the ID table. The private constructor casts them into the
 * parent's fields, wraps the ViewStub slot in a ViewStubProxy, and links both the header and the
 * proxy to this binding. Each rebinding pass clears the local dirty value and runs the header's
 * bindings. Once the stub has been inflated and has a binding, the pass runs that too.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityDepositBankTransferLayoutBindingImpl extends ActivityDepositBankTransferLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 46 slots: root 0, header include 1, and forty-four ID-keyed views at 2 to 45; slot 45 is
        // the ViewStub later wrapped in a proxy.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Records that the view in slot 0 contains the back_white_head_layout include, whose
        // binding mapBindings creates and stores in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] { com.gallazo.app.R.layout.back_white_head_layout});
        // Keys are view IDs and values slot numbers; an ID absent from the inflated tree leaves
        // its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallazo.app.R.id.top_layout, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.image_layout, 3);
        sViewsWithIds.put(com.gallazo.app.R.id.action_layout, 4);
        sViewsWithIds.put(com.gallazo.app.R.id.logo_image, 5);
        sViewsWithIds.put(com.gallazo.app.R.id.bank_tip_text, 6);
        sViewsWithIds.put(com.gallazo.app.R.id.title_line_view, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.transfer_hint_text, 8);
        sViewsWithIds.put(com.gallazo.app.R.id.form_layout, 9);
        sViewsWithIds.put(com.gallazo.app.R.id.view_3, 10);
        sViewsWithIds.put(com.gallazo.app.R.id.bankNameText, 11);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_bank_name_image, 12);
        sViewsWithIds.put(com.gallazo.app.R.id.view_33, 13);
        sViewsWithIds.put(com.gallazo.app.R.id.accountText, 14);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_account_image, 15);
        sViewsWithIds.put(com.gallazo.app.R.id.view_32, 16);
        sViewsWithIds.put(com.gallazo.app.R.id.amountText, 17);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_amount_image, 18);
        sViewsWithIds.put(com.gallazo.app.R.id.view_31, 19);
        sViewsWithIds.put(com.gallazo.app.R.id.noteText, 20);
        sViewsWithIds.put(com.gallazo.app.R.id.dateText, 21);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_transaction_image, 22);
        sViewsWithIds.put(com.gallazo.app.R.id.view_2, 23);
        sViewsWithIds.put(com.gallazo.app.R.id.statusText, 24);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_status_image, 25);
        sViewsWithIds.put(com.gallazo.app.R.id.view_13, 26);
        sViewsWithIds.put(com.gallazo.app.R.id.referenceText, 27);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_reference_image, 28);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_money_image, 29);
        sViewsWithIds.put(com.gallazo.app.R.id.view_6, 30);
        sViewsWithIds.put(com.gallazo.app.R.id.feeText, 31);
        sViewsWithIds.put(com.gallazo.app.R.id.nameText, 32);
        sViewsWithIds.put(com.gallazo.app.R.id.copy_name_image, 33);
        sViewsWithIds.put(com.gallazo.app.R.id.view_7, 34);
        sViewsWithIds.put(com.gallazo.app.R.id.summary_layout, 35);
        sViewsWithIds.put(com.gallazo.app.R.id.hintTextImage, 36);
        sViewsWithIds.put(com.gallazo.app.R.id.contactText, 37);
        sViewsWithIds.put(com.gallazo.app.R.id.view_9, 38);
        sViewsWithIds.put(com.gallazo.app.R.id.view_5, 39);
        sViewsWithIds.put(com.gallazo.app.R.id.jump_whatsapp_text, 40);
        sViewsWithIds.put(com.gallazo.app.R.id.pix_view, 41);
        sViewsWithIds.put(com.gallazo.app.R.id.view_4, 42);
        sViewsWithIds.put(com.gallazo.app.R.id.guide_image, 43);
        sViewsWithIds.put(com.gallazo.app.R.id.guideText, 44);
        sViewsWithIds.put(com.gallazo.app.R.id.extraSubmit, 45);
    }

    public ActivityDepositBankTransferLayoutBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // The returned slot array goes straight to the private constructor for unpacking.
        this(bindingComponent, root,(ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds)));
    }
    private ActivityDepositBankTransferLayoutBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Arguments map to the parent's parameters by position, each slot cast to that parameter's
        // type. A slot holding another class throws ClassCastException, and the stub slot must
        // hold a ViewStub to be wrapped.
        super(bindingComponent, root
            , (MyImageView) bindings[36]
            , (MyImageView) bindings[35]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRelativeLayout) bindings[44]
            , (MyConstraintLayout) bindings[34]
            , (MyLinearLayout) bindings[33]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[37]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[22]
            , (MyTextView) bindings[27]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[43]
            , (MyTextView) bindings[40]
            , new ViewStubProxy((ViewStub) bindings[45])
            );
        // link the included header back to this binding
        if (this.headLayout != null) {
            setContainedBinding(this.headLayout);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // the stub's binding, once inflated, is contained in this one
        this.extraStub.setContainingBinding(this);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the -1 left by the field initializer with 2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * The dirty value is cleared under the lock before any work, so an invalidation landing during
     * the pass is kept for the next one.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
        // getBinding stays null until the stub is inflated into a layout with a binding, so before
        // then only the header is executed.
        ViewDataBinding __extraStub0__ = this.extraStub.getBinding();
        if (__extraStub0__ != null) {
            executeBindingsOn(__extraStub0__);
        }
    }

    /**
     * Pending while the local value is nonzero or the header reports work. The two are checked in
     * that order, with the lock released before the header call.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * requestRebind defers the pass to a later frame, so any number of calls before it runs cost
     * one pass; invalidating the header makes that pass rebind it too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 2 under the lock, then the header and requestRebind() follow.
            mDirtyFlags = 2;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Returns true for any variable id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are watched, so this reports no change and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
