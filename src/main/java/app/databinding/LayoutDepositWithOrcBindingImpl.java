package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class LayoutDepositWithOrcBindingImpl extends LayoutDepositWithOrcBinding {

    /**
     * Slots 1 to 12; slot 0 is the root constraint layout.
     */
    public final static SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollview, 1);
        VIEW_IDS.put(R.id.iv_mins, 2);
        VIEW_IDS.put(R.id.iv_secs, 3);
        VIEW_IDS.put(R.id.tv_mins, 4);
        VIEW_IDS.put(R.id.tv_secs, 5);
        VIEW_IDS.put(R.id.tv_amount, 6);
        VIEW_IDS.put(R.id.cl_qrcode, 7);
        VIEW_IDS.put(R.id.iv_item, 8);
        VIEW_IDS.put(R.id.iv_qrcode, 9);
        VIEW_IDS.put(R.id.img_url, 10);
        VIEW_IDS.put(R.id.layout_qrcode_error, 11);
        VIEW_IDS.put(R.id.tv_download_qrcode, 12);
    }

    public LayoutDepositWithOrcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 must stay one larger than the highest id slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base binding.
    private LayoutDepositWithOrcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the base constructor, not by slot: cl_qrcode (7) comes first, then img_url,
        // iv_item and iv_qrcode (10, 8, 9).
        super(bindingComponent, root,
                (MyConstraintLayout) bindings[7],
                (MyImageView) bindings[10],
                (MyImageView) bindings[8],
                (MyImageView) bindings[9],
                (MyLinearLayout) bindings[11],
                (MyTextView) bindings[6],
                (MyTextView) bindings[12],
                (MyTextView) bindings[4],
                (MyTextView) bindings[5]);
        ((MyConstraintLayout) bindings[0]).setTag( null);
        // Stores this binding on the root after the root's own tag is cleared.
        root.setTag(R.id.dataBinding, this );
        // invalidateAll() runs only after every field is assigned, so whatever it sets off sees a complete
        // binding.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        // Flag changes happen under the monitor so i() never reads a partly written long.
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
