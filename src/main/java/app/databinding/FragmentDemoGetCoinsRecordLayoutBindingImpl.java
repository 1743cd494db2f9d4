package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDemoGetCoinsRecordLayoutBindingImpl extends FragmentDemoGetCoinsRecordLayoutBinding {
    
    public static final SparseIntArray viewIdMap;
    
    static {
        // Slot 0 is the root; these ids fill slots 1 to 9, hence the array size of 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_date, 1);
        viewIdMap.put(R.id.tv_date, 2);
        viewIdMap.put(R.id.vv_split, 3);
        viewIdMap.put(R.id.refresh, 4);
        viewIdMap.put(R.id.rlv, 5);
        viewIdMap.put(R.id.layout_error, 6);
        viewIdMap.put(R.id.tv_error_msg, 7);
        viewIdMap.put(R.id.tv_retry, 8);
        viewIdMap.put(R.id.rlt_error, 9);
    }

    public FragmentDemoGetCoinsRecordLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View layoutDate) {
        this(bindingComponent, layoutDate, mapBindings(bindingComponent, layoutDate, 10, null, viewIdMap));
    }

    private FragmentDemoGetCoinsRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View layoutDate,
            Object[] bindings) {
        // Order is set by the superclass parameters: slot 6 comes second. Slots 7 and 8 are both
        // ImaTextView, so swapping them still compiles.
        super(bindingComponent, layoutDate, (MyRelativeLayout) bindings[1], 
                (NestedScrollView) bindings[6],
                (SmartRefreshLayout) bindings[4],
                (MyRecyclerView) bindings[5],
                (MyTextView) bindings[2], (ImaTextView) bindings[7],
                (ImaTextView) bindings[8]);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(layoutDate);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit used; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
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

    /**
     * No variables exist: any id is accepted, nothing is stored, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
