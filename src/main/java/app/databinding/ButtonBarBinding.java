package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a layout with two buttons. All fields are final and assigned once.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {

	@NonNull
	public final com.gallazo.baselib.view.custom.MyLinearLayout layoutButtons;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView buttonLeft;
	@NonNull
	public final com.gallazo.baselib.view.ImaTextView buttonRight;

	public ButtonBarBinding( Object bindingComponent, View root
			, com.gallazo.baselib.view.custom.MyLinearLayout layoutButtons
			, com.gallazo.baselib.view.ImaTextView buttonLeft
			, com.gallazo.baselib.view.ImaTextView buttonRight
	) {
		// There are zero observed local fields, because this layout has no included binding.
		super( bindingComponent, root, 0 );
		this.layoutButtons = layoutButtons;
		this.buttonLeft = buttonLeft;
		this.buttonRight = buttonRight;
	}
}
