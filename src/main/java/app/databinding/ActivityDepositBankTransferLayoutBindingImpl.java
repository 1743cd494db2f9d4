package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binds the receipt layout in 46 slots: the root at slot 0, the included head binding at slot 1,
 * and forty-four id-mapped views at slots 2 to 45.
 */
public final class ActivityDepositBankTransferLayoutBindingImpl extends ActivityDepositBankTransferLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 46 must equal the count passed to mapBindings below. Adding a view means
        // raising both numbers and giving the view the next free slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The view at slot 0 contains the back_white_head_layout include, and that include's
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"},
            new int[] {1}, new int[] {R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below 46. Each one is the index that the constructor
        // later reads from the bindings array.
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.layout_center_line, 3);
        sViewsWithIds.put(R.id.layout_amount, 4);
        sViewsWithIds.put(R.id.tv_amount_title, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.view_2, 7);
        sViewsWithIds.put(R.id.tv_step_1_des, 8);
        sViewsWithIds.put(R.id.layout_recipient_account_no, 9);
        sViewsWithIds.put(R.id.tv_recipient_account_no_title, 10);
        sViewsWithIds.put(R.id.tv_recipient_account_no, 11);
        sViewsWithIds.put(R.id.tv_copy_account_no, 12);
        sViewsWithIds.put(R.id.tv_recipient_account_line, 13);
        sViewsWithIds.put(R.id.layout_recipient_name, 14);
        sViewsWithIds.put(R.id.tv_recipient_name_title, 15);
        sViewsWithIds.put(R.id.tv_recipient_name, 16);
        sViewsWithIds.put(R.id.tv_copy_name, 17);
        sViewsWithIds.put(R.id.tv_recipient_name_line, 18);
        sViewsWithIds.put(R.id.layout_recipient_bank, 19);
        sViewsWithIds.put(R.id.tv_recipient_bank_title, 20);
        sViewsWithIds.put(R.id.tv_recipient_bank, 21);
        sViewsWithIds.put(R.id.tv_copy_bank, 22);
        sViewsWithIds.put(R.id.tv_recipient_bank_line, 23);
        sViewsWithIds.put(R.id.layout_recipient_ifsc, 24);
        sViewsWithIds.put(R.id.tv_recipient_ifsc_title, 25);
        sViewsWithIds.put(R.id.tv_recipient_ifsc, 26);
        sViewsWithIds.put(R.id.tv_copy_ifsc, 27);
        sViewsWithIds.put(R.id.tv_recipient_ifsc_line, 28);
        sViewsWithIds.put(R.id.view_copy_space, 29);
        sViewsWithIds.put(R.id.view_3, 30);
        sViewsWithIds.put(R.id.tv_step_2_des, 31);
        sViewsWithIds.put(R.id.layout_img_area, 32);
        sViewsWithIds.put(R.id.layout_upload, 33);
        sViewsWithIds.put(R.id.layout_selected, 34);
        sViewsWithIds.put(R.id.img_selected, 35);
        sViewsWithIds.put(R.id.img_close, 36);
        sViewsWithIds.put(R.id.tv_click_edit_img, 37);
        sViewsWithIds.put(R.id.view_click_line, 38);
        sViewsWithIds.put(R.id.tv_examples, 39);
        sViewsWithIds.put(R.id.tv_tips, 40);
        sViewsWithIds.put(R.id.view_example_space, 41);
        sViewsWithIds.put(R.id.view_bottom, 42);
        sViewsWithIds.put(R.id.tv_submit, 43);
        sViewsWithIds.put(R.id.layout_loading, 44);
        sViewsWithIds.put(R.id.view_success, 45);
    }

    public ActivityDepositBankTransferLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots whose view is not found in the inflated layout are left null in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivityDepositBankTransferLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, otherwise construction fails
        // with ClassCastException.
        // The separator lines are image views in the layout, so they are cast to MyImageView
        // despite the tv prefix.
        // Arguments must follow the superclass parameter order. Slot 45 is a ViewStub, so it is
        // wrapped in a ViewStubProxy that allows it to be inflated later.
        super(bindingComponent, root, (MyImageView) bindings[36], (MyImageView) bindings[35], (BackWhiteHeadLayoutBinding) bindings[1], (MyRelativeLayout) bindings[44], (MyConstraintLayout) bindings[34],
                (MyLinearLayout) bindings[33], (MyTextView) bindings[6], (MyTextView) bindings[37], (MyTextView) bindings[12], (MyTextView) bindings[22], (MyTextView) bindings[27], (MyTextView) bindings[17],
                (MyTextView) bindings[11], (MyTextView) bindings[21], (MyTextView) bindings[26], (MyTextView) bindings[16], (MyTextView) bindings[8], (MyTextView) bindings[43],
                (MyTextView) bindings[40], new ViewStubProxy((ViewStub) bindings[45]));
        final MyLinearLayout layoutAmount = (MyLinearLayout) bindings[4];
        final MyLinearLayout layoutCenterLine = (MyLinearLayout) bindings[3];
        final MyConstraintLayout layoutImgArea = (MyConstraintLayout) bindings[32];
        final MyConstraintLayout layoutRecipientAccountNo = (MyConstraintLayout) bindings[9];
        final MyConstraintLayout layoutRecipientBank = (MyConstraintLayout) bindings[19];
        final MyConstraintLayout layoutRecipientIfsc = (MyConstraintLayout) bindings[24];
        final MyConstraintLayout layoutRecipientName = (MyConstraintLayout) bindings[14];
        final MyTextView tvAmountTitle = (MyTextView) bindings[5];
        final MyTextView tvExamples = (MyTextView) bindings[39];
        final MyImageView tvRecipientAccountLine = (MyImageView) bindings[13];
        final MyTextView tvRecipientAccountNoTitle = (MyTextView) bindings[10];
        final MyImageView tvRecipientBankLine = (MyImageView) bindings[23];
        final MyTextView tvRecipientBankTitle = (MyTextView) bindings[20];
        final MyImageView tvRecipientIfscLine = (MyImageView) bindings[28];
        final MyTextView tvRecipientIfscTitle = (MyTextView) bindings[25];
        final MyImageView tvRecipientNameLine = (MyImageView) bindings[18];
        final MyTextView tvRecipientNameTitle = (MyTextView) bindings[15];
        final MyTextView tvStep2Des = (MyTextView) bindings[31];
        final MyView view1 = (MyView) bindings[2];
        final MyView view2 = (MyView) bindings[7];
        final MyView view3 = (MyView) bindings[30];
        final MyView viewBottom = (MyView) bindings[42];
        final MyView viewClickLine = (MyView) bindings[38];
        final MyView viewCopySpace = (MyView) bindings[29];
        final MyView viewExampleSpace = (MyView) bindings[41];

        // register this binding as the container of the included head layout
        ViewDataBinding includedBar = this.includedBar;
        if (includedBar != null) {
            setContainedBinding(includedBar);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // the view stub proxy keeps a reference to its containing binding
        includedFooter.setContainingBinding(this);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding return this
        // binding for that view.
        root.setTag(R.id.dataBinding, this);
        // This call comes last, after every field and tag has been set.
        invalidateAll();
    }

    /**
     * Replaces all flags with the single bit 0x2, then makes the same call on the included head
     * binding before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included head binding has flags pending. The child is
     * queried outside this lock, so the two locks are never held at the same time.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags, then calls f() on the head binding. It also calls f() on
     * includedFooter.getBinding(), but only when that is non-null.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedBar);
        ViewDataBinding stubBinding = includedFooter.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    /**
     * Starts with every bit set. Field initializers run after super() returns, so during the
     * superclass constructor this reads 0. The constructor's call to invalidateAll() then replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
