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
public final class BankFormBinding extends PixFormBinding {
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

    public BankFormBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 30 is the highest index (29) plus one. Adding an id means raising this count.
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 30, null, BankFormBinding.viewsWithIds);
        // Each cast must match the view class declared in the layout. A mismatch throws
        // ClassCastException when the binding is built.
        final EditFlowHintView editFlowHintView = (EditFlowHintView) views[5];
        final ImaInputView imaInputView = (ImaInputView) views[2];
        final EditFlowHintView editFlowHintView2 = (EditFlowHintView) views[22];
        final EditFlowHintView editFlowHintView3 = (EditFlowHintView) views[9];
        final MyImageView imageView = (MyImageView) views[19];
        final MyLinearLayout myLinearLayout = (MyLinearLayout) views[25];
        final MyConstraintLayout myConstraintLayout = (MyConstraintLayout) views[1];
        final MyLinearLayout myLinearLayout2 = (MyLinearLayout) views[7];
        final MyConstraintLayout myConstraintLayout2 = (MyConstraintLayout) views[14];
        final MyLinearLayout myLinearLayout3 = (MyLinearLayout) views[6];
        final MyLinearLayout myLinearLayout4 = (MyLinearLayout) views[27];
        final MyLinearLayout myLinearLayout5 = (MyLinearLayout) views[3];
        final MyLinearLayout myLinearLayout6 = (MyLinearLayout) views[20];
        final MyLinearLayout myLinearLayout7 = (MyLinearLayout) views[11];
        final MyLinearLayout myLinearLayout8 = (MyLinearLayout) views[23];
        final MyLinearLayout myLinearLayout9 = (MyLinearLayout) views[10];
        final MyConstraintLayout myConstraintLayout3 = (MyConstraintLayout) views[0];
        final MyRecyclerView myRecyclerView = (MyRecyclerView) views[29];
        final MyConstraintLayout myConstraintLayout4 = (MyConstraintLayout) views[16];
        final MyConstraintLayout myConstraintLayout5 = (MyConstraintLayout) views[13];
        final ImaTextView imaTextView = (ImaTextView) views[26];
        final ImaTextView imaTextView2 = (ImaTextView) views[15];
        final ImaTextView imaTextView3 = (ImaTextView) views[28];
        final ImaTextView imaTextView4 = (ImaTextView) views[18];
        final ImaTextView imaTextView5 = (ImaTextView) views[24];
        final ImaTextView imaTextView6 = (ImaTextView) views[8];
        final ImaTextView imaTextView7 = (ImaTextView) views[4];
        final ImaTextView imaTextView8 = (ImaTextView) views[21];
        final ImaTextView imaTextView9 = (ImaTextView) views[12];
        final ImaTextView imaTextView10 = (ImaTextView) views[17];
        // super takes 27 views by position, and many share a type (ImaTextView, MyLinearLayout,
        // EditFlowHintView). A swapped pair compiles but binds the wrong view.
        super(bindingComponent, view, editFlowHintView, imaInputView, editFlowHintView2, editFlowHintView3, imageView, myLinearLayout, myLinearLayout2, myLinearLayout3, myLinearLayout4, myLinearLayout5, myLinearLayout6, myLinearLayout7, myLinearLayout8, myConstraintLayout3, myRecyclerView, myConstraintLayout4, imaTextView, imaTextView3, imaTextView4, imaTextView5, imaTextView6, imaTextView7, imaTextView8, imaTextView9, imaTextView10);
        // -1 marks every bit dirty until the first rebind clears it.
        this.dirtyFlags = -1L;
        // Clears the root's tag once the binding is built, before this binding is stored under its
        // own tag key.
        this.rootLayout.setTag(null);
        // Lookups by R.id.dataBinding on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Set under the lock so that i() sees it from any thread. n() is called outside the
            // lock.
            this.dirtyFlags = 1L;
        }
        this.n();
    }
}
