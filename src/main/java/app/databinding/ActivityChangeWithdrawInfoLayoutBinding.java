package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Holds typed references to the views of one layout; the fields are set once in the constructor.
 */
public abstract class ActivityChangeWithdrawInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadLayoutBinding toolbarInclude;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyRelativeLayout rootLayout;
    @NonNull
    public final MyRelativeLayout contentLayout;
    @NonNull
    public final ImaTextView titleView;
    @NonNull
    public final ImaTextView subtitleView;

    /**
     * Arguments are stored as given, so subclasses must pass views in this parameter order.
     */
    public ActivityChangeWithdrawInfoLayoutBinding(Object _bindingComponent, View _root,
            BackWhiteHeadLayoutBinding toolbarInclude, MyImageView imageView,
            MyRelativeLayout rootLayout, MyRelativeLayout contentLayout, ImaTextView titleView,
            ImaTextView subtitleView) {
        // The third argument reserves one local field for observable tracking.
        super(_bindingComponent, _root, 1);
        this.toolbarInclude = toolbarInclude;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
