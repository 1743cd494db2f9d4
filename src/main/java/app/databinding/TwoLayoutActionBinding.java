/*
 * Holds two relative layouts and an action text, passing the root to ViewDataBinding and keeping
 * each child in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class TwoLayoutActionBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout firstLayout;

    @NonNull
    public final MyRelativeLayout secondLayout;

    @NonNull
    public final ImaTextView actionText;

    public TwoLayoutActionBinding(
            Object bindingComponent,
            View root,
            MyRelativeLayout firstLayout,
            MyRelativeLayout secondLayout,
            ImaTextView actionText
    ) {
        // Zero observable field slots, so ViewDataBinding sets up no observers for this binding.
        super(bindingComponent, root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.actionText = actionText;
    }
}
