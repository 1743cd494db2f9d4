package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holds three text views for subclasses. The 0 passed to super means the binding observes no local
 * fields.
 */
public abstract class FragmentTradeProductCloseWeekStubBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView limitDescText;

    @NonNull
    public final MyTextView alternativeProductText;

    @NonNull
    public final MyTextView openTimeText;

    public FragmentTradeProductCloseWeekStubBinding(Object bindingComponent, View root, MyTextView limitDescText, MyTextView alternativeProductText, MyTextView openTimeText) {
        super(bindingComponent, root, 0);
        this.limitDescText = limitDescText;
        this.alternativeProductText = alternativeProductText;
        this.openTimeText = openTimeText;
    }
}
