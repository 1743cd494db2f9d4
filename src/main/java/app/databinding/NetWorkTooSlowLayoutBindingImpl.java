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
 * Network-error view whose root, a MyLinearLayout, is passed to super and held as linearLayout.
 */
public final class NetWorkTooSlowLayoutBindingImpl extends NetWorkTooSlowLayoutBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slots 1..5 for views with ids; the root takes slot 0, giving 6 in total.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lv_net_slow, 1);
        viewIds.put(R.id.iv_net_error, 2);
        viewIds.put(R.id.tv_net_title, 3);
        viewIds.put(R.id.tv_net_desc, 4);
        viewIds.put(R.id.tv_retry_now, 5);
    }

    public long dirtyFlags;

    public NetWorkTooSlowLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private NetWorkTooSlowLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root, so linearLayout is the view this binding was built on.
        super(bindingComponent, view, (MyImageView) bindings[2], (MyLinearLayout) bindings[0], (LottieAnimationView) bindings[1], (MyTextView) bindings[3], (MyTextView) bindings[5]);
        this.dirtyFlags = -1L;
        // Clears the root's tag through the field holding bindings[0].
        this.linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; hasPendingBindings reads any nonzero value as pending.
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
