/*
 * Turns an inflated withdrawal layout into typed fields and keeps it bound. The static tables list
 * two included layouts and 28 id-listed views. The private constructor has mapBindings fill a
 * 32-slot array from the root, passes each cast slot to the superclass, and then links the
 * included and stub bindings to this one. executeBindings, hasPendingBindings and invalidateAll
 * share mDirtyFlags under a lock and forward to header and stubFour. The three stub proxies are
 * bound only once their stubs exist. No variables or observable fields are bound, so the flags
 * only record whether a rebind is owed.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaWithdrawInniBindingImpl extends ActivityImaWithdrawInniBinding {

    /**
     * Each setIncludes call names the slot of the parent view, the included layout's name, the
     * slot its binding lands in, and its layout id. Here header lands in slot 2 inside the view at
     * slot 0, and stubFour lands in slot 3 inside the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, the view with id 2131362614
     * is stored at bindings[4], which the private constructor wraps in a ViewStubProxy and passes
     * as stubFirst.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is owed. invalidateAll sets it to 0x4 and executeBindings
     * resets it to 0. Every read and write here happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {2},
            new int[] {2131558549});
        sIncludes.setIncludes(1,
            new String[] {"with_draw_inni_bank_view"},
            new int[] {3},
            new int[] {2131559052});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362614, 4);
        sViewsWithIds.put(2131363308, 5);
        sViewsWithIds.put(2131362008, 6);
        sViewsWithIds.put(2131363512, 7);
        sViewsWithIds.put(2131362118, 8);
        sViewsWithIds.put(2131363505, 9);
        sViewsWithIds.put(2131363847, 10);
        sViewsWithIds.put(2131363850, 11);
        sViewsWithIds.put(2131363832, 12);
        sViewsWithIds.put(2131363833, 13);
        sViewsWithIds.put(2131364223, 14);
        sViewsWithIds.put(2131364224, 15);
        sViewsWithIds.put(2131363823, 16);
        sViewsWithIds.put(2131363824, 17);
        sViewsWithIds.put(2131364227, 18);
        sViewsWithIds.put(2131364229, 19);
        sViewsWithIds.put(2131362909, 20);
        sViewsWithIds.put(2131364228, 21);
        sViewsWithIds.put(2131362809, 22);
        sViewsWithIds.put(2131362910, 23);
        sViewsWithIds.put(2131364470, 24);
        sViewsWithIds.put(2131362781, 25);
        sViewsWithIds.put(2131363224, 26);
        sViewsWithIds.put(2131364306, 27);
        sViewsWithIds.put(2131362878, 28);
        sViewsWithIds.put(2131364690, 29);
        sViewsWithIds.put(2131364650, 30);
        sViewsWithIds.put(2131362651, 31);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children are bound, so an invalidateAll that
            // arrives during binding raises them again and the next pass is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(stubFour);
        // getBinding stays null until the ViewStub is inflated, so each stub binding is bound only
        // once its layout exists and is skipped otherwise.
        ViewDataBinding bankTheftBinding = stubFirst.getBinding();
        if (bankTheftBinding != null) {
            executeBindingsOn(bankTheftBinding);
        }
        ViewDataBinding feeBinding = stubThree.getBinding();
        if (feeBinding != null) {
            executeBindingsOn(feeBinding);
        }
        ViewDataBinding withDrawalBinding = stubSecond.getBinding();
        if (withDrawalBinding != null) {
            executeBindingsOn(withDrawalBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only header and stubFour are asked here; the bindings of the three stubs are not
        // consulted.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (stubFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true. Because the constructor ends
            // here, a fresh binding reports pending work until its first executeBindings.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        stubFour.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it immediately.
        requestRebind();
    }

    public ActivityImaWithdrawInniBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 32 must cover every slot named in sIncludes and sViewsWithIds, which reach up
        // to 31. mapBindings walks root and stores each matching view, and each included binding,
        // at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityImaWithdrawInniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[6]
            , (ImaInputView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (MyRelativeLayout) bindings[31]
            , new ViewStubProxy((ViewStub) bindings[25])
            , (MyLinearLayout) bindings[22]
            , new ViewStubProxy((ViewStub) bindings[28])
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (WithDrawInniBankViewBinding) bindings[3]
            , (MyConstraintLayout) bindings[20]
            , (MyConstraintLayout) bindings[26]
            , (ScrollView) bindings[5]
            , (ImaTextView) bindings[16]
            , (ImaTextView) bindings[17]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[13]
            , (ImaTextView) bindings[10]
            , (ImaTextView) bindings[11]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[15]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[21]
            , (ImaTextView) bindings[19]
            , (ImaTextView) bindings[27]
            , (ImaTextView) bindings[24]
            , (MyTextView) bindings[30]
            , (MyLinearLayout) bindings[29]
            );
        // Linking the proxies here means the binding created when a stub inflates is attached to
        // this binding.
        this.stubFirst.setContainingBinding(this);
        this.stubThree.setContainingBinding(this);
        this.stubSecond.setContainingBinding(this);
        // Registers header and stubFour as children, so they follow this binding's lifecycle and
        // component.
        setContainedBinding(this.header);
        setContainedBinding(this.stubFour);
        // Clears the tag that mapBindings read, then setRootTag stores this binding on root so it
        // can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Hands the views straight to the superclass. Unlike the private constructor, it registers no
     * child bindings and does not call invalidateAll, so the caller must do both.
     */
    public ActivityImaWithdrawInniBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout contentLayout, ImaInputView inputView, ViewStubProxy stubFirst,
            MyRelativeLayout bankLayout, ViewStubProxy stubThree, MyLinearLayout amountLayout,
            ViewStubProxy stubSecond, BackWhiteHeadLayoutBinding header,
            WithDrawInniBankViewBinding stubFour, MyConstraintLayout mainLayout,
            MyConstraintLayout footerLayout, ScrollView scrollView, ImaTextView titleText, ImaTextView feeText,
            ImaTextView labelOneText, ImaTextView labelTwoText, ImaTextView labelThreeText,
            ImaTextView labelFourText, MyTextView valueOneText, MyTextView valueTwoText, ImaTextView noticeOneText,
            ImaTextView noticeTwoText, ImaTextView noticeThreeText, ImaTextView noticeFourText,
            ImaTextView buttonText, MyTextView rateText, MyLinearLayout listLayout) {
        super(bindingComponent, root, contentLayout, inputView, stubFirst, bankLayout, stubThree, amountLayout,
                stubSecond, header, stubFour, mainLayout, footerLayout, scrollView,
                titleText, feeText, labelOneText, labelTwoText, labelThreeText, labelFourText, valueOneText,
                valueTwoText, noticeOneText, noticeTwoText, noticeThreeText, noticeFourText, buttonText, rateText,
                listLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }
}
