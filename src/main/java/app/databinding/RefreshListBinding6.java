/*
 * Binds a refresh-list screen with two included layouts. The constructor maps seven slots, passes
 * the views and included bindings to the superclass, and registers both includes as contained in
 * this binding. Invalidation, execution and the pending check each forward to backHead and
 * titleBar, so rebinding this binding also rebinds both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding with two includes, each inside a different container view, and both included bindings
 * are chained into e(), i() and invalidateAll().
 */
public final class RefreshListBinding6 extends RefreshListBinding5 {


    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Seven slots: the root at 0, the container view at 1, the two included bindings at 2 and
        // 3, and the three id'd views at 4 to 6.
        sIncludes = new IncludedLayouts(7);
        // Include set 0 belongs to the root and puts the back_white_head_layout binding in slot 2.
        // Set 1 belongs to the view in slot 1 and puts the layout_error binding in slot 3.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {2}, new int[] {R.layout.back_white_head_layout});
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {3}, new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.rlv_msg_list, 5);
        sViewsWithIds.put(R.id.layout_loading, 6);
    }

    public RefreshListBinding6(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MyRelativeLayout) bindings[1], (LayoutErrorBinding) bindings[3],
                (BackWhiteHeadLayoutBinding) bindings[2], (MyRelativeLayout) bindings[6],
                (SmartRefreshLayout) bindings[4], (MyRecyclerView) bindings[5]);

        this.contentLayout
                .setTag(null);

        // link the included layouts back to this binding
        if (this.titleBar != null) {
            // Makes this binding the container of the include's binding, so that the include's
            // rebinds go through this one.
            setContainedBinding(this.titleBar);
        }
        if (this.backHead != null) {
            setContainedBinding(this.backHead);
        }

        ((MyConstraintLayout) bindings[0])
                .setTag(null);

        // Tags the root so the data binding library can find this binding from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The includes are run directly after this binding's flags are cleared, backHead first and
        // then titleBar.
        executeBindingsOn(this.backHead);
        executeBindingsOn(this.titleBar);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either include also counts as pending here; it is checked only after
        // this binding's own flag is found clear.
        if (this.backHead.hasPendingBindings()){
            return true;
        }

        if (this.titleBar.hasPendingBindings()){
            return true;
        }

        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks this binding dirty. Each include then gets its own invalidateAll before
            // the single requestRebind.
            this.mDirtyFlags = 0x4L;
        }

        this.backHead.invalidateAll();
        this.titleBar.invalidateAll();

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
