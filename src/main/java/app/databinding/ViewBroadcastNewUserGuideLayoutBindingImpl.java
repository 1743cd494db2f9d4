package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class ViewBroadcastNewUserGuideLayoutBindingImpl extends ViewBroadcastNewUserGuideLayoutBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // This ID comes from the com.appsflyer R class, not the app's. The lookup matches on the
        // integer, so it finds the view only while that field holds the same value as the ID in
        // this layout.
        sViewIds.put(com.appsflyer.R.id.icon, 1);
        sViewIds.put(com.gallazo.app.R.id.txt_1, 2);
        sViewIds.put(com.gallazo.app.R.id.txt_2, 3);
        sViewIds.put(com.gallazo.app.R.id.tv_start_now, 4);
        sViewIds.put(com.gallazo.app.R.id.iv_close, 5);
        sViewIds.put(com.gallazo.app.R.id.vv_broadcast_split, 6);
    }

    public long mDirtyFlags = -1L;

    public ViewBroadcastNewUserGuideLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private ViewBroadcastNewUserGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the close button (slot 5), the root (slot 0), then tv_start_now
        // (slot 4), in that order, not in slot order.
        super(bindingComponent, root, (MyImageView) bindings[5], (MyConstraintLayout) bindings[0],
                (MyTextView) bindings[4]);

        // Views mapped from the layout that this binding keeps no field for
        MyImageView icon = (MyImageView) bindings[1];
        MyTextView txt1 = (MyTextView) bindings[2];
        MyTextView txt2 = (MyTextView) bindings[3];
        MyView vvBroadcastSplit = (MyView) bindings[6];

        newUserBanner.setTag(null);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
