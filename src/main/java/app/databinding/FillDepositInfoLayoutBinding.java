package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ClearEditInputText;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Holds the views of a trade order form for subclasses to hand in. It only stores references and
 * binds no values itself.
 */
public abstract class FillDepositInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImaTextView cancelText;
    @NonNull
    public final ClearEditInputText cepInput;
    @NonNull
    public final ImaTextView cepText;
    @NonNull
    public final ClearEditInputText cpfInput;
    @NonNull
    public final ImaTextView cepMaskText;
    @NonNull
    public final EditFlowHintView emailInput;
    @NonNull
    public final ImaTextView cepLabelText;
    @NonNull
    public final ClearEditInputText mobileInput;
    @NonNull
    public final EditFlowHintView nameInput;
    @NonNull
    public final ImaTextView cpfText;
    @NonNull
    public final ImaTextView cpfMaskText;
    @NonNull
    public final MyImageView channelIcon;
    @NonNull
    public final ImaTextView cpfLabelText;
    @NonNull
    public final ImaTextView depositText;
    @NonNull
    public final MyImageView cancelIcon;
    @NonNull
    public final ImaTextView errorText;
    @NonNull
    public final ImaTextView mobileText;
    @NonNull
    public final MyRelativeLayout cepLayout;
    @NonNull
    public final MyLinearLayout cepLabelLayout;
    @NonNull
    public final MyRelativeLayout cpfLayout;
    @NonNull
    public final MyLinearLayout cpfLabelLayout;
    @NonNull
    public final MyRelativeLayout mobileLayout;
    @NonNull
    public final MyLinearLayout mobileLabelLayout;
    @NonNull
    public final ImaTextView mobileMaskText;
    @NonNull
    public final ImaTextView mobileLabelText;
    @NonNull
    public final ImaTextView agreementText;
    @NonNull
    public final ImaTextView amountText;

    /**
     * Subclasses pass views by position, and many parameters share a type. A reordering compiles
     * but wires the wrong view to a field. The parameter order differs from the field order: the
     * layouts come first and the fourteen text views last.
     */
    public FillDepositInfoLayoutBinding(Object bindingComponent,
                            View root,
                            ClearEditInputText cepInput,
                            ClearEditInputText cpfInput,
                            EditFlowHintView emailInput,
                            ClearEditInputText mobileInput,
                            EditFlowHintView nameInput,
                            MyImageView channelIcon,
                            MyImageView cancelIcon,
                            MyRelativeLayout cepLayout,
                            MyLinearLayout cepLabelLayout,
                            MyRelativeLayout cpfLayout,
                            MyLinearLayout cpfLabelLayout,
                            MyRelativeLayout mobileLayout,
                            MyLinearLayout mobileLabelLayout,
                            ImaTextView cancelText,
                            ImaTextView cepText,
                            ImaTextView cepMaskText,
                            ImaTextView cepLabelText,
                            ImaTextView cpfText,
                            ImaTextView cpfMaskText,
                            ImaTextView cpfLabelText,
                            ImaTextView depositText,
                            ImaTextView errorText,
                            ImaTextView mobileText,
                            ImaTextView mobileMaskText,
                            ImaTextView mobileLabelText,
                            ImaTextView agreementText,
                            ImaTextView amountText) {
        // A local field count of 0 means this binding observes no observable fields, so no
        // property change here triggers a rebind.
        super(bindingComponent, root, 0);
        this.cepInput = cepInput;
        this.cpfInput = cpfInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.channelIcon = channelIcon;
        this.cancelIcon = cancelIcon;
        this.cepLayout = cepLayout;
        this.cepLabelLayout = cepLabelLayout;
        this.cpfLayout = cpfLayout;
        this.cpfLabelLayout = cpfLabelLayout;
        this.mobileLayout = mobileLayout;
        this.mobileLabelLayout = mobileLabelLayout;
        this.cancelText = cancelText;
        this.cepText = cepText;
        this.cepMaskText = cepMaskText;
        this.cepLabelText = cepLabelText;
        this.cpfText = cpfText;
        this.cpfMaskText = cpfMaskText;
        this.cpfLabelText = cpfLabelText;
        this.depositText = depositText;
        this.errorText = errorText;
        this.mobileText = mobileText;
        this.mobileMaskText = mobileMaskText;
        this.mobileLabelText = mobileLabelText;
        this.agreementText = agreementText;
        this.amountText = amountText;
    }
}
