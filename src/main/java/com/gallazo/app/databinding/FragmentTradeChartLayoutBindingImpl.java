/*
 * Binds a trade chart layout that declares no variables but contains six view stubs. The mapped
 * constructor fills 37 slots from the root, wraps six of them in ViewStubProxy and delegates to
 * the view-taking constructor. That constructor hands everything to the superclass, tells each
 * proxy this binding contains it, and registers the binding on the root. The mapped path then
 * clears the root's plain tag and schedules a pass with invalidateAll. Each executeBindings resets
 * the dirty flag, then runs the pending bindings of any stub already inflated, so inflated
 * children refresh together with this binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;
import com.gallazo.trade.view.TimeRootView;

/**
 * Views are mapped from the root by mapBindings, or come in through the view-taking
 * constructor.
 */
public class FragmentTradeChartLayoutBindingImpl extends FragmentTradeChartLayoutBinding {

    /**
     * Maps 36 view ids to slots 1 to 36. Slot 0 stays outside the table, which is why mapBindings
     * below asks for 37 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362577, 1);
        sViewsWithIds.put(2131362614, 2);
        sViewsWithIds.put(2131364853, 3);
        sViewsWithIds.put(2131362823, 4);
        sViewsWithIds.put(2131364767, 5);
        sViewsWithIds.put(2131364764, 6);
        sViewsWithIds.put(2131364761, 7);
        sViewsWithIds.put(2131364765, 8);
        sViewsWithIds.put(2131362362, 9);
        sViewsWithIds.put(2131364275, 10);
        sViewsWithIds.put(2131362556, 11);
        sViewsWithIds.put(2131361947, 12);
        sViewsWithIds.put(2131362737, 13);
        sViewsWithIds.put(2131363433, 14);
        sViewsWithIds.put(2131364802, 15);
        sViewsWithIds.put(2131364614, 16);
        sViewsWithIds.put(2131364301, 17);
        sViewsWithIds.put(2131363569, 18);
        sViewsWithIds.put(2131364300, 19);
        sViewsWithIds.put(2131364302, 20);
        sViewsWithIds.put(2131362523, 21);
        sViewsWithIds.put(2131363565, 22);
        sViewsWithIds.put(2131363572, 23);
        sViewsWithIds.put(2131362388, 24);
        sViewsWithIds.put(2131363714, 25);
        sViewsWithIds.put(2131364186, 26);
        sViewsWithIds.put(2131364191, 27);
        sViewsWithIds.put(2131364024, 28);
        sViewsWithIds.put(2131364077, 29);
        sViewsWithIds.put(2131362894, 30);
        sViewsWithIds.put(2131363631, 31);
        sViewsWithIds.put(2131362534, 32);
        sViewsWithIds.put(2131364399, 33);
        sViewsWithIds.put(2131362692, 34);
        sViewsWithIds.put(2131362878, 35);
        sViewsWithIds.put(2131362651, 36);
    }

    /**
     * Defaults to 0, and the view-taking constructor does not call invalidateAll, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentTradeChartLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null argument means no other bound layouts are included; mapped views are found only
        // through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private FragmentTradeChartLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 1, 36, 4, 22 and 18 hold ViewStub instances, and each is wrapped in a new
        // ViewStubProxy. The other slots are cast straight to their view types and passed in the
        // superclass's parameter order.
        this(bindingComponent, root
            , (CFDChartLoadingView) bindings[12]
            , (MyConstraintLayout) bindings[9]
            , (MyImageView) bindings[24]
            , (MyImageView) bindings[21]
            , (CFDKChartFrameLayout) bindings[32]
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[1])
            , (MyRelativeLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[36])
            , new ViewStubProxy((ViewStub) bindings[4])
            , (MyConstraintLayout) bindings[35]
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[18])
            , (TimeRootView) bindings[23]
            , (MyTextView) bindings[31]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[26]
            , (ImaAmountText) bindings[27]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[33]
            , (MyTextView) bindings[16]
            , (MyView) bindings[7]
            , (MyImageView) bindings[6]
            , (MyImageView) bindings[8]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[15]
            , (MyView) bindings[3]
            );
        // Runs after the delegated constructor, so by now the proxies are linked and setRootTag
        // has already registered the binding.
        root.setTag(null);
        // Sets the dirty flag to 1 and requests a rebind, giving the freshly mapped views a first
        // executeBindings pass.
        invalidateAll();
    }

    public FragmentTradeChartLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            CFDChartLoadingView chartLoadingView, MyConstraintLayout chartContainer, MyImageView imageTop,
            MyImageView imageBottom, CFDKChartFrameLayout chartFrame, ViewStubProxy stubFirst,
            ViewStubProxy stubSecond, MyRelativeLayout priceHeader, ViewStubProxy stubThird,
            ViewStubProxy stubFourth, MyConstraintLayout priceContainer, ViewStubProxy stubFifth,
            ViewStubProxy stubSixth, TimeRootView timeRoot, MyTextView titleText, MyTextView subtitleText,
            MyTextView valueText, ImaAmountText amountText, MyTextView changeText, MyTextView highText,
            MyTextView lowText, MyTextView openText, MyTextView closeText, MyTextView volumeText,
            MyView divider, MyImageView iconLeft, MyImageView iconRight, MyTextView labelText,
            MyTextView footerText, MyView separator) {
        super(bindingComponent, root, chartLoadingView, chartContainer, imageTop, imageBottom, chartFrame,
                stubFirst, stubSecond, priceHeader, stubThird, stubFourth, priceContainer, stubFifth, stubSixth,
                timeRoot, titleText, subtitleText, valueText, amountText, changeText, highText, lowText, openText,
                closeText, volumeText, divider, iconLeft, iconRight, labelText, footerText, separator);
        // Must come after super, because the proxies are read from inherited fields that are set
        // only there. Linking makes this binding the containing binding of each proxy, so a stub
        // inflated later is bound in the context of this binding.
        this.stubFirst.setContainingBinding(this);
        this.stubSecond.setContainingBinding(this);
        this.stubThird.setContainingBinding(this);
        this.stubFourth.setContainingBinding(this);
        this.stubFifth.setContainingBinding(this);
        this.stubSixth.setContainingBinding(this);
        // Registers this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
        // clear dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the bindings of the stubs that have been inflated
        ViewDataBinding firstStubBinding = stubFirst.getBinding();
        // getBinding stays null until the stub is inflated and its layout yields a binding, so a
        // stub never inflated is simply skipped.
        if (firstStubBinding != null) {
            executeBindingsOn(firstStubBinding);
        }
        ViewDataBinding secondStubBinding = stubSecond.getBinding();
        if (secondStubBinding != null) {
            executeBindingsOn(secondStubBinding);
        }
        ViewDataBinding thirdStubBinding = stubThird.getBinding();
        if (thirdStubBinding != null) {
            executeBindingsOn(thirdStubBinding);
        }
        ViewDataBinding fourthStubBinding = stubFourth.getBinding();
        if (fourthStubBinding != null) {
            executeBindingsOn(fourthStubBinding);
        }
        ViewDataBinding fifthStubBinding = stubFifth.getBinding();
        if (fifthStubBinding != null) {
            executeBindingsOn(fifthStubBinding);
        }
        // Children run in the fixed order first to sixth, and each executeBindingsOn call runs
        // that child's pending bindings.
        ViewDataBinding sixthStubBinding = stubSixth.getBinding();
        if (sixthStubBinding != null) {
            executeBindingsOn(sixthStubBinding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked; inflated stub bindings are not consulted
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all data-driven bindings as having pending changes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and reports it as set, though nothing is stored, since the layout has
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is reported as not requiring a rebind.
        return false;
    }
}
