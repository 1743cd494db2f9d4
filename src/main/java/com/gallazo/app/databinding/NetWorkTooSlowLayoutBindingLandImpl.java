package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class NetWorkTooSlowLayoutBindingLandImpl extends NetWorkTooSlowLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // five ids map to indexes 1 to 5; no id is given index 0
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363056, 1);
        sViewsWithIds.put(2131362462, 2);
        sViewsWithIds.put(2131364056, 3);
        sViewsWithIds.put(2131364053, 4);
        sViewsWithIds.put(2131364269, 5);
    }

    /**
     * left at the default 0, so hasPendingBindings() reports clean until invalidateAll() sets it
     */
    public long dirtyFlags;

    public NetWorkTooSlowLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NetWorkTooSlowLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            , (MyLinearLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public NetWorkTooSlowLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, MyImageView ivAllTradeInfo, MyLinearLayout llContent, LottieAnimationView pbLoading, MyTextView tvTitle, MyTextView tvMessage) {
        super(bindingComponent, root, ivAllTradeInfo, llContent, pbLoading, tvTitle, tvMessage);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // plain assignment replaces any earlier bits with 0x1, the only bit this layout uses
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
