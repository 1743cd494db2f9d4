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
public abstract class AccountDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final MyImageView backIcon;
    @NonNull
    public final MyLinearLayout headerLayout;
    @NonNull
    public final MyLinearLayout contentLayout;
    @NonNull
    public final MyLinearLayout balanceLayout;
    @NonNull
    public final MyLinearLayout depositLayout;
    @NonNull
    public final MyLinearLayout withdrawLayout;
    @NonNull
    public final MyLinearLayout transferLayout;
    @NonNull
    public final MyLinearLayout historyLayout;
    @NonNull
    public final MyRelativeLayout toolbarLayout;
    @NonNull
    public final MyLinearLayout errorLayout;
    @NonNull
    public final MyLinearLayout limitLayout;
    @NonNull
    public final MyLinearLayout rateLayout;
    @NonNull
    public final MyLinearLayout infoLayout;
    /**
     * This is a nested binding for an included layout, not a view; reach its views through its own
     * fields.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding includedTitleBar;
    @NonNull
    public final MyLinearLayout marginLayout;
    @NonNull
    public final MyLinearLayout footerLayout;
    @NonNull
    public final MyLinearLayout bottomLayout;
    @NonNull
    public final MyLinearLayout actionLayout;
    @NonNull
    public final MyRecyclerView recordList;
    @NonNull
    public final MyRelativeLayout summaryLayout;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView subtitleText;
    @NonNull
    public final ImaTextView amountText;
    @NonNull
    public final ImaTextView currencyText;
    @NonNull
    public final MyLinearLayout detailLayout;
    /**
     * Label and value fields alternate in both the field list and the constructor's parameters,
     * from labelText1/valueText1 through labelText8/valueText8.
     */
    @NonNull
    public final ImaTextView labelText1;
    @NonNull
    public final ImaTextView valueText1;
    @NonNull
    public final ImaTextView labelText2;
    @NonNull
    public final ImaTextView valueText2;
    @NonNull
    public final ImaTextView labelText3;
    @NonNull
    public final ImaTextView valueText3;
    @NonNull
    public final ImaTextView labelText4;
    @NonNull
    public final ImaTextView accountNumberText;
    @NonNull
    public final ImaTextView labelText5;
    @NonNull
    public final ImaTextView valueText5;
    @NonNull
    public final ImaTextView labelText6;
    @NonNull
    public final ImaTextView valueText6;
    @NonNull
    public final ImaTextView labelText7;
    @NonNull
    public final ImaTextView valueText7;
    @NonNull
    public final ImaTextView labelText8;
    @NonNull
    public final ImaTextView valueText8;
    @NonNull
    public final MyTextView statusText;
    @NonNull
    public final ImaTextView noteText1;
    @NonNull
    public final ImaTextView noteText2;
    @NonNull
    public final ImaTextView noteText3;
    @NonNull
    public final ImaTextView noteText4;
    @NonNull
    public final ImaTextView noteText5;
    @NonNull
    public final ImaTextView noteText6;
    @NonNull
    public final ImaTextView noteText7;
    @NonNull
    public final ImaTextView noteText8;
    @NonNull
    public final ImaTextView noteText9;
    @NonNull
    public final MyView divider;

    public AccountDetailBinding3(Object _bindingComponent, View _root, MyImageView backIcon, MyLinearLayout headerLayout, MyLinearLayout contentLayout, MyLinearLayout balanceLayout, MyLinearLayout depositLayout, MyLinearLayout withdrawLayout, MyLinearLayout transferLayout, MyLinearLayout historyLayout, MyRelativeLayout toolbarLayout, MyLinearLayout errorLayout, MyLinearLayout limitLayout, MyLinearLayout rateLayout, MyLinearLayout infoLayout, BackWhiteHeadLayoutBinding includedTitleBar, MyLinearLayout marginLayout, MyLinearLayout footerLayout, MyLinearLayout bottomLayout, MyLinearLayout actionLayout, MyRecyclerView recordList, MyRelativeLayout summaryLayout, ImaTextView titleText, ImaTextView subtitleText, ImaTextView amountText, ImaTextView currencyText, MyLinearLayout detailLayout, ImaTextView labelText1, ImaTextView valueText1, ImaTextView labelText2, ImaTextView valueText2, ImaTextView labelText3, ImaTextView valueText3, ImaTextView labelText4, ImaTextView accountNumberText, ImaTextView labelText5, ImaTextView valueText5, ImaTextView labelText6, ImaTextView valueText6, ImaTextView labelText7, ImaTextView valueText7, ImaTextView labelText8, ImaTextView valueText8, MyTextView statusText, ImaTextView noteText1, ImaTextView noteText2, ImaTextView noteText3, ImaTextView noteText4, ImaTextView noteText5, ImaTextView noteText6, ImaTextView noteText7, ImaTextView noteText8, ImaTextView noteText9, MyView divider) {
        // Reserves one observed-field slot in the base class; the subclass decides what it tracks
        // in slot 0.
        super(_bindingComponent, _root, 1);
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.balanceLayout = balanceLayout;
        this.depositLayout = depositLayout;
        this.withdrawLayout = withdrawLayout;
        this.transferLayout = transferLayout;
        this.historyLayout = historyLayout;
        this.toolbarLayout = toolbarLayout;
        this.errorLayout = errorLayout;
        this.limitLayout = limitLayout;
        this.rateLayout = rateLayout;
        this.infoLayout = infoLayout;
        this.includedTitleBar = includedTitleBar;
        this.marginLayout = marginLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.recordList = recordList;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.detailLayout = detailLayout;
        this.labelText1 = labelText1;
        this.valueText1 = valueText1;
        this.labelText2 = labelText2;
        this.valueText2 = valueText2;
        this.labelText3 = labelText3;
        this.valueText3 = valueText3;
        this.labelText4 = labelText4;
        this.accountNumberText = accountNumberText;
        this.labelText5 = labelText5;
        this.valueText5 = valueText5;
        this.labelText6 = labelText6;
        this.valueText6 = valueText6;
        this.labelText7 = labelText7;
        this.valueText7 = valueText7;
        this.labelText8 = labelText8;
        this.valueText8 = valueText8;
        this.statusText = statusText;
        this.noteText1 = noteText1;
        this.noteText2 = noteText2;
        this.noteText3 = noteText3;
        this.noteText4 = noteText4;
        this.noteText5 = noteText5;
        this.noteText6 = noteText6;
        this.noteText7 = noteText7;
        this.noteText8 = noteText8;
        this.noteText9 = noteText9;
        this.divider = divider;
    }
}
