package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base holding a constraint layout and one text view.
 */
public abstract class LayoutCompleteKycReadyForTradeBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout floatLayout;

    @NonNull
    public final MyTextView completeButton;

    public LayoutCompleteKycReadyForTradeBinding(Object obj, View view, MyConstraintLayout floatLayout, MyTextView completeButton) {
        // Zero observable local fields because this base has no included binding.
        super(obj, view, 0);
        this.floatLayout = floatLayout;
        this.completeButton = completeButton;
    }
}
