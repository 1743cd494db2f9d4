package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackBlackHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binds the product search layout in 15 slots: the root at 0, the back_black_head_layout binding
 * at 1, and id-mapped views at 2 to 14.
 */
public final class ActivityImchooseProductBindingImpl extends ActivityImchooseProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The value 15 must match the count passed to mapBindings. Unlike the other screens here,
        // this one includes the black head variant.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"back_black_head_layout"},
            new int[] {1}, new int[] {R.layout.back_black_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.recycle_categery, 3);
        sViewsWithIds.put(R.id.layout_list_title, 4);
        sViewsWithIds.put(R.id.recycle_product, 5);
        sViewsWithIds.put(R.id.layout_mask, 6);
        sViewsWithIds.put(R.id.view_loading_layout, 7);
        sViewsWithIds.put(R.id.view_lottie_star, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.layout_loading_and_error, 10);
        sViewsWithIds.put(R.id.layout_error, 11);
        sViewsWithIds.put(R.id.layout_button, 12);
        sViewsWithIds.put(R.id.tv_retry, 13);
        sViewsWithIds.put(R.id.tv_error_cancel, 14);
    }

    public ActivityImchooseProductBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // When a view id is missing from the layout, its slot stays null. The casts below then
        // pass null through instead of failing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityImchooseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This view is a linear layout in the layout file, so it is cast to MyLinearLayout despite
        // its name.
        // Views go in superclass parameter order. The two MyRecyclerView arguments and the
        // MyRelativeLayout arguments can be swapped without a compile error.
        super(bindingComponent, root, (ImaInputView) bindings[2], (BackBlackHeadLayoutBinding) bindings[1], (MyLinearLayout) bindings[4], (MyRelativeLayout) bindings[10],
                (MyRelativeLayout) bindings[6], (MyRecyclerView) bindings[3], (MyRecyclerView) bindings[5], (MyLinearLayout) bindings[9], (MyLinearLayout) bindings[7], (LottieAnimationView) bindings[8]);
        final MyLinearLayout layoutButton = (MyLinearLayout) bindings[12];
        final MyRelativeLayout layoutError = (MyRelativeLayout) bindings[11];
        final ImaTextView tvErrorCancel = (ImaTextView) bindings[14];
        final ImaTextView tvRetry = (ImaTextView) bindings[13];

        // register this binding as the container of the included head layout
        ViewDataBinding includedTopBar = this.includedTopBar;
        if (includedTopBar != null) {
            setContainedBinding(includedTopBar);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 and forwards invalidateAll() to the top bar include before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedTopBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the top bar include has flags pending. The include is
     * checked outside this lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedTopBar);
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
