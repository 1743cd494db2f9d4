package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;

/**
 * Holds a search input, a result list, an empty-state text and a nested header binding.
 */
public abstract class ActivityInputContactEmailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BackWhiteHeadLayoutBinding backHead;

    @NonNull
    public final MyRecyclerView listView;

    @NonNull
    public final ImaTextView textView;

    @NonNull
    public final ImaInputView inputView;

    public ActivityInputContactEmailLayoutBinding(final Object _bindingComponent /*
                                                             * component
                                                             */, final View _root /*
                                                                                         * root
                                                                                         */,
                             final ImaInputView ivSearch /* inputView */,
                             final MyRecyclerView rlvList /* listView */,
                             final ImaTextView tvEmpty /* textView */,
                             final BackWhiteHeadLayoutBinding baseHeaderView /*
                                                                            * backHead
                                                                            */) {
        // One local field, matching the single nested binding backHead.
        super(_bindingComponent, _root, 1);
        // Parameter order differs from field order. Callers pass inputView first and backHead
        // last.
        this.inputView = ivSearch;
        this.listView = rlvList;
        this.textView = tvEmpty;
        this.backHead = baseHeaderView;
    }
}
