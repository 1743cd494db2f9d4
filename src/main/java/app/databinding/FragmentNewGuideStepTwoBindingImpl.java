package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class FragmentNewGuideStepTwoBindingImpl extends FragmentNewGuideStepTwoBinding {

    /**
     * Slot 0 is the root; these ids fill slots 1 to 7.
     */
    public final static SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lv_anim, 1);
        VIEW_IDS.put(R.id.tv_step_2_click_view, 2);
        VIEW_IDS.put(R.id.ll_bottom, 3);
        VIEW_IDS.put(R.id.v_line_1, 4);
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.v_line_2, 6);
        VIEW_IDS.put(R.id.lv_next, 7);
    }

    public FragmentNewGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root plus the 7 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base binding.
    private FragmentNewGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. Slot 3 (ll_bottom) comes before
        // slot 1 (lv_anim), and slot 7 (lv_next) before slot 2.
        super(bindingComponent, root,
                (MyConstraintLayout) bindings[0],
                (MyLinearLayout) bindings[3],
                (LottieAnimationView) bindings[1],
                (LottieAnimationView) bindings[7],
                (MyTextView) bindings[2],
                (MyView) bindings[4],
                (MyView) bindings[6]);
        // Clears the root's own tag, which is only needed while mapping.
        this.contentContainer.setTag( null);
        root.setTag(R.id.dataBinding, this );
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        // Flags are only read or written under this binding's monitor, so i() and e() see a whole
        // 64-bit value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
            return true;
        }
                return false;
        }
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
