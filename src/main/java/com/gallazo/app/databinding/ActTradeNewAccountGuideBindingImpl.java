/*
 * Maps the new-account guide layout into its binding. mapBindings fills a four-slot array by view
 * id, slot 2 (guide_image) becomes guideImage, and slot 0 is the root MyConstraintLayout, whose
 * tag is cleared. The dirty flag is set by invalidateAll and cleared by executeBindings, with no
 * variables to apply.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;

public class ActTradeNewAccountGuideBindingImpl extends ActTradeNewAccountGuideBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        // The largest index is 3, hence the count of 4 passed to mapBindings.
        viewIdIndexMap.put(R.id.guide_container, 1);
        viewIdIndexMap.put(R.id.guide_image, 2);
        viewIdIndexMap.put(R.id.guide_frame_layout, 3);
    }
    public long dirtyFlags = -1L;

    public ActTradeNewAccountGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }
    private ActTradeNewAccountGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings answers true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever schedules a rebind.
        return false;
    }
}
