package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Holds the views of a pager layout. The 0 passed to super means it tracks no local observable
 * fields.
 */
public abstract class ActivityOpenScreenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyView indicatorView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final MyView dividerTop;

    @NonNull
    public final MyView dividerBottom;

    @NonNull
    public final MyView dividerLeft;

    @NonNull
    public final MyView dividerRight;

    /**
     * Four parameters in a row share the type MyView. Callers must pass them in the order top,
     * bottom, left, right, or the dividers swap silently.
     */
    public ActivityOpenScreenLayoutBinding(Object bindingComponent, View root, MyTextView titleText,
        MyView indicatorView, ViewPager2 pager, MyView dividerTop, MyView dividerBottom,
        MyView dividerLeft, MyView dividerRight) {
        super(bindingComponent, root, 0
            );
        this.titleText = titleText;
        this.indicatorView = indicatorView;
        this.pager = pager;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
    }

}
