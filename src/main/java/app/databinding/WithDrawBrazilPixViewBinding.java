package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

/**
 * Holds the views of a form layout. It tracks no observable fields, so the superclass gets a count
 * of 0.
 */
public abstract class WithDrawBrazilPixViewBinding extends ViewDataBinding {
    @NonNull
    public final EditFlowHintView codeHint;

    @NonNull
    public final EditFlowHintView emailHint;

    @NonNull
    public final EditFlowHintView phoneHint;

    @NonNull
    public final ImaInputView passwordInput;

    @NonNull
    public final MyRecyclerView recyclerEmail;

    @NonNull
    public final ImaTextView tvAgree;

    @NonNull
    public final ImaTextView tvErrorEmail;

    @NonNull
    public final ImaTextView tvErrorPwd;

    @NonNull
    public final ImaTextView tvHint;

    @NonNull
    public final ImaTextView tvTitle;

    @NonNull
    public final ImaTextView tvSubtitle;

    @NonNull
    public final ImaTextView tvDescription;

    @NonNull
    public final ImaTextView tvSend;

    @NonNull
    public final ImaTextView tvRegister;

    @NonNull
    public final MyImageView typeImage;

    @NonNull
    public final MyConstraintLayout layoutBottom;

    @NonNull
    public final MyConstraintLayout layoutRoot;

    @NonNull
    public final MyLinearLayout layoutFirst;

    @NonNull
    public final MyLinearLayout layoutSecond;

    @NonNull
    public final MyLinearLayout layoutThird;

    @NonNull
    public final MyLinearLayout layoutFourth;

    @NonNull
    public final MyLinearLayout layoutFifth;

    @NonNull
    public final MyLinearLayout layoutSixth;

    @NonNull
    public final MyLinearLayout layoutSeventh;

    @NonNull
    public final MyLinearLayout layoutEighth;

    /**
     * Subclasses fill these parameters by position, and the order differs from the field order
     * above. Eight parameters in a row share the type MyLinearLayout, and several share
     * ImaTextView or EditFlowHintView. Swapping two of the same type still compiles but binds the
     * wrong view. The code of each view still gets a matching cast.
     */
    public WithDrawBrazilPixViewBinding(
        Object bindingComponent,
        View root,
        EditFlowHintView codeHint,
        ImaInputView passwordInput,
        EditFlowHintView emailHint,
        EditFlowHintView phoneHint,
        MyImageView typeImage,
        MyLinearLayout layoutFirst,
        MyLinearLayout layoutSecond,
        MyLinearLayout layoutThird,
        MyLinearLayout layoutFourth,
        MyLinearLayout layoutFifth,
        MyLinearLayout layoutSixth,
        MyLinearLayout layoutSeventh,
        MyLinearLayout layoutEighth,
        MyConstraintLayout layoutBottom,
        MyRecyclerView recyclerEmail,
        MyConstraintLayout layoutRoot,
        ImaTextView tvAgree,
        ImaTextView tvErrorEmail,
        ImaTextView tvErrorPwd,
        ImaTextView tvHint,
        ImaTextView tvTitle,
        ImaTextView tvSubtitle,
        ImaTextView tvDescription,
        ImaTextView tvSend,
        ImaTextView tvRegister) {
        // 0 means no local observable fields, so there are no field listeners to set up.
        super(bindingComponent, root, 0);
        // Each final field is assigned exactly once. Assignment order has no effect, because no
        // field reads another.
        this.codeHint = codeHint;
        this.emailHint = emailHint;
        this.phoneHint = phoneHint;
        this.passwordInput = passwordInput;
        this.recyclerEmail = recyclerEmail;
        this.tvAgree = tvAgree;
        this.tvErrorEmail = tvErrorEmail;
        this.tvErrorPwd = tvErrorPwd;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.tvSend = tvSend;
        this.tvRegister = tvRegister;
        this.typeImage = typeImage;
        this.layoutBottom = layoutBottom;
        this.layoutRoot = layoutRoot;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
    }
}
