/*
 * Binds the full image screen, where a black header is included inside a container layout rather
 * than at the root. The constructor maps views into four slots and wires the header as a child
 * binding. Invalidation and rebinds are then passed through to that header, and no data is applied
 * to the image itself.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class ActivityFullImgLayoutBindingImpl extends ActivityFullImgLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the container, 2 for the header binding, and 3 for the
        // image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Unlike the other screens, the include's parent is slot 1, the container, so the header's
        // binding lands in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"back_black_head_layout"}
            , new int[] {2}
            , new int[] {2131558547});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362527, 3);
    }

    /**
     * Left at 0 on creation, then set nonzero by the invalidateAll call in the mapping
     * constructor.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Passes the rebind on to the header so its bindings run on the same pass.
        executeBindingsOn(headLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the header alone still has work.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Keeps the header stale together with this binding, so neither is skipped on the next
        // frame.
        headLayout.invalidateAll();
        requestRebind();
    }

    public ActivityFullImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 comes from sViewsWithIds and becomes image. Slot 1 is the include's parent and
     * becomes linearLayout.
     */
    private ActivityFullImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[3]
            , (MyLinearLayout) bindings[1]
            , (BackBlackHeadLayoutBinding) bindings[2]
            );
        setContainedBinding(this.headLayout);
        // Clears the tag on the View parameter root, which setRootTag then fills with this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFullImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView image,
            MyLinearLayout linearLayout, BackBlackHeadLayoutBinding headLayout) {
        super(bindingComponent, root, image, linearLayout, headLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
