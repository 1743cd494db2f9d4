/*
 * Keeps typed references to one constraint layout and six text views under a root view, so callers
 * reach them as fields instead of searching the view tree. Every field is final and set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances exist only through a subclass, whose constructor must pass the views in
 * the declared order.
 */
public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textB;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textC;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textD;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textE;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textF;

    public DetailBinding(Object _bindingComponent, View _root
            , com.gallazo.baselib.view.custom.MyConstraintLayout constraintLayoutA
            , com.gallazo.baselib.view.custom.MyTextView textA
            , com.gallazo.baselib.view.custom.MyTextView textB
            , com.gallazo.baselib.view.custom.MyTextView textC
            , com.gallazo.baselib.view.custom.MyTextView textD
            , com.gallazo.baselib.view.custom.MyTextView textE
            , com.gallazo.baselib.view.custom.MyTextView textF
    ) {
        // The 0 is the number of observable local fields the base class should track, so this
        // binding tracks none.
        super(_bindingComponent, _root, 0);
            this.constraintLayoutA = constraintLayoutA;
            this.textA = textA;
            this.textB = textB;
            this.textC = textC;
            this.textD = textD;
            this.textE = textE;
            this.textF = textF;
    }
}
