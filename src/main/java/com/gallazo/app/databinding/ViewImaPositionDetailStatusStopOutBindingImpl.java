/*
 * Builds ViewImaPositionDetailStatusStopOutBinding from an inflated tree. mapBindings fills a
 * 23-slot array through sViewsWithIds, and the private constructor casts eleven of those slots
 * into the superclass fields. The root is then cleared of its tag, linked to this binding and
 * marked dirty. The layout has no variables or observables, so mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ViewImaPositionDetailStatusStopOutBindingImpl extends ViewImaPositionDetailStatusStopOutBinding  {

    /**
     * Slots 1 to 5 use the same ids as in the manual and system status bindings; slots 6 to 22
     * belong to this layout only.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364332, 1);
        sViewsWithIds.put(2131362772, 2);
        sViewsWithIds.put(2131364045, 3);
        sViewsWithIds.put(2131362245, 4);
        sViewsWithIds.put(2131364693, 5);
        sViewsWithIds.put(2131363758, 6);
        sViewsWithIds.put(2131362875, 7);
        sViewsWithIds.put(2131364319, 8);
        sViewsWithIds.put(2131364318, 9);
        sViewsWithIds.put(2131364596, 10);
        sViewsWithIds.put(2131363803, 11);
        sViewsWithIds.put(2131363794, 12);
        sViewsWithIds.put(2131364141, 13);
        sViewsWithIds.put(2131364140, 14);
        sViewsWithIds.put(2131364355, 15);
        sViewsWithIds.put(2131364354, 16);
        sViewsWithIds.put(2131364695, 17);
        sViewsWithIds.put(2131362070, 18);
        sViewsWithIds.put(2131363554, 19);
        sViewsWithIds.put(2131362876, 20);
        sViewsWithIds.put(2131364381, 21);
        sViewsWithIds.put(2131364380, 22);
    }

    public long mDirtyFlags;

    public ViewImaPositionDetailStatusStopOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one; a smaller count would leave no room for the
        // recycler in slot 18 or the note text in slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ViewImaPositionDetailStatusStopOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerList comes from slot 18, detailLayout from slot 7 and noteText from slot 22;
        // each cast has to stay paired with the id mapped to that slot in sViewsWithIds.
        super(bindingComponent, root
            , (MyRecyclerView) bindings[18]
            , (MyImageView) bindings[4]
            , (MyLinearLayout) bindings[2]
            , (MyConstraintLayout) bindings[7]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[22]
            , (MyView) bindings[5]
            );
        // mapBindings has already read the root tag, so it is cleared before setRootTag stores
        // this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Takes ready-made views, bypassing mapBindings and invalidateAll, so mDirtyFlags starts at 0
     * and hasPendingBindings is false.
     */
    public ViewImaPositionDetailStatusStopOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyRecyclerView recyclerList,
            MyImageView iconImage, MyLinearLayout statusLayout, MyConstraintLayout detailLayout,
            MyTextView titleText, MyTextView valueText, MyTextView labelText,
            MyTextView subValueText, MyTextView extraText, MyTextView noteText,
            MyView dividerView) {
        super(bindingComponent, root, recyclerList, iconImage, statusLayout, detailLayout, titleText, valueText, labelText, subValueText, extraText, noteText, dividerView);
    }
    /**
     * With nothing bound there is no work here besides clearing the flag that invalidateAll set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from the constructor's invalidateAll until the scheduled executeBindings runs:
     * the flag goes 1, then 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variableId and discards variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, because the superclass was given 0 observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
