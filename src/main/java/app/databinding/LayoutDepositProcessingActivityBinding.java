package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;

/**
 * Abstract base that only stores the two views passed in; subclasses supply them.
 */
public abstract class LayoutDepositProcessingActivityBinding extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadWebLayoutBinding toolbar;
    @NonNull
    public final ImaTextView titleView;

    public LayoutDepositProcessingActivityBinding(Object _bindingComponent, View _root, BackWhiteHeadWebLayoutBinding toolbar, ImaTextView titleView) {
        // The 1 is the local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
