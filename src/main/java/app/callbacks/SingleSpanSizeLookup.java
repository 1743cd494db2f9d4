package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Reports a span size of 1 for every position, so a grid lays out span-count items to a row.
 */
public final class SingleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
