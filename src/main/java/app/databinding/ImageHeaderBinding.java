package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Abstract holder of the views for an image header layout. A concrete binding maps the views and
 * passes them in. Every field is final and assigned once.
 */
public abstract class ImageHeaderBinding extends ViewDataBinding {

	@NonNull
	public final com.gallazo.baselib.view.custom.MyImageView imageEnd;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyImageView imageCenter;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyImageView imageStart;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyRelativeLayout layoutMain;
	/**
	 * This field is the binding of an included layout, not a view. Its views are reached through
	 * it.
	 */
	@NonNull
	public final BackWhiteHeadLayoutBinding layoutContainer;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView textName;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView textDesc;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyTextView versionText;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView actionText;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyView divider;

	public ImageHeaderBinding( Object bindingComponent, View root
			, com.gallazo.baselib.view.custom.MyImageView imageEnd
			, com.gallazo.baselib.view.custom.MyImageView imageCenter
			, com.gallazo.baselib.view.custom.MyImageView imageStart
			, com.gallazo.baselib.view.custom.MyRelativeLayout layoutMain
			, BackWhiteHeadLayoutBinding layoutContainer
			, com.gallazo.baselib.view.custom.MyTextView textName
			, com.gallazo.baselib.view.custom.MyTextView textDesc
			, com.gallazo.baselib.view.custom.MyTextView versionText
			, com.gallazo.baselib.view.ImaTextView actionText
			, com.gallazo.baselib.view.custom.MyView divider
	) {
		// The last argument is the number of observed local fields. It is one here, matching the
		// single included binding.
		super( bindingComponent, root, 1 );
		this.imageEnd = imageEnd;
		this.imageCenter = imageCenter;
		this.imageStart = imageStart;
		this.layoutMain = layoutMain;
		this.layoutContainer = layoutContainer;
		this.textName = textName;
		this.textDesc = textDesc;
		this.versionText = versionText;
		this.actionText = actionText;
		this.divider = divider;
	}
}
