package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

/**
 * Binding for a form with 29 mapped views plus the root in slot 0.
 */
public final class WithDrawBrazilPixViewBindingImpl extends WithDrawBrazilPixViewBinding {
    public static final SparseIntArray viewsWithIds;
    // non-zero while a rebind is pending
    public long dirtyFlags;

    static {
        // Each value is the view's slot in the array built by mapBindings. Every value must stay
        // unique and below 30, the array size passed there.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_common, 1);
        sparseIntArray.put(R.id.edit_full_name, 2);
        sparseIntArray.put(R.id.layout_name, 3);
        sparseIntArray.put(R.id.tv_name_value, 4);
        sparseIntArray.put(R.id.edit_cpf, 5);
        sparseIntArray.put(R.id.layout_cpf_parent, 6);
        sparseIntArray.put(R.id.layout_cpf, 7);
        sparseIntArray.put(R.id.tv_cpf_value, 8);
        sparseIntArray.put(R.id.et_telephone_number, 9);
        sparseIntArray.put(R.id.ll_telephone_parent, 10);
        sparseIntArray.put(R.id.layout_telephone, 11);
        sparseIntArray.put(R.id.tv_telephone_value, 12);
        sparseIntArray.put(R.id.relative_brazil_select_type_holder, 13);
        sparseIntArray.put(R.id.layout_cpf_hint, 14);
        sparseIntArray.put(R.id.tv_bank_name_hint_hint, 15);
        sparseIntArray.put(R.id.relative_brazil_select_type, 16);
        sparseIntArray.put(R.id.tv_type_hint, 17);
        sparseIntArray.put(R.id.tv_brazil_select_type, 18);
        sparseIntArray.put(R.id.iv_brazil_arrow_bank, 19);
        sparseIntArray.put(R.id.layout_number, 20);
        sparseIntArray.put(R.id.tv_pix_number, 21);
        sparseIntArray.put(R.id.edit_type_value, 22);
        sparseIntArray.put(R.id.layout_type_value, 23);
        sparseIntArray.put(R.id.tv_brazil_value, 24);
        sparseIntArray.put(R.id.layout_alert, 25);
        sparseIntArray.put(R.id.tv_alter_msg, 26);
        sparseIntArray.put(R.id.layout_key_value, 27);
        sparseIntArray.put(R.id.tv_brazil_key_value, 28);
        sparseIntArray.put(R.id.recycler_brazil_typ_list, 29);
    }

    public WithDrawBrazilPixViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 30 is the highest index (29) plus one. Adding an id means raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, null, WithDrawBrazilPixViewBindingImpl.viewsWithIds));
    }

    private WithDrawBrazilPixViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each cast must match the view class declared in the layout. A mismatch throws
        // ClassCastException when the binding is built.
        // super takes 27 views by position, and many share a type (ImaTextView, MyLinearLayout,
        // EditFlowHintView). A swapped pair compiles but binds the wrong view.
        super(bindingComponent, view, (EditFlowHintView) views[9], (ImaInputView) views[2], (EditFlowHintView) views[5], (EditFlowHintView) views[22], (MyImageView) views[19], (MyLinearLayout) views[25], (MyLinearLayout) views[7], (MyLinearLayout) views[6], (MyLinearLayout) views[27], (MyLinearLayout) views[3], (MyLinearLayout) views[20], (MyLinearLayout) views[11], (MyLinearLayout) views[23], (MyConstraintLayout) views[16], (MyRecyclerView) views[29], (MyConstraintLayout) views[0], (ImaTextView) views[26], (ImaTextView) views[28], (ImaTextView) views[18], (ImaTextView) views[24], (ImaTextView) views[8], (ImaTextView) views[4], (ImaTextView) views[21], (ImaTextView) views[12], (ImaTextView) views[17]);
        final MyConstraintLayout myConstraintLayout = (MyConstraintLayout) views[1];
        final MyConstraintLayout myConstraintLayout2 = (MyConstraintLayout) views[14];
        final MyLinearLayout myLinearLayout9 = (MyLinearLayout) views[10];
        final MyConstraintLayout myConstraintLayout5 = (MyConstraintLayout) views[13];
        final ImaTextView imaTextView2 = (ImaTextView) views[15];
        // -1 marks every bit dirty until the first rebind clears it.
        this.dirtyFlags = -1L;
        // Clears the root's tag once the binding is built, before this binding is stored under its
        // own tag key.
        this.layoutRoot.setTag(null);
        // Lookups by R.id.dataBinding on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so that i() sees it from any thread. requestRebind() is called outside the
            // lock.
            this.dirtyFlags = 1L;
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
