package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.tool.VerificationCodeInputView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding whose root holds one included layout at slot 1. The remaining views are mapped by id
 * from slot 2 on.
 */
public final class ActivityNewCheckOtpLayoutBindingImpl extends ActivityNewCheckOtpLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includeInfo;
    static {
        // 19 slots, matching the count passed to mapBindings.
        includeInfo = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the root (slot 0) and fills slot 1, so viewIdMap starts at 2.
        includeInfo.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { R.layout.back_white_head_layout});
    }

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 0 and 1 are taken by the root and the include, hence the start at 2.
        viewIdMap.put(R.id.iv_icon, 2);
        viewIdMap.put(R.id.tv_account_desc, 3);
        viewIdMap.put(R.id.tv_hint_digits_otp, 4);
        viewIdMap.put(R.id.tv_account, 5);
        viewIdMap.put(R.id.otp_code, 6);
        viewIdMap.put(R.id.tv_error_msg, 7);
        viewIdMap.put(R.id.tv_wait_time_title, 8);
        viewIdMap.put(R.id.tv_wait_time, 9);
        viewIdMap.put(R.id.tv_resend_otp, 10);
        viewIdMap.put(R.id.iV_resend_loading, 11);
        viewIdMap.put(R.id.tv_max_num_desc, 12);
        viewIdMap.put(R.id.tv_sent_times, 13);
        viewIdMap.put(R.id.layout_email_des, 14);
        viewIdMap.put(R.id.tv_switch_method, 15);
        viewIdMap.put(R.id.layout_anim, 16);
        viewIdMap.put(R.id.lav_anim, 17);
        viewIdMap.put(R.id.load_bg, 18);
    }

    public ActivityNewCheckOtpLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 slots: root, include, and ids at slots 2 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includeInfo, viewIdMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private ActivityNewCheckOtpLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[1] is the included binding, not a view. Slots 2 and 4 are mapped but not passed
        // on.
        super(bindingComponent, view, (MyImageView) bindings[11], (LottieAnimationView) bindings[17],
                (MyRelativeLayout) bindings[16], (MyLinearLayout) bindings[14], (MyRelativeLayout) bindings[18],
                (VerificationCodeInputView) bindings[6], (MyTextView) bindings[5], (MyTextView) bindings[3],
                (MyTextView) bindings[7], (MyTextView) bindings[12], (MyTextView) bindings[10],
                (MyTextView) bindings[13], (MyTextView) bindings[15], (MyTextView) bindings[9],
                (MyTextView) bindings[8], (BackWhiteHeadLayoutBinding) bindings[1]);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Sets the included binding's t to this, only when the include is present.
        ViewDataBinding binding = this.backHeadBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the included binding is processed.
            dirtyFlags = 0;
        }
        executeBindingsOn(backHeadBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (backHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reports pending, so 2 behaves like the 1 used elsewhere.
            dirtyFlags = 2;
        }
        // The included binding is invalidated first, then one rebind is requested for this
        // binding.
        backHeadBinding.invalidateAll();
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
