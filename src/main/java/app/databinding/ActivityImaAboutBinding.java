package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Abstract holder for an image, a layout and a ViewPager. The references are fixed at
 * construction.
 */
public abstract class ActivityImaAboutBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView imageView;

    @NonNull
    public final MyLinearLayout linearLayout;

    @NonNull
    public final ViewPager viewPager;

    public ActivityImaAboutBinding(final Object _bindingComponent /*
                                                             * component
                                                             */, final View _root /* root */,
                                  final MyImageView materialButton3 /* imageView */,
                                  final MyLinearLayout linearLayout /* linearLayout */,
                                  final ViewPager viewPager /* viewPager */) {
        // Zero local fields: this binding observes nothing of its own.
        super(_bindingComponent, _root, 0);
        this.imageView = materialButton3;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
    }
}
