package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Binding for the email-change screen, with an included header and seven id-mapped views.
 */
public final class ActivityInputEmailSureLayoutBindingImpl extends ActivityInputEmailSureLayoutBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        // Nine slots: the root at 0, the include at 1 and ids at 2 to 8.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.tv_des, 2);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_old_email_title, 3);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_old_email, 4);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_payment_title, 5);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_payment, 6);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_send, 7);
        VIEW_IDS.put(com.gallazo.app.R.id.layout_container, 8);
    }
    public long mDirtyFlags = -1L;

    public ActivityInputEmailSureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private ActivityInputEmailSureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 5 are mapped but not passed on. Each cast must match the layout's
        // declared view type.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[8]
            , (com.gallazo.baselib.view.ImaTextView) bindings[4]
            , (com.gallazo.baselib.view.ImaTextView) bindings[6]
            , (com.gallazo.baselib.view.ImaTextView) bindings[7]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            );
        com.gallazo.baselib.view.custom.MyRelativeLayout v0 = (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0];
        v0.setTag(null);
        // Ties the header to this binding's rebind cycle.
        setContainedBinding(this.backHeadLayout);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An unexecuted header change also keeps this binding pending.
        if (backHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets the flags and also invalidates the header, then schedules one rebind.
                mDirtyFlags = 0x2L;
        }
        backHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the header executes, so changes arriving meanwhile are not dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backHeadLayout);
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
