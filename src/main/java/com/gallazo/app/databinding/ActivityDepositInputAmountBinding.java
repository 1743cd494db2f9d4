/*
 * Holds final references to twelve views and one included header binding of a layout. Each is set
 * once in the constructor so callers can reach them without looking them up. The Impl subclass
 * supplies them either from a mapped view array or directly.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.NewInputView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityDepositInputAmountBinding extends ViewDataBinding {
    public final MyLinearLayout depositLayout;
    public final MyRecyclerView channelList;
    public final NewInputView amountInput;
    public final MyLinearLayout contentLayout;
    public final MyRelativeLayout footerLayout;
    public final MyRelativeLayout noticeLayout;
    /**
     * This is a child binding, not a view; the subclass registers it as contained and rebinds it
     * together with this one.
     */
    public final BackWhiteDepositHeadLayoutBinding headBinding;
    public final ImaTextView titleText;
    public final ImaTextView subtitleText;
    public final MyTextView feeText;
    public final MyTextView limitText;
    public final MyView divider;
    /**
     * The mapping constructor fills this from slot 14 of the mapped array.
     */
    public final ImaTextView confirmText;

    public ActivityDepositInputAmountBinding(DataBindingComponent _bindingComponent, View _root,
            MyLinearLayout depositLayout, MyRecyclerView channelList, NewInputView amountInput,
            MyLinearLayout contentLayout, MyRelativeLayout footerLayout, MyRelativeLayout noticeLayout,
            BackWhiteDepositHeadLayoutBinding headBinding, ImaTextView titleText, ImaTextView subtitleText,
            MyTextView feeText, MyTextView limitText, MyView divider, ImaTextView confirmText) {
        // The 1 is the local field count passed to ViewDataBinding, which reserves one
        // observable-field slot.
        super(_bindingComponent, _root, 1);
        // Only assignments with no null checks, so a view that mapping did not find reaches
        // callers as null.
        this.depositLayout = depositLayout;
        this.channelList = channelList;
        this.amountInput = amountInput;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.noticeLayout = noticeLayout;
        this.headBinding = headBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.feeText = feeText;
        this.limitText = limitText;
        this.divider = divider;
        this.confirmText = confirmText;
    }
}
