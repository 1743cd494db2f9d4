package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract base for a list page binding. A concrete subclass maps the views and hands them to this
 * constructor.
 */
public abstract class ActivityIndiaDepositLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImaInputView inputView;
    @NonNull
    public final MyRelativeLayout contentLayout;
    @NonNull
    public final ImaTextView hintText;
    @NonNull
    public final ImaTextView titleText;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyView divider;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyRecyclerView recyclerTop;
    @NonNull
    public final MyRecyclerView recyclerBottom;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;
    @NonNull
    public final MyLinearLayout listContainer;
    /**
     * The proxy itself is always set, but the view and binding behind a stub exist only once it
     * has been inflated.
     */
    @NonNull
    public final ViewStubProxy stubFirst;
    @NonNull
    public final ViewStubProxy stubSecond;
    @NonNull
    public final ViewStubProxy stubThird;
    /**
     * Argument order differs from field order. backHead, listContainer and stubFirst come third to
     * fifth, and scrollView and titleText come last. Two MyRecyclerView, two ImaTextView and three
     * ViewStubProxy parameters share types, so swapping them compiles but wires the wrong view.
     */
    public ActivityIndiaDepositLayoutBinding(Object _bindingComponent, View _root, ImaInputView inputView, MyRelativeLayout contentLayout, BackWhiteHeadLayoutBinding backHead, MyLinearLayout listContainer, ViewStubProxy stubFirst, MyRecyclerView recyclerTop, MyRecyclerView recyclerBottom, MyImageView imageView, MyTextView textView, ImaTextView hintText, MyView divider, ViewStubProxy stubSecond, ViewStubProxy stubThird, NestedScrollView scrollView, ImaTextView titleText) {
        // Reserves one local observable field slot in the base binding.
        super(_bindingComponent, _root, 1);
        this.inputView = inputView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.divider = divider;
        this.textView = textView;
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
        this.scrollView = scrollView;
        this.backHead = backHead;
        this.listContainer = listContainer;
        this.stubFirst = stubFirst;
        this.stubSecond = stubSecond;
        this.stubThird = stubThird;
    }
}
