package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base class that holds the register screen views. Each field is final and assigned once in the
 * constructor.
 */
public abstract class LayoutLoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView logoImage;

    @NonNull
    public final MyRecyclerView listView;

    @NonNull
    public final MyTextView errorText;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final ImaTextView hintText;

    @NonNull
    public final ImaTextView registerText;

    /**
     * No null check is made here, so the NonNull marking leaves that duty to the subclass.
     */
    @NonNull
    public final ImaInputView usernameInput;

    @NonNull
    public final ImaTextView labelText;

    @NonNull
    public final ImaInputPasswordView passwordInput;

    @NonNull
    public final ImaTextView buttonText;

    @NonNull
    public final MyTextView footerText;

    public LayoutLoginFragmentBinding(
        Object component,
        View root,
        MyImageView logoImage,
        MyRecyclerView listView,
        MyTextView errorText,
        MyTextView subtitleText,
        ImaTextView hintText,
        ImaTextView registerText,
        ImaInputView usernameInput,
        ImaTextView labelText,
        ImaInputPasswordView passwordInput,
        ImaTextView buttonText,
        MyTextView footerText
    ) {
        // Passes 0 as the local field count, so no observable field is tracked.
        super(component, root, 0);
        this.logoImage = logoImage;
        this.listView = listView;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.registerText = registerText;
        this.usernameInput = usernameInput;
        this.labelText = labelText;
        this.passwordInput = passwordInput;
        this.buttonText = buttonText;
        this.footerText = footerText;
    }
}
