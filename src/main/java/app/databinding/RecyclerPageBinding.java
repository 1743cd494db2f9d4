package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Holder for a list page with a stub header, an included title bar and an empty-state text.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout rootLayout;

    /**
     * Wraps a ViewStub. Its binding stays null until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy headerBinding;

    @NonNull
    public final BackWhiteHeadLayoutBinding titleBar;

    @NonNull
    public final MyRecyclerView listView;

    @NonNull
    public final MyTextView emptyText;

    public RecyclerPageBinding(Object _bindingComponent, View _root,
                               MyRelativeLayout rootLayout, ViewStubProxy headerBinding,
                               BackWhiteHeadLayoutBinding titleBar, MyRecyclerView listView, MyTextView emptyText) {
        // 1 counts titleBar. The ViewStubProxy is not an observable field.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.titleBar = titleBar;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
