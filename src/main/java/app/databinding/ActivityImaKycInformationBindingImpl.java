package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the KYC status card, with 22 slots. Slot 0 is the root, slot 1 the included title
 * bar, and slots 2 to 21 the id-mapped views.
 */
public final class ActivityImaKycInformationBindingImpl extends app.databinding.ActivityImaKycInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ActivityImaKycInformationBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        // All 22 slots come from the two tables in the static block. Changing a slot number there
        // must be matched by the casts in the private constructor.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        22,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ActivityImaKycInformationBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 17 comes second and slot 2 comes second to last, so reorder with care.
        super(
                bindingComponent,
                root,
                (MyConstraintLayout) bindings[5],
                (MyConstraintLayout) bindings[17],
                (MyImageView) bindings[3],
                (MyImageView) bindings[15],
                (BackWhiteHeadLayoutBinding) bindings[1],
                (MyTextView) bindings[11],
                (MyTextView) bindings[13],
                (MyTextView) bindings[7],
                (MyTextView) bindings[9],
                (MyTextView) bindings[19],
                (MyTextView) bindings[21],
                (MyTextView) bindings[12],
                (MyView) bindings[2],
                (MyView) bindings[14]
        );
        // Starts with every bit set. The invalidateAll() call at the end replaces this with 2.
        this.mDirtyFlags = -1L;
        // The included title bar points back to this binding as its container
        ViewDataBinding includedBinding = this.titleBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included layout
    @Override
    public final void executeBindings() {
        // Only the flag write is locked. The title bar runs after the monitor is released.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    // Whether this binding or the included layout still has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. The child is checked without holding this lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value this class sets. e() resets it to 0.
            this.mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    static {
        // The size of 22 must equal the count passed to mapBindings, because the highest slot used
        // is 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The title bar is included in the root (slot 0) at slot 1, which is why the id table
        // starts at 2.
        sIncludes.setIncludes(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{1},
                new int[]{R.layout.back_white_head_layout}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_basic_kyc_bg, 2);
        sViewsWithIds.put(R.id.iv_basic_kyc_status, 3);
        sViewsWithIds.put(R.id.txt_complete_basic_kyc, 4);
        sViewsWithIds.put(R.id.cl_basic_kyc_info, 5);
        sViewsWithIds.put(R.id.txt_full_name, 6);
        sViewsWithIds.put(R.id.tv_full_name, 7);
        sViewsWithIds.put(R.id.txt_mobile_number, 8);
        sViewsWithIds.put(R.id.tv_mobile_number, 9);
        sViewsWithIds.put(R.id.txt_aadhaar_number, 10);
        sViewsWithIds.put(R.id.tv_aadhaar_number, 11);
        sViewsWithIds.put(R.id.tv_update_basic_kyc_desc, 12);
        sViewsWithIds.put(R.id.tv_basic_kyc_update, 13);
        sViewsWithIds.put(R.id.v_pan_kyc_bg, 14);
        sViewsWithIds.put(R.id.iv_pan_kyc_status, 15);
        sViewsWithIds.put(R.id.txt_complete_pan_kyc, 16);
        sViewsWithIds.put(R.id.cl_pan_kyc_info, 17);
        sViewsWithIds.put(R.id.txt_pan_card_number, 18);
        sViewsWithIds.put(R.id.tv_pan_card_number, 19);
        sViewsWithIds.put(R.id.tv_update_pan_kyc, 20);
        sViewsWithIds.put(R.id.tv_pan_kyc_update, 21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
