/*
 * Builds the full funds binding from an inflated layout. The static table gives each view id a
 * slot, and mapBindings fills an 84-slot array by walking the view tree. The private constructor
 * then casts chosen slots and passes them to the superclass in its parameter order. The two
 * ViewStub slots are wrapped in ViewStubProxy objects tied to this binding, so that once they
 * inflate, executeBindings also runs their bindings. The dirty flag holds no data; it only tells
 * whether executeBindings has run since the last invalidateAll.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;

public class FragmentAtmFullFundsLayoutBindingImpl extends FragmentAtmFullFundsLayoutBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids listed in viewIndexById.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values are array slots, not field order: slot 1 feeds stubOne but slot 2 feeds viewOne. Keys
     * run from 1 to 83 because slot 0 is the root.
     */
    public static final SparseIntArray viewIndexById;
    static {
        sIncludes = null;
        viewIndexById = new SparseIntArray();
        // The ViewStub here, at slot 1, becomes stubOne through a ViewStubProxy.
        viewIndexById.put(R.id.stubOne, 1);
        // This id, at slot 2, fills viewOne, a MyView, not imageFour.
        viewIndexById.put(R.id.imageFour, 2);
        // Slot 3 fills titleText, not textOne.
        viewIndexById.put(R.id.textOne, 3);
        viewIndexById.put(R.id.textUsdText, 4);
        viewIndexById.put(R.id.iv_equity_question, 5); // imageNine: the question mark of the equity (amountTwo), opens linearFour
        viewIndexById.put(R.id.imageFive, 6);
        viewIndexById.put(R.id.tv_equity_exchange, 7); // textFive: the equity in the local currency
        viewIndexById.put(R.id.tv_equity_exchange_question, 8); // imageThirteen: its question mark, opens the currency hint linearFive
        viewIndexById.put(R.id.vv_equity_exchange_question, 9); // viewTwo: the touch area of that question mark
        viewIndexById.put(R.id.amountOne, 10);
        viewIndexById.put(R.id.iv_available_question, 11); // imageEight: the question mark of the free margin (amountOne), opens linearOne
        viewIndexById.put(R.id.imageNine, 12);
        viewIndexById.put(R.id.linearEight, 13);
        viewIndexById.put(R.id.iv_invested_question, 14); // imageTwelve: the question mark of the position margin (amountFour), opens linearThree
        // Slot 15 fills amountFour.
        viewIndexById.put(R.id.amountTwo, 15);
        viewIndexById.put(R.id.relativeOne, 16);
        viewIndexById.put(R.id.linearOne, 17);
        viewIndexById.put(R.id.imageOne, 18);
        viewIndexById.put(R.id.tv_get_coin, 19); // amountThree: the get-demo-coins button
        viewIndexById.put(R.id.imageThree, 20);
        viewIndexById.put(R.id.titleText, 21);
        viewIndexById.put(R.id.tv_withdraw, 22); // textFifteen: the withdraw button
        viewIndexById.put(R.id.tv_deposit, 23); // textFour: the deposit button
        viewIndexById.put(R.id.textCashText, 24);
        viewIndexById.put(R.id.imageSix, 25);
        viewIndexById.put(R.id.textCashAmount, 26);
        viewIndexById.put(R.id.imageEight, 27);
        // Despite its name, slot 28 is cast to MyLinearLayout for linearFour; the stubTwo proxy
        // wraps slot 83 instead.
        viewIndexById.put(R.id.stubTwo, 28);
        viewIndexById.put(R.id.linearTwo, 29);
        viewIndexById.put(R.id.relativeTwo, 30);
        viewIndexById.put(R.id.relativeFour, 31);
        viewIndexById.put(R.id.imageEleven, 32);
        viewIndexById.put(R.id.imageThirteen, 33);
        viewIndexById.put(R.id.linearFive, 34);
        viewIndexById.put(R.id.pager, 35);
        viewIndexById.put(R.id.relativeThree, 36);
        viewIndexById.put(R.id.imageTwelve, 37);
        viewIndexById.put(R.id.relativeLimitOrder, 38);
        viewIndexById.put(R.id.relativeFive, 39);
        viewIndexById.put(R.id.viewOne, 40);
        viewIndexById.put(R.id.layout_deposit_record, 41); // relativeOne: the deposit records row
        viewIndexById.put(R.id.layout_withdraw_record, 42); // relativeEight: the withdrawal records row
        viewIndexById.put(R.id.layout_trade_record, 43); // relativeSeven: the trade records row
        viewIndexById.put(R.id.layout_exchange_rate, 44); // relativeTwo: the exchange rate row
        viewIndexById.put(R.id.relativeKLine, 45);
        viewIndexById.put(R.id.relativeNewChart, 46);
        viewIndexById.put(R.id.relativeRealStockDetail, 47);
        viewIndexById.put(R.id.relativeIndexHuShenChart, 48);
        viewIndexById.put(R.id.linearNewChart, 49);
        viewIndexById.put(R.id.tabNewChart, 50);
        viewIndexById.put(R.id.textNewChart, 51);
        viewIndexById.put(R.id.tabKLineOne, 52);
        viewIndexById.put(R.id.textKLineOne, 53);
        viewIndexById.put(R.id.imageKLineOne, 54);
        viewIndexById.put(R.id.tabKLineTwo, 55);
        viewIndexById.put(R.id.atm_full_funds_fragment_view, 56); // imageTen: the real account's "available" question mark, opens textTwo
        viewIndexById.put(R.id.textKLineTwo, 57);
        viewIndexById.put(R.id.atm_full_funds_fragment_view_6, 58); // textEight: the real account's deposit button
        viewIndexById.put(R.id.atm_full_funds_fragment_view_7, 59); // textTwelve: the real account's withdraw button
        viewIndexById.put(R.id.imageKLineThree, 60);
        viewIndexById.put(R.id.tabKLineFour, 61);
        viewIndexById.put(R.id.imageKLineFour, 62);
        viewIndexById.put(R.id.atm_full_funds_fragment_view_2, 63); // imageEleven: the real account's "available to withdraw" question mark, opens textThree
        viewIndexById.put(R.id.tabKLineFive, 64);
        viewIndexById.put(R.id.imageKLineFive, 65);
        viewIndexById.put(R.id.textKLineFive, 66);
        viewIndexById.put(R.id.tabKLineSix, 67);
        viewIndexById.put(R.id.imageKLineSix, 68);
        viewIndexById.put(R.id.textKLineSix, 69);
        viewIndexById.put(R.id.tabKLineSeven, 70);
        viewIndexById.put(R.id.imageKLineSeven, 71);
        viewIndexById.put(R.id.textKLineSeven, 72);
        viewIndexById.put(R.id.imageKLineEight, 73);
        viewIndexById.put(R.id.linearTextDetail, 74);
        viewIndexById.put(R.id.amountThree, 75);
        viewIndexById.put(R.id.linearRechargeDetail, 76);
        viewIndexById.put(R.id.amountFour, 77);
        viewIndexById.put(R.id.relativeStream, 78);
        viewIndexById.put(R.id.atm_full_funds_fragment_view_3, 79); // relativeThree: the real account's deposit records row
        viewIndexById.put(R.id.atm_full_funds_fragment_view_5, 80); // relativeFive: the real account's withdrawal records row
        viewIndexById.put(R.id.atm_full_funds_fragment_view_4, 81); // relativeFour: the real account's trade records row
        viewIndexById.put(R.id.textTwelve, 82);
        // Slot 83 is the ViewStub behind stubTwo.
        viewIndexById.put(R.id.runningUIStubOne, 83);
    }
    public FragmentAtmFullFundsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 84 is the array length: slot 0 for the root plus ids at slots 1 to 83. A new id needs
        // slot 84 and a count raised to 85.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, viewIndexById));
    }
    private FragmentAtmFullFundsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the inflated view's real class, or this constructor throws
        // ClassCastException; for example, slot 20, R.id.imageThree, must be a
        // LottieAnimationView. The order must follow the superclass parameters exactly.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[75]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[77]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[34]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[31]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[37]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[27]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[16]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[11]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[56]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[63]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[32]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[41]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[21]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[25]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[28]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[44]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[81]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[80]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[18]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[35]
            , (com.gallazo.baselib.view.custom.MyView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[40]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[83])
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[43]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[42]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[17]
            , (com.gallazo.trade.view.ImaAmountText) bindings[12]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[74]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[76]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[23]
            , (com.gallazo.trade.view.ImaAmountText) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[57]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[64]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[58]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[51]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[68]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[72]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[59]
            , (com.gallazo.trade.view.ImaAmountText) bindings[19]
            , (com.gallazo.trade.view.ImaAmountText) bindings[15]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[26]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[46]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (com.gallazo.baselib.view.custom.MyView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyView) bindings[82]
            );
        // Linking each proxy to this binding lets the stub's layout be bound with this binding's
        // component when it inflates, and lets executeBindings below reach that child binding.
        this.stubOne.setContainingBinding(this);
        // Slot 0 is the root, here also constraintOne. Its layout tag is cleared before setRootTag
        // stores this binding on it.
        this.constraintOne.setTag(null);
        this.stubTwo.setContainingBinding(this);
        setRootTag(root);
        // Sets one dirty bit and asks for a rebind, so the first pass also runs any stub bindings
        // that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call collapses to the same single bit, because there are no variables or
                // fields to mark one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set but stores nothing, so no value passed in reaches the views.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag before the stub bindings run, so an invalidateAll that arrives
            // during them stays pending.
            mDirtyFlags = 0;
        }
        // inflated stubs execute their own bindings
        if (stubOne.getBinding() != null) {
            // getBinding is null until the stub inflates a layout that has a binding, so a stub
            // that has not been shown is skipped.
            executeBindingsOn(stubOne.getBinding());
        }
        if (stubTwo.getBinding() != null) {
            executeBindingsOn(stubTwo.getBinding());
        }
    }
    /**
     * Starts with all bits set, then is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
