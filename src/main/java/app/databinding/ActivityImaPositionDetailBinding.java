package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for an info panel: an image, an included head, a footer, fifteen value texts and
 * three view stubs.
 */
public abstract class ActivityImaPositionDetailBinding
  extends ViewDataBinding
{
  @NonNull
  public final MyImageView imageView;
  
  @NonNull
  public final MyRelativeLayout panelLayout;
  
  @NonNull
  public final BackWhiteHeadLayoutBinding headBinding;
  
  @NonNull
  public final MyRelativeLayout footerPanel;
  
  @NonNull
  public final MyTextView valueOne;
  
  @NonNull
  public final MyTextView valueTwo;
  
  @NonNull
  public final MyTextView valueThree;
  
  @NonNull
  public final MyTextView valueFour;
  
  @NonNull
  public final MyTextView valueFive;
  
  @NonNull
  public final MyTextView valueSix;
  
  @NonNull
  public final MyTextView valueSeven;
  
  @NonNull
  public final MyTextView valueEight;
  
  @NonNull
  public final MyTextView valueNine;
  
  @NonNull
  public final MyTextView valueTen;
  
  @NonNull
  public final MyTextView valueEleven;
  
  @NonNull
  public final MyTextView valueTwelve;
  
  @NonNull
  public final MyTextView valueThirteen;
  
  @NonNull
  public final MyTextView valueFourteen;
  
  @NonNull
  public final MyTextView valueFifteen;
  
  /**
   * Each proxy's view and binding appear only once its stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy tpSlStub;
  
  @NonNull
  public final ViewStubProxy snapshotStub;
  
  @NonNull
  public final ViewStubProxy thirdObservable;
  
  /**
   * Nineteen MyTextView parameters sit side by side. A call site that shifts one by a position
   * still compiles but fills the value fields with the wrong views. Nothing is null-checked,
   * whatever the annotations say.
   */
  public ActivityImaPositionDetailBinding(Object bindingComponent, View root, MyImageView imageView, MyRelativeLayout panelLayout, MyLinearLayout spareLayoutOne, MyLinearLayout spareLayoutTwo, BackWhiteHeadLayoutBinding headBinding, MyRelativeLayout footerPanel, MyTextView valueOne, MyTextView valueTwo, MyTextView valueThree, MyTextView valueFour, MyTextView valueFive, MyTextView valueSix, MyTextView valueSeven, MyTextView valueEight, MyTextView valueNine, MyTextView valueTen, MyTextView valueEleven, MyTextView valueTwelve, MyTextView spareViewOne, MyTextView spareViewTwo, MyTextView valueThirteen, MyTextView valueFourteen, MyTextView spareViewThree, MyTextView spareViewFour, MyTextView valueFifteen, ViewStubProxy tpSlStub, ViewStubProxy snapshotStub, ViewStubProxy thirdObservable)
  {
    // The 1 is the local-field count, as in the other bindings here that carry a BackWhiteHeadLayoutBinding
    // head.
    super(bindingComponent, root, 1);
    this.imageView = imageView;
    this.panelLayout = panelLayout;
    this.headBinding = headBinding;
    this.footerPanel = footerPanel;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.valueTen = valueTen;
    this.valueEleven = valueEleven;
    this.valueTwelve = valueTwelve;
    this.valueThirteen = valueThirteen;
    this.valueFourteen = valueFourteen;
    this.valueFifteen = valueFifteen;
    this.tpSlStub = tpSlStub;
    this.snapshotStub = snapshotStub;
    this.thirdObservable = thirdObservable;
  }
}
