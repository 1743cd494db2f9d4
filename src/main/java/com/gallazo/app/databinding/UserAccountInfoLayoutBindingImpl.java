/*
 * Binds the twelve base-class views to an inflated tree: the public constructor maps the tree by
 * view id into an array, and the private constructor casts the slots into fields, tags the root
 * and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share one
 * dirtyFlags field under the object's lock; with no variables, a rebind only resets that field.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public class UserAccountInfoLayoutBindingImpl extends UserAccountInfoLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 11; slot 0 is kept for the root, which needs no entry here.
        sViewsWithIds.put(2131363484, 1);
        sViewsWithIds.put(2131362374, 2);
        sViewsWithIds.put(2131363485, 3);
        sViewsWithIds.put(2131363521, 4);
        sViewsWithIds.put(2131362217, 5);
        sViewsWithIds.put(2131363525, 6);
        sViewsWithIds.put(2131364574, 7);
        sViewsWithIds.put(2131362215, 8);
        sViewsWithIds.put(2131364786, 9);
        sViewsWithIds.put(2131363478, 10);
        sViewsWithIds.put(2131364649, 11);
    }

    /**
     * left at the default 0, so hasPendingBindings() reports clean until invalidateAll() first sets it
     */
    public long dirtyFlags;

    public UserAccountInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root in slot 0 plus the 11 ids in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private UserAccountInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not taken in field order: ivAllTradeInfo comes from slot 8 and tvTitle from
        // slot 10, so these indexes must match the put calls above.
        super(bindingComponent, root
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[5]
            , (MyImageView) bindings[2]
            , (MyConstraintLayout) bindings[0]
            , (ImaTextView) bindings[10]
            , (MyTextView) bindings[1]
            , (MyTextView) bindings[3]
            , (ImaAmountText) bindings[4]
            , (MyTextView) bindings[6]
            , (MyView) bindings[7]
            , (MyView) bindings[11]
            , (MyView) bindings[9]
            );
        // Clears the plain tag that mapBindings read from the root; setRootTag then records this
        // binding on the root so it can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UserAccountInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView ivAllTradeInfo, MyImageView ivAllTradeInfo2, MyImageView ivAllTradeInfo3, MyConstraintLayout llContent, ImaTextView tvTitle, MyTextView tvTradingFeesLabel, MyTextView tvTradingFees, ImaAmountText tvTotalFees, MyTextView tvUserReward, MyView viewDimensionMPositionTabLayout, MyView viewDimensionMPositionTabLayout2, MyView viewDimensionMPositionTabLayout3) {
        super(bindingComponent, root, ivAllTradeInfo, ivAllTradeInfo2, ivAllTradeInfo3, llContent, tvTitle, tvTradingFeesLabel, tvTradingFees, tvTotalFees, tvUserReward, viewDimensionMPositionTabLayout, viewDimensionMPositionTabLayout2, viewDimensionMPositionTabLayout3);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind through ViewDataBinding instead of running executeBindings at once,
        // and runs outside the lock.
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // True is returned for any id and value, and neither is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding the change needs no rebind.
        return false;
    }
}
