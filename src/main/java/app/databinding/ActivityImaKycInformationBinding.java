package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Holder for a profile card: fourteen views plus an included title bar binding.
 */
public abstract class ActivityImaKycInformationBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout topCard;

    @NonNull
    public final MyConstraintLayout bottomCard;

    @NonNull
    public final MyImageView avatarImage;

    @NonNull
    public final MyImageView badgeImage;

    /**
     * A nested binding, not a view. It is the one observable field passed to super.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;

    @NonNull
    public final MyTextView nameText;

    @NonNull
    public final MyTextView emailText;

    @NonNull
    public final MyTextView phoneText;

    @NonNull
    public final MyTextView addressText;

    @NonNull
    public final MyTextView balanceText;

    @NonNull
    public final MyTextView dateText;

    @NonNull
    public final MyTextView statusText;

    @NonNull
    public final MyView dividerTop;

    @NonNull
    public final MyView dividerBottom;

    /**
     * Seven MyTextView parameters follow one another, so position alone decides which text view
     * fills which field. A swapped pair compiles silently.
     */
    public ActivityImaKycInformationBinding(Object _bindingComponent, View _root,
                              MyConstraintLayout topCard, MyConstraintLayout bottomCard,
                              MyImageView avatarImage, MyImageView badgeImage, BackWhiteHeadLayoutBinding titleBar,
                              MyTextView nameText, MyTextView emailText, MyTextView phoneText,
                              MyTextView addressText, MyTextView balanceText, MyTextView dateText,
                              MyTextView statusText, MyView dividerTop, MyView dividerBottom) {
        // 1 counts the included titleBar binding. Keep it in step with the number of included
        // bindings.
        super(_bindingComponent, _root, 1);
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
