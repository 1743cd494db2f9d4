package widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.beanlib.other.ImaKeyBean;
import com.gallazo.trade.view.ImaAmountKeyBordView;

import java.util.List;

/**
 * Keys of ImaAmountKeyBordView (confirmed by its own buttons). A tap changes the shown amount.
 */
public final class ImaKeyAdapter extends RecyclerView.Adapter<KeyViewHolder> {
    private final ImaAmountKeyBordView view;
    private final List<ImaKeyBean> keys;

    public ImaKeyAdapter(ImaAmountKeyBordView view, List<ImaKeyBean> keys) {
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
