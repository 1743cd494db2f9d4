/*
 * Turns an inflated view tree into the view fields of LayoutOrderDetailActivityBinding. The public
 * constructor has mapBindings fill a 59-slot array: the root goes in slot 0, the
 * back_white_head_layout include in slot 1 through sIncludes, and 57 other views in slots 2 to 58
 * through sViewsWithIds. The private constructor casts those slots into the parent's parameters,
 * registers the header, tags the root and calls invalidateAll(). After that, each of
 * invalidateAll(), executeBindings() and hasPendingBindings() handles this binding's flags first
 * and the header second.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the order detail layout. Its own state is only mDirtyFlags; the included header
 * binding headerBinding is driven from executeBindings(), hasPendingBindings() and invalidateAll().
 */
public class LayoutOrderDetailActivityBindingImpl extends LayoutOrderDetailActivityBinding {

    /**
     * Describes the single include: the view in slot 0 contains a back_white_head_layout whose
     * binding mapBindings stores in slot 1. It is sized to the same 59 slots the constructor
     * passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that mapBindings meets to the slot it fills. Slots run from 2 to 58 with
     * none repeated, so a new entry would take slot 59 and need the count 59 raised in both
     * sIncludes and the constructor, or mapBindings would index past the end of the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The arguments are the containing slot 0, the include's layout name, the slot 1 that
        // receives its binding, and its layout resource.
        sIncludes.setIncludes(
            0, new String[] {"back_white_head_layout"},
            new int[] {1}, new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131364480, 3);
        sViewsWithIds.put(2131363582, 4);
        sViewsWithIds.put(2131364046, 5);
        sViewsWithIds.put(2131363218, 6);
        sViewsWithIds.put(2131362799, 7);
        sViewsWithIds.put(2131364104, 8);
        sViewsWithIds.put(2131364088, 9);
        sViewsWithIds.put(2131364087, 10);
        sViewsWithIds.put(2131362693, 11);
        sViewsWithIds.put(2131364308, 12);
        sViewsWithIds.put(2131362690, 13);
        sViewsWithIds.put(2131363824, 14);
        sViewsWithIds.put(2131362587, 15);
        sViewsWithIds.put(2131363502, 16);
        sViewsWithIds.put(2131363500, 17);
        sViewsWithIds.put(2131363501, 18);
        sViewsWithIds.put(2131362805, 19);
        sViewsWithIds.put(2131363754, 20);
        sViewsWithIds.put(2131362735, 21);
        sViewsWithIds.put(2131363938, 22);
        sViewsWithIds.put(2131363686, 23);
        sViewsWithIds.put(2131363237, 24);
        sViewsWithIds.put(2131364805, 25);
        sViewsWithIds.put(2131362485, 26);
        sViewsWithIds.put(2131364250, 27);
        sViewsWithIds.put(2131362843, 28);
        sViewsWithIds.put(2131363986, 29);
        sViewsWithIds.put(2131362842, 30);
        sViewsWithIds.put(2131362564, 31);
        sViewsWithIds.put(2131363939, 32);
        sViewsWithIds.put(2131364481, 33);
        sViewsWithIds.put(2131362567, 34);
        sViewsWithIds.put(2131363940, 35);
        sViewsWithIds.put(2131364482, 36);
        sViewsWithIds.put(2131362568, 37);
        sViewsWithIds.put(2131363941, 38);
        sViewsWithIds.put(2131364483, 39);
        sViewsWithIds.put(2131362570, 40);
        sViewsWithIds.put(2131363942, 41);
        sViewsWithIds.put(2131364484, 42);
        sViewsWithIds.put(2131362572, 43);
        sViewsWithIds.put(2131363943, 44);
        sViewsWithIds.put(2131364485, 45);
        sViewsWithIds.put(2131362574, 46);
        sViewsWithIds.put(2131363944, 47);
        sViewsWithIds.put(2131364486, 48);
        sViewsWithIds.put(2131362710, 49);
        sViewsWithIds.put(2131363876, 50);
        sViewsWithIds.put(2131363743, 51);
        sViewsWithIds.put(2131363747, 52);
        sViewsWithIds.put(2131363742, 53);
        sViewsWithIds.put(2131363741, 54);
        sViewsWithIds.put(2131363584, 55);
        sViewsWithIds.put(2131362687, 56);
        sViewsWithIds.put(2131363813, 57);
        sViewsWithIds.put(2131364267, 58);
    }

    /**
     * A non-zero value means work is pending. Here it is read and written only inside
     * synchronized(this). It starts at 0, so hasPendingBindings() reports nothing of its own until invalidateAll() runs.
     */
    public long mDirtyFlags;

