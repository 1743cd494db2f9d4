package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for one layout's views. It has no nested bindings.
 */
public abstract class LayoutDepositWithBankBinding extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView faqList;

  @NonNull
  public final NestedScrollView listContainer;

  @NonNull
  public final MyImageView bankLogo;

  @NonNull
  public final MyTextView languageText;

  @NonNull
  public final MyTextView minuteText;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView accountNumberText;

  @NonNull
  public final MyConstraintLayout languageLayout;

  @NonNull
  public final MyImageView languageIcon;

  @NonNull
  public final MyTextView copyButton;

  @NonNull
  public final MyTextView hourText;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final MyTextView orderIdText;

  @NonNull
  public final MyTextView tipText;

  @NonNull
  public final MyTextView secondText;

  /**
   * languageLayout receives the constraint layout and amountText a text view. The parameter order,
   * not the field names, decides which view each field gets.
   */
  public LayoutDepositWithBankBinding(Object component,
      View rootView, MyConstraintLayout languageLayout, MyImageView bankLogo,
      MyImageView languageIcon, MyRecyclerView faqList, NestedScrollView listContainer,
      MyTextView titleText, MyTextView accountNumberText, MyTextView copyButton, MyTextView hourText,
      MyTextView languageText, MyTextView minuteText, MyTextView orderIdText, MyTextView secondText,
      MyTextView amountText, MyTextView tipText) {
    // Zero local field slots, so nothing in this layout is observed.
    super(component, rootView, 0);
    this.faqList = faqList;
    this.listContainer = listContainer;
    this.bankLogo = bankLogo;
    this.languageText = languageText;
    this.minuteText = minuteText;
    this.titleText = titleText;
    this.accountNumberText = accountNumberText;
    this.languageLayout = languageLayout;
    this.languageIcon = languageIcon;
    this.copyButton = copyButton;
    this.hourText = hourText;
    this.amountText = amountText;
    this.orderIdText = orderIdText;
    this.tipText = tipText;
    this.secondText = secondText;
  }
}
