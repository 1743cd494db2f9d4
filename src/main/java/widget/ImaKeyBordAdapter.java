package widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.beanlib.other.ImaKeyBean;
import com.gallazo.trade.view.ImaKeyBordView;

import java.util.List;

/**
 * Keys of ImaKeyBordView. A tap changes the shown amount; the complete key confirms it.
 */
public final class ImaKeyBordAdapter extends RecyclerView.Adapter<KeyViewHolder> {
    private final ImaKeyBordView view;
    private final List<ImaKeyBean> keys;

    public ImaKeyBordAdapter(ImaKeyBordView view, List<ImaKeyBean> keys) {
        this.view = view;
        this.keys = keys;
    }

    @NonNull
    @Override
    public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return KeyViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
        ImaKeyBean key = keys.get(position);
        holder.bind(key);
        holder.label.setOnClickListener(v -> {
            if (key.isComplete()) {
                view.confirmAmount();
                return;
            }
            String amount = KeyInput.apply(view.getAmountText().getText().toString(), key);
            view.setAmountValue(amount);
            view.recordInput(amount);
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }
}
