package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.WithDrawIndiaBankViewBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Typed references to the form's views, fixed after construction.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final WithDrawIndiaBankViewBinding editForm;
    @NonNull
    public final ImaInputView inputView;
    /**
     * Only inflated on demand; reach the view through the proxy.
     */
    @NonNull
    public final ViewStubProxy emptyStub;
    @NonNull
    public final MyRelativeLayout footerLayout;
    /**
     * Like emptyStub, the error view exists only after inflation.
     */
    @NonNull
    public final ViewStubProxy errorStub;
    @NonNull
    public final BackWhiteHeadLayoutBinding toolbarInclude;
    @NonNull
    public final MyConstraintLayout contentLayout;
    @NonNull
    public final MyConstraintLayout bottomLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView subtitleText;
    @NonNull
    public final MyTextView requiredText;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView labelText;
    @NonNull
    public final ImaTextView errorText;
    @NonNull
    public final ImaTextView counterText;
    @NonNull
    public final MyTextView prefixText;
    @NonNull
    public final MyTextView suffixText;
    @NonNull
    public final ImaTextView actionText;
    @NonNull
    public final ImaTextView helperText;
    @NonNull
    public final ImaTextView infoText;
    @NonNull
    public final ImaTextView tipText;
    @NonNull
    public final ImaTextView footerText;
    @NonNull
    public final MyLinearLayout buttonLayout;

    /**
     * Twenty-four views and bindings, stored in exactly this parameter order. A subclass that
     * passes them in a different order would fill these fields with the wrong views without
     * failing, because many parameters share a type.
     */
    public InputFormBinding(Object _bindingComponent, View _root,
            WithDrawIndiaBankViewBinding editForm, ImaInputView inputView, ViewStubProxy emptyStub,
            MyRelativeLayout footerLayout, ViewStubProxy errorStub, BackWhiteHeadLayoutBinding toolbarInclude,
            MyConstraintLayout contentLayout, MyConstraintLayout bottomLayout, ScrollView scrollView,
            ImaTextView titleText, ImaTextView subtitleText, MyTextView requiredText,
            ImaTextView hintText, ImaTextView labelText, ImaTextView errorText,
            ImaTextView counterText, MyTextView prefixText, MyTextView suffixText,
            ImaTextView actionText, ImaTextView helperText, ImaTextView infoText,
            ImaTextView tipText, ImaTextView footerText, MyLinearLayout buttonLayout) {
        // Reserves two local fields for observable tracking, one more than the other bindings
        // shown.
        super(_bindingComponent, _root, 2);
        this.editForm = editForm;
        this.inputView = inputView;
        this.emptyStub = emptyStub;
        this.footerLayout = footerLayout;
        this.errorStub = errorStub;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.requiredText = requiredText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.prefixText = prefixText;
        this.suffixText = suffixText;
        this.actionText = actionText;
        this.helperText = helperText;
        this.infoText = infoText;
        this.tipText = tipText;
        this.footerText = footerText;
        this.buttonLayout = buttonLayout;
    }
}
