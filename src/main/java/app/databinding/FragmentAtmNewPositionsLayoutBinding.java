package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a layout binding that exposes its views as final fields. A subclass resolves each view
 * and passes it to the constructor, so the fields never change after construction.
 */
public abstract class FragmentAtmNewPositionsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MyFrameLayout frameLayout;

  @NonNull
  public final MyImageView imageView1;

  @NonNull
  public final MyImageView imageView2;

  @NonNull
  public final MyImageView imageView3;

  @NonNull
  public final MyImageView imageView4;

  @NonNull
  public final MyImageView imageView5;

  @NonNull
  public final MyImageView imageView6;

  @NonNull
  public final MyImageView imageView7;

  /**
   * Wraps a view stub. The binding inside is only available once the stub has been inflated. The
   * same holds for footerBinding and contentBinding.
   */
  @NonNull
  public final ViewStubProxy headerBinding;

  @NonNull
  public final MyLinearLayout linearLayout1;

  @NonNull
  public final ViewStubProxy footerBinding;

  @NonNull
  public final MyLinearLayout linearLayout2;

  @NonNull
  public final MyLinearLayout linearLayout3;

  @NonNull
  public final MyLinearLayout linearLayout4;

  @NonNull
  public final MyLinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ViewStubProxy contentBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyRadioButton radioButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyLinearLayout historyTabs;

  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView subtitleText;

  @NonNull
  public final ImaTextView imaTitleText;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView changeText;

  @NonNull
  public final ImaTextView imaValueText;

  @NonNull
  public final MyTextView valueText;

  @NonNull
  public final MyView divider;

  /**
   * Arguments are assigned by position. Many neighbours share a type: seven MyImageView and
   * several MyLinearLayout and MyTextView. Passing two of them in swapped order still compiles but
   * wires the wrong view to the field.
   */
  public FragmentAtmNewPositionsLayoutBinding(Object _bindingComponent, View _root,
      MyFrameLayout frameLayout, MyImageView imageView1, MyImageView imageView2,
      MyImageView imageView3, MyImageView imageView4, MyImageView imageView5,
      MyImageView imageView6, MyImageView imageView7, ViewStubProxy headerBinding,
      MyLinearLayout linearLayout1, ViewStubProxy footerBinding, MyLinearLayout linearLayout2,
      MyLinearLayout linearLayout3, MyLinearLayout linearLayout4, MyLinearLayout linearLayout5,
      LinearLayout linearLayout6, ViewStubProxy contentBinding, NestedScrollView scrollView,
      MyRadioButton radioButton, SmartRefreshLayout refreshLayout, MyLinearLayout historyTabs,
      MyRadioGroup radioGroup, MyRecyclerView recyclerView, MyTextView titleText,
      MyTextView subtitleText, ImaTextView imaTitleText, MyTextView priceText,
      MyTextView changeText, ImaTextView imaValueText, MyTextView valueText, MyView divider) {
    // The last argument, 0, tells the base class that this binding observes no fields, so no
    // change listeners are registered for it.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.headerBinding = headerBinding;
    this.linearLayout1 = linearLayout1;
    this.footerBinding = footerBinding;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.contentBinding = contentBinding;
    this.scrollView = scrollView;
    this.radioButton = radioButton;
    this.refreshLayout = refreshLayout;
    this.historyTabs = historyTabs;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imaTitleText = imaTitleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.imaValueText = imaValueText;
    this.valueText = valueText;
    this.divider = divider;
  }
}
