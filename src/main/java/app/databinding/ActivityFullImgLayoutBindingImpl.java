package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.databinding.BackBlackHeadLayoutBinding;

public final class ActivityFullImgLayoutBindingImpl extends ActivityFullImgLayoutBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // 4 slots: root 0, the linear layout holding the include at 1, the included binding at 2,
        // iv_src at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1; its binding lands in slot 2, which the constructor casts
        // to BackBlackHeadLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"back_black_head_layout"},
            new int[] {2},
            new int[] {com.gallazo.app.R.layout.back_black_head_layout});
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.gallazo.app.R.id.iv_src, 3);
    }

    public ActivityFullImgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Without sIncludes, slot 2 would not hold an BackBlackHeadLayoutBinding and the cast below would
        // fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    private ActivityFullImgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[1]
            , (BackBlackHeadLayoutBinding) bindings[2]
            );
            ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[1]).setTag(null);
            ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        // the included head layout is contained in this binding
        if (includedBar != null) {
            setContainedBinding(includedBar);
        }
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag; i() and e() use the whole value.
                mDirtyFlags = 0x2L;
        }
        // Forwarding invalidateAll() keeps the include in step with this binding.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports dirty while its include does.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBar);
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
