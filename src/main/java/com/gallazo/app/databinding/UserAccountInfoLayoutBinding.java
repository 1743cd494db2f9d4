/*
 * Base binding holding twelve views as public final fields: three images, the top container, four
 * texts, an amount text and three plain views. The constructor sets each field once, so callers
 * reach the views without searching the tree.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public abstract class UserAccountInfoLayoutBinding extends ViewDataBinding {
    public final MyImageView ivAllTradeInfo;
    public final MyImageView ivAllTradeInfo2;
    public final MyImageView ivAllTradeInfo3;
    /**
     * llContent is typed as the constraint layout that the subclass takes from binding slot 0, the
     * root of the tree.
     */
    public final MyConstraintLayout llContent;
    public final ImaTextView tvTitle;
    public final MyTextView tvTradingFeesLabel;
    public final MyTextView tvTradingFees;
    public final ImaAmountText tvTotalFees;
    public final MyTextView tvUserReward;
    public final MyView viewDimensionMPositionTabLayout;
    public final MyView viewDimensionMPositionTabLayout2;
    public final MyView viewDimensionMPositionTabLayout3;

    /**
     * Arguments are stored in the order received, and the subclass decides which mapped view fills
     * each one, so a reordered call silently swaps views of the same type.
     */
    public UserAccountInfoLayoutBinding(DataBindingComponent bindingComponent, View root, MyImageView ivAllTradeInfo, MyImageView ivAllTradeInfo2, MyImageView ivAllTradeInfo3, MyConstraintLayout llContent, ImaTextView tvTitle, MyTextView tvTradingFeesLabel, MyTextView tvTradingFees, ImaAmountText tvTotalFees, MyTextView tvUserReward, MyView viewDimensionMPositionTabLayout, MyView viewDimensionMPositionTabLayout2, MyView viewDimensionMPositionTabLayout3) {
        // Passes 0 as the local field count, so the base class keeps no observer slots for fields.
        super(bindingComponent, root, 0);
        this.ivAllTradeInfo = ivAllTradeInfo;
        this.ivAllTradeInfo2 = ivAllTradeInfo2;
        this.ivAllTradeInfo3 = ivAllTradeInfo3;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.tvTradingFeesLabel = tvTradingFeesLabel;
        this.tvTradingFees = tvTradingFees;
        this.tvTotalFees = tvTotalFees;
        this.tvUserReward = tvUserReward;
        this.viewDimensionMPositionTabLayout = viewDimensionMPositionTabLayout;
        this.viewDimensionMPositionTabLayout2 = viewDimensionMPositionTabLayout2;
        this.viewDimensionMPositionTabLayout3 = viewDimensionMPositionTabLayout3;
    }

}
