package app.tracking;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.tool.PositionRecyclerItemClickListener;

/**
 * The positions list's tap listener: reports the touched child view and the row position.
 */
public final class RecyclerItemTouchListener extends PositionRecyclerItemClickListener {

    public RecyclerItemTouchListener(FragmentActivity activity, RecyclerView recyclerView, PositionClickListener listener) {
        super(activity, recyclerView, listener);
    }

    /** A listener that takes no tap leaves the tap unhandled. */
    public interface PositionClickListener extends OnItemClickListener {
        @Override
        default void onItemClick(View view, int position) {
        }
    }
}
