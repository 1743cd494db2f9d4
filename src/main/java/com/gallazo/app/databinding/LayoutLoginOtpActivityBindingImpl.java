/*
 * Binds the login-OTP activity layout, which contains one included header layout with its own
 * binding. The public constructor asks mapBindings for 11 slots, using includedLayouts to put the
 * header binding in slot 1 and viewIdToIndex to put the views in slots 2 to 10. The private
 * constructor passes them to the parent and links the header as a contained binding. Dirty state
 * lives in two objects: invalidateAll(), hasPendingBindings() and executeBindings() each act on
 * this class's flags first and then on headerBinding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNoScrollViewPager;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

public class LayoutLoginOtpActivityBindingImpl extends LayoutLoginOtpActivityBinding  {

    /**
     * Sized for the same 11 slots that mapBindings is asked to fill.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewIdToIndex;

    static {
    // Index 0 is the view holding the include, the name is the included layout, 1 is the slot its
    // binding lands in, and the last array gives that layout's resource id.
    includedLayouts.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {2131558549});
    viewIdToIndex = new SparseIntArray();
    // Ids start at slot 2 because slots 0 and 1 already hold the root and the included header
    // binding.
    viewIdToIndex.put(2131362290, 2);
    viewIdToIndex.put(2131362889, 3);
    viewIdToIndex.put(2131364374, 4);
    viewIdToIndex.put(2131364750, 5);
    viewIdToIndex.put(2131362886, 6);
    viewIdToIndex.put(2131364370, 7);
    viewIdToIndex.put(2131364657, 8);
    viewIdToIndex.put(2131362803, 9);
    viewIdToIndex.put(2131362651, 10);
    }

    /**
     * Starts with every bit set; invalidateAll() later sets it to 2.
     */
    public long dirtyFlags = -1;

    /**
     * Clears this binding's flags first, then has the header run its own pending work, so one
     * executePendingBindings() call on this object also refreshes the header.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the header keeps its own state, so pending work there counts
        // as pending here even when this class's bits are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class's own bit is 2, not the 1 used by the bindings without an include.
            // headerBinding gets its own invalidateAll() call before requestRebind() runs here.
            dirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    public LayoutLoginOtpActivityBindingImpl(DataBindingComponent bindingComponent, View root
                          ) {
        // Slot 1 receives a binding object rather than a view, which is why the parent takes a
        // BackWhiteHeadLayoutBinding in that position.
        this(bindingComponent, root, 
            ViewDataBinding.mapBindings(bindingComponent, root, 11, LayoutLoginOtpActivityBindingImpl.includedLayouts, LayoutLoginOtpActivityBindingImpl.viewIdToIndex));
    }
    private LayoutLoginOtpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example, the
        // ImaNoScrollViewPager is slot 9 and the header binding is slot 1.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[10]
            , (ImaNoScrollViewPager) bindings[9]
            , (MyLinearLayout) bindings[6]
            , (MyLinearLayout) bindings[3]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[4]
            , (MyView) bindings[8]
            , (MyView) bindings[5]
            );
        // The view at index 2 is only type-checked, it is not bound to a field.
        MyImageView imageView = (MyImageView) bindings[2];
        // Makes the header a contained binding of this one only when mapBindings produced it.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll() calls into headerBinding, which must already be set by
        // this point.
        invalidateAll();
    }

    /**
     * There are no variables: any id is accepted, nothing is kept and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
