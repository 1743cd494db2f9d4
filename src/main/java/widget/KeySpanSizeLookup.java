package widget;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gallazo.beanlib.other.ImaKeyBean;
import com.gallazo.trade.view.ImaKeyBordView;

/**
 * Spans of the 7-column amount keyboard: the complete key takes two columns, every other key one,
 * so the keys fill two rows of seven.
 */
public final class KeySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final ImaKeyBordView view;

    public KeySpanSizeLookup(ImaKeyBordView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        if (view.getKeys() == null || position >= view.getKeys().size()) {
            return 1;
        }
        ImaKeyBean key = view.getKeys().get(position);
        return key.isComplete() ? 2 : 1;
    }
}
