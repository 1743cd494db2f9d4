package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * An image and a text view inside a constraint container. References only.
 */
public abstract class ViewBroadcastNewUserGuideLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView guideButton;
    @NonNull
    public final MyConstraintLayout newUserBanner;
    @NonNull
    public final MyTextView skipText;

    /**
     * The parameter order is image, container, text, and callers must match it.
     */
    public ViewBroadcastNewUserGuideLayoutBinding(Object bindingComponent,
                                      View root,
                                      MyImageView guideButton,
                                      MyConstraintLayout newUserBanner,
                                      MyTextView skipText) {
        // A count of 0 means no observed fields.
        super(bindingComponent, root, 0);
        this.guideButton = guideButton;
        this.newUserBanner = newUserBanner;
        this.skipText = skipText;
    }

}
