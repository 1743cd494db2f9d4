package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Binds the guide chart layout with 32 slots and no included layouts. There are no expressions, so
 * binding only clears the flags.
 */
public final class FragmentNewGuideStepSevenBindingImpl extends FragmentNewGuideStepSevenBinding
{
	/**
	 * Created at the declaration, which runs before the static block below, so the block can fill
	 * it.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	// dirty bits of bindings still waiting to be executed
	public long mDirtyFlags;

	static
	{
		// Slot 0 is the root and 1 to 31 are these ids. The constructor's casts read views back by
		// these numbers, so a renumbered id must change in both places.
		viewIdMap.put(R.id.cl_top, 1);
		viewIdMap.put(R.id.ll_bitcoin, 2);
		viewIdMap.put(R.id.chart_view, 3);
		viewIdMap.put(R.id.cl_desc, 4);
		viewIdMap.put(R.id.txt_open, 5);
		viewIdMap.put(R.id.v_split, 6);
		viewIdMap.put(R.id.cl_info, 7);
		viewIdMap.put(R.id.tv_buy_sell, 8);
		viewIdMap.put(R.id.icon_product, 9);
		viewIdMap.put(R.id.tv_product_name, 10);
		viewIdMap.put(R.id.ll_left, 11);
		viewIdMap.put(R.id.txt_invest_amount, 12);
		viewIdMap.put(R.id.tv_invest_amount, 13);
		viewIdMap.put(R.id.txt_opening_price, 14);
		viewIdMap.put(R.id.tv_open_price, 15);
		viewIdMap.put(R.id.ll_center, 16);
		viewIdMap.put(R.id.txt_leverage, 17);
		viewIdMap.put(R.id.txt_opening_time, 18);
		viewIdMap.put(R.id.tv_amount_1, 19);
		viewIdMap.put(R.id.ll_right, 20);
		viewIdMap.put(R.id.txt_volume, 21);
		viewIdMap.put(R.id.tv_volume_amount, 22);
		viewIdMap.put(R.id.txt_profit_loss, 23);
		viewIdMap.put(R.id.tv_currency, 24);
		viewIdMap.put(R.id.tv_amount_2, 25);
		viewIdMap.put(R.id.tv_next, 26);
		viewIdMap.put(R.id.v_bottom, 27);
		viewIdMap.put(R.id.ll_bottom, 28);
		viewIdMap.put(R.id.v_line_2, 29);
		viewIdMap.put(R.id.tv_title, 30);
		viewIdMap.put(R.id.lv_next, 31);
	}

	public FragmentNewGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView)
	{
		// 32 is the root plus the 31 ids above.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 32, null, viewIdMap));
	}

	// the view tree is mapped once and the found views are handed to the base class
	private FragmentNewGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings)
	{
		// Argument order must match FragmentNewGuideStepSevenBinding's constructor. A view at the wrong slot
		// fails with ClassCastException.
		super(bindingComponent, rootView, (GuideChartViewGroup) bindings[3],
				(MyConstraintLayout) bindings[1],
				(MyConstraintLayout) bindings[0],
				(MyLinearLayout) bindings[28],
				(LottieAnimationView) bindings[31],
				(ImaNumberTextView) bindings[19],
				(ImaNumberTextView) bindings[25],
				(MyTextView) bindings[8],
				(MyTextView) bindings[24],
				(MyTextView) bindings[30],
				(MyTextView) bindings[12],
				(MyTextView) bindings[17],
				(MyTextView) bindings[5],
				(MyTextView) bindings[14],
				(MyTextView) bindings[18],
				(MyTextView) bindings[23],
				(MyTextView) bindings[21],
				(MyView) bindings[29]);
		// All bits are set until invalidateAll below sets the single bit 1.
		mDirtyFlags = -1L;
		// Clearing the tag drops the marker that mapBindings used to find the view.
		this.containerView.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// With nothing to evaluate, executing only resets the dirty bits.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Pending only while the dirty bit is set. A concurrent invalidateAll is seen because
			// both use the same lock.
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
