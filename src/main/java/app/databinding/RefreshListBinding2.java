/*
 * Binds a layout whose root relative layout holds six views found by id: a refresh container, a
 * recycler view, three text views and a linear layout. The constructor lets the parent set up
 * first, then maps the views, checks their types, tags the root and schedules a first rebind.
 * Variables and field changes are refused, so a rebind only clears dirtyFlags and applies nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 extends PlainBinding {
    public static final SparseIntArray sViewsWithIds;

    public RefreshListBinding2(final DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        super(bindingComponent, root);
        // Slot 0 of the seven is the root, found by its layout tag, and slots 1 to 6 come from the
        // ids in sViewsWithIds; no included layouts are passed.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        // the views are only type-checked, the parent binding keeps no fields for them
        final MyLinearLayout errorLayout = (MyLinearLayout) bindings[4];
        final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[1];
        final ImaTextView emptyText = (ImaTextView) bindings[3];
        final ImaTextView errorMsgText = (ImaTextView) bindings[5];
        final ImaTextView retryText = (ImaTextView) bindings[6];
        final MyRecyclerView listView = (MyRecyclerView) bindings[2];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.view_list, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.layout_error, 4);
        sViewsWithIds.put(R.id.tv_error_msg, 5);
        sViewsWithIds.put(R.id.tv_retry, 6);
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
