package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

/**
 * Layout without bound variables. Only the close icon is kept by the base class.
 */
public final
class ActTradeNewAccountGuideBindingImpl extends ActTradeNewAccountGuideBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_tool_bar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
    }

    public ActTradeNewAccountGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActTradeNewAccountGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_close (slot 2) is the only view passed to the base class.
        super(bindingComponent, root, ((com.gallazo.baselib.view.custom.MyImageView) bindings[2]));
        // Views without a field in the base class; the casts still check their types.
        MyConstraintLayout clToolBar = (MyConstraintLayout) bindings[1];
        FrameLayout frameContainer = (FrameLayout) bindings[3];
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
