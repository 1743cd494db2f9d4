package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the login form. View ids are resolved once and passed to LayoutRegisterOtpFragmentBinding, and a
 * rebind only clears the dirty flag.
 */
public final class LayoutRegisterOtpFragmentBindingImpl extends LayoutRegisterOtpFragmentBinding {

    /**
     * Maps view ids to slots. The 14 passed to mapBindings is these 13 ids plus the root at slot
     * 0.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_input, 1);
        viewIds.put(R.id.view_email_input, 2);
        viewIds.put(R.id.tv_error_email, 3);
        viewIds.put(R.id.view_pwd_input, 4);
        viewIds.put(R.id.tv_error_pwd, 5);
        viewIds.put(R.id.layout_button, 6);
        viewIds.put(R.id.view_submit, 7);
        viewIds.put(R.id.view_register_to_login, 8);
        viewIds.put(R.id.tv_other_method, 9);
        viewIds.put(R.id.view_google_btn, 10);
        viewIds.put(R.id.tv_google_type, 11);
        viewIds.put(R.id.tv_last_used, 12);
        viewIds.put(R.id.recycle_email, 13);
    }

    public LayoutRegisterOtpFragmentBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private LayoutRegisterOtpFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments are positional and some share a type: slots 3 (tv_error_email) and 5
        // (tv_error_pwd) are both MyTextView. Slot 10 (view_google_btn) is cast to MyLinearLayout
        // and slot 8 to ImaTextView. The layout must declare those types, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (MyRecyclerView) bindings[13],
                (MyTextView) bindings[3], (MyTextView) bindings[5], (ImaInputView) bindings[2],
                (MyLinearLayout) bindings[10], (ImaInputPasswordView) bindings[4], (ImaTextView) bindings[8],
                        (MyTextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag and schedules the first rebind, so it must come after every field
        // is assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as every other read and write of the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
