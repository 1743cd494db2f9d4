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
public abstract class DetailFormBinding
  extends ViewDataBinding
{
  @NonNull
  public final MyRecyclerView recyclerView;
  
  @NonNull
  public final ImaInputView inputView;
  
  @NonNull
  public final MyRelativeLayout topPanel;
  
  @NonNull
  public final MyRelativeLayout bottomPanel;
  
  @NonNull
  public final BackWhiteHeadLayoutBinding headBinding;
  
  @NonNull
  public final MyLinearLayout sectionOne;
  
  @NonNull
  public final MyLinearLayout sectionTwo;
  
  @NonNull
  public final MyLinearLayout sectionThree;
  
  @NonNull
  public final MyRecyclerView secondRecyclerView;
  
  @NonNull
  public final ImaTextView titleText;
  
  @NonNull
  public final MyTextView labelTitle;
  
  @NonNull
  public final MyTextView labelValue;
  
  @NonNull
  public final MyTextView labelUnit;
  
  @NonNull
  public final MyTextView labelNote;
  
  @NonNull
  public final MyTextView labelExtra;
  
  @NonNull
  public final MyTextView labelHint;
  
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
  public final ImaTextView confirmText;
  
  @NonNull
  public final ImaTextView cancelText;
  
  public DetailFormBinding(Object bindingComponent, View root, MyRecyclerView recyclerView, ImaInputView inputView, MyRelativeLayout topPanel, MyRelativeLayout bottomPanel, BackWhiteHeadLayoutBinding headBinding, MyLinearLayout sectionOne, MyLinearLayout sectionTwo, MyLinearLayout sectionThree, MyRecyclerView secondRecyclerView, ImaTextView titleText, MyTextView labelTitle, MyTextView labelValue, MyTextView labelUnit, MyTextView labelNote, MyTextView labelExtra, MyTextView labelHint, ImaTextView actionText, ViewStubProxy firstObservable, ViewStubProxy secondObservable, NestedScrollView scrollView, ImaTextView confirmText, ImaTextView cancelText)
  {
    // The 1 is the local-field count, matching the other bindings here that include a
    // BackWhiteHeadLayoutBinding head.
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
    this.inputView = inputView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.headBinding = headBinding;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
    this.labelTitle = labelTitle;
    this.labelValue = labelValue;
    this.labelUnit = labelUnit;
    this.labelNote = labelNote;
    this.labelExtra = labelExtra;
    this.labelHint = labelHint;
    this.actionText = actionText;
    this.firstObservable = firstObservable;
    this.secondObservable = secondObservable;
    this.scrollView = scrollView;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }
}
