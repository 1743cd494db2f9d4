/*
 * Abstract binding base that stores the root relative layout as its single public view field and
 * observes no fields, since 0 is passed as the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class AbstractRelativeBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout rootLayout;

    public AbstractRelativeBinding(Object bindingComponent, View v, MyRelativeLayout rootLayout) {
        super(bindingComponent, v, 0);
        this.rootLayout = rootLayout;
    }
}
