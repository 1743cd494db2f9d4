/*
 * Builds the concrete binding for a layout made of a chat window view and an included header. The
 * two-argument constructor fills a 3-slot array: the root in slot 0, the header binding in slot 1
 * and the chat window in slot 2. It then links the header and marks everything dirty. Every
 * lifecycle method works on mDirtyFlags under the object's lock and then on the header binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellanor.inappchat.ChatWindowViewImpl;

/**
 * Views are looked up from a bindings array, or arrive as constructor arguments.
 */
public class ActivityOnlineSupportLiveChatBindingImpl extends ActivityOnlineSupportLiveChatBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361950, 2);
    }

    // Bits of bindings still waiting to be executed
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        {
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
            executeBindingsOn(this.headLayout);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending flags on this binding decide first; otherwise the result comes from
            // headLayout.hasPendingBindings().
            if (mDirtyFlags != 0) return true;
            }if (headLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x2 is the bit just above local field 0, the header. The header is invalidated too
        // before the rebind is requested.
        synchronized(this) {        mDirtyFlags = 0x2L;
        }        headLayout.invalidateAll();
        requestRebind();
    }

    public ActivityOnlineSupportLiveChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityOnlineSupportLiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ChatWindowViewImpl) bindings[2]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            );
        setContainedBinding(this.headLayout);
        // Clears the root's plain tag, and setRootTag() then attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its default 0 to 0x2, so an instance built through this
        // constructor starts with pending work.
        invalidateAll();
    }

    /**
     * Only stores the given views. No tag is cleared, the header is not linked, and mDirtyFlags
     * stays 0, so hasPendingBindings() then depends on headLayout alone.
     */
    public ActivityOnlineSupportLiveChatBindingImpl(DataBindingComponent bindingComponent, View root,
            ChatWindowViewImpl chatWindow, BackWhiteHeadLayoutBinding headLayout) {
        super(bindingComponent, root, chatWindow, headLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
