package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for the login form, with no includes and fifteen id-mapped views.
 */
public final class LayoutLoginOtpFragmentBindingImpl extends LayoutLoginOtpFragmentBinding  {
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        // Indexes 1 to 15 must be unique. Together with the root at 0 they fill the sixteen slots.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.view_login_email_input, 1);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_error_email, 2);
        VIEW_IDS.put(com.gallazo.app.R.id.view_login_pwd_input, 3);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_error_pwd, 4);
        VIEW_IDS.put(com.gallazo.app.R.id.view_login_agreement, 5);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_login_error_msg, 6);
        VIEW_IDS.put(com.gallazo.app.R.id.view_login_reset, 7);
        VIEW_IDS.put(com.gallazo.app.R.id.layout_button, 8);
        VIEW_IDS.put(com.gallazo.app.R.id.view_login_submit, 9);
        VIEW_IDS.put(com.gallazo.app.R.id.view_login_to_register, 10);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_other_method, 11);
        VIEW_IDS.put(com.gallazo.app.R.id.view_google_btn, 12);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_google_type, 13);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_last_used, 14);
        VIEW_IDS.put(com.gallazo.app.R.id.recycle_email, 15);
    }
    public long mDirtyFlags = -1L;

    public LayoutLoginOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must exceed every index in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16
            , null, VIEW_IDS));
    }
    private LayoutLoginOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the layout types. Slot 1 must be an ImaInputView and slot 3 an
        // ImaInputPasswordView, otherwise construction throws ClassCastException. Slots 5, 8, 11
        // and 13 are mapped but not passed on.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[15]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            , (com.gallazo.baselib.view.ImaTextView) bindings[14]
            , (com.gallazo.baselib.view.ImaTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[12]
            , (com.gallazo.baselib.view.ImaInputView) bindings[1]
            , (com.gallazo.baselib.view.ImaInputPasswordView) bindings[3]
            , (com.gallazo.baselib.view.ImaTextView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[9]
            , (com.gallazo.baselib.view.ImaTextView) bindings[10]
            );
        com.gallazo.baselib.view.custom.MyLinearLayout v0 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0];
        // Clears the root view's plain tag after mapping.
        v0.setTag(null);
        // Lets later lookups on the root view find this binding.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty and schedules one rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so execution only resets the flags.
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
