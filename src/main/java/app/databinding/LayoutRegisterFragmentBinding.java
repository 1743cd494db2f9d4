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
 * Abstract holder for a password form's views. Subclasses look the views up and pass them in, and
 * each field is set once here and never reassigned.
 */
public abstract class LayoutRegisterFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView iconView;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final ImaTextView titleText;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final MyTextView hintText;

    @NonNull
    public final ImaInputView inputView;

    @NonNull
    public final ImaInputPasswordView passwordInputView;

    @NonNull
    public final ImaTextView actionText;

    @NonNull
    public final MyTextView errorText;

    public LayoutRegisterFragmentBinding(
            Object bindingComponent,
            View root,
            MyImageView iconView,
            MyRecyclerView recyclerView,
            ImaTextView titleText,
            MyTextView subtitleText,
            MyTextView hintText,
            ImaInputView inputView,
            ImaInputPasswordView passwordInputView,
            ImaTextView actionText,
            MyTextView errorText
    ) {
        // 0 local field slots: this binding observes nothing itself.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.inputView = inputView;
        this.passwordInputView = passwordInputView;
        this.actionText = actionText;
        this.errorText = errorText;
    }
}
