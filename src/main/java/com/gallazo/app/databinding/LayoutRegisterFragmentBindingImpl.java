/*
 * Connects an inflated layout to LayoutRegisterFragmentBinding. mapBindings fills an 11-slot
 * array, with the root at 0 and ten views at slots 1 to 10, and nine of those are cast, in the
 * parent's parameter order, to image, recycler, input, password-input and text views. The root is
 * tagged with this binding, and invalidateAll() marks the flags 0x1 at the end of construction.
 * executeBindings() only clears the flags, and setVariable() and onFieldChange() hold no state.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutRegisterFragmentBindingImpl extends LayoutRegisterFragmentBinding {

    /**
     * One entry for each of slots 1 to 10. Adding a slot above 10 also needs the count 11 in the
     * constructor raised.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362723, 1);
          sViewsWithIds.put(2131364656, 2);
          sViewsWithIds.put(2131363811, 3);
          sViewsWithIds.put(2131364783, 4);
          sViewsWithIds.put(2131363817, 5);
          sViewsWithIds.put(2131364824, 6);
          sViewsWithIds.put(2131362330, 7);
          sViewsWithIds.put(2131364792, 8);
          sViewsWithIds.put(2131363200, 9);
          sViewsWithIds.put(2131363492, 10);
    }

    /**
     * Starts at 0 until the mapping constructor's invalidateAll() sets 0x1. Within this class it
     * is read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    public LayoutRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type changes in the layout fails its cast here with ClassCastException; for
        // example, slot 2 must be an ImaInputView and slot 4 an ImaInputPasswordView.
        super(bindingComponent, root
            , (MyImageView) bindings[7]
            , (MyRecyclerView) bindings[9]
            , (ImaTextView) bindings[10]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            , (ImaInputView) bindings[2]
            , (ImaInputPasswordView) bindings[4]
            , (ImaTextView) bindings[8]
            , (MyTextView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor without mapBindings, root tagging or invalidateAll(), so the flags remain
     * 0.
     */
    public LayoutRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView view1,
            MyRecyclerView view2, ImaTextView view3, MyTextView view4, MyTextView view5, ImaInputView view6,
            ImaInputPasswordView view7, ImaTextView view8, MyTextView view9) {
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the lock and returns true only while they are non-zero: 0x1 right
     * after construction, and false once executeBindings() has set them to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 so hasPendingBindings() returns true until executeBindings() clears the flags, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }
}
