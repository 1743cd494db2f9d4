package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;

/**
 * Base for an amount display with value, plus, minus and label views. All four are required and
 * set only at construction. Zero observable fields are registered.
 */
public abstract class AmountTextBinding extends ViewDataBinding {

    @NonNull
    public final ImaNumberTextView amountValue;
    @NonNull
    public final ImaTextView amountPlus;
    @NonNull
    public final ImaTextView amountSub;
    @NonNull
    public final ImaTextView amountLabel;

    public AmountTextBinding(
            Object _bindingComponent,
            View _root,
            ImaNumberTextView amountValue,
            ImaTextView amountPlus,
            ImaTextView amountSub,
            ImaTextView amountLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.amountValue = amountValue;
        this.amountPlus = amountPlus;
        this.amountSub = amountSub;
        this.amountLabel = amountLabel;
    }
}
