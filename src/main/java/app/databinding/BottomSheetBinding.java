/*
 * Binds the bottom sheet layout: a top strip, two Lottie animation views, a title and divider
 * lines. Nine view slots are mapped, and six of them go to LottieStatusBinding. The public
 * constructor resolves the views through mapBindings; the private one casts the slots, clears the
 * root tag, registers the binding on the root and marks it dirty. No variables are declared, so a
 * rebind only clears the one dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class BottomSheetBinding extends LottieStatusBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.lv_anim, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.v_split, 4);
        sViewsWithIds.put(R.id.v_line_1, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.v_line_2, 7);
        sViewsWithIds.put(R.id.lv_next, 8);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for the root plus the eight id slots; null means the layout
        // has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyConstraintLayout) bindings[0], (MyLinearLayout) bindings[3],
                (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[8], (MyView) bindings[5],
                (MyView) bindings[7]);
        // Cast but not kept by the base binding
        final MyLinearLayout layoutTop = (MyLinearLayout) bindings[1];
        final MyTextView tvTitle = (MyTextView) bindings[6];
        final MyView vSplit = (MyView) bindings[4];
        this.rootLayout.setTag(null);
        // Registering under R.id.dataBinding lets the data binding library find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This lock matches the ones in hasPendingBindings and invalidateAll, so every thread
        // reads and writes the flag consistently.
        synchronized (this) {
            // Clears the only flag, so i() returns false until invalidateAll() sets it again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
