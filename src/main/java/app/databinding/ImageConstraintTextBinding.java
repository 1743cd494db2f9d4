package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * An image and a text view inside a constraint container. References only.
 */
public abstract class ImageConstraintTextBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView image;
    @NonNull
    public final MyConstraintLayout container;
    @NonNull
    public final MyTextView text;

    /**
     * The parameter order is image, container, text, and callers must match it.
     */
    public ImageConstraintTextBinding(Object bindingComponent,
                                      View root,
                                      MyImageView image,
                                      MyConstraintLayout container,
                                      MyTextView text) {
        // A count of 0 means no observed fields.
        super(bindingComponent, root, 0);
        this.image = image;
        this.container = container;
        this.text = text;
    }

}
