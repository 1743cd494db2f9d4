/*
 * Binds the change-password form layout to typed view references, with no bound variables, so its
 * runtime work is only tracking dirty state and passing rebinds on to the included back-header
 * binding. The static tables tell mapBindings which slot each view lands in, and the private
 * constructor casts those slots into the fields the parent class holds. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own flag and then on the
 * header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class ChangePasswordBinding extends PasswordFormBinding2 {

    /**
     * Sized to the 16 binding slots; only the root at slot 0 has an include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps each view id to its slot in the bindings array; slots 2 through 15 must match the casts
     * in the private constructor, so adding a view means updating both.
     */
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The header is included under the root (index 0) and lands in slot 1, which the
        // constructor casts to BackWhiteHeadLayoutBinding.
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_account_change_pwd_des, 2);
        viewIds.put(R.id.tv_edit_current_title, 3);
        viewIds.put(R.id.view_current_pwd_input, 4);
        viewIds.put(R.id.tv_error_current_pwd, 5);
        viewIds.put(R.id.tv_edit_new_pwd_title, 6);
        viewIds.put(R.id.view_new_pwd_input, 7);
        viewIds.put(R.id.tv_error_new_pwd, 8);
        viewIds.put(R.id.tv_edit_confirm_pwd_title, 9);
        viewIds.put(R.id.view_confirm_pwd_input, 10);
        viewIds.put(R.id.tv_error_confirm_pwd, 11);
        viewIds.put(R.id.tv_confirm, 12);
        viewIds.put(R.id.lottie_button, 13);
        viewIds.put(R.id.tv_forgot_pwd, 14);
        viewIds.put(R.id.layout_loading, 15);
    }

    public long mDirtyFlags;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Scans the view tree once into a 16-slot array, then hands that array to the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, viewIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MyRelativeLayout) bindings[15], (BackWhiteHeadLayoutBinding) bindings[1], (LottieAnimationView) bindings[13], (MyTextView) bindings[12], (ImaTextView) bindings[11], (ImaTextView) bindings[5], (ImaTextView) bindings[8], (MyTextView) bindings[14], (ImaInputPasswordView) bindings[10], (ImaInputPasswordView) bindings[4], (ImaInputPasswordView) bindings[7]);
        this.mDirtyFlags = -1L;
        // link the included header binding back to this binding
        if (this.backHead != null) {
            setContainedBinding(this.backHead);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock; with no variables of its own, the only binding
            // work is the header's.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.backHead);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (this.backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here makes hasPendingBindings report true until executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }
        this.backHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
