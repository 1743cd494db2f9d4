/*
 * Builds and runs the binding for one layout. The public two-argument constructor has
 * mapBindings() walk the root view into a 41-slot array, using sIncludes for the two included
 * layouts and sViewsWithIds to place views by id. The private constructor then casts those slots
 * into the base class's fields, links the includes and stub proxies to this binding, tags the root
 * and calls invalidateAll(). invalidateAll() sets the dirty flags and requests a rebind, and
 * executeBindings() later clears them and runs the includes and any inflated stubs. No variables
 * or observed fields are bound, so refreshing those children is the only binding work done here.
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
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaWithdrawBindingImpl extends ActivityImaWithdrawBinding {

    /**
     * Both tables are static and shared by all instances; they only describe where views sit and
     * are read by mapBindings() during construction.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 41 must equal the count passed to mapBindings(). Slots 2 and 3 take the include bindings
        // and slots 4 to 40 the keyed views, which is why 37 id entries follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The view in slot 0 contains the header include, and its binding goes to slot 2.
        sIncludes.setIncludes(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{2},
                new int[]{2131558549});
        // The view in slot 1 contains the second include, and its binding goes to slot 3. The
        // constructor casts that slot to WithDrawBrazilPixViewBinding.
        sIncludes.setIncludes(
                1,
                new String[]{"with_draw_brazil_pix_view"},
                new int[]{3},
                new int[]{2131559050});
        // Keys are view ids and values are the slots the matching views are stored in. An id that
        // is absent from the inflated tree leaves its slot null.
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
        sViewsWithIds.put(2131364620, 25);
        sViewsWithIds.put(2131361997, 26);
        sViewsWithIds.put(2131362490, 27);
        sViewsWithIds.put(2131364525, 28);
        sViewsWithIds.put(2131364122, 29);
        sViewsWithIds.put(2131364523, 30);
        sViewsWithIds.put(2131364121, 31);
        sViewsWithIds.put(2131362298, 32);
        sViewsWithIds.put(2131364119, 33);
        sViewsWithIds.put(2131362780, 34);
        sViewsWithIds.put(2131363224, 35);
        sViewsWithIds.put(2131364306, 36);
        sViewsWithIds.put(2131362878, 37);
        sViewsWithIds.put(2131364690, 38);
        sViewsWithIds.put(2131364650, 39);
        sViewsWithIds.put(2131362651, 40);
    }

    /**
     * Starts at 0, so hasPendingBindings() sees nothing pending from this binding's own flags until invalidateAll() sets a
     * value.
     */
    public long dirtyFlags;

    /**
     * Clears this binding's flags under its lock. It then calls executeBindingsOn() on header and stubFour, and on
     * each stub proxy's binding where present.
     */
    @Override
    public final void executeBindings() {
        // The reset uses the same lock as invalidateAll() and hasPendingBindings(), so neither can
        // see a half-written long.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The includes run first, header before stubFour, and then the stubs.
        executeBindingsOn(header);
        executeBindingsOn(stubFour);
        // getBinding() is null for a stub that has not been inflated, so each of the three stubs
        // is only visited once it has a binding.
        ViewDataBinding bind = stubFirst.getBinding();
        if (bind != null) {
            executeBindingsOn(bind);
        }
        ViewDataBinding bind1 = stubThree.getBinding();
        if (bind1 != null) {
            executeBindingsOn(bind1);
        }
        ViewDataBinding bind2 = stubSecond.getBinding();
        if (bind2 != null) {
            executeBindingsOn(bind2);
        }
    }

    /**
     * Checks this binding's flags, then header, then stubFour, and stops at the first true. The
     * stub proxies are not consulted here, though executeBindings() visits them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (stubFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 4 rather than OR-ing, then calls invalidateAll() on header and stubFour before
     * requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        header.invalidateAll();
        stubFour.invalidateAll();
        requestRebind();
    }

    /**
     * Takes a root inflated from this layout. mapBindings() fills the array by walking the tree,
     * and the slot numbers used below come from the tables above.
     */
    public ActivityImaWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the class of the view in that slot; a view of another class under a keyed
     * id throws ClassCastException here. Slots 27, 40 and 22 hold ViewStubs and are wrapped, in
     * that order, as stubFirst, stubThree and stubSecond.
     */
    private ActivityImaWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[26]
            , (MyConstraintLayout) bindings[6]
            , (ImaInputView) bindings[8]
            , (MyImageView) bindings[32]
            , new ViewStubProxy((ViewStub) bindings[27])
            , (MyRelativeLayout) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[40])
            , (MyLinearLayout) bindings[34]
            , new ViewStubProxy((ViewStub) bindings[22])
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (WithDrawBrazilPixViewBinding) bindings[3]
            , (MyConstraintLayout) bindings[37]
            , (MyConstraintLayout) bindings[20]
            , (ScrollView) bindings[5]
            , (ImaTextView) bindings[16]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[13]
            , (ImaTextView) bindings[10]
            , (ImaTextView) bindings[33]
            , (ImaTextView) bindings[31]
            , (MyTextView) bindings[29]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[21]
            , (ImaTextView) bindings[19]
            , (ImaTextView) bindings[36]
            , (ImaTextView) bindings[24]
            , (ImaTextView) bindings[30]
            , (ImaTextView) bindings[28]
            , (ImaTextView) bindings[25]
            , (MyTextView) bindings[39]
            , (MyLinearLayout) bindings[38]
            );
        // Sets this binding as each proxy's container, so a stub inflated later can create its
        // binding with this binding's component.
        this.stubFirst.setContainingBinding(this);
        this.stubThree.setContainingBinding(this);
        this.stubSecond.setContainingBinding(this);
        // Registering the includes makes them point back to this binding, so a rebind they request
        // goes through this parent instead of being scheduled on its own.
        setContainedBinding(this.header);
        setContainedBinding(this.stubFour);
        // Clears the tag that mapBindings() used to recognise the root, so it does not stay on the
        // view.
        root.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, so the first rebind sees every field and link already set. Because dirtyFlags
        // starts at 0, this call is what first marks the binding pending.
        invalidateAll();
    }

    /**
     * Builds the binding from views the caller supplies and passes them to the base constructor in
     * the same positional order. Several names change on the way, for example stubAuth becomes
     * stubFirst and headerBrazilPix becomes stubFour.
     */
    public ActivityImaWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                 MyConstraintLayout constraintLayoutTwo, MyConstraintLayout constraintLayoutThree,
                                                 ImaInputView imaInputView, MyImageView icon1, ViewStubProxy stubAuth,
                                                 MyRelativeLayout mainLayout, ViewStubProxy stubBrazilPixPending,
                                                 MyLinearLayout mainContent, ViewStubProxy stubBrazilPixDo,
                                                 BackWhiteHeadLayoutBinding headerAuth, WithDrawBrazilPixViewBinding headerBrazilPix,
                                                 MyConstraintLayout constraintLayoutFour, MyConstraintLayout constraintLayoutFive,
                                                 ScrollView constraintLayoutSixContentScrollView, ImaTextView textViewUsdTwo,
                                                 ImaTextView textViewFiveContentOneOne, ImaTextView textViewFiveContentTwoOne,
                                                 ImaTextView textViewFiveContentThreeOne, ImaTextView textViewFiveContentFourOne,
                                                 ImaTextView textViewFiveContentFiveOne,
                                                 MyTextView textViewFiveContentOne, MyTextView textViewFiveContentTwo,
                                                 MyTextView textViewFiveContentThree, MyTextView textViewFiveContentFour,
                                                 MyTextView textViewFiveContentFive, ImaTextView textViewFiveContentSix,
                                                 ImaTextView textViewFiveContentSeven,
                                                 ImaTextView textViewFiveContentEight, ImaTextView textViewFiveContentNine,
                                                 ImaTextView textViewFiveContentTen, ImaTextView textViewFiveContentEleven,
                                                 MyTextView textViewFiveContentTwelve,
                                                 MyLinearLayout layoutFooter){
        // Unlike the private constructor, nothing runs after super(). The stubs and includes are
        // not linked, the root is not tagged and invalidateAll() is not called, so dirtyFlags
        // stays 0 until something invalidates the binding.
        super(bindingComponent, root, constraintLayoutTwo, constraintLayoutThree, imaInputView, icon1,
                stubAuth, mainLayout, stubBrazilPixPending, mainContent, stubBrazilPixDo, headerAuth, headerBrazilPix,
                constraintLayoutFour, constraintLayoutFive, constraintLayoutSixContentScrollView,
                textViewUsdTwo, textViewFiveContentOneOne, textViewFiveContentTwoOne, textViewFiveContentThreeOne,
                textViewFiveContentFourOne, textViewFiveContentFiveOne,
                textViewFiveContentOne, textViewFiveContentTwo, textViewFiveContentThree,
                textViewFiveContentFour, textViewFiveContentFive, textViewFiveContentSix, textViewFiveContentSeven,
                textViewFiveContentEight, textViewFiveContentNine, textViewFiveContentTen, textViewFiveContentEleven,
                textViewFiveContentTwelve, layoutFooter);
    }

    /**
     * Returns true for any id and stores nothing, so the result does not tell a caller whether
     * this layout uses that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so a change in an observed field never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
