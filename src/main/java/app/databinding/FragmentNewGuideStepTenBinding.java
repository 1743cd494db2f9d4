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
public abstract class FragmentNewGuideStepTenBinding extends ViewDataBinding {

    @NonNull
    public final ImaNumberTextView numberView;
    @NonNull
    public final ImaTextView prefixText;
    @NonNull
    public final ImaTextView resultText;
    @NonNull
    public final ImaTextView amountLabel;

    public FragmentNewGuideStepTenBinding(
            Object _bindingComponent,
            View _root,
            ImaNumberTextView numberView,
            ImaTextView prefixText,
            ImaTextView resultText,
            ImaTextView amountLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.numberView = numberView;
        this.prefixText = prefixText;
        this.resultText = resultText;
        this.amountLabel = amountLabel;
    }
}
