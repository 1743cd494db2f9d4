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
public abstract class ProductListBinding2 extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView scrollContainer;

  @NonNull
  public final NestedScrollView listContainer;

  @NonNull
  public final MyImageView listLayout;

  @NonNull
  public final MyTextView profitText;

  @NonNull
  public final MyTextView timeText;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView productList;

  @NonNull
  public final MyConstraintLayout productText;

  @NonNull
  public final MyImageView closeLayout;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView rootLayout;

  @NonNull
  public final MyTextView openText;

  @NonNull
  public final MyTextView tipTextBinding;

  @NonNull
  public final MyTextView closeText;

  /**
   * productText receives the constraint layout and rootLayout a text view. The parameter order,
   * not the field names, decides which view each field gets.
   */
  public ProductListBinding2(Object component,
      View rootView, MyConstraintLayout productText, MyImageView listLayout,
      MyImageView closeLayout, MyRecyclerView scrollContainer, NestedScrollView listContainer,
      MyTextView titleText, MyTextView productList, MyTextView amountText, MyTextView priceText,
      MyTextView profitText, MyTextView timeText, MyTextView openText, MyTextView closeText,
      MyTextView rootLayout, MyTextView tipTextBinding) {
    // Zero local field slots, so nothing in this layout is observed.
    super(component, rootView, 0);
    this.scrollContainer = scrollContainer;
    this.listContainer = listContainer;
    this.listLayout = listLayout;
    this.profitText = profitText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.productList = productList;
    this.productText = productText;
    this.closeLayout = closeLayout;
    this.amountText = amountText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.openText = openText;
    this.tipTextBinding = tipTextBinding;
    this.closeText = closeText;
  }
}
