package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract base storing the views of an edit form. The constructor does nothing beyond assignment.
 */
public abstract class ViewProductListBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final MyImageView clearIcon;
    @NonNull
    public final MyLinearLayout errorLayout;
    @NonNull
    public final MyLinearLayout headerLayout;
    @NonNull
    public final MyLinearLayout emptyLayout;
    @NonNull
    public final MyLinearLayout loadingLayout;
    @NonNull
    public final MyLinearLayout titleLayout;
    @NonNull
    public final MyLinearLayout searchLayout;
    @NonNull
    public final MyRecyclerView loadingItemList;
    @NonNull
    public final MyRecyclerView loadingTypeList;
    @NonNull
    public final MyRecyclerView productList;
    @NonNull
    public final MyRecyclerView typeList;
    @NonNull
    public final MyTextView columnTitleText;
    @NonNull
    public final ImaTextView retryButton;
    @NonNull
    public final MyTextView searchHintText;
    @NonNull
    public final MyView closeView;
    @NonNull
    public final MyConstraintLayout layoutFooter;
    @NonNull
    public final MyView footerLine;

    /**
     * Parameters are positional with repeated types: six MyLinearLayout, four MyRecyclerView, two
     * MyTextView and two MyView. This is the order a subclass must pass them in. Swapping two of
     * one type compiles but assigns the views to the wrong fields.
     */
    public ViewProductListBinding(Object _bindingComponent, View _root, EditText searchInput, MyImageView clearIcon,
                               MyLinearLayout errorLayout, MyLinearLayout headerLayout, MyLinearLayout emptyLayout, MyLinearLayout loadingLayout, MyLinearLayout titleLayout, MyLinearLayout searchLayout,
                               MyRecyclerView loadingItemList, MyRecyclerView loadingTypeList, MyRecyclerView productList, MyRecyclerView typeList,
                               MyTextView columnTitleText, ImaTextView retryButton, MyTextView searchHintText, MyView closeView,
                               MyConstraintLayout layoutFooter, MyView footerLine) {
        // 0 is the local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        // Every field is final and assigned exactly once. @NonNull is not enforced here, so a null
        // argument is kept as is.
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.errorLayout = errorLayout;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.titleLayout = titleLayout;
        this.searchLayout = searchLayout;
        this.loadingItemList = loadingItemList;
        this.loadingTypeList = loadingTypeList;
        this.productList = productList;
        this.typeList = typeList;
        this.columnTitleText = columnTitleText;
        this.retryButton = retryButton;
        this.searchHintText = searchHintText;
        this.closeView = closeView;
        this.layoutFooter = layoutFooter;
        this.footerLine = footerLine;
    }
}
