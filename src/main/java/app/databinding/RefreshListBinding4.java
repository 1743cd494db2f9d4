/*
 * Holds eight final view references for a pull-to-refresh list layout: a SmartRefreshLayout, a
 * recycler view, relative and linear layouts and two text views. Subclasses pass in the views
 * found in the inflated layout; this class only stores them, and the 0 means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {

  @NonNull
  public final MyRelativeLayout relativeLayout1;

  @NonNull
  public final MyLinearLayout linearLayout1;

  @NonNull
  public final MyLinearLayout linearLayout2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyRelativeLayout relativeLayout2;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final ImaTextView imaText;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Arguments map to fields by position, so the two MyRelativeLayout and two MyLinearLayout
   * arguments would swap silently if passed in the wrong order.
   */
  public RefreshListBinding4(Object _bindingComponent, View _root,
      MyRelativeLayout relativeLayout1, MyLinearLayout linearLayout1, MyLinearLayout linearLayout2,
      SmartRefreshLayout refreshLayout, MyRelativeLayout relativeLayout2, MyTextView titleText,
      ImaTextView imaText, MyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout1 = relativeLayout1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.refreshLayout = refreshLayout;
    this.relativeLayout2 = relativeLayout2;
    this.titleText = titleText;
    this.imaText = imaText;
    this.recyclerView = recyclerView;
  }

}
