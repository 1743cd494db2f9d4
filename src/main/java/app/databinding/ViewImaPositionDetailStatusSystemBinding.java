package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base for a header layout with no included bindings.
 */
public abstract class ViewImaPositionDetailStatusSystemBinding extends ViewDataBinding {
    @NonNull
    public final MyLinearLayout container;
    @NonNull
    public final MyView divider;
    @NonNull
    public final MyImageView iconView;
    @NonNull
    public final MyTextView subtitleView;
    @NonNull
    public final MyTextView titleView;
    @NonNull
    public final MyTextView valueView;

    public ViewImaPositionDetailStatusSystemBinding(Object obj, View view, MyImageView myImageView, MyLinearLayout myLinearLayout, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3, MyView myView) {
        // Zero local field slots, since nothing here is observed.
        super(obj, view, 0);

        // Parameter order differs from field order. Subclasses pass views in this order.
        this.iconView = myImageView;
        this.container = myLinearLayout;
        this.titleView = myTextView;
        this.subtitleView = myTextView2;
        this.valueView = myTextView3;
        this.divider = myView;
    }

}
