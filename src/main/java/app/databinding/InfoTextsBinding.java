package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Holds a container, a nested title bar binding and six text views.
 */
public abstract class InfoTextsBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout container;
    @NonNull
    public final TwoLayoutActionBinding titleBar;
    @NonNull
    public final ImaTextView text1;
    @NonNull
    public final ImaTextView text2;
    @NonNull
    public final ImaTextView text3;
    @NonNull
    public final ImaTextView text4;
    @NonNull
    public final ImaTextView text5;
    @NonNull
    public final ImaTextView text6;

    /**
     * text1 to text6 share one type, so callers must pass them in the layout's order.
     */
    public InfoTextsBinding(
        Object bindingComponent,
        View root,
        MyLinearLayout container,
        TwoLayoutActionBinding titleBar,
        ImaTextView text1,
        ImaTextView text2,
        ImaTextView text3,
        ImaTextView text4,
        ImaTextView text5,
        ImaTextView text6) {
        // Passes one observed local field where the other bindings here pass 0. titleBar is the
        // only nested binding among these fields.
        super(bindingComponent, root, 1);
        this.container = container;
        this.titleBar = titleBar;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

}
