package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;

/**
 * Wraps a single image view. The 0 passed to super means there are no observed fields.
 */
public abstract class ActTradeNewAccountGuideBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView imageView;

    public ActTradeNewAccountGuideBinding(
        Object bindingComponent,
        View root,
        MyImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
