package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for a layout with 25 view slots. Slot 0 is the root view, and slots 1 to 24 come from
 * viewIdMap.
 */
public final class LayoutDepositWithBankBindingImpl extends LayoutDepositWithBankBinding {

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indices
     * read in the private constructor.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * -1 sets every bit, so a new instance counts as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollview, 1);
        viewIdMap.put(R.id.cl_language, 2);
        viewIdMap.put(R.id.iv_language, 3);
        viewIdMap.put(R.id.tv_language, 4);
        viewIdMap.put(R.id.iv_language_arrow, 5);
        viewIdMap.put(R.id.cl_safe, 6);
        viewIdMap.put(R.id.iv_safe, 7);
        viewIdMap.put(R.id.cl_bank, 8);
        viewIdMap.put(R.id.iv_bank_icon, 9);
        viewIdMap.put(R.id.iv_secs, 10);
        viewIdMap.put(R.id.tv_secs, 11);
        viewIdMap.put(R.id.iv_mins, 12);
        viewIdMap.put(R.id.tv_mins, 13);
        viewIdMap.put(R.id.iv_hours, 14);
        viewIdMap.put(R.id.tv_hours, 15);
        viewIdMap.put(R.id.v_line, 16);
        viewIdMap.put(R.id.tv_amount, 17);
        viewIdMap.put(R.id.ll_account_number, 18);
        viewIdMap.put(R.id.txt_account_number, 19);
        viewIdMap.put(R.id.tv_code, 20);
        viewIdMap.put(R.id.txt_order_no, 21);
        viewIdMap.put(R.id.tv_order_no, 22);
        viewIdMap.put(R.id.tv_copy_account_number, 23);
        viewIdMap.put(R.id.rv_list, 24);
    }

    public LayoutDepositWithBankBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 25 is the array size: the root at slot 0 plus the highest mapped slot, 24. A slot above
        // 24 needs a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIdMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private LayoutDepositWithBankBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are positional, and many share a type, so a swapped index still compiles.
        // Slots 5 to 8, 10, 12, 14, 16 and 18 are mapped but not passed on.
        super(bindingComponent, view, (MyConstraintLayout) bindings[2], (MyImageView) bindings[9],
                (MyImageView) bindings[3], (MyRecyclerView) bindings[24], (NestedScrollView) bindings[1],
                (MyTextView) bindings[17], (MyTextView) bindings[20], (MyTextView) bindings[23],
                (MyTextView) bindings[15], (MyTextView) bindings[4], (MyTextView) bindings[13],
                (MyTextView) bindings[22], (MyTextView) bindings[11], (MyTextView) bindings[19],
                (MyTextView) bindings[21]);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, after the root's own tag
        // has been cleared.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
