package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holds the views shared by the roll type layouts. Subclasses pass them in already mapped and
 * cast, and they never change afterwards.
 */
public abstract class ActivityTradeHistoryLayoutBinding extends ViewDataBinding
{
	@NonNull
	public final ViewStubProxy stubView;
	@NonNull
	public final BackWhiteHeadLayoutBinding titleBar;
	@NonNull
	public final MyRadioButton rbAll;
	@NonNull
	public final MyRadioButton rbLoss;
	@NonNull
	public final MyRadioButton rbProfit;
	@NonNull
	public final MyRelativeLayout netErrorLayout;
	@NonNull
	public final MyRadioGroup radioGroup;
	@NonNull
	public final MyTextView tvDate;

	@NonNull
	public final MyRelativeLayout layoutDate;

	/**
	 * The layout argument is stored as netErrorLayout.
	 */
	public ActivityTradeHistoryLayoutBinding(Object bindingComponent, View rootView, MyRelativeLayout layoutDate, ViewStubProxy stubView, BackWhiteHeadLayoutBinding titleBar,
			MyRadioButton rbAll, MyRadioButton rbLoss, MyRadioButton rbProfit, MyRelativeLayout layout, MyRadioGroup radioGroup, MyTextView tvDate)
	{
		// 1 is the number of observable fields the base can track for this binding.
		super(bindingComponent, rootView, 1);
		this.layoutDate = layoutDate;
		this.stubView = stubView;
		this.titleBar = titleBar;
		this.rbAll = rbAll;
		this.rbLoss = rbLoss;
		this.rbProfit = rbProfit;
		this.netErrorLayout = layout;
		this.radioGroup = radioGroup;
		this.tvDate = tvDate;
	}
}
