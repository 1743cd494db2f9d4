package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Holds a fixed set of views and no included bindings.
 */
public abstract class FragmentLeverBinding extends ViewDataBinding {


    @NonNull
    public final MyImageView ivLevelTag;
    @NonNull
    public final MyLinearLayout layoutLevelInfo;
    @NonNull
    public final MyRelativeLayout cardLayout;
    @NonNull
    public final ImaTextView tvEntranceAmount;
    @NonNull
    public final ImaTextView tvMaxWithdraw;
    @NonNull
    public final ImaTextView btnDeposit;
    @NonNull
    public final ImaTextView tvPriorityDesc;
    @NonNull
    public final ImaTextView tvPriority;
    @NonNull
    public final ImaTextView tvLevel;
    @NonNull
    public final ImaTextView tvMaxInvestment;
    @NonNull
    public final ImaTextView tvMaxPositions;
    @NonNull
    public final ImaTextView tvLevelTag;


    /**
     * Twelve positional arguments, nine of them ImaTextView in a row. A caller that swaps two
     * still compiles and binds the wrong text view.
     */
    public FragmentLeverBinding(Object _bindingComponent, View _root,
                                MyImageView ivLevelTag,
                                MyLinearLayout layoutLevelInfo,
                                MyRelativeLayout cardLayout,
                                ImaTextView tvEntranceAmount,
                                ImaTextView tvMaxWithdraw,
                                ImaTextView btnDeposit,
                                ImaTextView tvPriorityDesc,
                                ImaTextView tvPriority,
                                ImaTextView tvLevel,
                                ImaTextView tvMaxInvestment,
                                ImaTextView tvMaxPositions,
                                ImaTextView tvLevelTag
    ) {
        // 0 observed fields, as no included binding is held.
        super(_bindingComponent, _root, 0);
        this.ivLevelTag = ivLevelTag;
        this.layoutLevelInfo = layoutLevelInfo;
        this.cardLayout = cardLayout;
        this.tvEntranceAmount = tvEntranceAmount;
        this.tvMaxWithdraw = tvMaxWithdraw;
        this.btnDeposit = btnDeposit;
        this.tvPriorityDesc = tvPriorityDesc;
        this.tvPriority = tvPriority;
        this.tvLevel = tvLevel;
        this.tvMaxInvestment = tvMaxInvestment;
        this.tvMaxPositions = tvMaxPositions;
        this.tvLevelTag = tvLevelTag;

    }
}
