package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.web.library.webTool.client.WebViewBridge;

/**
 * Concrete binding for the web page screen. Slot 1 holds the included header's binding, and slots
 * 2 to 4 hold views by id.
 */
public final class LayoutWebBindingImpl extends LayoutWebBinding {

    /**
     * The 5 must match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The root (index 0) includes back_white_head_web_layout, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"back_white_head_web_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_web_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_common, 2);
        sViewsWithIds.put(R.id.tv_shadow, 3);
        sViewsWithIds.put(R.id.layout_loading, 4);
    }

    public LayoutWebBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the loading layout and index 1 the header binding; the web view and shadow
        // stay local.
        super(bindingComponent, root, (MyRelativeLayout) bindings[4], (BackWhiteHeadWebLayoutBinding) bindings[1]);
        // Cast but not kept by the base binding
        final ImaTextView tvShadow = (ImaTextView) bindings[3];
        final WebViewBridge webviewCommon = (WebViewBridge) bindings[2];
        // Mark this binding as the container of the included header
        final ViewDataBinding head = this.head;
        // Guarded because the header slot can be null.
        if (head != null) {
            setContainedBinding(head);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared before the header's pass.
        executeBindingsOn(this.head);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or its included header still has work.
        return this.head.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 and leaves the header to be invalidated by its own invalidateAll().
            this.mDirtyFlags = 2L;
        }
        this.head.invalidateAll();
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
