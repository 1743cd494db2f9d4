package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public class ProductItemLayoutBindingImpl extends ProductItemLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // twelve ids map to indexes 1 to 12; index 0 is the root, here a MyConstraintLayout rather
        // than a MyLinearLayout
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362822, 1);
        sViewsWithIds.put(2131362396, 2);
        sViewsWithIds.put(2131362438, 3);
        sViewsWithIds.put(2131364049, 4);
        sViewsWithIds.put(2131362545, 5);
        sViewsWithIds.put(2131362436, 6);
        sViewsWithIds.put(2131362493, 7);
        sViewsWithIds.put(2131363925, 8);
        sViewsWithIds.put(2131363714, 9);
        sViewsWithIds.put(2131361915, 10);
        sViewsWithIds.put(2131364496, 11);
        sViewsWithIds.put(2131361917, 12);
    }

    /**
     * starts at -1 with every bit set, so hasPendingBindings() is true before the constructor's invalidateAll() replaces it
     * with 0x1
     */
    public long dirtyFlags = -1L;

    public ProductItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots hold the root at 0 plus indexes 1 to 12; the size must stay above the largest
        // mapped index
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds);

        // the mapped views are only type-checked here
        MyView boundView10 = (MyView) bindings[10];
        // each cast throws ClassCastException during construction if the layout holds another view
        // type at that index
        MyView boundView12 = (MyView) bindings[12];
        MyImageView boundView2 = (MyImageView) bindings[2];
        MyImageView boundView6 = (MyImageView) bindings[6];
        MyImageView boundView3 = (MyImageView) bindings[3];
        MyImageView boundView7 = (MyImageView) bindings[7];
        MyImageView boundView5 = (MyImageView) bindings[5];
        MyLinearLayout boundView1 = (MyLinearLayout) bindings[1];
        ImaTextView boundView9 = (ImaTextView) bindings[9];
        ImaAmountText boundView8 = (ImaAmountText) bindings[8];
        MyTextView boundView4 = (MyTextView) bindings[4];
        ImaTextView boundView11 = (ImaTextView) bindings[11];
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // the root's plain tag is cleared before setRootTag records this binding on it
        setRootTag(root);
        // invalidateAll() is called only once all views are mapped and the root is tagged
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
