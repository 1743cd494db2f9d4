package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binds the product detail layout: the root, one included header and three view stubs. It has no
 * expressions of its own, so binding only clears its flags and runs the child bindings.
 */
public final class ActivityImaPositionDetailBindingImpl extends ActivityImaPositionDetailBinding
{
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	// dirty bits of bindings still waiting to be executed
	public long mDirtyFlags;

	static
	{
		// 39 is the number of binding slots: 0 is the root, 1 the included header, 2 to 38 the ids
		// below. It must equal the count passed to mapBindings.
		includedLayouts = new ViewDataBinding.IncludedLayouts(39);
		// the root (index 0) includes back_white_head_layout, bound at index 1
		includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
		viewIdMap = new SparseIntArray();
		// Each id gets its slot in the array that mapBindings fills. The slot numbers must stay
		// unique and below 39, because the constructor's casts read the views back by these
		// numbers.
		viewIdMap.put(R.id.layout_product, 2);
		viewIdMap.put(R.id.img_product, 3);
		viewIdMap.put(R.id.layout_product_info, 4);
		viewIdMap.put(R.id.tv_product_name, 5);
		viewIdMap.put(R.id.tv_buy_count, 6);
		viewIdMap.put(R.id.tv_gross_profit_title, 7);
		viewIdMap.put(R.id.tv_gross_profit, 8);
		viewIdMap.put(R.id.tv_commission_title, 9);
		viewIdMap.put(R.id.tv_commission_profit, 10);
		viewIdMap.put(R.id.tv_net_profit_title, 11);
		viewIdMap.put(R.id.tv_net_profit, 12);
		viewIdMap.put(R.id.tv_position_margin_title, 13);
		viewIdMap.put(R.id.tv_position_margin, 14);
		viewIdMap.put(R.id.tv_opening_price_title, 15);
		viewIdMap.put(R.id.tv_opening_price, 16);
		viewIdMap.put(R.id.tv_closing_price_title, 17);
		viewIdMap.put(R.id.tv_closing_price, 18);
		viewIdMap.put(R.id.tv_opening_time_title, 19);
		viewIdMap.put(R.id.tv_opening_time, 20);
		viewIdMap.put(R.id.tv_closing_time_title, 21);
		viewIdMap.put(R.id.tv_closing_time, 22);
		viewIdMap.put(R.id.tv_take_profit_title, 23);
		viewIdMap.put(R.id.tv_take_profit, 24);
		viewIdMap.put(R.id.layout_profit, 25);
		viewIdMap.put(R.id.tv_take_profit_front, 26);
		viewIdMap.put(R.id.tv_take_profit_end, 27);
		viewIdMap.put(R.id.tv_stop_loss_title, 28);
		viewIdMap.put(R.id.tv_stop_loss, 29);
		viewIdMap.put(R.id.layout_stop_loss, 30);
		viewIdMap.put(R.id.tv_stop_loss_front, 31);
		viewIdMap.put(R.id.tv_stop_loss_end, 32);
		viewIdMap.put(R.id.tv_order_no_title, 33);
		viewIdMap.put(R.id.tv_order_no, 34);
		viewIdMap.put(R.id.view_stub_manual, 35);
		viewIdMap.put(R.id.view_stub_stop_out, 36);
		viewIdMap.put(R.id.view_stub_system, 37);
		viewIdMap.put(R.id.layout_loading, 38);
	}

	public ActivityImaPositionDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView)
	{
		// mapBindings walks the view tree once and returns one entry per slot.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 39, includedLayouts, viewIdMap));
	}

	// the view tree is mapped once and the found views are handed to the base class
	private ActivityImaPositionDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings)
	{
		// Argument order must match the base constructor. A view at the wrong slot fails with
		// ClassCastException here.
		super(bindingComponent, rootView, (MyImageView) bindings[3],
				(MyRelativeLayout) bindings[38],
				(MyLinearLayout) bindings[25],
				(MyLinearLayout) bindings[30],
				(BackWhiteHeadLayoutBinding) bindings[1],
				(MyRelativeLayout) bindings[0],
				(MyTextView) bindings[6],
				(MyTextView) bindings[18],
				(MyTextView) bindings[22],
				(MyTextView) bindings[10],
				(MyTextView) bindings[8],
				(MyTextView) bindings[12],
				(MyTextView) bindings[16],
				(MyTextView) bindings[20],
				(MyTextView) bindings[34],
				(MyTextView) bindings[14],
				(MyTextView) bindings[5],
				(MyTextView) bindings[29],
				(MyTextView) bindings[32],
				(MyTextView) bindings[31],
				(MyTextView) bindings[28],
				(MyTextView) bindings[24],
				(MyTextView) bindings[27],
				(MyTextView) bindings[26],
				(MyTextView) bindings[23],
				new ViewStubProxy((ViewStub) bindings[35]),
				new ViewStubProxy((ViewStub) bindings[36]),
				new ViewStubProxy((ViewStub) bindings[37]));
		// All bits are set while the base constructor runs; invalidateAll below narrows them to
		// bit 2.
		mDirtyFlags = -1L;
		// register this binding as the container of the included header
		if (this.headBinding != null)
			setContainedBinding(this.headBinding);
		// Clearing the tag drops the marker that mapBindings used to find this view.
		this.footerPanel.setTag(null);
		this.tpSlStub.setContainingBinding(this);
		this.snapshotStub.setContainingBinding(this);
		this.thirdObservable.setContainingBinding(this);
		// The binding can then be looked up from its root view.
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// Flags are cleared under the lock before the children run, so a rebind requested
			// during that work is kept.
			mDirtyFlags = 0L;
		}
		executeBindingsOn(this.headBinding);
		// Each of the three is executed only when non-null.
		if (this.tpSlStub.getBinding() != null)
			this.tpSlStub.getBinding().executePendingBindings();
		if (this.snapshotStub.getBinding() != null)
			this.snapshotStub.getBinding().executePendingBindings();
		if (this.thirdObservable.getBinding() != null)
			this.thirdObservable.getBinding().executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0L)
				return true;
		}
		// Pending work in the header also counts as pending here. The three stub objects are not
		// checked.
		if (this.headBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 2 is this binding's only flag. The header is invalidated too before a rebind is
			// requested.
			mDirtyFlags = 2L;
		}
		this.headBinding.invalidateAll();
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
