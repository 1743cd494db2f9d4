package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.gallazo.app.tool.ClearEditText;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holds an input form's layouts, five text views and a ClearEditText. It observes no data fields.
 */
public abstract class ViewDepositLayoutOvoBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout rootLayout;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MyLinearLayout secondaryLayout;
    @NonNull
    public final MyRelativeLayout buttonLayout;
    @NonNull
    public final MyRelativeLayout footerLayout;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView secondaryText;
    @NonNull
    public final MyTextView text4;
    @NonNull
    public final MyTextView text5;
    @NonNull
    public final ClearEditText editText;

    /**
     * Parameters are positional. The five MyTextView arguments and the two MyRelativeLayout
     * arguments share types, so a swap compiles but binds the wrong view.
     */
    public ViewDepositLayoutOvoBinding(
        Object bindingComponent,
        View root,
        MyLinearLayout rootLayout,
        TextInputLayout inputLayout,
        MyLinearLayout secondaryLayout,
        MyRelativeLayout buttonLayout,
        MyRelativeLayout footerLayout,
        MyTextView text1,
        MyTextView text2,
        MyTextView secondaryText,
        MyTextView text4,
        MyTextView text5,
        ClearEditText editText) {
        // 0 observed local fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.secondaryLayout = secondaryLayout;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.secondaryText = secondaryText;
        this.text4 = text4;
        this.text5 = text5;
        this.editText = editText;
    }

}
