package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract holder for a summary row with an icon, three texts and a divider; a concrete subclass
 * supplies each view.
 */
public abstract class ViewImaPositionDetailStatusManualBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView icon;

    @NonNull
    public final MyLinearLayout container;

    @NonNull
    public final MyTextView tvFirst;

    @NonNull
    public final MyTextView tvSecond;

    @NonNull
    public final MyTextView tvThird;

    @NonNull
    public final MyView divider;

    public ViewImaPositionDetailStatusManualBinding(Object _bindingComponent, View _root, MyImageView icon, MyLinearLayout container,
                              MyTextView tvFirst, MyTextView tvSecond, MyTextView tvThird, MyView divider) {
        // Local field count 0: this binding has no observer slots.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.divider = divider;
    }

}
