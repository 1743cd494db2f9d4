package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding with no includes and three id-mapped views.
 */
public final class LayoutCompleteKycReadyForTradeBindingLandImpl extends LayoutCompleteKycReadyForTradeBinding  {
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        // Four slots: the root at 0 and ids at 1 to 3.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.iv_icon, 1);
        VIEW_IDS.put(com.gallazo.app.R.id.txt_content, 2);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_complete_now, 3);
    }
    public long mDirtyFlags = -1L;

    public LayoutCompleteKycReadyForTradeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
            , null, VIEW_IDS));
    }
    private LayoutCompleteKycReadyForTradeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, becomes floatLayout. Slots 1 and 2 are mapped but not passed on.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            );
        // Clears the root's plain tag after mapBindings has read it.
        floatLayout.setTag(null);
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
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty and schedules one rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
