package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutProductDetailsBinding;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class ActivityMyAlertLayoutBindingImpl extends ActivityMyAlertLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        // 10 matches the bindings array size passed to m below. Include indices 1 and 2 are the
        // slots cast to BackWhiteHeadLayoutBinding and LayoutProductDetailsBinding in the constructor. Names and layout
        // ids follow the same order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"back_white_head_layout", "layout_product_details"}, new int[]{1, 2}, new int[]{R.layout.back_white_head_layout, R.layout.layout_product_details});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at 3 because slots 1 and 2 belong to the two includes.
        VIEWS_WITH_IDS.put(R.id.layout_filter, 3);
        VIEWS_WITH_IDS.put(R.id.rlv, 4);
        VIEWS_WITH_IDS.put(R.id.layout_empty, 5);
        VIEWS_WITH_IDS.put(R.id.layout_add_alert, 6);
        VIEWS_WITH_IDS.put(R.id.tv_add_alert, 7);
        VIEWS_WITH_IDS.put(R.id.btn_loading, 8);
        VIEWS_WITH_IDS.put(R.id.layout_socket_net, 9);
    }

    public ActivityMyAlertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityMyAlertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyRelativeLayout) bindings[6]
                , (MyRelativeLayout) bindings[5]
                , (MyLinearLayout) bindings[3]
                , (BackWhiteHeadLayoutBinding) bindings[1]
                , (LayoutProductDetailsBinding) bindings[2]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[9])
                , (MyRecyclerView) bindings[4]
                );
        if (includeToolbar != null) {
            setContainedBinding(includeToolbar);
        }
        if (includeProduct != null) {
            setContainedBinding(includeProduct);
        }
        this.viewStub.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        // Both includes and the stub's binding get the call after the lock is released, so this
        // binding's monitor is not held meanwhile.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeProduct);
        // The stub only has a binding once it has been inflated
        ViewDataBinding stubBinding = viewStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4L is bit 2. Across these classes the bit set here sits just above one bit per
            // include: 0x1L with none, 0x2L with one, 0x4L with two.
            this.dirtyFlags = 0x4L;
        }
        // A full rebind also marks both includes, so i() reports true through them too.
        includeToolbar.invalidateAll();
        includeProduct.invalidateAll();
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
