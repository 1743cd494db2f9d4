package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for a tab strip, a pager, a list and an included head binding. Views are stored
 * as given, with no null checks.
 */
public abstract class ActivityFavLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final BackWhiteHeadLayoutBinding headBinding;
  
  @NonNull
  public final MyRecyclerView recyclerView;
  
  @NonNull
  public final TabLayout tabLayout;
  
  @NonNull
  public final ViewPager2 viewPager;
  
  public ActivityFavLayoutBinding(Object bindingComponent, View root, BackWhiteHeadLayoutBinding headBinding, MyRecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager)
  {
    // The 1 is the local-field count. The other bindings here that carry a BackWhiteHeadLayoutBinding head
    // pass 1 as well.
    super(bindingComponent, root, 1);
    this.headBinding = headBinding;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
