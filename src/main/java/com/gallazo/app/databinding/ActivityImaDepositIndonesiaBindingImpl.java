/*
 * Builds the Indonesia deposit binding in one of two ways. From an inflated root, mapBindings
 * fills 38 slots that are cast into the superclass; otherwise the caller supplies the views. Only
 * the root path links the header and both stubs, clears and sets the root tag and calls
 * invalidateAll(); the view-taking path only stores references. Once linked, invalidateAll() marks
 * the flags and schedules a rebind, and executeBindings() clears them and runs the header and any
 * inflated stub. No variables or observed fields exist, so no data is copied into the views.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binds the Indonesia deposit layout mapping its views from the root or taking them directly.
 */
public class ActivityImaDepositIndonesiaBindingImpl extends ActivityImaDepositIndonesiaBinding  {

    /**
     * Slot 0 includes back_white_head_layout into slot 1. The 38 matches the count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Sends each view id to a slot from 2 to 37. Several ids also appear in the plain deposit
     * table but sit in different slots; for example, one id is in slot 10 there and slot 12 here.
     * The two tables therefore cannot be shared.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = new IncludedLayouts(38);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131362651, 2);
        viewIdIndexes.put(2131364798, 3);
        viewIdIndexes.put(2131362666, 4);
        viewIdIndexes.put(2131364064, 5);
        viewIdIndexes.put(2131364063, 6);
        viewIdIndexes.put(2131364070, 7);
        viewIdIndexes.put(2131363016, 8);
        viewIdIndexes.put(2131364465, 9);
        viewIdIndexes.put(2131363293, 10);
        viewIdIndexes.put(2131362992, 11);
        viewIdIndexes.put(2131362063, 12);
        viewIdIndexes.put(2131363813, 13);
        viewIdIndexes.put(2131362590, 14);
        viewIdIndexes.put(2131364586, 15);
        viewIdIndexes.put(2131364827, 16);
        viewIdIndexes.put(2131362121, 17);
        viewIdIndexes.put(2131364225, 18);
        viewIdIndexes.put(2131364226, 19);
        viewIdIndexes.put(2131363823, 20);
        viewIdIndexes.put(2131363018, 21);
        viewIdIndexes.put(2131363297, 22);
        viewIdIndexes.put(2131362974, 23);
        viewIdIndexes.put(2131363289, 24);
        viewIdIndexes.put(2131361996, 25);
        viewIdIndexes.put(2131362487, 26);
        viewIdIndexes.put(2131364108, 27);
        viewIdIndexes.put(2131362486, 28);
        viewIdIndexes.put(2131362646, 29);
        viewIdIndexes.put(2131363639, 30);
        viewIdIndexes.put(2131362612, 31);
        viewIdIndexes.put(2131364824, 32);
        viewIdIndexes.put(2131364549, 33);
        viewIdIndexes.put(2131364701, 34);
        viewIdIndexes.put(2131364623, 35);
        viewIdIndexes.put(2131362687, 36);
        viewIdIndexes.put(2131364267, 37);
    }
    /**
     * Starts at 0, and the view-taking constructor never calls invalidateAll(). Until invalidateAll() runs, hasPendingBindings() reports only the
     * header's state.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Clearing the flags before the children run means an invalidation during the pass leaves
        // them set for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headLayoutBinding);
        // This is null until the first stub is inflated, and its bindings are skipped until then.
        ViewDataBinding viewStubContainedBinding = this.viewStubProxy.getBinding();
        if (viewStubContainedBinding != null) {
            executeBindingsOn(viewStubContainedBinding);
        }
        ViewDataBinding viewStubSecondContainedBinding = this.viewStubProxySecond.getBinding();
        if (viewStubSecondContainedBinding != null) {
            executeBindingsOn(viewStubSecondContainedBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the header is dirty. The stubs are not
        // asked.
        if (headLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 2, so hasPendingBindings() returns true until executeBindings() resets it to 0.
            this.dirtyFlags = 2;
        }
        // The header is invalidated with its parent. requestRebind() then schedules
        // executeBindings() instead of calling it directly.
        headLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Fills a 38-slot array from root and passes it to the private constructor, which does all the
     * linking.
     */
    public ActivityImaDepositIndonesiaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includedLayouts, viewIdIndexes));
    }

    /**
     * Argument order follows the superclass constructor, not slot order. Each cast must match the
     * view kind at its slot; for example, slot 1 holds the header's binding and slot 3 the
     * NestedScrollView.
     */
    private ActivityImaDepositIndonesiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[25]
            , (MyRecyclerView) bindings[12]
            , (ImaInputView) bindings[17]
            , (MyImageView) bindings[26]
            , (MyRelativeLayout) bindings[14]
            , (MyRelativeLayout) bindings[31]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[29]
            , (MyLinearLayout) bindings[2]
            , (MyLinearLayout) bindings[4]
            , (MyLinearLayout) bindings[36]
            , (MyRecyclerView) bindings[24]
            , (MyRecyclerView) bindings[10]
            , (MyRecyclerView) bindings[22]
            , (ImaTextView) bindings[30]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
            , (ImaTextView) bindings[7]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[19]
            , (ImaTextView) bindings[37]
            , (ImaTextView) bindings[9]
            , (MyView) bindings[33]
            , (ImaTextView) bindings[15]
            , new ViewStubProxy((ViewStub) bindings[35])
            , new ViewStubProxy((ViewStub) bindings[34])
            , (NestedScrollView) bindings[3]
            , (ImaTextView) bindings[16]
            );
        // Registers this binding as the header's container, so rebind requests from the header
        // travel up through it.
        setContainedBinding(this.headLayoutBinding);
        // The stubs are linked before they inflate, so bindings created on inflation attach to
        // this one.
        this.viewStubProxy.setContainingBinding(this);
        this.viewStubProxySecond.setContainingBinding(this);
        // Clears the root's tag before setRootTag() stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and schedules the first pass. The view-taking constructor below
        // skips this step.
        invalidateAll();
    }

    /**
     * Only stores the given references. The header and stubs are not linked to this binding, and
     * the root is not tagged.
     */
    public ActivityImaDepositIndonesiaBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout constraintLayout, MyRecyclerView recyclerView, ImaInputView inputView,
            MyImageView imageView, MyRelativeLayout relativeLayout, MyRelativeLayout relativeLayoutSecond,
            BackWhiteHeadLayoutBinding headLayoutBinding, MyLinearLayout linearLayout,
            MyLinearLayout linearLayoutSecond, MyLinearLayout linearLayoutThird, MyLinearLayout linearLayoutFourth,
            MyRecyclerView recyclerViewSecond, MyRecyclerView recyclerViewThird, MyRecyclerView recyclerViewFourth,
            ImaTextView imaTextView, MyTextView myTextView, MyTextView myTextViewSecond, MyTextView myTextViewThird,
            MyTextView myTextViewFourth, ImaTextView imaTextViewSecond, MyTextView myTextViewFifth,
            MyTextView myTextViewSixth, ImaTextView imaTextViewThird, ImaTextView imaTextViewFourth, MyView myView,
            ImaTextView imaTextViewFifth, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxySecond,
            NestedScrollView nestedScrollView, ImaTextView imaTextViewSixth) {
        super(bindingComponent, root, constraintLayout, recyclerView, inputView, imageView, relativeLayout,
                relativeLayoutSecond, headLayoutBinding, linearLayout, linearLayoutSecond, linearLayoutThird,
                linearLayoutFourth, recyclerViewSecond, recyclerViewThird, recyclerViewFourth, imaTextView,
                myTextView, myTextViewSecond, myTextViewThird, myTextViewFourth, imaTextViewSecond, myTextViewFifth,
                myTextViewSixth, imaTextViewThird, imaTextViewFourth, myView, imaTextViewFifth, viewStubProxy,
                viewStubProxySecond, nestedScrollView, imaTextViewSixth);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id but keeps nothing, because no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }
}
