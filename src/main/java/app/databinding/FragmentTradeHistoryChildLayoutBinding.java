package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a refreshable list with a title bar, left and right action text, and a footer text.
 */
public abstract class FragmentTradeHistoryChildLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView footerText;
    @NonNull
    public final ImaTextView errorText;
    @NonNull
    public final MyLinearLayout bottomLayout;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImaTextView rightText;
    @NonNull
    public final MyLinearLayout topLayout;
    @NonNull
    public final MyRecyclerView recyclerView;

    public FragmentTradeHistoryChildLayoutBinding(Object _bindingComponent, View _root,
            MyLinearLayout topLayout,
            MyLinearLayout bottomLayout,
            SmartRefreshLayout refreshLayout,
            MyRecyclerView recyclerView,
            MyTextView titleText,
            ImaTextView errorText,
            ImaTextView rightText,
            MyTextView footerText) {
        // Observes no local fields. Views arrive in parameter order, which differs from the field
        // declarations.
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.errorText = errorText;
        this.rightText = rightText;
        this.footerText = footerText;
    }
}
