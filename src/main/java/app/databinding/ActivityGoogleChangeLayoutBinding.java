package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Abstract base for a titled row. Subclasses pass the views they cast from their bindings array.
 */
public abstract
class ActivityGoogleChangeLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout;
    /**
     * A nested binding, not a view. Its flags and pass are separate from this binding's.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding includedBar;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView titleText;
    @NonNull
    public final me.grantland.widget.AutofitTextView subtitleText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView footerText;

    public ActivityGoogleChangeLayoutBinding(Object _bindingComponent, View _root
        , com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout
        , BackWhiteHeadLayoutBinding includedBar
        , com.gallazo.baselib.view.custom.MyTextView titleText
        , me.grantland.widget.AutofitTextView subtitleText
        , com.gallazo.baselib.view.custom.MyTextView footerText
    ) {
        // 1 is the number of observable local fields tracked for this binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.includedBar = includedBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
