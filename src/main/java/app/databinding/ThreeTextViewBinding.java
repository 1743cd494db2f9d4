package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holds three text views for subclasses. The 0 passed to super means the binding observes no local
 * fields.
 */
public abstract class ThreeTextViewBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView firstText;

    @NonNull
    public final MyTextView secondText;

    @NonNull
    public final MyTextView thirdText;

    public ThreeTextViewBinding(Object bindingComponent, View root, MyTextView firstText, MyTextView secondText, MyTextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
