/*
 * Binds the Mexico SPEI layout, either from an inflated root with mapBindings filling 20 slots, or
 * from views the caller supplies. The root path casts thirteen slots into the superclass, makes
 * this binding the header's container and tags the root. It then calls invalidateAll(), which sets
 * the flags, invalidates the header and schedules a pass. executeBindings() then clears the flags
 * and runs the header. No variables or observed fields are tracked.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binds the Mexico SPEI layout. It has no view stubs, so apart from the local flags, executeBindings() and hasPendingBindings()
 * deal only with the header.
 */
public class ActivityImaDepositMexicoSpeiLayoutBindingImpl extends ActivityImaDepositMexicoSpeiLayoutBinding  {

    /**
     * Slot 0 includes back_white_head_layout into slot 1. The 20 matches the count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 2 to 19. Slots 6, 9, 10, 13, 16 and 17 are filled but not passed to
     * the superclass.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = new IncludedLayouts(20);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364809, 2);
        viewIdIndexes.put(2131364479, 3);
        viewIdIndexes.put(2131364107, 4);
        viewIdIndexes.put(2131364624, 5);
        viewIdIndexes.put(2131363609, 6);
        viewIdIndexes.put(2131363234, 7);
        viewIdIndexes.put(2131362404, 8);
        viewIdIndexes.put(2131364595, 9);
        viewIdIndexes.put(2131363551, 10);
        viewIdIndexes.put(2131363233, 11);
        viewIdIndexes.put(2131362403, 12);
        viewIdIndexes.put(2131364592, 13);
        viewIdIndexes.put(2131363546, 14);
        viewIdIndexes.put(2131364685, 15);
        viewIdIndexes.put(2131363921, 16);
        viewIdIndexes.put(2131364105, 17);
        viewIdIndexes.put(2131363883, 18);
        viewIdIndexes.put(2131363236, 19);
    }
    /**
     * Starts at 0. The view-taking constructor does not call invalidateAll(), so nothing is pending at creation unless the
     * header is.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header runs, so an invalidation during the pass is
            // kept.
            this.dirtyFlags = 0L;
        }
        // The header is the only child, so this call is the whole binding pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone is enough to report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set under the lock before the header and requestRebind() are called, so hasPendingBindings() already sees this
            // binding as changed.
            this.dirtyFlags = 2;
        }
        // The header is invalidated together with this binding before the pass is requested.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Fills 20 slots from root and hands them to the private constructor.
     */
    public ActivityImaDepositMexicoSpeiLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdIndexes));
    }

    private ActivityImaDepositMexicoSpeiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass. For example, slot 12 becomes ivUserNameCopy, slot
        // 19 becomes loadingView and slot 2 becomes tvTips. The cast at each slot must match the
        // layout's view there.
        super(bindingComponent, root
            , (MyImageView) bindings[12]
            , (MyImageView) bindings[8]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRelativeLayout) bindings[11]
            , (MyRelativeLayout) bindings[7]
            , (MyRelativeLayout) bindings[19]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[5]
            , (ImaTextView) bindings[15]
            , (ImaTextView) bindings[2]
            );
        setContainedBinding(this.titleBar);
        // Clears the root's tag so setRootTag() can store this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Only stores the given views. The header is not linked, the root is not tagged and no pass is
     * scheduled, so dirtyFlags stays 0 until invalidateAll() is called.
     */
    public ActivityImaDepositMexicoSpeiLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyImageView ivUserNameCopy, MyImageView ivClabeCopy, BackWhiteHeadLayoutBinding titleBar,
            MyRelativeLayout tvUserNameCopy, MyRelativeLayout tvClabeCopy,
            MyRelativeLayout loadingView, ImaTextView tvBankName, ImaTextView tvOrderDetail,
            ImaTextView tvClabe, ImaTextView tvAmount, ImaTextView tvUserName,
            ImaTextView tvSelfApp, ImaTextView tvTips) {
        super(bindingComponent, root, ivUserNameCopy, ivClabeCopy, titleBar, tvUserNameCopy,
                tvClabeCopy, loadingView, tvBankName, tvOrderDetail, tvClabe,
                tvAmount, tvUserName, tvSelfApp, tvTips);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever marks this binding dirty.
        return false;
    }
}
