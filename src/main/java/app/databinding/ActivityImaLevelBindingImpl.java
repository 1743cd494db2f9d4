package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Uses 13 slots: the root at 0, a relative layout at 1, the two included bindings at 2 and 3, and
 * id-mapped views at 4 to 12.
 */
public final class ActivityImaLevelBindingImpl extends ActivityImaLevelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Each setIncludes index names the parent view. Slot 0 holds back_white_head_layout as
        // slot 2, and slot 1 holds layout_error as slot 3.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"},
            new int[] {2}, new int[] {R.layout.back_white_head_layout});
        sIncludes.setIncludes(1, new String[] {"layout_error"},
            new int[] {3}, new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_current_lever, 4);
        sViewsWithIds.put(R.id.tv_level_default_bg, 5);
        sViewsWithIds.put(R.id.tv_current_level_bg, 6);
        sViewsWithIds.put(R.id.tv_current_level_step, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
        sViewsWithIds.put(R.id.view_lever_page, 9);
        sViewsWithIds.put(R.id.layout_page_dot, 10);
        sViewsWithIds.put(R.id.layout_deposit, 11);
        sViewsWithIds.put(R.id.tv_deposit, 12);
    }

    public ActivityImaLevelBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityImaLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast inline in superclass parameter order. Reordering the five ImaTextView
        // arguments still compiles but binds the wrong views.
        super(bindingComponent, root, (MyImageView) bindings[4], (MyRelativeLayout) bindings[1], (LayoutErrorBinding) bindings[3],
                (MyLinearLayout) bindings[10], (BackWhiteHeadLayoutBinding) bindings[2], (ImaTextView) bindings[6],
                (ImaTextView) bindings[7], (ImaTextView) bindings[12], (ImaTextView) bindings[8],
                (ImaTextView) bindings[5], (ViewPager) bindings[9]);
        final MyLinearLayout layoutBase = (MyLinearLayout) bindings[11];

        layoutLoading.setTag(null);
        // register this binding as the container of both included layouts
        ViewDataBinding includedError = this.errorLayout;
        if (includedError != null) {
            setContainedBinding(includedError);
        }
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4, a different bit from the other bindings here, then forwards invalidateAll() to
     * both includes, head first.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include has flags pending, stopping at the first one
     * that does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags, then calls f() on the head include and after that on the error
     * include.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(errorLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
