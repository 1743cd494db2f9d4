/*
 * Builds the account change screen's binding from a 14-slot array. Slot 0 is the root
 * MyConstraintLayout, slot 1 is the binding of the included back_white_head_layout, and slots 2 to
 * 13 are the views listed in viewIdIndexMap. After the fields are set, the header binding is
 * attached, the root tag is cleared and everything is invalidated. executeBindings,
 * hasPendingBindings and invalidateAll each pass through to the header binding too, so the screen
 * is clean only when both bindings are.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityAccountChangeLayoutBindingImpl extends ActivityAccountChangeLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndexMap;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view in slot 0, its binding goes to slot 1, and it is
        // inflated from R.layout.back_white_head_layout.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIdIndexMap = new SparseIntArray();
        // Ids take indices 2 to 13 because slots 0 and 1 already hold the root and the included
        // header, making 14 slots in total.
        viewIdIndexMap.put(R.id.change_label_1, 2);
        viewIdIndexMap.put(R.id.change_label_4, 3);
        viewIdIndexMap.put(R.id.input_view, 4);
        viewIdIndexMap.put(R.id.change_text_2, 5);
        viewIdIndexMap.put(R.id.change_label_3, 6);
        viewIdIndexMap.put(R.id.password_input, 7);
        viewIdIndexMap.put(R.id.change_text_1, 8);
        viewIdIndexMap.put(R.id.change_label_5, 9);
        viewIdIndexMap.put(R.id.change_label_2, 10);
        viewIdIndexMap.put(R.id.animation_view, 11);
        viewIdIndexMap.put(R.id.recycler_view, 12);
        viewIdIndexMap.put(R.id.root_layout, 13);
    }
    /**
     * Stays -1 until invalidateAll sets 0x2, the only bit set here; executeBindings then clears
     * it.
     */
    public long dirtyFlags = -1L;

    public ActivityAccountChangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIdIndexMap));
    }
    private ActivityAccountChangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[13]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (LottieAnimationView) bindings[11]
            , (MyRecyclerView) bindings[12]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[3]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[5]
            , (MyTextView) bindings[9]
            , (ImaInputPasswordView) bindings[7]
            , (ImaInputView) bindings[4]
            );
        // setContainedBinding links the header to this binding, so the header's rebind requests go
        // through this one.
        ViewDataBinding headBinding = this.backWhiteHeadBinding;
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Runs the header's pending bindings after clearing this binding's own flags.
        executeBindingsOn(backWhiteHeadBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a dirty header keeps the whole binding pending.
        if (backWhiteHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes its next rebind refresh it together with this one.
        backWhiteHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever reported as changed, so only explicit invalidation schedules
        // work.
        return false;
    }
}
