package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Holds every view of this layout in a final field, set once by the constructor, so callers never
 * search for views by id.
 */
public abstract class ActivityImaDepositIndonesiaBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout constraintLayout;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final ImaInputView inputView;

  @NonNull
  public final MyImageView imageView;

  @NonNull
  public final MyRelativeLayout topLayout;

  @NonNull
  public final MyRelativeLayout bottomLayout;

  /**
   * Binding of an included layout; its own views are reached through it, not through this class.
   */
  @NonNull
  public final BackWhiteHeadLayoutBinding headBinding;

  @NonNull
  public final MyLinearLayout leftLayout;

  @NonNull
  public final MyLinearLayout rightLayout;

  @NonNull
  public final MyRecyclerView listView;

  @NonNull
  public final ImaTextView titleText;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final MyTextView secondText;

  @NonNull
  public final MyTextView thirdText;

  @NonNull
  public final MyTextView fourthText;

  @NonNull
  public final ImaTextView subtitleText;

  @NonNull
  public final MyTextView fifthText;

  @NonNull
  public final MyTextView sixthText;

  @NonNull
  public final ImaTextView tipText;

  @NonNull
  public final ImaTextView noteText;

  @NonNull
  public final MyView keyboardPlaceholder;

  @NonNull
  public final ImaTextView summaryText;

  /**
   * leftStub and rightStub wrap view stubs. A stub's inflated view exists only after inflation, so
   * read it through the proxy each time.
   */
  @NonNull
  public final ViewStubProxy leftStub;

  @NonNull
  public final ViewStubProxy rightStub;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImaTextView footerText;

  /**
   * Arguments map one to one onto the fields in the same order. Swapping two views of the same
   * type, such as firstText and secondText, still compiles but binds the wrong view.
   */
  public ActivityImaDepositIndonesiaBinding(Object _bindingComponent, View _root,
      MyConstraintLayout constraintLayout, MyRecyclerView recyclerView, ImaInputView inputView,
      MyImageView imageView, MyRelativeLayout topLayout, MyRelativeLayout bottomLayout,
      BackWhiteHeadLayoutBinding headBinding, MyLinearLayout leftLayout, MyLinearLayout rightLayout,
      MyRecyclerView listView, ImaTextView titleText, MyTextView firstText, MyTextView secondText,
      MyTextView thirdText, MyTextView fourthText, ImaTextView subtitleText, MyTextView fifthText,
      MyTextView sixthText, ImaTextView tipText, ImaTextView noteText, MyView keyboardPlaceholder,
      ImaTextView summaryText, ViewStubProxy leftStub, ViewStubProxy rightStub,
      NestedScrollView scrollView, ImaTextView footerText) {
    // The last argument, 1, is how many observable local fields the base class tracks listeners
    // for.
    super(_bindingComponent, _root, 1);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.inputView = inputView;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.headBinding = headBinding;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.subtitleText = subtitleText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.tipText = tipText;
    this.noteText = noteText;
    this.keyboardPlaceholder = keyboardPlaceholder;
    this.summaryText = summaryText;
    this.leftStub = leftStub;
    this.rightStub = rightStub;
    this.scrollView = scrollView;
    this.footerText = footerText;
  }
}
