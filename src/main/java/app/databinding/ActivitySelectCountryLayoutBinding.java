package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Abstract holder of the views for an image header layout. A concrete binding maps the views and
 * passes them in. Every field is final and assigned once.
 */
public abstract class ActivitySelectCountryLayoutBinding extends ViewDataBinding {

	@NonNull
	public final com.gallazo.baselib.view.custom.MyImageView ivCountry;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyImageView layoutTip;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyImageView ivQuestion;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyRelativeLayout layoutMain;
	/**
	 * This field is the binding of an included layout, not a view. Its views are reached through
	 * it.
	 */
	@NonNull
	public final BackWhiteHeadLayoutBinding header;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView tvContinue;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView tvCountry;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView tvCurrency;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView tvTip;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyView viewCountry;

	public ActivitySelectCountryLayoutBinding( Object bindingComponent, View root
			, com.gallazo.baselib.view.custom.MyImageView ivCountry
			, com.gallazo.baselib.view.custom.MyImageView layoutTip
			, com.gallazo.baselib.view.custom.MyImageView ivQuestion
			, com.gallazo.baselib.view.custom.MyRelativeLayout layoutMain
			, BackWhiteHeadLayoutBinding header
			, com.gallazo.baselib.view.custom.MyTextView tvContinue
			, com.gallazo.baselib.view.custom.MyTextView tvCountry
			, com.gallazo.baselib.view.custom.MyTextView tvCurrency
			, com.gallazo.baselib.view.ImaTextView tvTip
			, com.gallazo.baselib.view.custom.MyView viewCountry
	) {
		// The last argument is the number of observed local fields. It is one here, matching the
		// single included binding.
		super( bindingComponent, root, 1 );
		this.ivCountry = ivCountry;
		this.layoutTip = layoutTip;
		this.ivQuestion = ivQuestion;
		this.layoutMain = layoutMain;
		this.header = header;
		this.tvContinue = tvContinue;
		this.tvCountry = tvCountry;
		this.tvCurrency = tvCurrency;
		this.tvTip = tvTip;
		this.viewCountry = viewCountry;
	}
}
