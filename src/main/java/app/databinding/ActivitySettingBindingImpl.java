package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackBlackHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Notification settings screen with an included black header in slot 1; views with ids fill slots
 * 2..15.
 */
public final class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    static {
        // Sized 16 to match the binding count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The include hangs off the root (index 0) and fills slot 1, which the constructor casts
        // to BackBlackHeadLayoutBinding.
        includedLayouts.setIncludes(0, new String[]{"back_black_head_layout"}, new int[]{1}, new int[]{R.layout.back_black_head_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_platform, 2);
        viewIds.put(R.id.tv_language, 3);
        viewIds.put(R.id.layout_notification, 4);
        viewIds.put(R.id.img_notification, 5);
        viewIds.put(R.id.tv_notification, 6);
        viewIds.put(R.id.tv_notification_des, 7);
        viewIds.put(R.id.img_notification_key, 8);
        viewIds.put(R.id.tv_trades, 9);
        viewIds.put(R.id.view_result_bg, 10);
        viewIds.put(R.id.img_result, 11);
        viewIds.put(R.id.tv_order_result, 12);
        viewIds.put(R.id.tv_order_result_des, 13);
        viewIds.put(R.id.img_result_option, 14);
        viewIds.put(R.id.layout_container, 15);
    }

    public long mDirtyFlags;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 slots: root 0, include 1, ids 2..15. Any new id needs a higher count here and in
        // includedLayouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, viewIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts must agree with viewIds. For example, slot 14 is img_result_option, a MyImageView.
        super(bindingComponent, view, (MyImageView) bindings[8], (MyImageView) bindings[14], (MyRelativeLayout) bindings[15], (MyRelativeLayout) bindings[4], (MyTextView) bindings[2], (BackBlackHeadLayoutBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // link the included header binding back to this binding
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Dirties this binding and the header and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the header is handled, so an invalidate arriving later stays pending.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this lock is released, so the two locks are never held at once. A dirty
        // header makes this binding pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L sets only bit 1; any nonzero value reads as pending.
            this.mDirtyFlags = 2L;
        }
        // The header is invalidated together with this binding, so one request rebinds both.
        this.toolbarBinding.invalidateAll();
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
