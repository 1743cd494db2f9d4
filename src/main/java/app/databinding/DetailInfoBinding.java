package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Holds a fixed set of views and no included bindings.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {


    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyLinearLayout linearLayout;
    @NonNull
    public final MyRelativeLayout relativeLayout;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView subtitleText;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView actionText;
    @NonNull
    public final ImaTextView priceText;
    @NonNull
    public final ImaTextView amountText;
    @NonNull
    public final ImaTextView dateText;
    @NonNull
    public final ImaTextView timeText;
    @NonNull
    public final ImaTextView noteText;


    /**
     * Twelve positional arguments, nine of them ImaTextView in a row. A caller that swaps two
     * still compiles and binds the wrong text view.
     */
    public DetailInfoBinding(Object _bindingComponent, View _root,
                                MyImageView imageView,
                                MyLinearLayout linearLayout,
                                MyRelativeLayout relativeLayout,
                                ImaTextView titleText,
                                ImaTextView subtitleText,
                                ImaTextView hintText,
                                ImaTextView actionText,
                                ImaTextView priceText,
                                ImaTextView amountText,
                                ImaTextView dateText,
                                ImaTextView timeText,
                                ImaTextView noteText
    ) {
        // 0 observed fields, as no included binding is held.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.noteText = noteText;

    }
}
