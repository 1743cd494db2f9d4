package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public class ViewBroadcastNewUserGuideLayoutBindingImpl extends ViewBroadcastNewUserGuideLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // six ids map to indexes 1 to 6; index 0 has no id entry
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362198, 1);
        sViewsWithIds.put(2131364513, 2);
        sViewsWithIds.put(2131364514, 3);
        sViewsWithIds.put(2131364324, 4);
        sViewsWithIds.put(2131362396, 5);
        sViewsWithIds.put(2131364871, 6);
    }

    /**
     * left at the default 0, so hasPendingBindings() reports clean until invalidateAll() sets it
     */
    public long dirtyFlags;

    public ViewBroadcastNewUserGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewBroadcastNewUserGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[5]
            , (MyConstraintLayout) bindings[0]
            , (MyTextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewBroadcastNewUserGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView ivBroadcast, MyConstraintLayout rootGuideContainer, MyTextView tvUserBroadcastContent) {
        super(bindingComponent, root, ivBroadcast, rootGuideContainer, tvUserBroadcastContent);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // assignment replaces any earlier bits; 0x1 is the only bit used here
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // read under the same lock as the writes in invalidateAll() and executeBindings(), so a write from another
            // thread is seen
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
