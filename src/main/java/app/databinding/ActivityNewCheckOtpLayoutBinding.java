package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.tool.VerificationCodeInputView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract base holding the views of the verification code layout. Subclasses map the views and
 * pass them in.
 */
public abstract class ActivityNewCheckOtpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView imageIcon;
  @NonNull
  public final LottieAnimationView loadingView;
  @NonNull
  public final MyRelativeLayout layoutTop;
  @NonNull
  public final MyRelativeLayout layoutBottom;
  @NonNull
  public final MyLinearLayout layoutContent;
  @NonNull
  public final VerificationCodeInputView codeInput;
  @NonNull
  public final MyTextView tvDescription;
  @NonNull
  public final MyTextView tvError;
  @NonNull
  public final MyTextView tvSubmit;
  @NonNull
  public final MyTextView tvRight;
  @NonNull
  public final MyTextView tvLeft;
  @NonNull
  public final MyTextView tvResend;
  @NonNull
  public final MyTextView tvTime;
  @NonNull
  public final MyTextView tvTip;
  @NonNull
  public final MyTextView tvTitle;
  /**
   * The binding of the included header layout, not a view.
   */
  @NonNull
  public final BackWhiteHeadLayoutBinding backHeadBinding;
  /**
   * Fields are assigned by name, so a subclass must pass arguments in parameter order, which
   * differs from field order. Swapping two MyTextView arguments compiles but wires the wrong view.
   */
  public ActivityNewCheckOtpLayoutBinding(Object _bindingComponent, View _root,
      MyImageView imageIcon, LottieAnimationView loadingView, MyRelativeLayout layoutTop,
      MyLinearLayout layoutContent, MyRelativeLayout layoutBottom, VerificationCodeInputView codeInput,
      MyTextView tvTitle, MyTextView tvDescription, MyTextView tvError, MyTextView tvTime,
      MyTextView tvResend, MyTextView tvTip, MyTextView tvLeft, MyTextView tvSubmit,
      MyTextView tvRight, BackWhiteHeadLayoutBinding backHeadBinding) {
    // 1 reserves one slot for an observed field's change tracking.
    super(_bindingComponent, _root, 1);
    // The @NonNull marks are not checked here; each argument is stored as given.
    this.imageIcon = imageIcon;
    this.loadingView = loadingView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.codeInput = codeInput;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
    this.tvRight = tvRight;
    this.tvLeft = tvLeft;
    this.tvResend = tvResend;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.backHeadBinding = backHeadBinding;
  }
}
