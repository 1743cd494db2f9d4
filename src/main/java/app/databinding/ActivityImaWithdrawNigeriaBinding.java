package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.WithDrawNigeriaBankViewBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holder for a scrolling form with two included bindings (header, titleBar), two view stubs and 21
 * views.
 */
public abstract class ActivityImaWithdrawNigeriaBinding extends ViewDataBinding {

    /**
     * A nested binding. Together with titleBar it makes the count of 2 passed to super.
     */
    @NonNull
    public final WithDrawNigeriaBankViewBinding header;

    @NonNull
    public final ImaInputView amountInput;

    /**
     * The views behind this stub exist only after inflation, and its binding is null until then.
     * The same holds for bottomInclude.
     */
    @NonNull
    public final ViewStubProxy topInclude;

    @NonNull
    public final MyRelativeLayout sectionLayout;

    @NonNull
    public final ViewStubProxy bottomInclude;

    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;

    @NonNull
    public final MyConstraintLayout contentLayout;

    @NonNull
    public final MyConstraintLayout footerLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImaTextView bankLabel;

    @NonNull
    public final ImaTextView branchLabel;

    @NonNull
    public final MyTextView amountText;

    @NonNull
    public final ImaTextView accountLabel;

    @NonNull
    public final ImaTextView typeLabel;

    @NonNull
    public final ImaTextView feeText;

    @NonNull
    public final ImaTextView valueLabel;

    @NonNull
    public final MyTextView noteText;

    @NonNull
    public final MyTextView hintText;

    @NonNull
    public final ImaTextView confirmText;

    @NonNull
    public final ImaTextView cancelText;

    @NonNull
    public final ImaTextView nairaAmountText;

    @NonNull
    public final ImaTextView helpText;

    @NonNull
    public final ImaTextView footerText;

    @NonNull
    public final MyLinearLayout buttonBar;

    /**
     * 24 parameters, 13 of them ImaTextView or MyTextView. A swapped pair compiles but binds the
     * wrong view, so the subclass call must keep this exact order.
     */
    public ActivityImaWithdrawNigeriaBinding(Object _bindingComponent, View _root,
                             WithDrawNigeriaBankViewBinding header, ImaInputView amountInput,
                             ViewStubProxy topInclude, MyRelativeLayout sectionLayout,
                             ViewStubProxy bottomInclude, BackWhiteHeadLayoutBinding titleBar,
                             MyConstraintLayout contentLayout, MyConstraintLayout footerLayout,
                             ScrollView scrollView, ImaTextView bankLabel, ImaTextView branchLabel,
                             MyTextView amountText, ImaTextView accountLabel, ImaTextView typeLabel,
                             ImaTextView feeText, ImaTextView valueLabel, MyTextView noteText,
                             MyTextView hintText, ImaTextView confirmText, ImaTextView cancelText,
                             ImaTextView nairaAmountText, ImaTextView helpText, ImaTextView footerText,
                             MyLinearLayout buttonBar) {
        // 2 counts header and titleBar. The two ViewStubProxy fields are not observable fields.
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.amountInput = amountInput;
        this.topInclude = topInclude;
        this.sectionLayout = sectionLayout;
        this.bottomInclude = bottomInclude;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.bankLabel = bankLabel;
        this.branchLabel = branchLabel;
        this.amountText = amountText;
        this.accountLabel = accountLabel;
        this.typeLabel = typeLabel;
        this.feeText = feeText;
        this.valueLabel = valueLabel;
        this.noteText = noteText;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.nairaAmountText = nairaAmountText;
        this.helpText = helpText;
        this.footerText = footerText;
        this.buttonBar = buttonBar;
    }
}
