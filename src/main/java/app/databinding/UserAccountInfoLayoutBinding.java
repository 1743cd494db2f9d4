package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract base that only stores the views passed in. The constructor sets up no listeners or
 * state.
 */
public abstract class UserAccountInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView imageBack;
    @NonNull
    public final MyImageView imageClose;
    @NonNull
    public final MyImageView imageLogo;
    @NonNull
    public final MyConstraintLayout layoutRoot;
    @NonNull
    public final ImaTextView titleView;
    @NonNull
    public final MyTextView textMessage;
    @NonNull
    public final MyTextView textSubtitle;
    @NonNull
    public final MyTextView textAction;
    @NonNull
    public final MyTextView textFooter;
    @NonNull
    public final MyView viewDividerTop;
    @NonNull
    public final MyView viewDividerBottom;
    @NonNull
    public final MyView viewOverlay;

    /**
     * Arguments are positional and several share a type: three MyImageView, four MyTextView and
     * three MyView. A caller that swaps two of the same type still compiles but points those
     * fields at the wrong views.
     */
    public UserAccountInfoLayoutBinding(Object _bindingComponent, View _root,
                               MyImageView imageBack, MyImageView imageClose, MyImageView imageLogo,
                               MyConstraintLayout layoutRoot, ImaTextView titleView,
                               MyTextView textMessage,
                               MyTextView textSubtitle, MyTextView textAction, MyTextView textFooter,
                               MyView viewDividerTop, MyView viewDividerBottom, MyView viewOverlay) {
        // 0 is the local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        // Each field is assigned once as given. The @NonNull marks are not checked here, so a null
        // argument is stored unchanged.
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageLogo = imageLogo;
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
        this.textMessage = textMessage;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
        this.textFooter = textFooter;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
        this.viewOverlay = viewOverlay;
    }
}
