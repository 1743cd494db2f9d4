package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 13 ids fill
 * slots 1 to 13.
 */
public final class FragmentLeverBindingImpl extends FragmentLeverBinding {

    public final static SparseIntArray VIEW_IDS;

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_tag, 1);
        VIEW_IDS.put(R.id.layout_lever, 2);
        VIEW_IDS.put(R.id.tv_lever, 3);
        VIEW_IDS.put(R.id.tv_lever_amount, 4);
        VIEW_IDS.put(R.id.img_lever, 5);
        VIEW_IDS.put(R.id.layout_content, 6);
        VIEW_IDS.put(R.id.tv_amount, 7);
        VIEW_IDS.put(R.id.tv_position_number, 8);
        VIEW_IDS.put(R.id.tv_amount_withdrawal, 9);
        VIEW_IDS.put(R.id.tv_des_by_lever, 10);
        VIEW_IDS.put(R.id.tv_des_bellow, 11);
        VIEW_IDS.put(R.id.tv_deposit, 12);
        VIEW_IDS.put(R.id.view_bottom, 13);
    }

    public FragmentLeverBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is one slot for the root plus the 13 ids. A new id needs both a VIEW_IDS entry
        // and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base binding.
    private FragmentLeverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers in VIEW_IDS. For example, slot 5 is img_lever and slot 0
        // is the root layout.
        super(bindingComponent, root,
                (MyImageView) bindings[5],(MyLinearLayout) bindings[6],(MyRelativeLayout) bindings[0],
                (ImaTextView) bindings[7],
                (ImaTextView) bindings[9],
                (ImaTextView) bindings[12],
                (ImaTextView) bindings[11],
                (ImaTextView) bindings[10],
                (ImaTextView) bindings[3],
                (ImaTextView) bindings[4],
                (ImaTextView) bindings[8],
                (ImaTextView) bindings[1]);
        this.cardLayout.setTag( null);
        // Stores this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this );
        // Called last, once every view field is set.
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
                // Any nonzero flag counts as pending.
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
