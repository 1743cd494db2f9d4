/*
 * Concrete binding that finds the screen's views in the inflated tree, passes them to the parent
 * in constructor order, attaches itself to the single stub and tracks one dirty flag.
 * invalidateAll() sets the flag and asks for a rebind. There are no variables or observed fields
 * to bind.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding with one stub. executeBindings() clears the flag and reruns that stub's binding when it exists.
 */
public class FragmentMeLayoutBindingImpl extends FragmentMeLayoutBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means clean, and any nonzero value reads as pending in hasPendingBindings(). Guarded by this object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        // Each entry maps a view id to a slot in the array that mapBindings fills. The slots run
        // from 1 to 35, and slot 0 is outside this table.
        sViewsWithIds.put(2131364405, 1);
        sViewsWithIds.put(2131364473, 2);
        sViewsWithIds.put(2131364839, 3);
        sViewsWithIds.put(2131362333, 4);
        sViewsWithIds.put(2131362006, 5);
        sViewsWithIds.put(2131364472, 6);
        sViewsWithIds.put(2131364469, 7);
        sViewsWithIds.put(2131362312, 8);
        sViewsWithIds.put(2131363991, 9);
        sViewsWithIds.put(2131364490, 10);
        sViewsWithIds.put(2131362245, 11);
        sViewsWithIds.put(2131361946, 12);
        sViewsWithIds.put(2131363472, 13);
        sViewsWithIds.put(2131362715, 14);
        sViewsWithIds.put(2131364438, 15);
        sViewsWithIds.put(2131364726, 16);
        sViewsWithIds.put(2131363829, 17);
        sViewsWithIds.put(2131364363, 18);
        sViewsWithIds.put(2131364826, 19);
        sViewsWithIds.put(2131363834, 20);
        sViewsWithIds.put(2131364665, 21);
        sViewsWithIds.put(2131362765, 22);
        sViewsWithIds.put(2131364021, 23);
        sViewsWithIds.put(2131364693, 24);
        sViewsWithIds.put(2131364065, 25);
        sViewsWithIds.put(2131364694, 26);
        sViewsWithIds.put(2131364058, 27);
        sViewsWithIds.put(2131364722, 28);
        sViewsWithIds.put(2131364732, 29);
        sViewsWithIds.put(2131364729, 30);
        sViewsWithIds.put(2131364310, 31);
        sViewsWithIds.put(2131363648, 32);
        sViewsWithIds.put(2131364619, 33);
        sViewsWithIds.put(2131362276, 34);
        sViewsWithIds.put(2131362323, 35);
    }

    public FragmentMeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 36 covers slot 0 and the 35 listed slots. It must stay above the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private FragmentMeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order. For example, imageOne takes slot 11, imageTwo slot
        // 34 and the stub slot 12, so any change to the table means checking each index below.
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[12])
            , (MyImageView) bindings[11]
            , (MyImageView) bindings[34]
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[35]
            , (MyImageView) bindings[4]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[27]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[31]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[10]
            , (MyView) bindings[21]
            , (MyView) bindings[28]
            , (MyView) bindings[16]
            , (MyView) bindings[30]
            , (MyView) bindings[29]
            , (MyView) bindings[19]
            , (MyView) bindings[3]
            );
        // The proxy needs this binding before the stub inflates, because it uses it to bind the
        // inflated layout.
        this.stub.setContainingBinding(this);
        // Clears the tag that mapBindings read, then setRootTag stores this binding on root so it
        // can be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Runs after every field and the proxy are set, so the first rebind works on a complete
        // binding.
        invalidateAll();
    }

    public FragmentMeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ViewStubProxy stub_trading_pattern, MyImageView image_one, MyImageView image_two, MyImageView image_three, MyImageView image_four, MyImageView image_five, MyTextView text_one, MyTextView text_two, MyTextView text_three, MyTextView text_four, MyTextView text_five, MyTextView text_six, MyTextView text_seven, MyTextView text_eight, MyTextView text_nine, MyTextView text_ten, MyTextView text_eleven, MyTextView text_twelve, MyTextView text_thirteen, MyView divider_one, MyView divider_two, MyView divider_three, MyView divider_four, MyView divider_five, MyView divider_six, MyView divider_seven) {
        // Passes the views straight to the parent. It does not register with the stub, set the
        // root tag or call invalidateAll(), so a binding built this way starts with the flag at
        // zero.
        super(bindingComponent, root, stub_trading_pattern, image_one, image_two, image_three, image_four, image_five, text_one, text_two, text_three, text_four, text_five, text_six, text_seven, text_eight, text_nine, text_ten, text_eleven, text_twelve, text_thirteen, divider_one, divider_two, divider_three, divider_four, divider_five, divider_six, divider_seven);

    }

    /**
     * The stub is rerun only after the flag is cleared, so a invalidateAll() call during it is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the bindings of the stub if it is already inflated
        if (stub.getBinding() != null) {
            // The child runs only what it has pending. A stub that has not been inflated has no
            // binding and is skipped.
            executeBindingsOn(stub.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use. The stub's own pending state is not
        // counted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() without holding it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (
                this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, and executeBindings() reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
