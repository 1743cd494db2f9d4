/*
 * Abstract binding base that only keeps the root MyLinearLayout for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class LinearLayoutBinding extends ViewDataBinding {


    @NonNull
    public final MyLinearLayout linearLayout;


    public LinearLayoutBinding(Object _bindingComponent, View _root,
                                  MyLinearLayout linearLayout
    ) {
        // Zero local observable fields, so nothing is tracked for change callbacks.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;

    }
}
