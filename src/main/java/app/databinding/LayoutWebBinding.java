package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;

/**
 * Base for layouts with an included head. Subclasses cast the views out of the bindings array and
 * pass them in.
 */
public abstract
class LayoutWebBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout loadingContainer;
    @NonNull
    public final BackWhiteHeadWebLayoutBinding head;

    public LayoutWebBinding(Object _bindingComponent, View _root
        , com.gallazo.baselib.view.custom.MyRelativeLayout loadingContainer
        , BackWhiteHeadWebLayoutBinding head
    ) {
        // 1 is the number of observable local fields the binding library tracks here.
        super(_bindingComponent, _root, 1);
        this.loadingContainer = loadingContainer;
        this.head = head;
    }
}
