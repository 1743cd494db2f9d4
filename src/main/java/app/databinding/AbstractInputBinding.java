/*
 * Holds an input layout's views for data binding: an edit field, a label and three containers,
 * each stored once by the constructor as a public final field that subclasses and callers read
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class AbstractInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final MyConstraintLayout constraintLayout;
    @NonNull
    public final MyRelativeLayout layoutFirst;
    @NonNull
    public final MyRelativeLayout layoutSecond;
    @NonNull
    public final MyTextView textView;

    /**
     * Arguments are matched by position, and layoutFirst comes before constraintLayout here,
     * unlike the field order, so callers must pass the views in this order.
     */
    public AbstractInputBinding(Object _bindingComponent, View _root, EditText editText, MyRelativeLayout layoutFirst, MyConstraintLayout constraintLayout, MyRelativeLayout layoutSecond, MyTextView textView) {
        // The final zero tells the base binding that it tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.layoutFirst = layoutFirst;
        this.constraintLayout = constraintLayout;
        this.layoutSecond = layoutSecond;
        this.textView = textView;
    }
}
