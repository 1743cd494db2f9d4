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
public abstract class ActivityImaWithdrawIndiaBinding extends ViewDataBinding {
    @NonNull
    public final WithDrawIndiaBankViewBinding bankForm;
    @NonNull
    public final ImaInputView amountInput;
    /**
     * Only inflated on demand; reach the view through the proxy.
     */
    @NonNull
    public final ViewStubProxy contentStub;
    @NonNull
    public final MyRelativeLayout contentLayout;
    /**
     * Like contentStub, the error view exists only after inflation.
     */
    @NonNull
    public final ViewStubProxy loadingStub;
    @NonNull
    public final BackWhiteHeadLayoutBinding header;
    @NonNull
    public final MyConstraintLayout paymentMethodView;
    @NonNull
    public final MyConstraintLayout bottomLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImaTextView amountErrorText;
    @NonNull
    public final ImaTextView currencyText;
    @NonNull
    public final MyTextView actionButton;
    @NonNull
    public final ImaTextView rateLabel;
    @NonNull
    public final ImaTextView rateText;
    @NonNull
    public final ImaTextView feeRateText;
    @NonNull
    public final ImaTextView feeText;
    @NonNull
    public final MyTextView balanceText;
    @NonNull
    public final MyTextView balanceLabel;
    @NonNull
    public final ImaTextView netAmountLabel;
    @NonNull
    public final ImaTextView rupeesText;
    @NonNull
    public final ImaTextView netAmountText;
    @NonNull
    public final ImaTextView sendRequestButton;
    @NonNull
    public final ImaTextView bankErrorText;
    @NonNull
    public final MyLinearLayout serviceErrorView;

    /**
     * Twenty-four views and bindings, stored in exactly this parameter order. A subclass that
     * passes them in a different order would fill these fields with the wrong views without
     * failing, because many parameters share a type.
     */
    public ActivityImaWithdrawIndiaBinding(Object _bindingComponent, View _root,
            WithDrawIndiaBankViewBinding bankForm, ImaInputView amountInput, ViewStubProxy contentStub,
            MyRelativeLayout contentLayout, ViewStubProxy loadingStub, BackWhiteHeadLayoutBinding header,
            MyConstraintLayout paymentMethodView, MyConstraintLayout bottomLayout, ScrollView scrollView,
            ImaTextView amountErrorText, ImaTextView currencyText, MyTextView actionButton,
            ImaTextView rateLabel, ImaTextView rateText, ImaTextView feeRateText,
            ImaTextView feeText, MyTextView balanceText, MyTextView balanceLabel,
            ImaTextView netAmountLabel, ImaTextView rupeesText, ImaTextView netAmountText,
            ImaTextView sendRequestButton, ImaTextView bankErrorText, MyLinearLayout serviceErrorView) {
        // Reserves two local fields for observable tracking, one more than the other bindings
        // shown.
        super(_bindingComponent, _root, 2);
        this.bankForm = bankForm;
        this.amountInput = amountInput;
        this.contentStub = contentStub;
        this.contentLayout = contentLayout;
        this.loadingStub = loadingStub;
        this.header = header;
        this.paymentMethodView = paymentMethodView;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.amountErrorText = amountErrorText;
        this.currencyText = currencyText;
        this.actionButton = actionButton;
        this.rateLabel = rateLabel;
        this.rateText = rateText;
        this.feeRateText = feeRateText;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.balanceLabel = balanceLabel;
        this.netAmountLabel = netAmountLabel;
        this.rupeesText = rupeesText;
        this.netAmountText = netAmountText;
        this.sendRequestButton = sendRequestButton;
        this.bankErrorText = bankErrorText;
        this.serviceErrorView = serviceErrorView;
    }
}
