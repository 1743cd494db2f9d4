package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Concrete binding for the reset-password layout, with the back header layout included as a child
 * binding.
 */
public final class ActivityResetPwdLayoutBindingImpl extends ActivityResetPwdLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 0 is the root, slot 1 the included header, and slots 2 to 11 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under view 0 and fills slot 1 with the header's own binding, which the
        // constructor casts to BackWhiteHeadLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        // Each id's slot must match the index cast in the constructor below. Slot 1 is absent here
        // because the include already uses it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.view_pwd_input, 4);
        sViewsWithIds.put(R.id.tv_error_des, 5);
        sViewsWithIds.put(R.id.view_pwd_input_confirm, 6);
        sViewsWithIds.put(R.id.tv_confirm_error_des, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.lottie_loading, 9);
        sViewsWithIds.put(R.id.linear_success, 10);
        sViewsWithIds.put(R.id.tv_back_login, 11);
    }
    public long dirtyFlags = -1L;

    public ActivityResetPwdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityResetPwdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyRelativeLayout) bindings[2]
            , (MyLinearLayout) bindings[10]
            , (LottieAnimationView) bindings[9]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[5]
            , (ImaInputPasswordView) bindings[4]
            , (ImaInputPasswordView) bindings[6]
            , (BackWhiteHeadLayoutBinding) bindings[1]
        );
        ((MyLinearLayout) bindings[0]).setTag((Object) null);
        // the included header binding is contained in this one
        final ViewDataBinding childBinding;
        childBinding = (this.backHead);
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding is marked dirty and the header is invalidated as well, so both are
            // rebound on the next pass.
            dirtyFlags = 2L;
        }
        backHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header keeps this binding reporting pending work even when its own flags are
        // clear.
        if (backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the header is bound, so an invalidation
            // raised during that call stays recorded.
            dirtyFlags = 0L;
        }
        executeBindingsOn(backHead);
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
