package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Typed references to the toolbar, list and bottom view, fixed after construction.
 */
public abstract class ActivityImaFaqBinding extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final MyView clearButton;

    public ActivityImaFaqBinding(Object _bindingComponent, View _root,
            BackWhiteHeadLayoutBinding titleBar, MyRecyclerView recyclerView, MyView clearButton) {
        // Reserves one local field for observable tracking.
        super(_bindingComponent, _root, 1);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
    }
}
