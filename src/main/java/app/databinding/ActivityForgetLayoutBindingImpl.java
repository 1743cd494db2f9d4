package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class ActivityForgetLayoutBindingImpl extends ActivityForgetLayoutBinding {

    /**
     * Twelve entries, matching the binding count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // The back_white_head_layout include sits inside slot 0, the root. Its binding fills slot
        // 1, which the constructor casts to BackWhiteHeadLayoutBinding.
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.forget_scroll, 2);
        viewIdMap.put(R.id.layout_parent, 3);
        viewIdMap.put(R.id.tv_des, 4);
        viewIdMap.put(R.id.input_email_view, 5);
        viewIdMap.put(R.id.tv_error, 6);
        viewIdMap.put(R.id.tv_send_otp, 7);
        viewIdMap.put(R.id.lottie_loading, 8);
        viewIdMap.put(R.id.view_change_account_type, 9);
        viewIdMap.put(R.id.recycle_email, 10);
        viewIdMap.put(R.id.layout_container, 11);
    }

    public ActivityForgetLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    // bindings holds the mapped views and included bindings, indexed as in viewIdMap (0 is the root)
    private ActivityForgetLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bindings[5]
        // is input_email_view and bindings[11] is layout_container.
        super(bindingComponent, view, ((ImaInputView)bindings[5]), ((MyRelativeLayout)bindings[11]), ((BackWhiteHeadLayoutBinding)bindings[1]), ((LottieAnimationView)bindings[8]), ((MyRecyclerView)bindings[10]), ((ImaTextView)bindings[4]), ((ImaTextView)bindings[6]), ((ImaTextView)bindings[7]), ((ImaTextView)bindings[9]));
        if (this.backHead != null) {
            setContainedBinding(this.backHead);
        }
        ((MyRelativeLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.backHead.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marks this binding dirty, then the included head, before calling requestRebind().
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.backHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's bits, then calls f() on the included head.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.backHead);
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
