package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holds a single text view and no included bindings.
 */
public abstract class ViewTransferSuccessLayoutBinding extends ViewDataBinding {


    @NonNull
    public final MyTextView textView;


    public ViewTransferSuccessLayoutBinding(Object _bindingComponent, View _root,
                                MyTextView textView
    ) {
        // 0 observed fields, as there is no included binding.
        super(_bindingComponent, _root, 0);
        this.textView = textView;

    }
}
