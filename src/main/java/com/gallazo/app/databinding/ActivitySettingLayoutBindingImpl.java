/*
 * Binds the settings list screen. mapBindings() collects 11 slots from the inflated root, and the
 * private constructor casts seven of them into the superclass fields and links the included white
 * header through the inherited headBinding field. From then on invalidateAll(),
 * hasPendingBindings() and executeBindings() share the one dirty-flag word under this object's
 * monitor, and each passes the same request on to headBinding. No variable or observed field feeds
 * a view value.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivitySettingLayoutBindingImpl extends ActivitySettingLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the header binding at 1 and the nine id-keyed views at 2 to
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363278, 2);
        sViewsWithIds.put(2131362615, 3);
        sViewsWithIds.put(2131362384, 4);
        sViewsWithIds.put(2131362616, 5);
        sViewsWithIds.put(2131362385, 6);
        sViewsWithIds.put(2131363029, 7);
        sViewsWithIds.put(2131362785, 8);
        sViewsWithIds.put(2131362475, 9);
        sViewsWithIds.put(2131363265, 10);
    }

    public long mDirtyFlags;

    public ActivitySettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view the slot holds, or construction fails with a
        // ClassCastException. For example, slot 2 must be a MyRecyclerView and slot 8 a
        // MyLinearLayout.
        super(bindingComponent, root
            , (MyImageView) bindings[9]
            , (MyImageView) bindings[3]
            , (MyImageView) bindings[5]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[8]
            , (MyRelativeLayout) bindings[10]
            , (MyRecyclerView) bindings[2]
            );
        // Must come after super() has set headBinding and before invalidateAll() uses it.
        setContainedBinding(this.headBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes ready-made views and, unlike the private constructor, leaves the root tag, the header
     * registration and the first invalidation alone.
     */
    public ActivitySettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        MyImageView leftImage, MyImageView rightImage, MyImageView nextCloseImageView,
        BackWhiteHeadLayoutBinding headLayout, MyLinearLayout bottomLayout,
        MyRelativeLayout instructionLayout, MyRecyclerView recyclerView) {
        super(bindingComponent, root, leftImage, rightImage, nextCloseImageView, headLayout, bottomLayout,
            instructionLayout, recyclerView);
    }

    // marks everything dirty, the included header too
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here makes hasPendingBindings() return true until
            // executeBindings() zeroes it.
            mDirtyFlags = 0x2L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    // true while this layout or its header still has changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and hands over to the header
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are zeroed under the monitor shared with invalidateAll() and hasPendingBindings().
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
