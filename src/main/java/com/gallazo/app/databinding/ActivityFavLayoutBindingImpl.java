/*
 * Maps a seven-slot view array into a binding with an included header, a list, a tab layout and a
 * pager. These four go to the parent, while slots 2 and 3 are only cast. invalidateAll marks this
 * binding and the header dirty, hasPendingBindings asks this binding first and then the header,
 * and executeBindings clears the flag and rebinds the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityFavLayoutBindingImpl extends ActivityFavLayoutBinding {

    /**
     * Holds the one include, which is stored at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the header, and 2 to 6 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is inside the view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {2131558549});
        // Every slot number must be below 7, and its view must match the constructor's cast at
        // that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362899, 2);
        sViewsWithIds.put(2131363710, 3);
        sViewsWithIds.put(2131363201, 4);
        sViewsWithIds.put(2131363382, 5);
        sViewsWithIds.put(2131364746, 6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
            // mapBindings fills seven entries for the private constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 becomes favList as a MyRecyclerView, slot 5 becomes tabLayout, and
        // slot 6 becomes viewPager.
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRecyclerView) bindings[4]
            , (TabLayout) bindings[5]
            , (ViewPager2) bindings[6]
            );
        // the remaining mapped views are only type-checked
        MyLinearLayout linearLayout = (MyLinearLayout) bindings[2];
        MyTextView textView = (MyTextView) bindings[3];
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headBinding);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the tag read during mapping is cleared.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this sets it to 0x2 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the header too, so the scheduled pass rebinds both.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flag first, under the lock shared with the other two
            // methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is clear.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the header rebinds, so an invalidate raised during that rebind is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false every time.
        return false;
    }
}
