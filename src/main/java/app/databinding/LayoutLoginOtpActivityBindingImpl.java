package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.ImaNoScrollViewPager;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Login screen with tabs and an included web header in slot 1; views with ids fill slots 2..10.
 */
public final class LayoutLoginOtpActivityBindingImpl extends LayoutLoginOtpActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    static {
        // Sized 11 to match the binding count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root (index 0) and fills slot 1, which the constructor casts
        // to BackWhiteHeadWebLayoutBinding.
        includedLayouts.setIncludes(0, new String[]{"back_white_head_web_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_web_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_logo, 2);
        viewIds.put(R.id.layout_tab_phone_number, 3);
        viewIds.put(R.id.tv_tab_phone_number, 4);
        viewIds.put(R.id.view_phone_number_line, 5);
        viewIds.put(R.id.layout_tab_email, 6);
        viewIds.put(R.id.tv_tab_email, 7);
        viewIds.put(R.id.view_email_line, 8);
        viewIds.put(R.id.layout_pager, 9);
        viewIds.put(R.id.layout_container, 10);
    }

    public long mDirtyFlags;

    public LayoutLoginOtpActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: root 0, include 1, ids 2..10. Raising the highest slot means raising this
        // count and includedLayouts together.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIds));
    }

    private LayoutLoginOtpActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts must agree with viewIds. For example, slot 9 is layout_pager, an
        // ImaNoScrollViewPager.
        super(bindingComponent, view, (MyRelativeLayout) bindings[10], (ImaNoScrollViewPager) bindings[9], (MyLinearLayout) bindings[6], (MyLinearLayout) bindings[3], (BackWhiteHeadWebLayoutBinding) bindings[1], (ImaTextView) bindings[7], (ImaTextView) bindings[4], (MyView) bindings[8], (MyView) bindings[5]);
        this.mDirtyFlags = -1L;
        // link the included header binding back to this binding
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Dirties this binding and the header and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the header is handled, so a later invalidate is not lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside this lock, so neither lock is held while the other is
        // taken.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L sets bit 1 only; any nonzero value counts as pending.
            this.mDirtyFlags = 2L;
        }
        // Keeps the header in step, so one invalidate rebinds both layouts.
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
