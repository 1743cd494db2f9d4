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
public abstract class TradeFormBinding extends ViewDataBinding {

    @NonNull
    public final ImaTextView textView1;
    @NonNull
    public final ClearEditInputText priceInput;
    @NonNull
    public final ImaTextView textView2;
    @NonNull
    public final ClearEditInputText quantityInput;
    @NonNull
    public final ImaTextView textView3;
    @NonNull
    public final EditFlowHintView priceHint;
    @NonNull
    public final ImaTextView textView4;
    @NonNull
    public final ClearEditInputText stopInput;
    @NonNull
    public final EditFlowHintView stopHint;
    @NonNull
    public final ImaTextView textView5;
    @NonNull
    public final ImaTextView textView6;
    @NonNull
    public final MyImageView buyImage;
    @NonNull
    public final ImaTextView textView7;
    @NonNull
    public final ImaTextView textView8;
    @NonNull
    public final MyImageView sellImage;
    @NonNull
    public final ImaTextView textView9;
    @NonNull
    public final ImaTextView textView10;
    @NonNull
    public final MyRelativeLayout buyLayout;
    @NonNull
    public final MyLinearLayout buyTextLayout;
    @NonNull
    public final MyRelativeLayout sellLayout;
    @NonNull
    public final MyLinearLayout sellTextLayout;
    @NonNull
    public final MyRelativeLayout typeLayout;
    @NonNull
    public final MyLinearLayout typeTextLayout;
    @NonNull
    public final ImaTextView textView11;
    @NonNull
    public final ImaTextView textView12;
    @NonNull
    public final ImaTextView textView13;
    @NonNull
    public final ImaTextView textView14;

    /**
     * Subclasses pass views by position, and many parameters share a type. A reordering compiles
     * but wires the wrong view to a field. The parameter order differs from the field order: the
     * layouts come first and the fourteen text views last.
     */
    public TradeFormBinding(Object bindingComponent,
                            View root,
                            ClearEditInputText priceInput,
                            ClearEditInputText quantityInput,
                            EditFlowHintView priceHint,
                            ClearEditInputText stopInput,
                            EditFlowHintView stopHint,
                            MyImageView buyImage,
                            MyImageView sellImage,
                            MyRelativeLayout buyLayout,
                            MyLinearLayout buyTextLayout,
                            MyRelativeLayout sellLayout,
                            MyLinearLayout sellTextLayout,
                            MyRelativeLayout typeLayout,
                            MyLinearLayout typeTextLayout,
                            ImaTextView textView1,
                            ImaTextView textView2,
                            ImaTextView textView3,
                            ImaTextView textView4,
                            ImaTextView textView5,
                            ImaTextView textView6,
                            ImaTextView textView7,
                            ImaTextView textView8,
                            ImaTextView textView9,
                            ImaTextView textView10,
                            ImaTextView textView11,
                            ImaTextView textView12,
                            ImaTextView textView13,
                            ImaTextView textView14) {
        // A local field count of 0 means this binding observes no observable fields, so no
        // property change here triggers a rebind.
        super(bindingComponent, root, 0);
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.priceHint = priceHint;
        this.stopInput = stopInput;
        this.stopHint = stopHint;
        this.buyImage = buyImage;
        this.sellImage = sellImage;
        this.buyLayout = buyLayout;
        this.buyTextLayout = buyTextLayout;
        this.sellLayout = sellLayout;
        this.sellTextLayout = sellTextLayout;
        this.typeLayout = typeLayout;
        this.typeTextLayout = typeTextLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }
}
