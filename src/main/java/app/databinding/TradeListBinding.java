package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class TradeListBinding extends ViewDataBinding {
    @NonNull
    public final MyRecyclerView recyclerTop;
    @NonNull
    public final ImaInputView inputView;
    @NonNull
    public final MyRelativeLayout layoutSearch;
    @NonNull
    public final MyRelativeLayout layoutFilter;
    @NonNull
    public final BackWhiteHeadLayoutBinding pairHeader;
    @NonNull
    public final MyLinearLayout layoutEmpty;
    @NonNull
    public final MyRecyclerView recyclerList;
    @NonNull
    public final ImaTextView textHeader;
    @NonNull
    public final MyTextView textOne;
    @NonNull
    public final MyTextView textTwo;
    @NonNull
    public final MyTextView textThree;
    @NonNull
    public final MyTextView textFour;
    @NonNull
    public final MyTextView textFive;
    @NonNull
    public final MyTextView textSix;
    @NonNull
    public final ImaTextView textSeven;
    @NonNull
    public final MyView viewDivider;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubFirst;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubSecond;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final ImaTextView textSummary;
    @NonNull
    public final ImaTextView textFooter;

    /**
     * Twenty-one views are matched by position. Six MyTextViews, four ImaTextViews, two
     * MyRecyclerViews, two MyRelativeLayouts and two g_2 stubs share types. Reordering compiles
     * but binds views to the wrong fields.
     */
    public TradeListBinding(Object _bindingComponent, View _root, MyRecyclerView recyclerTop, ImaInputView inputView, MyRelativeLayout layoutSearch, MyRelativeLayout layoutFilter, BackWhiteHeadLayoutBinding pairHeader, MyLinearLayout layoutEmpty, MyRecyclerView recyclerList, ImaTextView textHeader, MyTextView textOne, MyTextView textTwo, MyTextView textThree, MyTextView textFour, MyTextView textFive, MyTextView textSix, ImaTextView textSeven, MyView viewDivider, androidx.databinding.ViewStubProxy stubFirst, androidx.databinding.ViewStubProxy stubSecond, NestedScrollView scrollContent, ImaTextView textSummary, ImaTextView textFooter) {
        // Passes 1 for its one nested binding, pairHeader, like the other abstract bindings here.
        super(_bindingComponent, _root, 1);
        this.recyclerTop = recyclerTop;
        this.inputView = inputView;
        this.layoutSearch = layoutSearch;
        this.layoutFilter = layoutFilter;
        this.pairHeader = pairHeader;
        this.layoutEmpty = layoutEmpty;
        this.recyclerList = recyclerList;
        this.textHeader = textHeader;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.viewDivider = viewDivider;
        this.stubFirst = stubFirst;
        this.stubSecond = stubSecond;
        this.scrollContent = scrollContent;
        this.textSummary = textSummary;
        this.textFooter = textFooter;
    }
}
