package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract holder of references to the layout's views. A subclass locates the views and hands them
 * to the constructor.
 */
public abstract class HomeBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieView;
  @NonNull
  public final MyImageView iconImage;
  @NonNull
  public final MyTextView titleText;
  @NonNull
  public final MyImageView imageA;
  @NonNull
  public final MyImageView imageB;
  @NonNull
  public final MyImageView imageC;
  @NonNull
  public final MyImageView imageD;
  @NonNull
  public final MyImageView imageE;
  @NonNull
  public final MyImageView imageF;
  /**
   * A ViewStubProxy wraps a stub that is inflated only on demand. Its inflated root is not there
   * until then, so callers check before using it.
   */
  @NonNull
  public final ViewStubProxy stubG;
  @NonNull
  public final MyLinearLayout layoutH;
  @NonNull
  public final MyConstraintLayout constraintI;
  @NonNull
  public final MyLinearLayout layoutJ;
  @NonNull
  public final MyRelativeLayout relativeK;
  @NonNull
  public final MyLinearLayout layoutL;
  @NonNull
  public final MyRelativeLayout relativeM;
  @NonNull
  public final MyLinearLayout layoutN;
  @NonNull
  public final MyLinearLayout layoutO;
  @NonNull
  public final MyRelativeLayout relativeP;
  @NonNull
  public final MyRelativeLayout relativeQ;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final MyConstraintLayout constraintS;
  @NonNull
  public final MyLinearLayout layoutT;
  @NonNull
  public final MyLinearLayout layoutU;
  @NonNull
  public final ViewStubProxy stubV;
  @NonNull
  public final MyRelativeLayout relativeW;
  @NonNull
  public final MyRelativeLayout relativeX;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MyTextView textZ;
  @NonNull
  public final MyTextView textA;
  @NonNull
  public final MyTextView textB;
  @NonNull
  public final MyTextView textC;
  @NonNull
  public final MyTextView textD;
  @NonNull
  public final MyTextView textE;
  @NonNull
  public final MyTextView textF;
  @NonNull
  public final MyImageView imageG;
  @NonNull
  public final MyTextView textH;
  @NonNull
  public final MyTextView textI;
  @NonNull
  public final MyTextView textJ;
  @NonNull
  public final MyTextView textK;
  @NonNull
  public final MyTextView textL;
  @NonNull
  public final MyTextView textM;
  @NonNull
  public final MyTextView textN;
  @NonNull
  public final MyTextView textO;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final MyView viewQ;

  /**
   * Arguments are positional, and long runs of neighbours share a type (MyTextView, MyImageView,
   * MyLinearLayout). A reordered call still compiles but wires the wrong view into a field, so
   * keep this order in step with the subclass.
   */
  public HomeBinding(
      Object bindingComponent,
      View root_
      , LottieAnimationView lottieView
      , MyImageView iconImage
      , MyTextView titleText
      , MyImageView imageA
      , MyImageView imageB
      , MyImageView imageC
      , MyImageView imageD
      , MyImageView imageE
      , MyImageView imageF
      , ViewStubProxy stubG
      , MyLinearLayout layoutH
      , MyConstraintLayout constraintI
      , MyLinearLayout layoutJ
      , MyRelativeLayout relativeK
      , MyLinearLayout layoutL
      , MyRelativeLayout relativeM
      , MyLinearLayout layoutN
      , MyLinearLayout layoutO
      , MyRelativeLayout relativeP
      , MyRelativeLayout relativeQ
      , NestedScrollView scrollView
      , MyConstraintLayout constraintS
      , MyLinearLayout layoutT
      , MyLinearLayout layoutU
      , ViewStubProxy stubV
      , MyRelativeLayout relativeW
      , MyRelativeLayout relativeX
      , TabLayout tabLayout
      , MyTextView textZ
      , MyTextView textA
      , MyTextView textB
      , MyTextView textC
      , MyTextView textD
      , MyTextView textE
      , MyTextView textF
      , MyImageView imageG
      , MyTextView textH
      , MyTextView textI
      , MyTextView textJ
      , MyTextView textK
      , MyTextView textL
      , MyTextView textM
      , MyTextView textN
      , MyTextView textO
      , ViewPager2 pager
      , MyView viewQ
      ) {
    // The 0 is the number of observable fields this binding listens to. None are tracked here, so
    // nothing triggers a rebind on its own.
    super(bindingComponent, root_, 0);
      // Each argument goes into the field of the same name. A new view needs a field, a parameter
      // in the matching position and a matching argument in the subclass call.
      this.lottieView = lottieView;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.imageA = imageA;
      this.imageB = imageB;
      this.imageC = imageC;
      this.imageD = imageD;
      this.imageE = imageE;
      this.imageF = imageF;
      this.stubG = stubG;
    this.layoutH = layoutH;
    this.constraintI = constraintI;
    this.layoutJ = layoutJ;
    this.relativeK = relativeK;
    this.layoutL = layoutL;
    this.relativeM = relativeM;
    this.layoutN = layoutN;
      this.layoutO = layoutO;
    this.relativeP = relativeP;
    this.relativeQ = relativeQ;
      this.scrollView = scrollView;
      this.constraintS = constraintS;
      this.layoutT = layoutT;
      this.layoutU = layoutU;
      this.stubV = stubV;
    this.relativeW = relativeW;
    this.relativeX = relativeX;
      this.tabLayout = tabLayout;
      this.textZ = textZ;
      this.textA = textA;
      this.textB = textB;
      this.textC = textC;
      this.textD = textD;
      this.textE = textE;
      this.textF = textF;
      this.imageG = imageG;
      this.textH = textH;
      this.textI = textI;
      this.textJ = textJ;
      this.textK = textK;
      this.textL = textL;
      this.textM = textM;
      this.textN = textN;
      this.textO = textO;
      this.pager = pager;
      this.viewQ = viewQ;
  }
}
