/*
 * Holds typed references to a layout's views: a leading and a trailing relative layout, plus a
 * primary and a secondary text. A subclass supplies them after mapping the layout, and the
 * constructor stores each once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class PairLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyRelativeLayout leadingLayout;

    @NonNull
    public final ImaTextView primaryText;

    @NonNull
    public final ImaTextView secondaryText;

    @NonNull
    public final MyRelativeLayout trailingLayout;

    public PairLayoutBinding(Object _bindingComponent, View _root,
                             MyRelativeLayout leadingLayout,
                             MyRelativeLayout trailingLayout,
                             ImaTextView primaryText,
                             ImaTextView secondaryText) {
        // The 0 declares no observable local fields, so this binding registers no change
        // listeners.
        super(_bindingComponent, _root, 0);
        this.leadingLayout = leadingLayout;
        this.trailingLayout = trailingLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
