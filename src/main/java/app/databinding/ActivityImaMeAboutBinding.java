package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract base for a page binding with an included header binding. Subclasses look up the views
 * and pass them in.
 */
public abstract class ActivityImaMeAboutBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyRelativeLayout relativeLayout;
    @NonNull
    public final MyTextView title;
    @NonNull
    public final MyTextView subtitle;
    @NonNull
    public final MyTextView hint;
    @NonNull
    public final MyTextView content;
    @NonNull
    public final MyTextView footer;
    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final MyConstraintLayout container;
    /**
     * Parameter order differs from field order, since backHead and container come before the text
     * views. Callers must follow this signature, not the field list. Five MyTextView arguments
     * share a type, so a swap still compiles.
     */
    public ActivityImaMeAboutBinding(Object _bindingComponent, View _root, MyImageView imageView, MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding backHead, MyConstraintLayout container, MyTextView title, MyTextView subtitle, MyTextView hint, MyTextView content, MyTextView footer) {
        // Reserves one local observable field slot in the base binding.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.content = content;
        this.footer = footer;
        this.backHead = backHead;
        this.container = container;
    }
}
