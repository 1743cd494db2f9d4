/*
 * Binds a popup layout of fifteen custom views to array slots found by resource id, and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill a 16-slot array from
 * sViewsWithIds. The private constructor then reads the slots, clears the root's tag, registers
 * itself on the root and marks itself dirty. Nothing is written into the views, so executeBindings
 * only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.appsflyer.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public final class AmountPopupBinding extends PlainBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 belongs to the root,
     * so the values run 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only this id is resolved through the imported R class, while the others name
        // com.gallazo.app.R in full. Changing the import therefore changes this lookup alone.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(com.gallazo.app.R.id.img1, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.txt_amount, 3);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_round, 4);
        sViewsWithIds.put(com.gallazo.app.R.id.arrow, 5);
        sViewsWithIds.put(com.gallazo.app.R.id.img2, 6);
        sViewsWithIds.put(com.gallazo.app.R.id.txt_amount_2, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_round_2, 8);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_currency, 9);
        sViewsWithIds.put(com.gallazo.app.R.id.arrow_2, 10);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_content, 11);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_desc, 12);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_know, 13);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_arrow_white, 14);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_close, 15);
    }

    public AmountPopupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped ids plus the root slot, and null passes no included layouts; an id
        // added with slot 16 would need this count raised to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AmountPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each index must match the number put for that id in the static block, e.g. R.id.arrow
        // maps to 5 and is read from bindings[5]; if the two drift apart, the cast meets a
        // different view type or an empty slot.
        final MyImageView arrow = (MyImageView) bindings[5];
        final MyImageView arrow2 = (MyImageView) bindings[10];
        final MyImageView img1 = (MyImageView) bindings[2];
        final MyImageView img2 = (MyImageView) bindings[6];
        final MyImageView ivArrowWhite = (MyImageView) bindings[14];
        final MyImageView ivClose = (MyImageView) bindings[15];
        final MyImageView ivRound = (MyImageView) bindings[4];
        final MyImageView ivRound2 = (MyImageView) bindings[8];
        final MyConstraintLayout layout = (MyConstraintLayout) bindings[1];
        final MyTextView tvContent = (MyTextView) bindings[11];
        final MyTextView tvCurrency = (MyTextView) bindings[9];
        final MyTextView tvDesc = (MyTextView) bindings[12];
        final MyTextView tvKnow = (MyTextView) bindings[13];
        final MyTextView txtAmount = (MyTextView) bindings[3];
        final MyTextView txtAmount2 = (MyTextView) bindings[7];

        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding id so the binding can be fetched back from its root view.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1. With no includes, there is nothing to forward before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also touch;
        // requestRebind is called only after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags are 0x1, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Every bit is set at first, and the constructor's call to invalidateAll() reduces it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
