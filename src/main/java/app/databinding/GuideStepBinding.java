/*
 * Binds a fixed guide-step layout that has no variables. The constructor resolves eight views by
 * id into an array, passes them typed to the parent, then marks the binding dirty. The only state
 * is one dirty-flag field, guarded by synchronizing on the instance. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class GuideStepBinding extends LoadingBaseBinding {
    
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is left for the root, so
     * eight slots are needed.
     */
    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lv_anim, 1);
        viewIdMap.put(R.id.tv_step_2_click_view, 2);
        viewIdMap.put(R.id.ll_bottom, 3);
        viewIdMap.put(R.id.v_line_1, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.v_line_2, 6);
        viewIdMap.put(R.id.lv_next, 7);
    }

    public GuideStepBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private GuideStepBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (MyConstraintLayout) bindings[0],
                (MyLinearLayout) bindings[3],
                (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[7],
                (MyTextView) bindings[2],
                (MyView) bindings[4], (MyView) bindings[6]);
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll reduces it to 1, and
     * executeBindings brings it to 0, which hasPendingBindings reads as nothing pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
