package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base holder for the account detail layout's views. It is abstract, so a subclass supplies
 * executeBindings and the other binding callbacks. Every field is final and set once in the
 * constructor, so a view reference never changes for the life of the binding.
 */
public abstract class LayoutOrderDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView proofImage;
    @NonNull
    public final MyLinearLayout mobileRow;
    @NonNull
    public final MyLinearLayout nameRow;
    @NonNull
    public final MyLinearLayout pixRow;
    @NonNull
    public final MyLinearLayout bankRowExtra;
    @NonNull
    public final MyLinearLayout bankRow;
    @NonNull
    public final MyLinearLayout accountRow;
    @NonNull
    public final MyLinearLayout amountRow;
    @NonNull
    public final MyRelativeLayout loadingLayout;
    @NonNull
    public final MyLinearLayout errorLayout;
    @NonNull
    public final MyLinearLayout amountRateRow;
    @NonNull
    public final MyLinearLayout serviceFeeRow;
    @NonNull
    public final MyLinearLayout activeRow;
    /**
     * This is a nested binding for an included layout, not a view; reach its views through its own
     * fields.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding includedTitleBar;
    @NonNull
    public final MyLinearLayout qrRow;
    @NonNull
    public final MyLinearLayout payRow;
    @NonNull
    public final MyLinearLayout channelRow;
    @NonNull
    public final MyLinearLayout detailRow;
    @NonNull
    public final MyRecyclerView recordList;
    @NonNull
    public final MyRelativeLayout statusRow;
    @NonNull
    public final ImaTextView amountPidLabel;
    @NonNull
    public final ImaTextView amountValueText;
    @NonNull
    public final ImaTextView amountText;
    @NonNull
    public final ImaTextView currencyText;
    @NonNull
    public final MyLinearLayout detailLayout;
    /**
     * Label and value fields alternate in both the field list and the constructor's parameters,
     * from demoOrderNoText/demoNoLabelText through transferHint/orderNoText.
     */
    @NonNull
    public final ImaTextView demoOrderNoText;
    @NonNull
    public final ImaTextView demoNoLabelText;
    @NonNull
    public final ImaTextView demoCoinText;
    @NonNull
    public final ImaTextView demoAmountText;
    @NonNull
    public final ImaTextView payMethodText;
    @NonNull
    public final ImaTextView amountRateText;
    @NonNull
    public final ImaTextView demoInfoText;
    @NonNull
    public final ImaTextView accountNumberText;
    @NonNull
    public final ImaTextView label1;
    @NonNull
    public final ImaTextView label2;
    @NonNull
    public final ImaTextView label3;
    @NonNull
    public final ImaTextView label4;
    @NonNull
    public final ImaTextView nameLabel;
    @NonNull
    public final ImaTextView methodTitleText;
    @NonNull
    public final ImaTextView transferHint;
    @NonNull
    public final ImaTextView orderNoText;
    @NonNull
    public final MyTextView statusText;
    @NonNull
    public final ImaTextView noteText1;
    @NonNull
    public final ImaTextView serviceFeeText;
    @NonNull
    public final ImaTextView noteText3;
    @NonNull
    public final ImaTextView value1;
    @NonNull
    public final ImaTextView value2;
    @NonNull
    public final ImaTextView value3;
    @NonNull
    public final ImaTextView value4;
    @NonNull
    public final ImaTextView payeeNameText;
    @NonNull
    public final ImaTextView channelText;
    @NonNull
    public final MyView divider;

    public LayoutOrderDetailActivityBinding(Object _bindingComponent, View _root, MyImageView proofImage, MyLinearLayout mobileRow, MyLinearLayout nameRow, MyLinearLayout pixRow, MyLinearLayout bankRowExtra, MyLinearLayout bankRow, MyLinearLayout accountRow, MyLinearLayout amountRow, MyRelativeLayout loadingLayout, MyLinearLayout errorLayout, MyLinearLayout amountRateRow, MyLinearLayout serviceFeeRow, MyLinearLayout activeRow, BackWhiteHeadLayoutBinding includedTitleBar, MyLinearLayout qrRow, MyLinearLayout payRow, MyLinearLayout channelRow, MyLinearLayout detailRow, MyRecyclerView recordList, MyRelativeLayout statusRow, ImaTextView amountPidLabel, ImaTextView amountValueText, ImaTextView amountText, ImaTextView currencyText, MyLinearLayout detailLayout, ImaTextView demoOrderNoText, ImaTextView demoNoLabelText, ImaTextView demoCoinText, ImaTextView demoAmountText, ImaTextView payMethodText, ImaTextView amountRateText, ImaTextView demoInfoText, ImaTextView accountNumberText, ImaTextView label1, ImaTextView label2, ImaTextView label3, ImaTextView label4, ImaTextView nameLabel, ImaTextView methodTitleText, ImaTextView transferHint, ImaTextView orderNoText, MyTextView statusText, ImaTextView noteText1, ImaTextView serviceFeeText, ImaTextView noteText3, ImaTextView value1, ImaTextView value2, ImaTextView value3, ImaTextView value4, ImaTextView payeeNameText, ImaTextView channelText, MyView divider) {
        // Reserves one observed-field slot in the base class; the subclass decides what it tracks
        // in slot 0.
        super(_bindingComponent, _root, 1);
        this.proofImage = proofImage;
        this.mobileRow = mobileRow;
        this.nameRow = nameRow;
        this.pixRow = pixRow;
        this.bankRowExtra = bankRowExtra;
        this.bankRow = bankRow;
        this.accountRow = accountRow;
        this.amountRow = amountRow;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.amountRateRow = amountRateRow;
        this.serviceFeeRow = serviceFeeRow;
        this.activeRow = activeRow;
        this.includedTitleBar = includedTitleBar;
        this.qrRow = qrRow;
        this.payRow = payRow;
        this.channelRow = channelRow;
        this.detailRow = detailRow;
        this.recordList = recordList;
        this.statusRow = statusRow;
        this.amountPidLabel = amountPidLabel;
        this.amountValueText = amountValueText;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.detailLayout = detailLayout;
        this.demoOrderNoText = demoOrderNoText;
        this.demoNoLabelText = demoNoLabelText;
        this.demoCoinText = demoCoinText;
        this.demoAmountText = demoAmountText;
        this.payMethodText = payMethodText;
        this.amountRateText = amountRateText;
        this.demoInfoText = demoInfoText;
        this.accountNumberText = accountNumberText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.nameLabel = nameLabel;
        this.methodTitleText = methodTitleText;
        this.transferHint = transferHint;
        this.orderNoText = orderNoText;
        this.statusText = statusText;
        this.noteText1 = noteText1;
        this.serviceFeeText = serviceFeeText;
        this.noteText3 = noteText3;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.payeeNameText = payeeNameText;
        this.channelText = channelText;
        this.divider = divider;
    }
}
