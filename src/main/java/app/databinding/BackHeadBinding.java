package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class BackHeadBinding extends ToolbarBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // 4 slots: root 0, the linear layout holding the include at 1, the included binding at 2,
        // iv_src at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1; its binding lands in slot 2, which the constructor casts
        // to ImageTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"back_black_head_layout"},
            new int[] {2},
            new int[] {com.gallazo.app.R.layout.back_black_head_layout});
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.gallazo.app.R.id.iv_src, 3);
    }

    public BackHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Without sIncludes, slot 2 would not hold an ImageTitleBinding and the cast below would
        // fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    private BackHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[1]
            , (ImageTitleBinding) bindings[2]
            );
            ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[1]).setTag(null);
            ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        // the included head layout is contained in this binding
        if (includedBar != null) {
            includedBar.t = this;
        }
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag; i() and e() use the whole value.
                mDirtyFlags = 0x2L;
        }
        // Forwarding j() keeps the include in step with this binding.
        includedBar.j();
        n();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports dirty while its include does.
        if (includedBar.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includedBar.f();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
