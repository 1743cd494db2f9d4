package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base for a list with an included header binding and two text views.
 */
public abstract class ActivityExchangeRateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BackWhiteHeadLayoutBinding backHeadLayout;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final MyTextView firstTextView;

    @NonNull
    public final MyTextView secondTextView;

    public ActivityExchangeRateLayoutBinding(Object obj, View view, BackWhiteHeadLayoutBinding backHeadLayout, MyRecyclerView recyclerView, MyTextView firstTextView, MyTextView secondTextView) {
        // One observable local field, alongside the single included binding backHeadLayout. The bases
        // here without an include pass 0.
        super(obj, view, 1);
        this.backHeadLayout = backHeadLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
