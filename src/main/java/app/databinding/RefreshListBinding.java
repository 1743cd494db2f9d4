/*
 * Binding for a refreshable list layout that embeds two included layouts, a white back header and
 * an error-retry view. mapBindings fills a nine-slot array, using listStateMap for the includes
 * and viewIdMap for plain views, and most slots go straight to the superclass constructor. Both
 * included bindings are registered as contained children. As a result, invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's own flag and then pass through
 * to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorRetryBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding extends RefreshListBinding13  {

    /**
     * Sized 9 to match the slot count: 0 is the root, 1 is the layout holding the error-retry
     * include, 2 and 3 are the included bindings, and 4 to 8 are the views in viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts listStateMap =
            new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap;

    static {
        // An include placed directly under slot 0 lands in slot 2, while one inside slot 1 lands
        // in slot 3.
        listStateMap.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{2}, new int[]{R.layout.back_white_head_layout});
        listStateMap.setIncludes(1, new String[]{"layout_error_retry"}, new int[]{3}, new int[]{R.layout.layout_error_retry});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_refresh, 4);
        viewIdMap.put(R.id.rlv_list, 5);
        viewIdMap.put(R.id.layout_empty, 6);
        viewIdMap.put(R.id.tv_empty, 7);
        viewIdMap.put(R.id.layout_loading, 8);
    }

    /**
     * Starts at -1, is set to 4 by invalidateAll and to 0 by executeBindings; only whether it is
     * nonzero is ever tested.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, listStateMap, viewIdMap));
    }
    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyLinearLayout) bindings[6]
                , (LayoutErrorRetryBinding) bindings[3]
                , (BackWhiteHeadLayoutBinding) bindings[2]
                , (MyRelativeLayout) bindings[8]
                , (SmartRefreshLayout) bindings[4]
                , (MyRelativeLayout) bindings[1]
                , (MyRecyclerView) bindings[5]
                );
        MyTextView emptyText = (MyTextView) bindings[7];
        // Registering the children as contained makes their rebind requests go through this
        // binding.
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        if (backHead != null) {
            setContainedBinding(backHead);
        }
        this.contentLayout.setTag(null);
        MyConstraintLayout _rl_refresh = (MyConstraintLayout) bindings[0];
        _rl_refresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(backHead);
        executeBindingsOn(includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flag is 0.
        if (backHead.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 4L;
        }
        // The children are invalidated before requestRebind, so the rebind, which runs
        // executeBindingsOn for each of them, finds them dirty.
        backHead.invalidateAll();
        includedHeader.invalidateAll();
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
