package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/activity_deposit_select_channel that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityDepositSelectChannelBinding extends ViewDataBinding {

  public final MyConstraintLayout rootLayout;

  public final MyRelativeLayout loadingView;

  public final MyLinearLayout tipLayout;

  public final BackWhiteDepositHeadLayoutBinding titleLayout;

  public final MyLinearLayout errorLayout;

  public final MyRecyclerView channelList;

  public final MyTextView amountText;

  public final MyTextView tipText;

  public final ImaTextView retryButton;

  public final ImaTextView submitButton;

  public ActivityDepositSelectChannelBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout rootLayout, MyRelativeLayout loadingView, MyLinearLayout tipLayout,
      BackWhiteDepositHeadLayoutBinding titleLayout, MyLinearLayout errorLayout,
      MyRecyclerView channelList, MyTextView amountText, MyTextView tipText, ImaTextView retryButton,
      ImaTextView submitButton) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.errorLayout = errorLayout;
    this.channelList = channelList;
    this.amountText = amountText;
    this.tipText = tipText;
    this.retryButton = retryButton;
    this.submitButton = submitButton;
  }
}
