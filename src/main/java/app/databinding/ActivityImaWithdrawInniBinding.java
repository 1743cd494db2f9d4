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
public abstract class ActivityImaWithdrawInniBinding extends ViewDataBinding {
    @NonNull
    public final ImaInputView amountInput;
    /**
     * The ViewStubProxy object itself is set here, but the view behind it exists only after the
     * stub is inflated. Until then its getRoot() and getBinding() return null.
     */
    @NonNull
    public final ViewStubProxy inputLabel;
    @NonNull
    public final MyRelativeLayout loadingContainer;
    @NonNull
    public final MyLinearLayout bankMethodView;
    @NonNull
    public final ViewStubProxy inputHeader;
    /**
     * Bindings of included layouts. Their views are reached through these objects, not through
     * fields of this class.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding includedBar;
    @NonNull
    public final WithDrawInniBankViewBinding bankForm;
    @NonNull
    public final MyConstraintLayout constraintTop;
    @NonNull
    public final MyConstraintLayout constraintBottom;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImaTextView amountErrorText;
    @NonNull
    public final ImaTextView currencyTipText;
    @NonNull
    public final ImaTextView rateLabel;
    @NonNull
    public final ImaTextView rateText;
    @NonNull
    public final ImaTextView feeRateText;
    @NonNull
    public final ImaTextView feeAmountText;
    @NonNull
    public final MyTextView balanceText;
    @NonNull
    public final MyTextView availableLabel;
    @NonNull
    public final ImaTextView netAmountLabel;
    @NonNull
    public final ImaTextView rupiahText;
    @NonNull
    public final ImaTextView netAmountText;
    @NonNull
    public final ImaTextView submitButton;
    @NonNull
    public final ImaTextView bankErrorText;
    @NonNull
    public final MyTextView moreView;
    @NonNull
    public final MyLinearLayout noticeLayout;

    /**
     * @param _bindingComponent The binding component to be passed to the parent constructor.
     * @param _root             The root view of the layout.
     */
    public ActivityImaWithdrawInniBinding(final Object _bindingComponent, final View _root,
                                final ImaInputView amountInput,
                                final ViewStubProxy inputLabel,
                                final MyRelativeLayout loadingContainer,
                                final MyLinearLayout bankMethodView,
                                final ViewStubProxy inputHeader,
                                final BackWhiteHeadLayoutBinding includedBar,
                                final WithDrawInniBankViewBinding bankForm,
                                final MyConstraintLayout constraintTop,
                                final MyConstraintLayout constraintBottom,
                                final ScrollView scrollView,
                                final ImaTextView amountErrorText,
                                final ImaTextView currencyTipText,
                                final ImaTextView rateLabel,
                                final ImaTextView rateText,
                                final ImaTextView feeRateText,
                                final ImaTextView feeAmountText,
                                final MyTextView balanceText,
                                final MyTextView availableLabel,
                                final ImaTextView netAmountLabel,
                                final ImaTextView rupiahText,
                                final ImaTextView netAmountText,
                                final ImaTextView submitButton,
                                final ImaTextView bankErrorText,
                                final MyTextView moreView,
                                final MyLinearLayout noticeLayout) {
        // Two local field slots, ids 0 and 1, are reserved for observables a subclass registers.
        // The slot array has exactly this length, so registering under id 2 or above would index
        // past its end.
        super(_bindingComponent, _root, 2);
        this.amountInput = amountInput;
        this.inputLabel = inputLabel;
        this.loadingContainer = loadingContainer;
        this.bankMethodView = bankMethodView;
        this.inputHeader = inputHeader;
        this.includedBar = includedBar;
        this.bankForm = bankForm;
        this.constraintTop = constraintTop;
        this.constraintBottom = constraintBottom;
        this.scrollView = scrollView;
        this.amountErrorText = amountErrorText;
        this.currencyTipText = currencyTipText;
        this.rateLabel = rateLabel;
        this.rateText = rateText;
        this.feeRateText = feeRateText;
        this.feeAmountText = feeAmountText;
        this.balanceText = balanceText;
        this.availableLabel = availableLabel;
        this.netAmountLabel = netAmountLabel;
        this.rupiahText = rupiahText;
        this.netAmountText = netAmountText;
        this.submitButton = submitButton;
        this.bankErrorText = bankErrorText;
        this.moreView = moreView;
        this.noticeLayout = noticeLayout;
    }
}
