package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binding for a layout with one included back_white_head_layout, reached as headerBinding. That
 * binding's pending state is folded into this one's.
 */
public final class LayoutCoinOrderDetailActivityBindingImpl extends LayoutCoinOrderDetailActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all 64 bits set. The invalidateAll() call at the end of the constructor replaces it before
     * the constructor returns.
     */
    public long mDirtyFlags = -1L;

    static {
        // Size 18 must match the count passed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 17 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include lies inside the view in slot 0, and its binding lands in slot 1, which the
        // constructor casts to back_white_head_layout.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        int sId = R.id.layout_container;
        int vId = R.id.tv_value;
        // Slots are cast by position in the private constructor. Renumbering one without its cast
        // puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sId, 2);
        sViewsWithIds.put(vId, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.tv_process_states_title, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.layout_order_info, 8);
        sViewsWithIds.put(R.id.tv_pay_details, 9);
        sViewsWithIds.put(R.id.tv_order_no_title, 10);
        sViewsWithIds.put(R.id.tv_order_no, 11);
        sViewsWithIds.put(R.id.layout_pay_method, 12);
        sViewsWithIds.put(R.id.tv_method_title, 13);
        sViewsWithIds.put(R.id.tv_deposit_method, 14);
        sViewsWithIds.put(R.id.layout_error, 15);
        sViewsWithIds.put(R.id.tv_error_msg, 16);
        sViewsWithIds.put(R.id.tv_retry, 17);
    }

    public LayoutCoinOrderDetailActivityBindingImpl(
            DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutCoinOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyRelativeLayout) bindings[2], (MyLinearLayout) bindings[15],
                (BackWhiteHeadLayoutBinding) bindings[1], (MyLinearLayout) bindings[12], (MyRecyclerView) bindings[7],
                (ImaTextView) bindings[4], (ImaTextView) bindings[14], (ImaTextView) bindings[13],
                (ImaTextView) bindings[5], (ImaTextView) bindings[11], (ImaTextView) bindings[6],
                (ImaTextView) bindings[17], (ImaTextView) bindings[3]);
        // link the included header back to this binding
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears the dirty flags and executes the header binding's pending bindings
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
    /**
     * @return <code>true</code> if this binding or the header binding has pending updates; <code>false</code> otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Read after this lock is released, so this lock is never held while the header is
        // queried.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Marks all bindings, including the header's, as dirty and requests a rebind
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 (value 2) is set. i() treats any non-zero value as pending.
            mDirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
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
