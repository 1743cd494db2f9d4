package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binds the roll type layout with 17 slots and no included layouts. There are no expressions, so
 * binding only clears the flags.
 */
public final class ActivityLandTradeLayoutBindingImpl extends ActivityLandTradeLayoutBinding
{
	public static final SparseIntArray viewIdMap;
	// dirty bits of bindings still waiting to be executed
	public long mDirtyFlags;

	static
	{
		viewIdMap = new SparseIntArray();
		// Slot 0 is the root and 1 to 16 are these ids. The constructor's casts read views back by
		// these numbers.
		viewIdMap.put(R.id.layout_net_error, 1);
		viewIdMap.put(R.id.view_left, 2);
		viewIdMap.put(R.id.view_exit, 3);
		viewIdMap.put(R.id.img_roll_type, 4);
		viewIdMap.put(R.id.view_line, 5);
		viewIdMap.put(R.id.radio_group, 6);
		viewIdMap.put(R.id.rb_one, 7);
		viewIdMap.put(R.id.rb_two, 8);
		viewIdMap.put(R.id.rb_three, 9);
		viewIdMap.put(R.id.rb_four, 10);
		viewIdMap.put(R.id.tv_tips, 11);
		viewIdMap.put(R.id.frame_container, 12);
		viewIdMap.put(R.id.tv_des_measure, 13);
		viewIdMap.put(R.id.frame_container_pop, 14);
		viewIdMap.put(R.id.frame_click_view, 15);
		viewIdMap.put(R.id.view_right, 16);
	}

	public ActivityLandTradeLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView)
	{
		// 17 is the root plus the 16 ids above.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 17, null, viewIdMap));
	}

	// the view tree is mapped once and the found views are handed to the base class
	private ActivityLandTradeLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings)
	{
		// Argument order must match the base constructor. A view at the wrong slot fails with
		// ClassCastException.
		super(bindingComponent, rootView, (MyView) bindings[15],
				(MyFrameLayout) bindings[12],
				(MyFrameLayout) bindings[14],
				(View) bindings[1],
				(MyRadioGroup) bindings[6],
				(MyRadioButton) bindings[10],
				(MyRadioButton) bindings[7],
				(MyRadioButton) bindings[9],
				(MyRadioButton) bindings[8],
				(MyTextView) bindings[13],
				(MyTextView) bindings[11],
				(MyLinearLayout) bindings[3]);
		// All bits are set until invalidateAll below sets the single bit 1.
		mDirtyFlags = -1L;
		((MyRelativeLayout) bindings[0])
				.setTag(null);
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
