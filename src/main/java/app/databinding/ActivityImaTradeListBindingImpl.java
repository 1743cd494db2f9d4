package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Four slots: 0 is the root MyRelativeLayout, 1 the included title bar, 2 the TabLayout and 3 the
 * ViewPager2.
 */
public final class ActivityImaTradeListBindingImpl extends ActivityImaTradeListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivityImaTradeListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3 for view_page, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImaTradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the parent as rootLayout, so its tag is cleared through that field
        // below rather than through the array.
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRelativeLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        // link the included title bar back to this binding
        ViewDataBinding binding = titleBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Cleared before this binding is stored on root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 once every field and the title bar link are in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.view_page, 3);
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
