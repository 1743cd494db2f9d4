package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base holding twenty views for a layout with three lists, a scroll area and value/caption text
 * pairs. It registers zero observable fields, and every field is set once in the constructor.
 */
public abstract class ActivityActiveDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView imageDetailOne;
    @NonNull
    public final MyImageView imageDetailFour;
    @NonNull
    public final MyImageView imageDetailFive;
    @NonNull
    public final MyImageView imageHistory;
    @NonNull
    public final MyRelativeLayout layoutBottom;
    /**
     * Wraps a ViewStub, so the error layout and its binding exist only after the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy includedError;
    @NonNull
    public final MyRecyclerView recyclerFirst;
    @NonNull
    public final MyRecyclerView recyclerSecond;
    @NonNull
    public final MyRecyclerView recyclerThird;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final MyTextView textTitle;
    @NonNull
    public final ImaTextView textValueOne;
    @NonNull
    public final ImaTextView textValueTwo;
    @NonNull
    public final ImaTextView textValueThree;
    @NonNull
    public final ImaTextView textValueFour;
    @NonNull
    public final MyTextView textCaptionOne;
    @NonNull
    public final MyTextView textCaptionTwo;
    @NonNull
    public final MyTextView textCaptionThree;
    @NonNull
    public final MyView dividerLine;

    /**
     * Parameters are positional. Subclasses must pass views in exactly this order, because several
     * neighbours share a type and a swap would still compile, such as the three recyclers or the
     * four value text views.
     */
    public ActivityActiveDetailLayoutBinding(
            Object _bindingComponent,
            View _root,
            MyImageView imageDetailOne,
            MyImageView imageDetailFour,
            MyImageView imageDetailFive,
            MyImageView imageHistory,
            MyRelativeLayout layoutBottom,
            ViewStubProxy includedError,
            MyRecyclerView recyclerFirst,
            MyRecyclerView recyclerSecond,
            MyRecyclerView recyclerThird,
            NestedScrollView scrollContent,
            MyTextView textTitle,
            ImaTextView textValueOne,
            ImaTextView textValueTwo,
            ImaTextView textValueThree,
            ImaTextView textValueFour,
            MyTextView textCaptionOne,
            MyTextView textCaptionTwo,
            MyTextView textCaptionThree,
            MyView dividerLine
    ) {
        super(_bindingComponent, _root, 0);
        this.imageDetailOne = imageDetailOne;
        this.imageDetailFour = imageDetailFour;
        this.imageDetailFive = imageDetailFive;
        this.imageHistory = imageHistory;
        this.layoutBottom = layoutBottom;
        this.includedError = includedError;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.scrollContent = scrollContent;
        this.textTitle = textTitle;
        this.textValueOne = textValueOne;
        this.textValueTwo = textValueTwo;
        this.textValueThree = textValueThree;
        this.textValueFour = textValueFour;
        this.textCaptionOne = textCaptionOne;
        this.textCaptionTwo = textCaptionTwo;
        this.textCaptionThree = textCaptionThree;
        this.dividerLine = dividerLine;
    }
}
