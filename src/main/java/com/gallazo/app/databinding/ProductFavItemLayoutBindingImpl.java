package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public class ProductFavItemLayoutBindingImpl extends ProductFavItemLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // ten ids map to indexes 1 to 10; index 0 is the root cast in the constructor
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362822, 1);
        sViewsWithIds.put(2131362438, 2);
        sViewsWithIds.put(2131364049, 3);
        sViewsWithIds.put(2131363925, 4);
        sViewsWithIds.put(2131362658, 5);
        sViewsWithIds.put(2131363714, 6);
        sViewsWithIds.put(2131361915, 7);
        sViewsWithIds.put(2131364496, 8);
        sViewsWithIds.put(2131361917, 9);
        sViewsWithIds.put(2131362238, 10);
    }

    /**
     * starts at -1 with every bit set, so hasPendingBindings() is true even before the constructor's invalidateAll() replaces
     * it with 0x1
     */
    public long dirtyFlags = -1L;

    public ProductFavItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots hold the root at 0 plus indexes 1 to 10; the size must stay above the largest
        // index in sViewsWithIds
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds);

        // the mapped views are only type-checked here
        MyView boundView7 = (MyView) bindings[7];
        // each cast throws ClassCastException during construction if the layout holds another view
        // type at that index
        MyView boundView9 = (MyView) bindings[9];
        MyImageView boundView10 = (MyImageView) bindings[10];
        MyImageView boundView2 = (MyImageView) bindings[2];
        MyRelativeLayout boundView5 = (MyRelativeLayout) bindings[5];
        MyLinearLayout boundView1 = (MyLinearLayout) bindings[1];
        ImaTextView boundView6 = (ImaTextView) bindings[6];
        ImaAmountText boundView4 = (ImaAmountText) bindings[4];
        MyTextView boundView3 = (MyTextView) bindings[3];
        ImaTextView boundView8 = (ImaTextView) bindings[8];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // the root's plain tag is cleared first, then setRootTag records this binding on root
        setRootTag(root);
        // invalidateAll() comes last, once every view is mapped and the root is tagged
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
