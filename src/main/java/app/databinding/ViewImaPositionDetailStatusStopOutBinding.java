package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Base class that holds the menu screen views as public final fields. A subclass supplies each one
 * from its own slot mapping.
 */
public abstract class ViewImaPositionDetailStatusStopOutBinding extends ViewDataBinding {
    @NonNull
    public final MyRecyclerView itemList;

    @NonNull
    public final MyImageView iconImage;

    /**
     * Every field is marked NonNull and assigned without a check, so a subclass must pass a view
     * for each argument.
     */
    @NonNull
    public final MyLinearLayout contentLayout;

    @NonNull
    public final MyConstraintLayout headerLayout;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyTextView subtitleText;

    @NonNull
    public final MyTextView amountText;

    @NonNull
    public final MyTextView balanceText;

    @NonNull
    public final MyTextView statusText;

    @NonNull
    public final MyTextView hintText;

    @NonNull
    public final MyView dividerView;

    public ViewImaPositionDetailStatusStopOutBinding(
        Object component,
        View root,
        MyRecyclerView itemList,
        MyImageView iconImage,
        MyLinearLayout contentLayout,
        MyConstraintLayout headerLayout,
        MyTextView titleText,
        MyTextView subtitleText,
        MyTextView amountText,
        MyTextView balanceText,
        MyTextView statusText,
        MyTextView hintText,
        MyView dividerView
    ) {
        // Passes 0 as the local field count, so no observable field is tracked.
        super(component, root, 0);
        this.itemList = itemList;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }
}
