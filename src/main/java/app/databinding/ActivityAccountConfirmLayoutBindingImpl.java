package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Binding for the phone-number screen, with an included header and four id-mapped views.
 */
public final class ActivityAccountConfirmLayoutBindingImpl extends ActivityAccountConfirmLayoutBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        // Six slots: the root at 0, the include at 1 and ids at 2 to 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.tv_account_des, 2);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_current_phone_title, 3);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_phone_number, 4);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_confirm, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityAccountConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private ActivityAccountConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header binding comes from slot 1. Each view cast must match its declared layout
        // type.
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            );
        // Ties the header to this binding's rebind cycle.
        setContainedBinding(this.backHead);
        com.gallazo.baselib.view.custom.MyConstraintLayout v0 = (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapped.
        v0.setTag(null);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work that has not executed keeps this binding pending.
        if (backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the rebind refreshes both.
        backHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, so a change arriving during this call re-marks the binding.
        executeBindingsOn(backHead);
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
