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
public abstract class RefreshListBaseBinding extends ViewDataBinding
{
	@NonNull
	public final NestedScrollView scrollLayout;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final MyRecyclerView recyclerView;
	@NonNull
	public final MyTextView emptyText;
	@NonNull
	public final ImaTextView titleText;
	@NonNull
	public final ImaTextView subtitleText;

	@NonNull
	public final MyRelativeLayout root;

	public RefreshListBaseBinding(Object bindingComponent, View rootView, MyRelativeLayout root, NestedScrollView scrollLayout, SmartRefreshLayout refreshLayout,
			MyRecyclerView recyclerView, MyTextView emptyText, ImaTextView titleText, ImaTextView subtitleText)
	{
		// 0 observable fields: this binding tracks nothing for changes.
		super(bindingComponent, rootView, 0);
		this.root = root;
		this.scrollLayout = scrollLayout;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
