package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.WithDrawInniBankViewBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract binding for this form layout. Besides plain views, it holds two ViewStubProxy members
 * and two bindings of included layouts. Part of its content therefore exists only after a stub is
 * inflated, or lives inside a child binding.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {
    @NonNull
    public final ImaInputView inputView;
    /**
     * The ViewStubProxy object itself is set here, but the view behind it exists only after the
     * stub is inflated. Until then its getRoot() and getBinding() return null.
     */
    @NonNull
    public final ViewStubProxy inputLabel;
    @NonNull
    public final MyRelativeLayout rootRelative;
    @NonNull
    public final MyLinearLayout contentLinear;
    @NonNull
    public final ViewStubProxy inputHeader;
    /**
     * Bindings of included layouts. Their views are reached through these objects, not through
     * fields of this class.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding includedBar;
    @NonNull
    public final WithDrawInniBankViewBinding includedPanel;
    @NonNull
    public final MyConstraintLayout constraintTop;
    @NonNull
    public final MyConstraintLayout constraintBottom;
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView labelText;
    @NonNull
    public final ImaTextView valueText;
    @NonNull
    public final ImaTextView unitText;
    @NonNull
    public final ImaTextView suffixText;
    @NonNull
    public final MyTextView amountText;
    @NonNull
    public final MyTextView priceText;
    @NonNull
    public final ImaTextView actionTextOne;
    @NonNull
    public final ImaTextView actionTextTwo;
    @NonNull
    public final ImaTextView actionTextThree;
    @NonNull
    public final ImaTextView actionTextFour;
    @NonNull
    public final ImaTextView actionTextFive;
    @NonNull
    public final MyTextView footerText;
    @NonNull
    public final MyLinearLayout footerLinear;

    /**
     * @param _bindingComponent The binding component to be passed to the parent constructor.
     * @param _root             The root view of the layout.
     */
    public InputFormBinding2(final Object _bindingComponent, final View _root,
                                final ImaInputView inputView,
                                final ViewStubProxy inputLabel,
                                final MyRelativeLayout rootRelative,
                                final MyLinearLayout contentLinear,
                                final ViewStubProxy inputHeader,
                                final BackWhiteHeadLayoutBinding includedBar,
                                final WithDrawInniBankViewBinding includedPanel,
                                final MyConstraintLayout constraintTop,
                                final MyConstraintLayout constraintBottom,
                                final ScrollView scrollContent,
                                final ImaTextView titleText,
                                final ImaTextView hintText,
                                final ImaTextView labelText,
                                final ImaTextView valueText,
                                final ImaTextView unitText,
                                final ImaTextView suffixText,
                                final MyTextView amountText,
                                final MyTextView priceText,
                                final ImaTextView actionTextOne,
                                final ImaTextView actionTextTwo,
                                final ImaTextView actionTextThree,
                                final ImaTextView actionTextFour,
                                final ImaTextView actionTextFive,
                                final MyTextView footerText,
                                final MyLinearLayout footerLinear) {
        // Two local field slots, ids 0 and 1, are reserved for observables a subclass registers.
        // The slot array has exactly this length, so registering under id 2 or above would index
        // past its end.
        super(_bindingComponent, _root, 2);
        this.inputView = inputView;
        this.inputLabel = inputLabel;
        this.rootRelative = rootRelative;
        this.contentLinear = contentLinear;
        this.inputHeader = inputHeader;
        this.includedBar = includedBar;
        this.includedPanel = includedPanel;
        this.constraintTop = constraintTop;
        this.constraintBottom = constraintBottom;
        this.scrollContent = scrollContent;
        this.titleText = titleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.suffixText = suffixText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.actionTextOne = actionTextOne;
        this.actionTextTwo = actionTextTwo;
        this.actionTextThree = actionTextThree;
        this.actionTextFour = actionTextFour;
        this.actionTextFive = actionTextFive;
        this.footerText = footerText;
        this.footerLinear = footerLinear;
    }
}
