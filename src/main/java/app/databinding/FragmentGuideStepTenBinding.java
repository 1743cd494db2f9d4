package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;

/**
 * Base for an amount display with no included bindings.
 */
public abstract class FragmentGuideStepTenBinding extends ViewDataBinding {
    @NonNull
    public final ImaNumberTextView amountView;
    @NonNull
    public final ImaTextView hintView;
    @NonNull
    public final ImaTextView labelView;
    @NonNull
    public final ImaTextView unitView;

    public FragmentGuideStepTenBinding(Object obj, View view, ImaNumberTextView imaNumberTextView, ImaTextView imaTextView, ImaTextView imaTextView2, ImaTextView imaTextView3) {
        // Zero local field slots.
        super(obj, view, 0);

        // Parameter order is amount, label, unit, hint, which differs from field order. Subclasses
        // pass views in this order.
        this.amountView = imaNumberTextView;
        this.labelView = imaTextView;
        this.unitView = imaTextView2;
        this.hintView = imaTextView3;
    }

}
