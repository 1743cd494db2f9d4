/*
 * Declares the twenty view references of a form layout, each public, final and set once by the
 * constructor. The views are three ImaInputView fields, five linear layouts, a recycler view,
 * seven text views, a hint view, an image view and two constraint layouts. A concrete subclass
 * supplies the views, and the constructor hands the binding component and root to ViewDataBinding
 * before storing the rest.
 */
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
 * 输入框容器 三个输入框
 */
public abstract class InputFormBinding5 extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout rootLayout;
    /**
     * The three inputs share one type, as do the linear layouts and the text views, so the
     * constructor can tell them apart only by argument position.
     */
    @NonNull
    public final ImaInputView firstInput;
    @NonNull
    public final ImaInputView secondInput;
    @NonNull
    public final ImaInputView thirdInput;
    @NonNull
    public final EditFlowHintView flowHint;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyLinearLayout layoutOne;
    @NonNull
    public final MyLinearLayout layoutTwo;
    @NonNull
    public final MyLinearLayout layoutThree;
    @NonNull
    public final MyLinearLayout layoutFour;
    @NonNull
    public final MyLinearLayout layoutFive;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final MyConstraintLayout bottomLayout;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final ImaTextView subtitleText;
    @NonNull
    public final ImaTextView valueText;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView actionText;
    @NonNull
    public final ImaTextView noteText;
    @NonNull
    public final ImaTextView errorText;

    /**
     * Arguments are stored in their declared order; swapping two of the same type, such as
     * titleText and subtitleText, still compiles but binds each field to the other's view.
     */
    public InputFormBinding5(Object _bindingComponent,
                                View _root,
                                MyConstraintLayout rootLayout,
                                ImaInputView firstInput,
                                ImaInputView secondInput,
                                ImaInputView thirdInput,
                                EditFlowHintView flowHint,
                                MyImageView imageView,
                                MyLinearLayout layoutOne,
                                MyLinearLayout layoutTwo,
                                MyLinearLayout layoutThree,
                                MyLinearLayout layoutFour,
                                MyLinearLayout layoutFive,
                                MyRecyclerView recyclerView,
                                MyConstraintLayout bottomLayout,
                                ImaTextView titleText,
                                ImaTextView subtitleText,
                                ImaTextView valueText,
                                ImaTextView hintText,
                                ImaTextView actionText,
                                ImaTextView noteText,
                                ImaTextView errorText) {
        // The last argument is the local field count for ViewDataBinding. Here 0 means no
        // observable-field slots are reserved, unlike ActivityResetPwdLayoutBinding, which reserves 1.
        super(_bindingComponent, _root, 0);
        // The parameters shadow the fields of the same name, so each assignment needs this to
        // reach the field.
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.flowHint = flowHint;
        this.imageView = imageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.noteText = noteText;
        // After this line every field is assigned; being final, none can be replaced later, so a
        // different set of views means building a new binding.
        this.errorText = errorText;
    }
}
