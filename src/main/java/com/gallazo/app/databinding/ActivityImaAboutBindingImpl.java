/*
 * Concrete binding for a layout with no includes. mapBindings fills 26 slots, the root at 0 and
 * twenty-five id-mapped views at 1 to 25, and only slots 25, 21 and 20 are kept as fields. With no
 * header, stub or variables, invalidateAll just sets the flag word and requests a rebind, and
 * executeBindings just clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class ActivityImaAboutBindingImpl extends ActivityImaAboutBinding {

    /**
     * Twenty-five entries, each mapping a view id to its array slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362351, 1);
        sViewsWithIds.put(2131364862, 2);
        sViewsWithIds.put(2131362353, 3);
        sViewsWithIds.put(2131364863, 4);
        sViewsWithIds.put(2131362354, 5);
        sViewsWithIds.put(2131361969, 6);
        sViewsWithIds.put(2131362339, 7);
        sViewsWithIds.put(2131362738, 8);
        sViewsWithIds.put(2131362858, 9);
        sViewsWithIds.put(2131362355, 10);
        sViewsWithIds.put(2131361970, 11);
        sViewsWithIds.put(2131362340, 12);
        sViewsWithIds.put(2131363259, 13);
        sViewsWithIds.put(2131363260, 14);
        sViewsWithIds.put(2131363261, 15);
        sViewsWithIds.put(2131363262, 16);
        sViewsWithIds.put(2131363263, 17);
        sViewsWithIds.put(2131363021, 18);
        sViewsWithIds.put(2131362221, 19);
        sViewsWithIds.put(2131364860, 20);
        sViewsWithIds.put(2131363019, 21);
        sViewsWithIds.put(2131363456, 22);
        sViewsWithIds.put(2131363020, 23);
        sViewsWithIds.put(2131362352, 24);
        sViewsWithIds.put(2131362250, 25);
    }
    public long dirtyFlags = -1L;

    public ActivityImaAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 = root slot 0 plus the 25 ids above; the null include table means there are no nested
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityImaAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[25]
            , (MyLinearLayout) bindings[21]
            , (ViewPager) bindings[20]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x1 rather than the 0x2 set by the bindings with a header;
                // hasPendingBindings tests only for any nonzero value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, so hasPendingBindings becomes false right after.
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
