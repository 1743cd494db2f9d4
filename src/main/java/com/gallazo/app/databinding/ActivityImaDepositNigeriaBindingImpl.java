/*
 * Builds the deposit screen binding from an inflated root. The static tables tell
 * ViewDataBinding.mapBindings which views to collect into a 29-slot array, and the private
 * constructor casts the chosen slots into the base class fields. The header binding and the two
 * stub proxies are then attached, so that invalidation and rebinding reach them. There are no
 * variables or observed fields, so each rebind only clears the dirty flag and runs the header and
 * any stub that has been inflated.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityImaDepositNigeriaBindingImpl extends ActivityImaDepositNigeriaBinding {

    /**
     * The slot count 29 must equal the count passed to mapBindings; slots run from 0 to 28.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(29);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    // included head layout, then view ids mapped to their binding indices
    static {
        // The include named in the string array is recorded as sitting inside slot 0, and its
        // binding is placed in slot 1, which is why the id table starts numbering at 2.
        includes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362651, 2);
        viewsWithIds.put(2131364798, 3);
        viewsWithIds.put(2131362666, 4);
        viewsWithIds.put(2131364064, 5);
        viewsWithIds.put(2131364063, 6);
        viewsWithIds.put(2131364070, 7);
        viewsWithIds.put(2131362063, 8);
        viewsWithIds.put(2131363813, 9);
        viewsWithIds.put(2131362590, 10);
        viewsWithIds.put(2131364586, 11);
        viewsWithIds.put(2131364827, 12);
        viewsWithIds.put(2131362121, 13);
        viewsWithIds.put(2131364225, 14);
        viewsWithIds.put(2131364226, 15);
        viewsWithIds.put(2131363823, 16);
        viewsWithIds.put(2131362646, 17);
        viewsWithIds.put(2131363639, 18);
        viewsWithIds.put(2131363292, 19);
        viewsWithIds.put(2131362953, 20);
        viewsWithIds.put(2131364848, 21);
        viewsWithIds.put(2131362612, 22);
        viewsWithIds.put(2131364824, 23);
        viewsWithIds.put(2131364549, 24);
        viewsWithIds.put(2131364701, 25);
        viewsWithIds.put(2131364623, 26);
        viewsWithIds.put(2131362687, 27);
        viewsWithIds.put(2131364267, 28);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag marks this binding dirty, and the header is invalidated as well, so
            // both rebind on the pass that requestRebind schedules.
            this.dirtyFlags = 2L;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clean, so a pending change in the header
        // alone still reports true.
        return this.headLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, under the lock, so an invalidateAll that arrives during
            // the work below sets it again and is not lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headLayout);
        // getBinding stays null until the stub inflates, so a stub that has not been inflated is
        // skipped.
        ViewDataBinding viewDataBinding = this.firstStub.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.secondStub.getBinding();
        if (viewDataBinding2 != null) {
            executeBindingsOn(viewDataBinding2);
        }
    }

    public ActivityImaDepositNigeriaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns an array indexed by the slot numbers
        // in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private ActivityImaDepositNigeriaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the view mapped to slot 8 becomes recyclerView and slot 1 holds the header
        // binding. Slots 26 and 25 are ViewStubs wrapped in new proxies for firstStub and
        // secondStub.
        super(bindingComponent, root
            , (MyRecyclerView) bindings[8]
            , (ImaInputView) bindings[10]
            , (MyRelativeLayout) bindings[17]
            , (MyRelativeLayout) bindings[27]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[20]
            , (MyRecyclerView) bindings[19]
            , (ImaTextView) bindings[18]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[15]
            , (ImaTextView) bindings[28]
            , (MyView) bindings[24]
            , (ImaTextView) bindings[11]
            , new ViewStubProxy((ViewStub) bindings[26])
            , new ViewStubProxy((ViewStub) bindings[25])
            , (NestedScrollView) bindings[3]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[21]
            );
        // Registers the header as a child binding, and makes this binding the parent of both stubs
        // for when they inflate.
        setContainedBinding(this.headLayout);
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        // Clears the layout tag that mapBindings used, then stores this binding on the root;
        // invalidateAll runs last so the first bind sees every field set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the views straight to the base class without attaching anything. The stub argument
     * named bottomLayout lands in firstStub and topLayout lands in secondStub.
     */
    public ActivityImaDepositNigeriaBindingImpl(DataBindingComponent bindingComponent, View root, MyRecyclerView recyclerView, ImaInputView inputView, MyRelativeLayout topRelativeLayout, MyRelativeLayout bottomRelativeLayout, BackWhiteHeadLayoutBinding headLayout, MyLinearLayout linearLayout, MyRecyclerView secondRecyclerView, ImaTextView titleText, MyTextView firstText, MyTextView secondText, MyTextView thirdText, MyTextView fourthText, MyTextView fifthText, MyTextView sixthText, ImaTextView noteText, MyView divider, ImaTextView footerText, ViewStubProxy bottomLayout, ViewStubProxy topLayout, NestedScrollView scrollView, ImaTextView submitText, ImaTextView helpText) {
        super(bindingComponent, root, recyclerView, inputView, topRelativeLayout, bottomRelativeLayout, headLayout, linearLayout, secondRecyclerView, titleText, firstText, secondText, thirdText, fourthText, fifthText, sixthText, noteText, divider, footerText, bottomLayout, topLayout, scrollView, submitText, helpText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because no field exists here to hold a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
