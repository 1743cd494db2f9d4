package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/activity_ima_deposit_indonesia_select_channel that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityImaDepositIndonesiaSelectChannelBinding extends ViewDataBinding {

  public final MyRelativeLayout loadingContainer;

  public final BackWhiteDepositHeadLayoutBinding includeTitle;

  public final MyLinearLayout noUpdateTip;

  public final MyRecyclerView rvChannelList;

  public final MyTextView tvAmount;

  public final ImaTextView layoutStatus;

  public final ImaTextView onclickDepositIdBtnId;

  public ActivityImaDepositIndonesiaSelectChannelBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout loadingContainer, BackWhiteDepositHeadLayoutBinding includeTitle,
      MyLinearLayout noUpdateTip, MyRecyclerView rvChannelList, MyTextView tvAmount,
      ImaTextView layoutStatus, ImaTextView onclickDepositIdBtnId) {
    super(_bindingComponent, _root, 1);
    this.loadingContainer = loadingContainer;
    this.includeTitle = includeTitle;
    this.noUpdateTip = noUpdateTip;
    this.rvChannelList = rvChannelList;
    this.tvAmount = tvAmount;
    this.layoutStatus = layoutStatus;
    this.onclickDepositIdBtnId = onclickDepositIdBtnId;
  }
}
