package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class FragmentProductListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyRecyclerView recyclerView;

    public FragmentProductListLayoutBinding(Object obj, View view, MyRecyclerView recyclerView) {
        // Zero observable local fields: this binding holds one view and no included binding.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