    /**
     * Used after inflation: mapBindings walks root and returns the 59-slot array, which the
     * private constructor then unpacks.
     */
    public LayoutOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * Keeps the order super(), then setContainedBinding(), tagging and invalidateAll(), because
     * headerBinding only exists once the parent constructor has assigned it.
     */
    private LayoutOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: the first argument is slot 31
        // and the fourteenth, the header binding, is slot 1. A view whose type changes in the
        // layout makes its cast throw ClassCastException.
        super(bindingComponent, root
            , (MyImageView) bindings[31]
            , (MyLinearLayout) bindings[34]
            , (MyLinearLayout) bindings[37]
            , (MyLinearLayout) bindings[40]
            , (MyLinearLayout) bindings[43]
            , (MyLinearLayout) bindings[46]
            , (MyLinearLayout) bindings[15]
            , (MyLinearLayout) bindings[2]
            , (MyRelativeLayout) bindings[56]
            , (MyLinearLayout) bindings[13]
            , (MyLinearLayout) bindings[21]
            , (MyLinearLayout) bindings[7]
            , (MyLinearLayout) bindings[19]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[30]
            , (MyLinearLayout) bindings[28]
            , (MyLinearLayout) bindings[6]
            , (MyLinearLayout) bindings[24]
            , (MyRecyclerView) bindings[17]
            , (MyRelativeLayout) bindings[18]
            , (ImaTextView) bindings[16]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[55]
            , (ImaTextView) bindings[23]
            , (ImaTextView) bindings[54]
            , (MyLinearLayout) bindings[53]
            , (ImaTextView) bindings[51]
            , (ImaTextView) bindings[52]
            , (ImaTextView) bindings[20]
            , (ImaTextView) bindings[57]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[50]
            , (ImaTextView) bindings[22]
            , (ImaTextView) bindings[32]
            , (ImaTextView) bindings[35]
            , (ImaTextView) bindings[38]
            , (ImaTextView) bindings[41]
            , (ImaTextView) bindings[44]
            , (ImaTextView) bindings[47]
            , (ImaTextView) bindings[29]
            , (ImaTextView) bindings[5]
            , (ImaTextView) bindings[10]
            , (MyTextView) bindings[9]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[27]
            , (ImaTextView) bindings[58]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[36]
            , (ImaTextView) bindings[39]
            , (ImaTextView) bindings[42]
            , (ImaTextView) bindings[45]
            , (ImaTextView) bindings[48]
            , (MyView) bindings[25]
            );
        // Records this binding as the header's containing binding in ViewDataBinding.
        setContainedBinding(this.headerBinding);
        // Clears the root's plain tag, which mapBindings reads while matching views, before
        // setRootTag() attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        // Marks this binding and the header dirty and requests a rebind, so a new instance reports
        // pending work until its first executeBindings().
        invalidateAll();
    }

    /**
     * Takes the views directly instead of mapping a tree. It skips setContainedBinding(), root
     * tagging and invalidateAll(), so pending state then depends only on what the header reports.
     */
    public LayoutOrderDetailActivityBindingImpl(DataBindingComponent component, View view, MyImageView view1,
            MyLinearLayout layout, MyLinearLayout layout1, MyLinearLayout layout2, MyLinearLayout layout3,
            MyLinearLayout layout4, MyLinearLayout layout5, MyLinearLayout layout6, MyRelativeLayout layout7,
            MyLinearLayout layout8, MyLinearLayout layout9, MyLinearLayout layout10, MyLinearLayout layout11,
            BackWhiteHeadLayoutBinding binding, MyLinearLayout layout12, MyLinearLayout layout13,
            MyLinearLayout layout14, MyLinearLayout layout15, MyRecyclerView view2, MyRelativeLayout layout16,
            ImaTextView view3, ImaTextView view4, ImaTextView view5, ImaTextView view6, ImaTextView view7,
            MyLinearLayout layout17, ImaTextView view8, ImaTextView view9, ImaTextView view10, ImaTextView view11,
            ImaTextView view12, ImaTextView view13, ImaTextView view14, ImaTextView view15, ImaTextView view16,
            ImaTextView view17, ImaTextView view18, ImaTextView view19, ImaTextView view20, ImaTextView view21,
            ImaTextView view22, ImaTextView view23, MyTextView view24, ImaTextView view25, ImaTextView view26,
            ImaTextView view27, ImaTextView view28, ImaTextView view29, ImaTextView view30, ImaTextView view31,
            ImaTextView view32, ImaTextView view33, MyView view34) {
        super(component, view, view1, layout, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8,
                layout9, layout10, layout11, binding, layout12, layout13, layout14, layout15, view2, layout16, view3,
                view4, view5, view6, view7, layout17, view8, view9, view10, view11, view12, view13, view14, view15,
                view16, view17, view18, view19, view20, view21, view22, view23, view24, view25, view26, view27, view28,
                view29, view30, view31, view32, view33, view34);
    }

    /**
     * Clears the flags under the lock first. It then calls executeBindingsOn() on the included header outside the
     * lock.
     */
    @Override
    public final void executeBindings() {
        // The lock pairs with hasPendingBindings() and invalidateAll(); without it, Java does not
        // guarantee that a write to a plain long is atomic.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
        // Runs after the clear, so an invalidateAll() that lands in between leaves 0x2 set instead
        // of having it wiped. The header's own bindings run as part of this pass.
        executeBindingsOn(headerBinding);
    }

    /**
     * Checks its own flags under the lock and the header outside it, and returns true if either
     * has work. For example, right after executeBindings() its own flags are 0, so the answer is
     * whatever headerBinding.hasPendingBindings() returns.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to 0x2 so that hasPendingBindings() returns true until executeBindings() clears them. It then runs the
     * header's own invalidateAll() before calling requestRebind() on this binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        // Called after the header's invalidateAll(), so both bindings are already marked when the
        // rebind is requested.
        requestRebind();
    }

    /**
     * Stores nothing and returns true for any variableId and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field change, so no change leads this method to ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
