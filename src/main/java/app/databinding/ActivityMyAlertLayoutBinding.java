package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutProductDetailsBinding;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Abstract base for a list page. Two fields are nested bindings and one wraps a ViewStub.
 */
public abstract class ActivityMyAlertLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyRelativeLayout layoutTop;
    @NonNull
    public final MyRelativeLayout layoutBottom;
    @NonNull
    public final MyLinearLayout layoutContent;
    @NonNull
    public final BackWhiteHeadLayoutBinding includeToolbar;
    @NonNull
    public final LayoutProductDetailsBinding includeProduct;
    @NonNull
    public final ViewStubProxy viewStub;
    @NonNull
    public final MyRecyclerView recyclerList;

    /**
     * Parameters are positional. layoutTop and layoutBottom share a type, so swapping them still
     * compiles.
     */
    public ActivityMyAlertLayoutBinding(Object _bindingComponent, View _root, MyRelativeLayout layoutTop, MyRelativeLayout layoutBottom, MyLinearLayout layoutContent, BackWhiteHeadLayoutBinding includeToolbar, LayoutProductDetailsBinding includeProduct, ViewStubProxy viewStub, MyRecyclerView recyclerList) {
        // 2 is the local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.includeToolbar = includeToolbar;
        this.includeProduct = includeProduct;
        this.viewStub = viewStub;
        this.recyclerList = recyclerList;
    }
}
