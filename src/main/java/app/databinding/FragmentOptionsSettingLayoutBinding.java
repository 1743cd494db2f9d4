package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;

/**
 * Abstract base holding the two image views its layout names.
 */
public abstract class FragmentOptionsSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView imageStart;
    @NonNull
    public final MyImageView imageEnd;

    /**
     * Both arguments are MyImageView, so swapping them compiles silently.
     */
    public FragmentOptionsSettingLayoutBinding(final Object _bindingComponent, final View _root,
                               final MyImageView imageStart,
                               final MyImageView imageEnd) {
        super(_bindingComponent, _root, 0);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
    }
}
