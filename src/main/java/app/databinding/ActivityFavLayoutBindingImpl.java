package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

public final class ActivityFavLayoutBindingImpl extends ActivityFavLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 7 binding slots. The root in slot 0 holds the header include, whose binding
        // goes to slot 1, so the view ids start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.tv_current_grids, 3);
        sViewsWithIds.put(R.id.recycle_fav, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public ActivityFavLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFavLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , ((BackWhiteHeadLayoutBinding) bindings[1])
                , ((com.gallazo.baselib.view.custom.MyRecyclerView) bindings[4])
                , ((com.google.android.material.tabs.TabLayout) bindings[5])
                , ((androidx.viewpager2.widget.ViewPager2) bindings[6])
        );
        // Attaches the header binding to this one as its child.
        setContainedBinding(headBinding);
        ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is this binding's invalidate flag; bit 0 is left unused here.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it has to be invalidated separately or it would skip
        // the full refresh.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this binding.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs after the flag reset, so an invalidate raised while the header binds is kept
        // for the next pass.
        executeBindingsOn(headBinding);
    }

    /* Flag for ViewDataBinding.executePendingBindings() */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
