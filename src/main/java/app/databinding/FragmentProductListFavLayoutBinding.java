package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a container and its recycler view. Both fields are final and assigned once.
 */
public abstract class FragmentProductListFavLayoutBinding extends ViewDataBinding {

	@NonNull
	public final com.gallazo.baselib.view.custom.MyLinearLayout layoutContainer;
	@NonNull
	public final com.gallazo.baselib.view.custom.MyRecyclerView recyclerView;

	public FragmentProductListFavLayoutBinding( Object bindingComponent, View root
			, com.gallazo.baselib.view.custom.MyLinearLayout layoutContainer
			, com.gallazo.baselib.view.custom.MyRecyclerView recyclerView
	) {
		// There are zero observed local fields, because no layout is included.
		super( bindingComponent, root, 0 );
		this.layoutContainer = layoutContainer;
		this.recyclerView = recyclerView;
	}
}
