/*
 * Concrete binding for an eighteen-slot layout: slot 0 is the root, slot 1 the included header and
 * slots 2 to 17 sixteen id-mapped views. Its two constructors differ in set-up. The mapping one
 * links the header as contained, clears and re-tags the root and invalidates everything, while the
 * view-taking one only stores what it is given. After construction, invalidateAll sets the flag
 * word and cascades to the header, and executeBindings clears it and runs the header's bindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Maps its views from a root, or receives every view ready-made through its view-taking
 * constructor.
 */
public class ActivityImaBasicKycInfoBindingImpl extends ActivityImaBasicKycInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 the header, and 2 to 17 the sixteen ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364596, 2);
        sViewsWithIds.put(2131363004, 3);
        sViewsWithIds.put(2131363005, 4);
        sViewsWithIds.put(2131362531, 5);
        sViewsWithIds.put(2131363006, 6);
        sViewsWithIds.put(2131362532, 7);
        sViewsWithIds.put(2131363763, 8);
        sViewsWithIds.put(2131362140, 9);
        sViewsWithIds.put(2131362138, 10);
        sViewsWithIds.put(2131362132, 11);
        sViewsWithIds.put(2131363813, 12);
        sViewsWithIds.put(2131363596, 13);
        sViewsWithIds.put(2131364149, 14);
        sViewsWithIds.put(2131364059, 15);
        sViewsWithIds.put(2131362611, 16);
        sViewsWithIds.put(2131362651, 17);
    }
    /**
     * Starts at 0, not -1, and the view-taking constructor does not call invalidateAll. No pending bindings
     * are reported until invalidateAll runs.
     */
    public long dirtyFlags;

    public ActivityImaBasicKycInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityImaBasicKycInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order, not slot order, so the hint views come from 11, 10 and 9;
        // slots 2, 3 and 16 are mapped but stored in no field.
        super(bindingComponent, root
            , (EditFlowHintView) bindings[11]
            , (EditFlowHintView) bindings[10]
            , (EditFlowHintView) bindings[9]
            , (MyImageView) bindings[5]
            , (MyImageView) bindings[7]
            , (MyRelativeLayout) bindings[17]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[4]
            , (MyLinearLayout) bindings[6]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[14]
            );
        // Links the header as a child of this binding; slot 1 must hold a header binding for this
        // call.
        setContainedBinding(this.backHeadBinding);
        // Clears the plain tag on the root view itself; setRootTag then attaches this binding to
        // it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets up nothing beyond the fields: no contained header, no root tag and no invalidateAll, so
     * a caller that wants a first rebind must call invalidateAll itself.
     */
    public ActivityImaBasicKycInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            EditFlowHintView firstHintView, EditFlowHintView secondHintView, EditFlowHintView thirdHintView,
            MyImageView firstImageView, MyImageView secondImageView, MyRelativeLayout containerLayout,
            BackWhiteHeadLayoutBinding backHeadBinding, MyLinearLayout firstLinearLayout,
            MyLinearLayout secondLinearLayout, MyTextView firstTextView, MyTextView secondTextView,
            MyTextView thirdTextView, MyTextView fourthTextView, MyTextView fifthTextView) {
        super(bindingComponent, root, firstHintView, secondHintView, thirdHintView, firstImageView,
                secondImageView, containerLayout, backHeadBinding, firstLinearLayout, secondLinearLayout,
                firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Precondition: backHeadBinding is non-null, including when it came through the
        // view-taking constructor.
        backHeadBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With dirtyFlags still 0 after the view-taking constructor, this returns true whenever
        // the header reports pending bindings.
        if (backHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so an invalidateAll that arrives meanwhile leaves a
            // fresh nonzero flag.
            dirtyFlags = 0L;
        }
        executeBindingsOn(backHeadBinding);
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
