package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;

public final class FragmentTradeListLayoutBindingImpl extends FragmentTradeListLayoutBinding {

    public final static SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.radio_group, 1);
        VIEW_IDS.put(R.id.rb_real, 2);
        VIEW_IDS.put(R.id.rb_demo, 3);
        VIEW_IDS.put(R.id.frame_container, 4);
    }

    public FragmentTradeListLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root in slot 0 plus radio_group, rb_real, rb_demo and frame_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base binding.
    private FragmentTradeListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rb_demo (slot 3) is passed before rb_real (slot 2). Swapping them would still compile
        // but bind each field to the other button.
        super(bindingComponent, root,
                (MyRadioGroup) bindings[1],(MyRadioButton) bindings[3],
                (MyRadioButton) bindings[2]);
        ((MyLinearLayout) bindings[0]).setTag( null);
        // The root layout's tag is cleared before this binding is stored on the root.
        root.setTag(R.id.dataBinding, this );
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
            return true;
        }
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
