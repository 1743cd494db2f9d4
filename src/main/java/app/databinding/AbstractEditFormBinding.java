/*
 * Base binding for an edit-form layout that holds seventeen view references, each typed to a
 * custom view class. Concrete bindings find the views in their inflated layout and pass them up.
 * Every reference is final and set once in the constructor, so callers read views directly without
 * lookups.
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
 * Abstract, so the subclass supplies view lookup, dirty-flag tracking and executeBindings, while
 * this type only stores the views.
 */
public abstract class AbstractEditFormBinding extends ViewDataBinding {
    @NonNull
    public final MyConstraintLayout topLayout;

    @NonNull
    public final MyConstraintLayout bottomLayout;

    @NonNull
    public final ImaInputView firstInput;

    @NonNull
    public final ImaInputView secondInput;

    @NonNull
    public final EditFlowHintView flowHint;

    @NonNull
    public final MyImageView iconImage;

    @NonNull
    public final MyLinearLayout section1Layout;

    @NonNull
    public final MyLinearLayout section2Layout;

    @NonNull
    public final MyLinearLayout section3Layout;

    @NonNull
    public final MyLinearLayout section4Layout;

    @NonNull
    public final MyRecyclerView itemList;

    @NonNull
    public final ImaTextView label1Text;

    @NonNull
    public final ImaTextView label2Text;

    @NonNull
    public final ImaTextView label3Text;

    @NonNull
    public final ImaTextView label4Text;

    @NonNull
    public final ImaTextView label5Text;

    @NonNull
    public final ImaTextView label6Text;

    /**
     * Subclasses must pass views in this parameter order; swapping two arguments of the same type,
     * such as the two ImaInputView or six ImaTextView parameters, still compiles but attaches
     * fields to the wrong views.
     */
    public AbstractEditFormBinding(
        Object component,
        View root,
        MyConstraintLayout topLayout,
        MyConstraintLayout bottomLayout,
        ImaInputView firstInput,
        ImaInputView secondInput,
        EditFlowHintView flowHint,
        MyImageView iconImage,
        MyLinearLayout section1Layout,
        MyLinearLayout section2Layout,
        MyLinearLayout section3Layout,
        MyLinearLayout section4Layout,
        MyRecyclerView itemList,
        ImaTextView label1Text,
        ImaTextView label2Text,
        ImaTextView label3Text,
        ImaTextView label4Text,
        ImaTextView label5Text,
        ImaTextView label6Text
    ) {
        // The third argument is ViewDataBinding's local field count; 0 means no observable fields
        // are registered, so no field-change callbacks arrive.
        super(component, root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.flowHint = flowHint;
        this.iconImage = iconImage;
        this.section1Layout = section1Layout;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.section4Layout = section4Layout;
        this.itemList = itemList;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.label6Text = label6Text;
    }
}
