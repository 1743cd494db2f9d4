package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for the animated guide, with no includes and eight id-mapped views.
 */
public final class FragmentNewGuideStepOneBindingImpl extends FragmentNewGuideStepOneBinding  {
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        // Nine slots: the root at 0 and ids at 1 to 8.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.ll_top, 1);
        VIEW_IDS.put(com.gallazo.app.R.id.lv_anim, 2);
        VIEW_IDS.put(com.gallazo.app.R.id.ll_bottom, 3);
        VIEW_IDS.put(com.gallazo.app.R.id.v_split, 4);
        VIEW_IDS.put(com.gallazo.app.R.id.v_line_1, 5);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_title, 6);
        VIEW_IDS.put(com.gallazo.app.R.id.v_line_2, 7);
        VIEW_IDS.put(com.gallazo.app.R.id.lv_next, 8);
    }
    public long mDirtyFlags = -1L;

    public FragmentNewGuideStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
            , null, VIEW_IDS));
    }
    private FragmentNewGuideStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, passed as the constraint layout. Slots 1, 4 and 6 are
        // mapped but not passed on.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyView) bindings[7]
            );
        // Clears the root's plain tag after mapping.
        contentContainer.setTag(null);
        // Lets lookups on the root view find this binding.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag value means a rebind is pending.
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
