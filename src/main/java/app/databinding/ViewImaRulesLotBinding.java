package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base binding of twelve text views, all of the same type.
 */
public abstract class ViewImaRulesLotBinding
  extends ViewDataBinding
{
  @NonNull
  public final MyTextView amountText;
  @NonNull
  public final MyTextView availableText;
  @NonNull
  public final MyTextView calculationText;
  @NonNull
  public final MyTextView descText;
  @NonNull
  public final MyTextView detailText;
  @NonNull
  public final MyTextView equityText;
  @NonNull
  public final MyTextView footerText;
  @NonNull
  public final MyTextView investedText;
  @NonNull
  public final MyTextView noteText;
  @NonNull
  public final MyTextView profitLossText;
  @NonNull
  public final MyTextView titleDescText;
  @NonNull
  public final MyTextView titleText;

  /**
   * All twelve parameters are MyTextView and their order differs from the field declarations, so a
   * swapped argument compiles and shows text in the wrong view.
   */
  public ViewImaRulesLotBinding(Object bindingComponent, View root, MyTextView titleText, MyTextView equityText, MyTextView availableText, MyTextView investedText, MyTextView profitLossText, MyTextView titleDescText, MyTextView calculationText, MyTextView descText, MyTextView amountText, MyTextView detailText, MyTextView noteText, MyTextView footerText)
  {
    // No local observable fields are tracked.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.equityText = equityText;
    this.availableText = availableText;
    this.investedText = investedText;
    this.profitLossText = profitLossText;
    this.titleDescText = titleDescText;
    this.calculationText = calculationText;
    this.descText = descText;
    this.amountText = amountText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}
