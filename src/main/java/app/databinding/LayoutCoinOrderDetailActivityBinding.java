package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Abstract holder for a trade detail layout. A subclass maps the views and passes them in. All
 * fields are final, assigned once and marked non-null.
 */
public abstract class LayoutCoinOrderDetailActivityBinding extends ViewDataBinding {

	@NonNull
	public final com.gallazo.baselib.view.custom.MyRelativeLayout layoutRoot;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyLinearLayout layoutInfo;
	/**
	 * This field is the binding of the included header, not a view. Its views are reached through
	 * it.
	 */
	@NonNull
	public final BackWhiteHeadLayoutBinding headerBinding;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyLinearLayout layoutBottom;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyRecyclerView recyclerList;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textOne;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textTwo;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textThree;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textFour;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textFive;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textSix;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textSeven;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView textEight;

	public LayoutCoinOrderDetailActivityBinding( Object bindingComponent, View root
			, com.gallazo.baselib.view.custom.MyRelativeLayout layoutRoot
			, com.gallazo.baselib.view.custom.MyLinearLayout layoutInfo
			, BackWhiteHeadLayoutBinding headerBinding
			, com.gallazo.baselib.view.custom.MyLinearLayout layoutBottom
			, com.gallazo.baselib.view.custom.MyRecyclerView recyclerList
			, com.gallazo.baselib.view.ImaTextView textOne
			, com.gallazo.baselib.view.ImaTextView textTwo
			, com.gallazo.baselib.view.ImaTextView textThree
			, com.gallazo.baselib.view.ImaTextView textFour
			, com.gallazo.baselib.view.ImaTextView textFive
			, com.gallazo.baselib.view.ImaTextView textSix
			, com.gallazo.baselib.view.ImaTextView textSeven
			, com.gallazo.baselib.view.ImaTextView textEight
	) {
		// One observed local field is declared, matching the single included binding.
		super( bindingComponent, root, 1 );
		this.layoutRoot = layoutRoot;
		this.layoutInfo = layoutInfo;
		this.headerBinding = headerBinding;
		this.layoutBottom = layoutBottom;
		this.recyclerList = recyclerList;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
		this.textSix = textSix;
		this.textSeven = textSeven;
		this.textEight = textEight;
	}
}
