package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holder for the eight views of a form layout. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class LayoutRegisterOtpFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final MyTextView primaryText;

    @NonNull
    public final MyTextView secondaryText;

    @NonNull
    public final ImaInputView inputView;

    @NonNull
    public final MyLinearLayout formLayout;

    @NonNull
    public final ImaInputPasswordView passwordInput;

    @NonNull
    public final ImaTextView hintText;

    @NonNull
    public final MyTextView footerText;

    /**
     * Several parameters share a type, such as the three MyTextView ones. A swapped pair still
     * compiles but binds the wrong view, so keep this order in step with the subclass call.
     */
    public LayoutRegisterOtpFragmentBinding(Object _bindingComponent, View _root,
                               MyRecyclerView recyclerView, MyTextView primaryText, MyTextView secondaryText,
                               ImaInputView inputView, MyLinearLayout formLayout, ImaInputPasswordView passwordInput,
                               ImaTextView hintText, MyTextView footerText) {
        // Zero observable fields, because this layout has no included binding.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.inputView = inputView;
        this.formLayout = formLayout;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
