/*
 * Abstract binding base whose only view reference is the relative layout at its root, stored by
 * the constructor; zero is passed as the count of tracked observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout rootLayout;

    public SingleLayoutBinding(
        Object bindingComponent,
        View root,
        MyRelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
