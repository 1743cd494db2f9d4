package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with two buttons. All fields are final and assigned once.
 */
public abstract class DialogCompleteKycBinding extends ViewDataBinding {

	@NonNull
	public final com.gallazo.baselib.view.custom.MyLinearLayout layoutKycTips;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView completeNowButton;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView remindLaterButton;

	public DialogCompleteKycBinding( Object bindingComponent, View root
			, com.gallazo.baselib.view.custom.MyLinearLayout layoutKycTips
			, com.gallazo.baselib.view.ImaTextView completeNowButton
			, com.gallazo.baselib.view.ImaTextView remindLaterButton
	) {
		// There are zero observed local fields, because this layout has no included binding.
		super( bindingComponent, root, 0 );
		this.layoutKycTips = layoutKycTips;
		this.completeNowButton = completeNowButton;
		this.remindLaterButton = remindLaterButton;
	}
}
