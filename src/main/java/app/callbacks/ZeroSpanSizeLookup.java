package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Reports a span size of 0 for every position, whatever the grid's span count.
 */
public final class ZeroSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return 0;
    }
}
