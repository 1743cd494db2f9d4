package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract base storing the views of an edit form. The constructor does nothing beyond assignment.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final MyImageView iconClear;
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
    public final MyRecyclerView listFirst;
    @NonNull
    public final MyRecyclerView listSecond;
    @NonNull
    public final MyRecyclerView listThird;
    @NonNull
    public final MyRecyclerView listFourth;
    @NonNull
    public final MyTextView textTitle;
    @NonNull
    public final ImaTextView textAmount;
    @NonNull
    public final MyTextView textHint;
    @NonNull
    public final MyView viewDivider;
    @NonNull
    public final MyConstraintLayout layoutFooter;
    @NonNull
    public final MyView viewFooterLine;

    /**
     * Parameters are positional with repeated types: six MyLinearLayout, four MyRecyclerView, two
     * MyTextView and two MyView. This is the order a subclass must pass them in. Swapping two of
     * one type compiles but assigns the views to the wrong fields.
     */
    public EditFormBinding2(Object _bindingComponent, View _root, EditText inputField, MyImageView iconClear,
                               MyLinearLayout layoutFirst, MyLinearLayout layoutSecond, MyLinearLayout layoutThird, MyLinearLayout layoutFourth, MyLinearLayout layoutFifth, MyLinearLayout layoutSixth,
                               MyRecyclerView listFirst, MyRecyclerView listSecond, MyRecyclerView listThird, MyRecyclerView listFourth,
                               MyTextView textTitle, ImaTextView textAmount, MyTextView textHint, MyView viewDivider,
                               MyConstraintLayout layoutFooter, MyView viewFooterLine) {
        // 0 is the local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        // Every field is final and assigned exactly once. @NonNull is not enforced here, so a null
        // argument is kept as is.
        this.inputField = inputField;
        this.iconClear = iconClear;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.listFourth = listFourth;
        this.textTitle = textTitle;
        this.textAmount = textAmount;
        this.textHint = textHint;
        this.viewDivider = viewDivider;
        this.layoutFooter = layoutFooter;
        this.viewFooterLine = viewFooterLine;
    }
}
