/*
 * Abstract holder that exposes a tab layout, a ViewPager2, a header container, a list container
 * and five ViewStubProxy wrappers of one layout as final fields. The subclass constructor supplies
 * every view and proxy. The fields are each set once, after the superclass has been initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class TabPagerBinding6 extends ViewDataBinding {
  /**
   * Proxy for a ViewStub; its view and binding exist only once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy firstStub;

  @NonNull
  public final ViewStubProxy secondStub;

  @NonNull
  public final MyRelativeLayout headerContainer;

  @NonNull
  public final ViewStubProxy thirdStub;

  @NonNull
  public final ViewStubProxy fourthStub;

  @NonNull
  public final MyLinearLayout listContainer;

  @NonNull
  public final ViewStubProxy fifthStub;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding6(Object _bindingComponent, View _root, ViewStubProxy firstStub,
      ViewStubProxy secondStub, MyRelativeLayout headerContainer, ViewStubProxy thirdStub,
      ViewStubProxy fourthStub, MyLinearLayout listContainer, ViewStubProxy fifthStub,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The 0 is the local field count passed to ViewDataBinding, so no observable slots are
    // reserved.
    super(_bindingComponent, _root, 0);
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.headerContainer = headerContainer;
    this.thirdStub = thirdStub;
    this.fourthStub = fourthStub;
    this.listContainer = listContainer;
    this.fifthStub = fifthStub;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
