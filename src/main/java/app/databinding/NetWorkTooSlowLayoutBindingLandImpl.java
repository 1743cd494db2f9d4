package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for a network-error layout with no includes and no expressions. Only the dirty flag is
 * tracked.
 */
public final class NetWorkTooSlowLayoutBindingLandImpl extends NetWorkTooSlowLayoutBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        int id1 = R.id.lv_net_slow;
        int id2 = R.id.iv_net_error;
        int id3 = R.id.tv_net_title;
        int id4 = R.id.tv_net_desc;
        int id5 = R.id.tv_retry_now;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids start at 1. The count of 6 passed to mapBindings covers slots
        // 0 to 5.
        sViewsWithIds.put(id1,1);
        sViewsWithIds.put(id2,2);
        sViewsWithIds.put(id3,3);
        sViewsWithIds.put(id4,4);
        sViewsWithIds.put(id5,5);
    }
    public NetWorkTooSlowLayoutBindingLandImpl(
            DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NetWorkTooSlowLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, slot 2 is the first argument and
        // slot 0 the second, so each cast must follow its slot, not its position.
        super(bindingComponent, root, (MyImageView) bindings[2], (MyLinearLayout) bindings[0],
                (LottieAnimationView) bindings[1], (MyTextView) bindings[3], (MyTextView) bindings[5]);
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout has no expressions to bind
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * @return <code>true</code> if the binding has pending updates; <code>false</code> otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    /**
     * Marks all bindings as dirty and requests a rebind
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With nothing included, one bit is enough to mark the binding pending.
            mDirtyFlags = 1L;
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
