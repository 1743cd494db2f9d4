package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Same pattern as the other list bindings: all views are fixed in final fields when the
 * constructor runs.
 */
public abstract class ActivityImaRulesBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView leftImage;

  @NonNull
  public final MyImageView rightImage;

  @NonNull
  public final MyRelativeLayout toolbarLayout;

  /**
   * bodyStub, footerStub and bottomStub hold stubs whose content exists only after inflation.
   * Check the proxy before touching inflated views.
   */
  @NonNull
  public final ViewStubProxy bodyStub;

  @NonNull
  public final BackWhiteHeadLayoutBinding headBinding;

  @NonNull
  public final MyConstraintLayout contentLayout;

  @NonNull
  public final MyConstraintLayout bottomLayout;

  @NonNull
  public final MyRecyclerView listView;

  @NonNull
  public final MyRelativeLayout emptyLayout;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView valueText;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView changeText;

  @NonNull
  public final MyTextView rateText;

  @NonNull
  public final MyTextView volumeText;

  @NonNull
  public final MyTextView highText;

  @NonNull
  public final MyTextView lowText;

  @NonNull
  public final MyTextView openText;

  @NonNull
  public final MyTextView closeText;

  @NonNull
  public final MyTextView timeText;

  @NonNull
  public final ViewStubProxy footerStub;

  @NonNull
  public final ViewStubProxy bottomStub;

  /**
   * Many parameters share the MyTextView type, so their order is the only thing tying each price,
   * change or time field to its view.
   */
  public ActivityImaRulesBinding(Object _bindingComponent, View _root,
      MyImageView leftImage, MyImageView rightImage, MyRelativeLayout toolbarLayout,
      ViewStubProxy bodyStub, BackWhiteHeadLayoutBinding headBinding, MyConstraintLayout contentLayout,
      MyConstraintLayout bottomLayout, MyRecyclerView listView, MyRelativeLayout emptyLayout,
      MyTextView titleText, MyTextView valueText, MyTextView priceText, MyTextView changeText,
      MyTextView rateText, MyTextView volumeText, MyTextView highText, MyTextView lowText,
      MyTextView openText, MyTextView closeText, MyTextView timeText, ViewStubProxy footerStub,
      ViewStubProxy bottomStub) {
    // One observable local field slot is reserved in the base class.
    super(_bindingComponent, _root, 1);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.toolbarLayout = toolbarLayout;
    this.bodyStub = bodyStub;
    this.headBinding = headBinding;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.rateText = rateText;
    this.volumeText = volumeText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.closeText = closeText;
    this.timeText = timeText;
    this.footerStub = footerStub;
    this.bottomStub = bottomStub;
  }
}
