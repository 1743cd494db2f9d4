package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class ActivityTradeHistoryLayoutBindingImpl extends ActivityTradeHistoryLayoutBinding {
    
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    public static final SparseIntArray viewIdMap;
    
    static {
        // 12 matches the bindings array size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The head layout included inside the root (slot 0) is bound into slot 1, which becomes
        // titleBar.
        includedLayouts.setIncludes(0,
        new String[] { "back_white_head_layout" },
        new int[] { 1 },
        new int[] { R.layout.back_white_head_layout });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_date, 2);
        viewIdMap.put(R.id.tv_date, 3);
        viewIdMap.put(R.id.rlt_head_radio, 4);
        viewIdMap.put(R.id.rb_all, 5);
        viewIdMap.put(R.id.rb_profit, 6);
        viewIdMap.put(R.id.rb_loss, 7);
        viewIdMap.put(R.id.vv_split, 8);
        viewIdMap.put(R.id.frame_container, 9);
        viewIdMap.put(R.id.layout_socket_net, 10);
        viewIdMap.put(R.id.layout_loading, 11);
    }

    public ActivityTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View layoutDate) {
        this(bindingComponent, layoutDate, mapBindings(bindingComponent, layoutDate, 12, includedLayouts, viewIdMap));
    }

    private ActivityTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View layoutDate,
            Object[] bindings) {
        // Slot 10 is a raw ViewStub and is wrapped here. Radio buttons are passed as slots 5, 7, 6
        // to match the superclass order, not slot order.
        super(bindingComponent, layoutDate, (MyRelativeLayout) bindings[2],
                new ViewStubProxy((ViewStub) bindings[10]),
                (BackWhiteHeadLayoutBinding) bindings[1],
                (MyRadioButton) bindings[5],
                (MyRadioButton) bindings[7],
                (MyRadioButton) bindings[6],
                (MyRelativeLayout) bindings[0],
                (MyRadioGroup) bindings[4],
                (MyTextView) bindings[3]);
        // Lets the stub's binding, once inflated, be attached to this parent binding.
        this.stubView.setContainingBinding(this);
        
        // Registers the included head binding as a child of this one.
        setContainedBinding(this.titleBar);
        this.netErrorLayout.setTag(null);
        setRootTag(layoutDate);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation cascades to the included head so both rebind together.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
        executeBindingsOn(titleBar);
        // getBinding is null until the stub is inflated, so the inflated layout is only rebound
        // after that.
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
