package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holds 30 view, stub and nested binding references, each set once in the constructor.
 */
public abstract class ActivityImaWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final MyConstraintLayout rootLayout;

  @NonNull
  public final ImaInputView inputView;

  @NonNull
  public final MyImageView iconView;

  /**
   * A stub proxy's view is only there after inflation, so reads through it can come back null
   * before then.
   */
  @NonNull
  public final ViewStubProxy topStub;

  @NonNull
  public final MyRelativeLayout headerLayout;

  @NonNull
  public final MyLinearLayout bodyLayout;

  @NonNull
  public final ViewStubProxy bottomStub;

  /**
   * Two nested bindings; the count of 2 passed to the base constructor matches them.
   */
  @NonNull
  public final BackWhiteHeadLayoutBinding includedHeader;

  @NonNull
  public final WithDrawBrazilPixViewBinding includedCard;

  @NonNull
  public final MyConstraintLayout contentLayout;

  @NonNull
  public final MyConstraintLayout footerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImaTextView titleLabel;

  @NonNull
  public final ImaTextView subtitleLabel;

  @NonNull
  public final ImaTextView hintLabel;

  @NonNull
  public final ImaTextView errorLabel;

  @NonNull
  public final ImaTextView noteLabel;

  @NonNull
  public final ImaTextView extraLabel;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final MyTextView feeText;

  @NonNull
  public final MyTextView changeButton;

  @NonNull
  public final MyTextView rateText;

  @NonNull
  public final MyTextView balanceText;

  @NonNull
  public final ImaTextView valueA;

  @NonNull
  public final ImaTextView valueB;

  @NonNull
  public final ImaTextView valueC;

  @NonNull
  public final ImaTextView valueD;

  @NonNull
  public final ImaTextView valueE;

  @NonNull
  public final ImaTextView valueF;

  @NonNull
  public final MyLinearLayout footerBar;

  /**
   * Parameter order is the contract with subclasses. Many adjacent parameters share a type: six
   * ImaTextView labels, five MyTextView texts and six ImaTextView values. A swapped argument still
   * compiles but binds the wrong view.
   */
  public ActivityImaWithdrawBinding(Object bindingComponent, View root,
                               MyConstraintLayout rootLayoutArg, ImaInputView inputViewArg,
                               MyImageView iconViewArg, ViewStubProxy topStubArg,
                               MyRelativeLayout headerLayoutArg, MyLinearLayout bodyLayoutArg,
                               ViewStubProxy bottomStubArg, BackWhiteHeadLayoutBinding includedHeaderArg,
                               WithDrawBrazilPixViewBinding includedCardArg,
                               MyConstraintLayout contentLayoutArg,
                               MyConstraintLayout footerLayoutArg, ScrollView scrollViewArg,
                               ImaTextView titleLabelArg, ImaTextView subtitleLabelArg,
                               ImaTextView hintLabelArg, ImaTextView errorLabelArg,
                               ImaTextView noteLabelArg, ImaTextView extraLabelArg,
                               MyTextView amountTextArg, MyTextView feeTextArg,
                               MyTextView commissionTextArg, MyTextView rateTextArg,
                               MyTextView balanceTextArg, ImaTextView valueAArg,
                               ImaTextView valueBArg, ImaTextView valueCArg, ImaTextView valueDArg,
                               ImaTextView valueEArg, ImaTextView valueFArg,
                               MyLinearLayout footerBarArg) {
    // Two observable slots, one for each nested binding, includedHeader and includedCard.
    super(bindingComponent, root, 2);
    this.rootLayout = rootLayoutArg;
    this.inputView = inputViewArg;
    this.iconView = iconViewArg;
    this.topStub = topStubArg;
    this.headerLayout = headerLayoutArg;
    this.bodyLayout = bodyLayoutArg;
    this.bottomStub = bottomStubArg;
    this.includedHeader = includedHeaderArg;
    this.includedCard = includedCardArg;
    this.contentLayout = contentLayoutArg;
    this.footerLayout = footerLayoutArg;
    this.scrollView = scrollViewArg;
    this.titleLabel = titleLabelArg;
    this.subtitleLabel = subtitleLabelArg;
    this.hintLabel = hintLabelArg;
    this.errorLabel = errorLabelArg;
    this.noteLabel = noteLabelArg;
    this.extraLabel = extraLabelArg;
    this.amountText = amountTextArg;
    this.feeText = feeTextArg;
    this.changeButton = commissionTextArg;
    this.rateText = rateTextArg;
    this.balanceText = balanceTextArg;
    this.valueA = valueAArg;
    this.valueB = valueBArg;
    this.valueC = valueCArg;
    this.valueD = valueDArg;
    this.valueE = valueEArg;
    this.valueF = valueFArg;
    this.footerBar = footerBarArg;
  }
}
