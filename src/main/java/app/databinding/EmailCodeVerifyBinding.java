/*
 * Binds the email code verification screen: an included back-arrow header, a code entry field,
 * description and error texts, and a confirm text with a Lottie loader and a send-OTP text, all
 * handed to QrCodeBinding. This binding owns a nested header binding, so executeBindings,
 * hasPendingBindings and invalidateAll each forward to headerBinding. The constructor registers
 * the header through setContainedBinding before it calls invalidateAll, which calls into
 * headerBinding.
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
import com.gallazo.baselib.view.ImaCodeView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class EmailCodeVerifyBinding extends QrCodeBinding {

    /**
     * Eleven slots: 0 is the root MyLinearLayout, 1 is the included header, and 2 to 10 are the
     * views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Declares that view slot 0 includes the back_white_head_layout layout and that its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.tv_email_value, 4);
        sViewsWithIds.put(R.id.tv_des_content, 5);
        sViewsWithIds.put(R.id.code_editText, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.lottie_loading, 9);
        sViewsWithIds.put(R.id.tv_send_otp, 10);
    }

    public EmailCodeVerifyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EmailCodeVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImaCodeView) bindings[6], (MyRelativeLayout) bindings[2],
                (LottieAnimationView) bindings[9], (ImaTextView) bindings[8], (ImaTextView) bindings[5],
                (ImaTextView) bindings[4], (ImaTextView) bindings[7], (ImaTextView) bindings[10],
                (BackWhiteHeadLayoutBinding) bindings[1]);
        // Cast but not kept by the base binding
        final ImaTextView tvDes = (ImaTextView) bindings[3];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Mark this binding as the container of the included header
        final ViewDataBinding binding = this.headerBinding;
        if (binding != null) {
            // Records this binding as the header's containing binding, so the header is treated as
            // part of this one.
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs any pending work in the header after this binding's own flag has been cleared.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When no local work is pending, the answer depends on whether the header still has
        // pending work.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses the value 2 rather than 1; hasPendingBindings counts any nonzero
            // value as pending.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the header as well means both bindings are rebuilt on the next pass.
        this.headerBinding.invalidateAll();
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
