/*
 * Holds typed references to the views of a loading layout: a constraint-layout root, a linear
 * content container, two Lottie animation views, a message text and two dividers. Subclasses find
 * these views and pass them in, and the constructor only stores each one in its final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class LoadingBaseBinding extends ViewDataBinding
{
	@NonNull
	public final MyLinearLayout loadingContent;
	@NonNull
	public final LottieAnimationView loadingAnimation;
	@NonNull
	public final LottieAnimationView loadingAnimationTwo;
	@NonNull
	public final MyTextView messageText;
	@NonNull
	public final MyView topDivider;
	@NonNull
	public final MyView bottomDivider;

	@NonNull
	public final MyConstraintLayout root;

	public LoadingBaseBinding(Object bindingComponent, View rootView, MyConstraintLayout root, MyLinearLayout loadingContent, LottieAnimationView loadingAnimation,
			LottieAnimationView loadingAnimationTwo, MyTextView messageText, MyView topDivider, MyView bottomDivider)
	{
		// The final 0 tells ViewDataBinding that this layout observes no local fields.
		super(bindingComponent, rootView, 0);
		this.root = root;
		this.loadingContent = loadingContent;
		this.loadingAnimation = loadingAnimation;
		this.loadingAnimationTwo = loadingAnimationTwo;
		this.messageText = messageText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}
}
