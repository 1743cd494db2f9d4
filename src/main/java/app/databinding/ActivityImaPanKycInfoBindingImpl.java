package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Binding for the edit-flow hint screen. It has one included header at index 1 and seventeen
 * id-mapped views at indexes 2 to 18.
 */
public final class ActivityImaPanKycInfoBindingImpl extends ActivityImaPanKycInfoBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        // The size 19 covers the root at 0, the include at 1 and ids at 2 to 18. Any new index
        // must stay below this value and below the count passed to mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Include slot 0 is the root view that holds the include. The header's binding is placed
        // in array slot 1.
        INCLUDES.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.txt_title, 2);
        VIEW_IDS.put(com.gallazo.app.R.id.et_number, 3);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_error_msg, 4);
        VIEW_IDS.put(com.gallazo.app.R.id.txt_upload_photo, 5);
        VIEW_IDS.put(com.gallazo.app.R.id.iv_upload_bg, 6);
        VIEW_IDS.put(com.gallazo.app.R.id.iv_upload_img, 7);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_upload_camera, 8);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_img_error, 9);
        VIEW_IDS.put(com.gallazo.app.R.id.txt_example, 10);
        VIEW_IDS.put(com.gallazo.app.R.id.ll_standard, 11);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_standard, 12);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_incomplete, 13);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_not_clear, 14);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_strong_flash, 15);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_complete, 16);
        VIEW_IDS.put(com.gallazo.app.R.id.layout_bottom, 17);
        VIEW_IDS.put(com.gallazo.app.R.id.layout_container, 18);
    }
    /**
     * All bits start set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityImaPanKycInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }
    private ActivityImaPanKycInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.EditFlowHintView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[18]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[16]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[8]
            );
        // Ties the header binding to this binding's rebind cycle.
        setContainedBinding(this.layoutHead);
        com.gallazo.baselib.view.custom.MyConstraintLayout v0 = (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has read it.
        v0.setTag(null);
        // Lets later lookups on the root view find this binding object.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change during execution sets them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHead);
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
