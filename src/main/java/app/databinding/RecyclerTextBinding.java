/*
 * Abstract binding base for a layout with a recycler view and a text view, whose subclasses pass
 * both already-found views in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final MyTextView textView;

    public RecyclerTextBinding(Object obj, View view, MyRecyclerView recyclerView, MyTextView textView) {
        // Zero observable fields, so no change listeners are set up.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
