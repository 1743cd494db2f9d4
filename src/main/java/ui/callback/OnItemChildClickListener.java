package ui.callback;

import android.view.View;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 监听条目中的子View是否被点击
 *
 */
public interface OnItemChildClickListener {

    /**
     * @param adapter 适配器
     * @param view    子View
     * @param position 在position处被点击
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
