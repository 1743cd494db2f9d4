package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for the detail page views, including includedHead, a nested BackWhiteHeadLayoutBinding
 * rather than a plain view.
 */
public abstract class ActivityAtmPositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView image;

  @NonNull
  public final MyRelativeLayout rootLayout;

  @NonNull
  public final BackWhiteHeadLayoutBinding includedHead;

  @NonNull
  public final MyRelativeLayout detailLayout;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView nameText;

  @NonNull
  public final MyTextView codeText;

  @NonNull
  public final MyTextView timeText;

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
  public final MyTextView amountText;

  @NonNull
  public final MyTextView changeText;

  public ActivityAtmPositionDetailBinding(Object _bindingComponent, View _root, MyImageView image,
      MyRelativeLayout rootLayout, BackWhiteHeadLayoutBinding includedHead,
      MyRelativeLayout detailLayout, MyTextView priceText, MyTextView nameText,
      MyTextView codeText, MyTextView timeText, MyTextView rateText, MyTextView volumeText,
      MyTextView highText, MyTextView lowText, MyTextView openText, MyTextView closeText,
      MyTextView amountText, MyTextView changeText) {
    // Unlike the sibling bindings, this passes a local field count of 1, so ViewDataBinding
    // reserves one observed-field slot.
    super(_bindingComponent, _root, 1);
    this.image = image;
    this.rootLayout = rootLayout;
    this.includedHead = includedHead;
    this.detailLayout = detailLayout;
    this.priceText = priceText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.timeText = timeText;
    this.rateText = rateText;
    this.volumeText = volumeText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.closeText = closeText;
    this.amountText = amountText;
    this.changeText = changeText;
  }
}
