package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Holds a container, a nested title bar binding and the seven texts of a deposit result.
 */
public abstract class LayoutImaDepositSuccessActivityBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout container;
    @NonNull
    public final BackWhiteHeadWebLayoutBinding titleBar;
    @NonNull
    public final ImaTextView applyAmountText;
    @NonNull
    public final ImaTextView rateText;
    @NonNull
    public final ImaTextView goTradeButton;
    @NonNull
    public final ImaTextView orderNoText;
    @NonNull
    public final ImaTextView applyTimeText;
    @NonNull
    public final ImaTextView totalAmountHintText;
    @NonNull
    public final ImaTextView realAmountText;

    /**
     * The seven texts share one type, so callers must pass them in the layout's order.
     */
    public LayoutImaDepositSuccessActivityBinding(
        Object bindingComponent,
        View root,
        MyLinearLayout container,
        BackWhiteHeadWebLayoutBinding titleBar,
        ImaTextView applyAmountText,
        ImaTextView rateText,
        ImaTextView goTradeButton,
        ImaTextView orderNoText,
        ImaTextView applyTimeText,
        ImaTextView totalAmountHintText,
        ImaTextView realAmountText) {
        // Passes one observed local field where the other bindings here pass 0. titleBar is the
        // only nested binding among these fields.
        super(bindingComponent, root, 1);
        this.container = container;
        this.titleBar = titleBar;
        this.applyAmountText = applyAmountText;
        this.rateText = rateText;
        this.goTradeButton = goTradeButton;
        this.orderNoText = orderNoText;
        this.applyTimeText = applyTimeText;
        this.totalAmountHintText = totalAmountHintText;
        this.realAmountText = realAmountText;
    }

}
