/*
 * Declares the parent binding for a form layout. It holds final references to ten children, which
 * a generated subclass passes in, and it reserves one observable-field slot in the base binding.
 * It has no logic of its own; subclasses do the view lookup and rebind work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class InputFormBinding6 extends ViewDataBinding {

    @NonNull
    public final EditFlowHintView flowHintView;
    @NonNull
    public final ImaInputView inputView;
    @NonNull
    public final MyRelativeLayout formLayout;
    /**
     * Holds the binding of an included header layout, not a view, so the header's own views are
     * reached through this object.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final MyTextView subtitleText;
    @NonNull
    public final ImaTextView actionText;
    /**
     * Both proxies wrap ViewStubs whose layouts are inflated on demand, so their views exist only
     * after inflation.
     */
    @NonNull
    public final ViewStubProxy leadingView;
    @NonNull
    public final ViewStubProxy trailingView;
    @NonNull
    public final ImaTextView footerText;

    public InputFormBinding6(Object _bindingComponent, View _root, EditFlowHintView flowHintView, ImaInputView inputView, MyRelativeLayout formLayout, BackWhiteHeadLayoutBinding titleBar, ImaTextView titleText, MyTextView subtitleText, ImaTextView actionText, ViewStubProxy leadingView, ViewStubProxy trailingView, ImaTextView footerText) {
        // The 1 tells ViewDataBinding how many observable local fields to track.
        super(_bindingComponent, _root, 1);
        this.flowHintView = flowHintView;
        this.inputView = inputView;
        this.formLayout = formLayout;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.footerText = footerText;
    }
}
