package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of a refreshable list layout. All fields are set once in the constructor and never
 * reassigned.
 */
public abstract class FragmentDemoGetCoinsRecordLayoutBinding extends ViewDataBinding
{
	@NonNull
	public final NestedScrollView errorView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final MyRecyclerView recyclerView;
	@NonNull
	public final MyTextView tvDate;
	@NonNull
	public final ImaTextView errorText;
	@NonNull
	public final ImaTextView retryButton;

	@NonNull
	public final MyRelativeLayout layoutDate;

	public FragmentDemoGetCoinsRecordLayoutBinding(Object bindingComponent, View rootView, MyRelativeLayout layoutDate, NestedScrollView errorView, SmartRefreshLayout refreshLayout,
			MyRecyclerView recyclerView, MyTextView tvDate, ImaTextView errorText, ImaTextView retryButton)
	{
		// 0 observable fields: this binding tracks nothing for changes.
		super(bindingComponent, rootView, 0);
		this.layoutDate = layoutDate;
		this.errorView = errorView;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.tvDate = tvDate;
		this.errorText = errorText;
		this.retryButton = retryButton;
	}
}
