package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

import me.grantland.widget.AutofitTextView;

/**
 * Binds the account link layout in 9 slots: the root at 0, the back_white_head_layout binding at
 * 1, and id-mapped views at 2 to 8.
 */
public final class ActivityGoogleChangeLayoutBindingImpl extends ActivityGoogleChangeLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // This must match the 9 passed to mapBindings. A new view needs both counts raised.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"},
            new int[] {1}, new int[] {R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_des, 2);
        sViewsWithIds.put(R.id.tv_current_phone_title, 3);
        sViewsWithIds.put(R.id.layout_google, 4);
        sViewsWithIds.put(R.id.tv_google_account, 5);
        sViewsWithIds.put(R.id.tv_unlink, 6);
        sViewsWithIds.put(R.id.tv_change_account, 7);
        sViewsWithIds.put(R.id.layout_loading, 8);
    }

    public ActivityGoogleChangeLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityGoogleChangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This view is an AutofitTextView rather than a MyTextView, and the cast must follow the
        // type declared in the layout.
        super(bindingComponent, root, (MyRelativeLayout) bindings[8], (BackWhiteHeadLayoutBinding) bindings[1], (MyTextView) bindings[7], (AutofitTextView) bindings[5], (MyTextView) bindings[6]);
        final MyLinearLayout layoutGoogle = (MyLinearLayout) bindings[4];
        final MyTextView tvAccountDes = (MyTextView) bindings[2];
        final MyTextView tvCurrentPhoneTitle = (MyTextView) bindings[3];

        // register this binding as the container of the included head layout
        ViewDataBinding includedBar = this.includedBar;
        if (includedBar != null) {
            setContainedBinding(includedBar);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 and forwards invalidateAll() to the head binding before calling requestRebind().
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
     * Returns true while this binding or the head binding has flags pending. The child is queried
     * outside this lock.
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
     * Only this binding's own flags are cleared here; the head binding gets f() instead.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedBar);
    }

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
