/*
 * Abstract binding base for an edit form that exposes its views as public final fields: two input
 * views, two flow hint views, two linear layouts, five text views and two constraint layouts. A
 * subclass locates the views and passes them to the constructor, which stores each one as given
 * for callers to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout rootLayout;
    @NonNull
    public final MyConstraintLayout contentLayout;
    @NonNull
    public final ImaInputView input1;
    @NonNull
    public final ImaInputView input2;
    @NonNull
    public final EditFlowHintView hint1;
    @NonNull
    public final EditFlowHintView hint2;
    @NonNull
    public final MyLinearLayout layout1;
    @NonNull
    public final MyLinearLayout layout2;
    @NonNull
    public final ImaTextView text1;
    @NonNull
    public final ImaTextView text2;
    @NonNull
    public final MyTextView text3;
    @NonNull
    public final ImaTextView text4;
    @NonNull
    public final ImaTextView text5;

    public EditFormBinding(
        Object bindingComponent,
        View root,
        MyConstraintLayout rootLayout,
        MyConstraintLayout contentLayout,
        ImaInputView input1,
        ImaInputView input2,
        EditFlowHintView hint1,
        EditFlowHintView hint2,
        MyLinearLayout layout1,
        MyLinearLayout layout2,
        ImaTextView text1,
        ImaTextView text2,
        MyTextView text3,
        ImaTextView text4,
        ImaTextView text5) {
        // The third argument, zero, is the count of observable fields the base class tracks, so
        // this binding registers no field-change listeners.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.input1 = input1;
        this.input2 = input2;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

}
