/*
 * Gives one layout typed access to its views. The public constructor has mapBindings walk the root
 * view into a 42-slot array, using the include table and the id-to-slot map, and the private
 * constructor casts chosen slots into the superclass fields. Slot 1 holds the included header's
 * own binding, which is linked to this one as a contained binding. This binding binds no variables
 * and watches no fields, so executeBindings only clears its flag and flushes the header.
 * dirtyFlags, read and written under synchronized(this), is the state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.app.view.ChartView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.ImaAmountText;

public class ActivityAtmPositionDetailBindingImpl extends ActivityAtmPositionDetailBinding  {

    /**
     * Its size is the same 42 passed to mapBindings, one slot per bound view: slot 0 is the root,
     * slot 1 is the single include named here, and slots 2 to 41 come from viewIdToIndex.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps a view id met while walking the tree to its slot in the bindings array. For example,
     * the id put with index 41 ends up in bindings[41], which the private constructor casts to
     * MyLinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = new IncludedLayouts(42);
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { 2131558549 });
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131361981, 2);
        viewIdToIndex.put(2131362053, 3);
        viewIdToIndex.put(2131362557, 4);
        viewIdToIndex.put(2131364563, 5);
        viewIdToIndex.put(2131362517, 6);
        viewIdToIndex.put(2131363763, 7);
        viewIdToIndex.put(2131364555, 8);
        viewIdToIndex.put(2131362822, 9);
        viewIdToIndex.put(2131363575, 10);
        viewIdToIndex.put(2131362302, 11);
        viewIdToIndex.put(2131364177, 12);
        viewIdToIndex.put(2131364192, 13);
        viewIdToIndex.put(2131363931, 14);
        viewIdToIndex.put(2131363928, 15);
        viewIdToIndex.put(2131363973, 16);
        viewIdToIndex.put(2131363971, 17);
        viewIdToIndex.put(2131364501, 18);
        viewIdToIndex.put(2131364497, 19);
        viewIdToIndex.put(2131364082, 20);
        viewIdToIndex.put(2131364081, 21);
        viewIdToIndex.put(2131363634, 22);
        viewIdToIndex.put(2131363633, 23);
        viewIdToIndex.put(2131364084, 24);
        viewIdToIndex.put(2131364083, 25);
        viewIdToIndex.put(2131363636, 26);
        viewIdToIndex.put(2131363635, 27);
        viewIdToIndex.put(2131364088, 28);
        viewIdToIndex.put(2131364087, 29);
        viewIdToIndex.put(2131364332, 30);
        viewIdToIndex.put(2131364330, 31);
        viewIdToIndex.put(2131364898, 32);
        viewIdToIndex.put(2131364353, 33);
        viewIdToIndex.put(2131362983, 34);
        viewIdToIndex.put(2131363630, 35);
        viewIdToIndex.put(2131363629, 36);
        viewIdToIndex.put(2131362984, 37);
        viewIdToIndex.put(2131363836, 38);
        viewIdToIndex.put(2131364285, 39);
        viewIdToIndex.put(2131364391, 40);
        viewIdToIndex.put(2131362754, 41);
    }

    /**
     * This field has no initializer, so it starts at 0 until invalidateAll() sets it.
     */
    public long dirtyFlags;

    public ActivityAtmPositionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before this object's fields exist, and its array is handed straight on
        // so the private constructor can read slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includedLayouts, viewIdToIndex));
    }

    /**
     * Each cast pulls one slot into the superclass constructor, in the superclass's parameter
     * order. If a slot number and the view type found there stop agreeing, the cast throws
     * ClassCastException here.
     */
    private ActivityAtmPositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[3]
            , (MyImageView) bindings[11]
            , (ChartView) bindings[6]
            , (MyRelativeLayout) bindings[4]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[41]
            , (MyLinearLayout) bindings[9]
            , (MyRelativeLayout) bindings[27]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[38]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[25]
            , (ImaAmountText) bindings[24]
            , (MyTextView) bindings[29]
            , (MyTextView) bindings[28]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[39]
            , (ImaAmountText) bindings[30]
            , (MyTextView) bindings[33]
            , (MyTextView) bindings[40]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[18]
            , (ImaAmountText) bindings[8]
            );
        setContainedBinding(this.backHead);
        // The plain tag read while mapping is cleared, then setRootTag records this binding on the
        // root so it can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Unlike the private constructor, this one only hands the views to the superclass. It neither
     * links the header, tags the root nor calls invalidateAll(), so dirtyFlags keeps its initial
     * 0.
     */
    public ActivityAtmPositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout _oldMyConstraintLayout,
            MyImageView _oldMyImageView,
            ChartView _oldChartView,
            MyRelativeLayout _oldMyRelativeLayout,
            BackWhiteHeadLayoutBinding _oldBackWhiteHeadLayoutBinding,
            MyLinearLayout _oldMyLinearLayout,
            MyLinearLayout _oldMyLinearLayout2,
            MyRelativeLayout _oldMyRelativeLayout2,
            MyTextView _oldMyTextView,
            MyTextView _oldMyTextView2,
            MyTextView _oldMyTextView3,
            MyTextView _oldMyTextView4,
            MyTextView _oldMyTextView5,
            MyTextView _oldMyTextView6,
            ImaAmountText _oldImaAmountText,
            MyTextView _oldMyTextView7,
            MyTextView _oldMyTextView8,
            MyTextView _oldMyTextView9,
            MyTextView _oldMyTextView10,
            MyTextView _oldMyTextView11,
            ImaAmountText _oldImaAmountText2,
            MyTextView _oldMyTextView12,
            MyTextView _oldMyTextView13,
            MyTextView _oldMyTextView14,
            MyTextView _oldMyTextView15,
            ImaAmountText _oldImaAmountText3) {
        super(bindingComponent, root, _oldMyConstraintLayout, _oldMyImageView, _oldChartView, _oldMyRelativeLayout, _oldBackWhiteHeadLayoutBinding, _oldMyLinearLayout, _oldMyLinearLayout2, _oldMyRelativeLayout2, _oldMyTextView, _oldMyTextView2, _oldMyTextView3, _oldMyTextView4, _oldMyTextView5, _oldMyTextView6, _oldImaAmountText, _oldMyTextView7, _oldMyTextView8, _oldMyTextView9, _oldMyTextView10, _oldMyTextView11, _oldImaAmountText2, _oldMyTextView12, _oldMyTextView13, _oldMyTextView14, _oldMyTextView15, _oldImaAmountText3);
    }

    @Override
    public final void executeBindings() {
        // The reset happens under the same lock that hasPendingBindings() and invalidateAll() use, so a long value is never
        // read half-written.
        synchronized(this) {
                dirtyFlags = 0;
        }
        
        // This binding has no expressions of its own, so once the flag is cleared the only work
        // left is to flush the header's pending bindings.
        executeBindingsOn(backHead);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flag is checked first, under the lock. The header is asked afterwards, outside
        // the lock, so true means this binding or the header still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, not all bits. hasPendingBindings() then returns true until executeBindings() clears it.
            dirtyFlags = 0x2L;
        }
        
        // The header is processed before requestRebind() is called on this object.
        backHead.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for every variableId and keeps nothing, so no value passed here changes what is
     * shown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is watched, so a field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
