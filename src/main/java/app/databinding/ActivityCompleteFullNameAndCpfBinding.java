package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holder for an input list layout: eleven views plus one included title bar binding.
 */
public abstract class ActivityCompleteFullNameAndCpfBinding extends ViewDataBinding {

    @NonNull
    public final EditFlowHintView hintEdit;

    @NonNull
    public final ImaInputView inputView;

    @NonNull
    public final MyImageView iconView;

    @NonNull
    public final MyRelativeLayout containerLayout;

    @NonNull
    public final MyTextView labelText;

    @NonNull
    public final MyTextView valueText;

    @NonNull
    public final MyTextView hintText;

    @NonNull
    public final MyTextView actionText;

    @NonNull
    public final MyTextView errorText;

    @NonNull
    public final MyTextView noteText;

    @NonNull
    public final MyTextView statusText;

    /**
     * titleBar is a nested binding, not a view. It is the one observable field counted in the
     * super call.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;

    /**
     * Seven parameters are MyTextView in a row, so only position decides which view lands in which
     * field. Keep the subclass call in the same order.
     */
    public ActivityCompleteFullNameAndCpfBinding(Object _bindingComponent, View _root,
                            EditFlowHintView hintEdit, ImaInputView inputView, MyImageView iconView,
                            MyRelativeLayout containerLayout, MyTextView labelText, MyTextView valueText,
                            MyTextView hintText, MyTextView actionText, MyTextView errorText,
                            MyTextView noteText, MyTextView statusText, BackWhiteHeadLayoutBinding titleBar) {
        // 1 stands for the single included binding, titleBar. Change it if includes are added or
        // removed.
        super(_bindingComponent, _root, 1);
        this.hintEdit = hintEdit;
        this.inputView = inputView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.errorText = errorText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.titleBar = titleBar;
    }
}
