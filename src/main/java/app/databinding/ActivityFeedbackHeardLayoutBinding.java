package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract binding for the feedback list header: the type picker, the description input, the
 * screenshot grid and the submit button. A concrete subclass supplies each view.
 */
public abstract class ActivityFeedbackHeardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyEditText searchInput;
    @NonNull
    public final MyImageView closeIcon;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final MyLinearLayout crlFeedbackType;
    @NonNull
    public final MyRecyclerView rvImages;
    @NonNull
    public final MyRecyclerView rvFeedbackType;
    @NonNull
    public final MyTextView wordCountText;
    @NonNull
    public final MyTextView historyEmptyText;
    @NonNull
    public final MyTextView noticeContentText;
    @NonNull
    public final MyTextView textFourth;
    @NonNull
    public final MyTextView textFifth;

    public ActivityFeedbackHeardLayoutBinding(Object _bindingComponent, View _root, MyEditText searchInput, MyImageView closeIcon,
            NestedScrollView scrollContainer, MyLinearLayout crlFeedbackType, MyRecyclerView rvImages,
            MyRecyclerView rvFeedbackType, MyTextView wordCountText, MyTextView historyEmptyText,
            MyTextView noticeContentText, MyTextView textFourth, MyTextView textFifth) {
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.closeIcon = closeIcon;
        this.scrollContainer = scrollContainer;
        this.crlFeedbackType = crlFeedbackType;
        this.rvImages = rvImages;
        this.rvFeedbackType = rvFeedbackType;
        this.wordCountText = wordCountText;
        this.historyEmptyText = historyEmptyText;
        this.noticeContentText = noticeContentText;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
