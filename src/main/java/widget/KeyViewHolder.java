package widget;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.beanlib.other.ImaKeyBean;

/**
 * One key of the amount keyboards, drawn as a centred label.
 */
final class KeyViewHolder extends RecyclerView.ViewHolder {
    final TextView label;

    private KeyViewHolder(TextView label) {
        super(label);
        this.label = label;
    }

    static KeyViewHolder create(ViewGroup parent) {
        TextView label = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        label.setGravity(Gravity.CENTER);
        label.setTextSize(20);
        return new KeyViewHolder(label);
    }

    void bind(ImaKeyBean key) {
        label.setText(key.isDelete() ? "\u232B" : key.isDot() ? "." : key.isComplete() ? "OK" : String.valueOf(key.getNumber()));
    }
}
