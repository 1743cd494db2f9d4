/*
 * Fills the abstract binding's fields for a layout rooted at a MyConstraintLayout: mapBindings
 * returns a 65-slot array, and the private constructor casts fifty-four of those slots to their
 * field types, wrapping three ViewStubs in ViewStubProxy, then links the proxies back to this
 * binding. A dirty flag, set by invalidateAll and cleared by executeBindings, tracks pending work,
 * and executeBindings also runs the bindings of any stub layouts already inflated.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.tool.SlopeView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFullNewPositionsLayoutBindingImpl extends FragmentFullNewPositionsLayoutBinding {

    /**
     * 64 keys map to slots 1 to 64, with slot 0 for the root; keys must be unique, since a put
     * with an existing key overwrites its slot.
     */
    public static final SparseIntArray viewIds;

    static {
        // SparseIntArray keeps keys sorted, so lookups do not depend on the order of these puts.
        viewIds = new SparseIntArray();
        viewIds.put(2131362731, 1);
        viewIds.put(2131362577, 2);
        viewIds.put(2131362614, 3);
        viewIds.put(2131362814, 4);
        viewIds.put(2131363803, 5);
        viewIds.put(2131363794, 6);
        viewIds.put(2131362418, 7);
        viewIds.put(2131364093, 8);
        viewIds.put(2131362480, 9);
        viewIds.put(2131363337, 10);
        viewIds.put(2131363802, 11);
        viewIds.put(2131364111, 12);
        viewIds.put(2131364112, 13);
        viewIds.put(2131364113, 14);
        viewIds.put(2131364276, 15);
        viewIds.put(2131363718, 16);
        viewIds.put(2131364352, 17);
        viewIds.put(2131362758, 18);
        viewIds.put(2131364004, 19);
        viewIds.put(2131364910, 20);
        viewIds.put(2131363525, 21);
        viewIds.put(2131363520, 22);
        viewIds.put(2131362372, 23);
        viewIds.put(2131363931, 24);
        viewIds.put(2131363928, 25);
        viewIds.put(2131362446, 26);
        viewIds.put(2131364198, 27);
        viewIds.put(2131362496, 28);
        viewIds.put(2131364196, 29);
        viewIds.put(2131364130, 30);
        viewIds.put(2131362300, 31);
        viewIds.put(2131364870, 32);
        viewIds.put(2131363799, 33);
        viewIds.put(2131362273, 34);
        viewIds.put(2131363531, 35);
        viewIds.put(2131362251, 36);
        viewIds.put(2131363523, 37);
        viewIds.put(2131362249, 38);
        viewIds.put(2131363930, 39);
        viewIds.put(2131362286, 40);
        viewIds.put(2131364277, 41);
        viewIds.put(2131362313, 42);
        viewIds.put(2131363719, 43);
        viewIds.put(2131362262, 44);
        viewIds.put(2131364353, 45);
        viewIds.put(2131362320, 46);
        viewIds.put(2131363219, 47);
        viewIds.put(2131363126, 48);
        viewIds.put(2131363273, 49);
        viewIds.put(2131363268, 50);
        viewIds.put(2131363269, 51);
        viewIds.put(2131363183, 52);
        viewIds.put(2131363191, 53);
        viewIds.put(2131363187, 54);
        viewIds.put(2131362167, 55);
        viewIds.put(2131362680, 56);
        viewIds.put(2131363786, 57);
        viewIds.put(2131364326, 58);
        viewIds.put(2131362687, 59);
        viewIds.put(2131363813, 60);
        viewIds.put(2131364267, 61);
        viewIds.put(2131362381, 62);
        viewIds.put(2131364887, 63);
        viewIds.put(2131362878, 64);
    }

    /**
     * Begins at -1 (all bits set) and becomes 1 once the constructor's invalidateAll has run.
     */
    public long dirtyFlags = -1L;

    public FragmentFullNewPositionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 must exceed the largest slot in viewIds (64), or that view would have no place in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds
    private FragmentFullNewPositionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: frameLayout
        // first from slot 55, then the fourteen icons from slots 38, 36, 44 and onward. Slots 2, 3
        // and 64 hold ViewStubs, wrapped so the fields stay usable after a stub replaces itself
        // with its inflated layout.
        super(bindingComponent, root
                , (MyFrameLayout) bindings[55]
                , (MyImageView) bindings[38]
                , (MyImageView) bindings[36]
                , (MyImageView) bindings[44]
                , (MyImageView) bindings[34]
                , (MyImageView) bindings[40]
                , (MyImageView) bindings[31]
                , (MyImageView) bindings[42]
                , (MyImageView) bindings[46]
                , (MyImageView) bindings[23]
                , (MyImageView) bindings[62]
                , (MyImageView) bindings[7]
                , (MyImageView) bindings[26]
                , (MyImageView) bindings[9]
                , (MyImageView) bindings[28]
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[3])
                , (MyLinearLayout) bindings[56]
                , (MyLinearLayout) bindings[59]
                , (LinearLayout) bindings[1]
                , (MyLinearLayout) bindings[18]
                , (MyView) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[64])
                , (NestedScrollView) bindings[48]
                , (MyRadioButton) bindings[52]
                , (SmartRefreshLayout) bindings[47]
                , (MyLinearLayout) bindings[50]
                , (MyRadioGroup) bindings[51]
                , (MyRecyclerView) bindings[49]
                , (SlopeView) bindings[10]
                , (ImaAmountText) bindings[22]
                , (MyTextView) bindings[37]
                , (MyTextView) bindings[35]
                , (MyTextView) bindings[16]
                , (MyLinearLayout) bindings[43]
                , (ImaAmountText) bindings[6]
                , (MyTextView) bindings[33]
                , (ImaTextView) bindings[60]
                , (ImaAmountText) bindings[25]
                , (MyLinearLayout) bindings[39]
                , (MyTextView) bindings[19]
                , (MyTextView) bindings[8]
                , (MyTextView) bindings[12]
                , (MyTextView) bindings[13]
                , (MyTextView) bindings[14]
                , (MyLinearLayout) bindings[30]
                , (ImaAmountText) bindings[29]
                , (ImaTextView) bindings[61]
                , (MyTextView) bindings[15]
                , (MyTextView) bindings[41]
                , (MyTextView) bindings[58]
                , (MyTextView) bindings[17]
                , (MyTextView) bindings[45]
                , (MyView) bindings[63]
        );
        // Must follow super, which assigns the stub fields; the link lets each stub, once
        // inflated, bind its layout with this binding's component so that getBinding can return
        // it.
        firstStub.setContainingBinding(this);
        secondStub.setContainingBinding(this);
        thirdStub.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);

        // Runs after slot 0's tag is cleared, so the reference set on the root here is kept.
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock; it asks the framework to schedule executePendingBindings, which
        // leads to executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts, so both -1 and 1 report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared first, under the monitor; the stub work below runs outside it.
            dirtyFlags = 0;
        }

        // Run the bindings of the stubs that have been inflated
        ViewDataBinding firstBinding = firstStub.getBinding();
        // getBinding is null until a stub is inflated, so a stub that never inflates is skipped on
        // every pass.
        if (firstBinding != null) {
            // Runs the child's pending bindings as part of this rebind, so its views update in the
            // same pass as this binding's.
            executeBindingsOn(firstBinding);
        }
        ViewDataBinding secondBinding = secondStub.getBinding();
        if (secondBinding != null) {
            executeBindingsOn(secondBinding);
        }
        // The three stubs are checked independently, so any mix of inflated and uninflated stubs
        // is handled.
        ViewDataBinding thirdBinding = thirdStub.getBinding();
        if (thirdBinding != null) {
            executeBindingsOn(thirdBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notice leads to a rebind.
        return false;
    }
}
