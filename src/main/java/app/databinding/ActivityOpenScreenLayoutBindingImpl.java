package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for a pager screen with a start text, a pager and four index indicator views.
 */
public final class ActivityOpenScreenLayoutBindingImpl extends ActivityOpenScreenLayoutBinding {
    public static final SparseIntArray viewsWithIds;
    // non-zero while a rebind is pending
    public long dirtyFlags;

    static {
        // Indices 5 to 8 are the four indicators in order. Keep them below 10, the array size
        // passed to mapBindings.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_top, 1);
        sparseIntArray.put(R.id.view_pager, 2);
        sparseIntArray.put(R.id.v_layout, 3);
        sparseIntArray.put(R.id.ll_dot, 4);
        sparseIntArray.put(R.id.vv_index_1, 5);
        sparseIntArray.put(R.id.vv_index_2, 6);
        sparseIntArray.put(R.id.vv_index_3, 7);
        sparseIntArray.put(R.id.vv_index_4, 8);
        sparseIntArray.put(R.id.tv_start, 9);
    }

    public ActivityOpenScreenLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 10 is the highest index (9) plus one. Slot 0 is the root layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ActivityOpenScreenLayoutBindingImpl.viewsWithIds));
    }

    private ActivityOpenScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Seven views go to super by position. Five of them are MyView, so the indicator order
        // here decides which field gets which indicator. The root in slot 0 is only retagged, not
        // passed.
        super(bindingComponent, view, (MyTextView) views[9], (MyView) views[3], (ViewPager2) views[2], (MyView) views[5], (MyView) views[6], (MyView) views[7], (MyView) views[8]);
        final MyLinearLayout myLinearLayout = (MyLinearLayout) views[4];
        final MyLinearLayout myLinearLayout2 = (MyLinearLayout) views[1];
        // -1 marks everything dirty until the first rebind clears it.
        this.dirtyFlags = -1L;
        ((MyConstraintLayout) views[0]).setTag(null);
        // Lookups by R.id.dataBinding on the root return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Set under the lock so that i() sees it from any thread. requestRebind() is called after the lock is
        // released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
