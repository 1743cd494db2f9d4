package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for a stub layout whose root is a constraint layout; a concrete subclass
 * supplies it.
 */
public abstract class LayoutKycFloatBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout rootLayout;

    @NonNull
    public final MyTextView completeButton;

    public LayoutKycFloatBinding(Object _bindingComponent, View _root, MyConstraintLayout rootLayout,
            MyTextView completeButton) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.completeButton = completeButton;
    }
}
