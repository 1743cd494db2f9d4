package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base holding a constraint layout and one text view.
 */
public abstract class ConstraintTextBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout constraintLayout;

    @NonNull
    public final MyTextView textView;

    public ConstraintTextBinding(Object obj, View view, MyConstraintLayout constraintLayout, MyTextView textView) {
        // Zero observable local fields because this base has no included binding.
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }
}
