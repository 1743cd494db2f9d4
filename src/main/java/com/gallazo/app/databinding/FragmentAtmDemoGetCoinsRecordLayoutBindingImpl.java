/*
 * Binds a layout holding a refresh container, a scroll view, a recycler list and several text
 * views. mapBindings fills a nine-slot array from eight ids plus the root. The private constructor
 * passes seven of those slots, each cast to its view type, to the base constructor in that
 * constructor's parameter order. The root at slot 0 is a MyRelativeLayout whose tag is cleared
 * before the binding is attached and marked dirty. With no variables, executeBindings only clears
 * the dirty flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAtmDemoGetCoinsRecordLayoutBindingImpl extends FragmentAtmDemoGetCoinsRecordLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363219, 1);
        sViewsWithIds.put(2131363273, 2);
        sViewsWithIds.put(2131362687, 3);
        sViewsWithIds.put(2131363813, 4);
        sViewsWithIds.put(2131364267, 5);
        // This key is an R.id constant rather than a literal. It is still an int resource id and
        // fills slot 6 like the literal entries around it.
        sViewsWithIds.put(com.gallazo.app.R.id.iv_left, 6); // dateHeader: the month picker the click handler checks
        sViewsWithIds.put(2131363720, 7);
        sViewsWithIds.put(2131363267, 8);
    }

    public FragmentAtmDemoGetCoinsRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight ids in slots 1 to 8 plus the root in slot 0 give the length of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAtmDemoGetCoinsRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order. Slot 6, the R.id.iv_left view, is passed first and
        // must be a MyRelativeLayout. Slot 1 is passed as the SmartRefreshLayout and slot 2 as the
        // MyRecyclerView. A view of another class in any of these slots throws ClassCastException
        // here.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[6]
            , (NestedScrollView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (MyRecyclerView) bindings[2]
            , (MyTextView) bindings[7]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[5]
            );
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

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
    public long mDirtyFlags = 0xffffffffffffffffL;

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
