package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binds the pay layout. It has one included header layout, a phone view stub and a button, and the
 * scroll view is only cast.
 */
public final class ActivityDepositOvoBindingImpl extends ActivityDepositOvoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    static {
        // Sized at 5 to match the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header layout is included under the root at index 0, and its binding lands in slot
        // 1. VIEW_IDS therefore starts at 2.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"},
            new int[] {1}, new int[] {R.layout.back_white_head_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollview, 2);
        VIEW_IDS.put(R.id.view_stub_phone, 3);
        VIEW_IDS.put(R.id.pay_ow, 4);
    }

    public ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root, 1 is the included header, and 2 to 4 come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, VIEW_IDS));
    }

    private ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The element at slot 3 must be a ViewStub, or the proxy cast throws ClassCastException.
        super(bindingComponent, root, (Button) bindings[4], (MyRelativeLayout) bindings[0],
            (BackWhiteHeadLayoutBinding) bindings[1], new ViewStubProxy((ViewStub) bindings[3]));
        // Mapped by id but not held by this binding
        NestedScrollView scrollview = (NestedScrollView) bindings[2];
        relativeLayout.setTag(null);
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // e on the footer proxy is set to this binding after super returns.
        footerBinding.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included toolbar binding runs on every pass. The footer runs only when its proxy's b
        // is set.
        executeBindingsOn(toolbar);
        ViewDataBinding footer = footerBinding.getBinding();
        if (footer != null) {
            executeBindingsOn(footer);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding pending. The toolbar is invalidated too, so
                // both rebind on the next pass.
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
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
