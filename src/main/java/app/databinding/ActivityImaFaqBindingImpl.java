package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Binds the FAQ layout. Slot 0 is the root, slot 1 the included header, and slots 2 to 23 the
 * views with ids.
 */
public final class ActivityImaFaqBindingImpl extends ActivityImaFaqBinding  {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Size 24 must equal the count given to mapBindings below, with one slot each for the
        // root, the include and every id view.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        // The header is included under the view at slot 0, and its binding is stored in slot 1.
        INCLUDES.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each value is the view's slot in the bindings array. Values must be unique and below 24.
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.top_view, 2);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.imt_faq_title, 3);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_search, 4);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.edit_search, 5);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_clear, 6);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.vv_clear, 7);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.bt_search, 8);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_trade, 9);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.img_trade, 10);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_trade, 11);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_deposit, 12);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.img_deposit, 13);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_deposit, 14);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_withdraw, 15);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.img_withdraw, 16);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_withdraw, 17);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_other, 18);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.img_other, 19);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_other, 20);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_empty, 21);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_send_msg, 22);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.rlv_faq, 23);
    }

    public ActivityImaFaqBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityImaFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned above, or the cast throws ClassCastException at
        // runtime.
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[23]
            , (com.gallazo.baselib.view.custom.MyView) bindings[7]
            );
        ViewDataBinding headBinding = this.titleBar;
        if (headBinding != null) {
            // Ties the header's rebind requests to this binding.
            setContainedBinding(headBinding);
        }
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be looked up again from the root view.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so an invalidate that arrives during that
            // work stays set for the next pass.
            mDirtyFlags = 0;
        }
        // run the included header's pending bindings
        executeBindingsOn(titleBar);
    }
    // dirty flag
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
