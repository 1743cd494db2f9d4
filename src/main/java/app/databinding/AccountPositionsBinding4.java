/*
 * Binds an inflated account-and-positions layout. The public constructor maps its root and 29 id'd
 * views into an array, passes three ViewStub slots to the superclass as proxies, and registers
 * itself on the root view. A single dirty flag, read and written under the object's lock, records
 * whether a binding pass is pending. invalidateAll sets the flag and asks the framework to rebind,
 * while executeBindings clears it and then runs the pending bindings of whichever stubs are
 * already inflated. The layout has no variables or observable fields, so the flag changes only
 * through these calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class AccountPositionsBinding4
  extends ViewStubHolderBinding
{
  /**
   * Maps each view id in the layout to its slot in the array returned by mapBindings; slot 0 holds
   * the root, so the ids fill slots 1 to 29 and the constructor passes an array size of 30.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static
  {
    viewsWithIds.put(R.id.layout_account, 1);
    viewsWithIds.put(R.id.layout_broadcast, 2);
    viewsWithIds.put(R.id.layout_positions, 3);
    viewsWithIds.put(R.id.tv_equity_title, 4);
    viewsWithIds.put(R.id.tv_equity, 5);
    viewsWithIds.put(R.id.iv_equity_question, 6);
    viewsWithIds.put(R.id.tv_available_title, 7);
    viewsWithIds.put(R.id.tv_available, 8);
    viewsWithIds.put(R.id.iv_available_question, 9);
    viewsWithIds.put(R.id.tv_invested_title, 10);
    viewsWithIds.put(R.id.tv_invested, 11);
    viewsWithIds.put(R.id.iv_invested_question, 12);
    viewsWithIds.put(R.id.tv_profit_loss_title, 13);
    viewsWithIds.put(R.id.tv_profit_loss, 14);
    viewsWithIds.put(R.id.vv_bottom, 15);
    viewsWithIds.put(R.id.layout_equity_question, 16);
    viewsWithIds.put(R.id.tv_equity_desc, 17);
    viewsWithIds.put(R.id.tv_equity_calculation_formula, 18);
    viewsWithIds.put(R.id.img_equity_triangle, 19);
    viewsWithIds.put(R.id.layout_available_question, 20);
    viewsWithIds.put(R.id.tv_available_desc, 21);
    viewsWithIds.put(R.id.img_available_triangle, 22);
    viewsWithIds.put(R.id.layout_invested_question, 23);
    viewsWithIds.put(R.id.layout_invested_desc, 24);
    viewsWithIds.put(R.id.img_invested_triangle, 25);
    viewsWithIds.put(R.id.tab_layout, 26);
    viewsWithIds.put(R.id.view_pager, 27);
    viewsWithIds.put(R.id.vv_explain_question, 28);
    viewsWithIds.put(R.id.layout_socket_net, 29);
  }

  /**
   * Starts at -1, so a pass counts as pending from construction; invalidateAll sets it to 1 and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public AccountPositionsBinding4(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 30 is the array length, the root plus the 29 mapped ids; null means no included layouts are
    // mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private AccountPositionsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 1, 2 and 29 hold ViewStubs, wrapped in proxies so they can still be reached after
    // inflation replaces them; changing those ids' indexes in viewsWithIds moves these slots.
    super(bindingComponent, root, new ViewStubProxy((ViewStub)bindings[1]), new ViewStubProxy((ViewStub)bindings[2]), new ViewStubProxy((ViewStub)bindings[29]));
    MyImageView imgAvailableTriangle = (MyImageView)bindings[22];
    MyImageView imgEquityTriangle = (MyImageView)bindings[19];
    MyImageView imgInvestedTriangle = (MyImageView)bindings[25];
    MyImageView ivAvailableQuestion = (MyImageView)bindings[9];
    MyImageView ivEquityQuestion = (MyImageView)bindings[6];
    MyImageView ivInvestedQuestion = (MyImageView)bindings[12];
    MyLinearLayout layoutAvailableQuestion = (MyLinearLayout)bindings[20];
    MyLinearLayout layoutEquityQuestion = (MyLinearLayout)bindings[16];
    MyTextView layoutInvestedDesc = (MyTextView)bindings[24];
    MyLinearLayout layoutInvestedQuestion = (MyLinearLayout)bindings[23];
    MyView layoutPositions = (MyView)bindings[3];
    TabLayout tabLayout = (TabLayout)bindings[26];
    MyTextView tvAvailable = (MyTextView)bindings[8];
    MyTextView tvAvailableDesc = (MyTextView)bindings[21];
    MyTextView tvAvailableTitle = (MyTextView)bindings[7];
    MyTextView tvEquity = (MyTextView)bindings[5];
    MyTextView tvEquityCalculationFormula = (MyTextView)bindings[18];
    MyTextView tvEquityDesc = (MyTextView)bindings[17];
    MyTextView tvEquityTitle = (MyTextView)bindings[4];
    MyTextView tvInvested = (MyTextView)bindings[11];
    MyTextView tvInvestedTitle = (MyTextView)bindings[10];
    MyTextView tvProfitLoss = (MyTextView)bindings[14];
    MyTextView tvProfitLossTitle = (MyTextView)bindings[13];
    ViewPager2 viewPager = (ViewPager2)bindings[27];
    MyView vvBottom = (MyView)bindings[15];
    MyView vvExplainQuestion = (MyView)bindings[28];
    // Each proxy is given its owning binding so that a stub inflated later can attach its own
    // binding to this one.
    firstStub.setContainingBinding(this);
    secondStub.setContainingBinding(this);
    thirdStub.setContainingBinding(this);
    ((MyConstraintLayout)bindings[0]).setTag(null);
    // Tagging the root with this binding under the dataBinding id lets it be looked up from the
    // view; bindings[0] is that root, whose layout tag is cleared just above.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The flag is cleared under the lock before any work, so an invalidateAll that arrives
      // during the pass leaves it nonzero again.
      dirtyFlags = 0;
    }
    // getBinding returns null until a stub is inflated, so only inflated stubs have their pending
    // bindings run through executeBindingsOn.
    ViewDataBinding viewDataBinding = firstStub.getBinding();
    if (viewDataBinding != null)
      executeBindingsOn(viewDataBinding);
    viewDataBinding = secondStub.getBinding();
    if (viewDataBinding != null)
      executeBindingsOn(viewDataBinding);
    viewDataBinding = thirdStub.getBinding();
    if (viewDataBinding != null)
      executeBindingsOn(viewDataBinding);
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value, -1 or 1, means a pass has been requested but not yet run.
      if (dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings for later rather than
    // running it at once.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
