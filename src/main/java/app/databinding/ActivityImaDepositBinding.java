package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for a form screen's views: two lists, an input, three sections, labels, action
 * texts and two view stubs. Each field is final and set once, in the constructor.
 */
public abstract class ActivityImaDepositBinding
  extends ViewDataBinding
{
  @NonNull
  public final MyRecyclerView amountRecycler;
  
  @NonNull
  public final ImaInputView inputView;
  
  @NonNull
  public final MyRelativeLayout topPanel;
  
  @NonNull
  public final MyRelativeLayout noticeLayout;
  
  @NonNull
  public final BackWhiteHeadLayoutBinding header;
  
  @NonNull
  public final MyLinearLayout extraPanel;
  
  @NonNull
  public final MyLinearLayout channelLayout;
  
  @NonNull
  public final MyLinearLayout mainPanel;
  
  @NonNull
  public final MyRecyclerView channelRecycler;
  
  @NonNull
  public final ImaTextView titleText;
  
  @NonNull
  public final MyTextView rateText;
  
  @NonNull
  public final MyTextView noticeContentText;
  
  @NonNull
  public final MyTextView noticeTitleText;
  
  @NonNull
  public final MyTextView okButton;
  
  @NonNull
  public final MyTextView rateLabel;
  
  @NonNull
  public final MyTextView usdAmountText;
  
  @NonNull
  public final ImaTextView actionText;
  
  /**
   * A ViewStubProxy's view and binding exist only after its stub has been inflated, so callers
   * cannot rely on them before that.
   */
  @NonNull
  public final ViewStubProxy firstObservable;
  
  @NonNull
  public final ViewStubProxy secondObservable;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  @NonNull
  public final ImaTextView submitView;
  
  @NonNull
  public final ImaTextView tryView;
  
  public ActivityImaDepositBinding(Object bindingComponent, View root, MyRecyclerView amountRecycler, ImaInputView inputView, MyRelativeLayout topPanel, MyRelativeLayout noticeLayout, BackWhiteHeadLayoutBinding header, MyLinearLayout extraPanel, MyLinearLayout channelLayout, MyLinearLayout mainPanel, MyRecyclerView channelRecycler, ImaTextView titleText, MyTextView rateText, MyTextView noticeContentText, MyTextView noticeTitleText, MyTextView okButton, MyTextView rateLabel, MyTextView usdAmountText, ImaTextView actionText, ViewStubProxy firstObservable, ViewStubProxy secondObservable, NestedScrollView scrollView, ImaTextView submitView, ImaTextView tryView)
  {
    // The 1 is the local-field count, matching the other bindings here that include a
    // BackWhiteHeadLayoutBinding head.
    super(bindingComponent, root, 1);
    this.amountRecycler = amountRecycler;
    this.inputView = inputView;
    this.topPanel = topPanel;
    this.noticeLayout = noticeLayout;
    this.header = header;
    this.extraPanel = extraPanel;
    this.channelLayout = channelLayout;
    this.mainPanel = mainPanel;
    this.channelRecycler = channelRecycler;
    this.titleText = titleText;
    this.rateText = rateText;
    this.noticeContentText = noticeContentText;
    this.noticeTitleText = noticeTitleText;
    this.okButton = okButton;
    this.rateLabel = rateLabel;
    this.usdAmountText = usdAmountText;
    this.actionText = actionText;
    this.firstObservable = firstObservable;
    this.secondObservable = secondObservable;
    this.scrollView = scrollView;
    this.submitView = submitView;
    this.tryView = tryView;
  }
}
