/*
 * Binds a feedback screen layout that declares no variables. The constructor scans the view tree
 * once into a ten-slot array and hands the first slot to the base class. After that, binding work
 * only sets and clears a dirty flag, so this class never updates a view itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class FeedbackBinding extends ContentLayoutBinding
{
	public static final SparseIntArray viewIdMap;
	// dirty bits of bindings still waiting to be executed
	public long mDirtyFlags;

	static
	{
		// Each listed id gets a fixed slot from 1 to 9 in the array that mapBindings fills; slot 0
		// is not listed here.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.layout_content, 1);
		viewIdMap.put(R.id.tv_description_title, 2);
		viewIdMap.put(R.id.layout_scroll, 3);
		viewIdMap.put(R.id.et_description, 4);
		viewIdMap.put(R.id.tv_count, 5);
		viewIdMap.put(R.id.tv_shot_title, 6);
		viewIdMap.put(R.id.rv_shot, 7);
		viewIdMap.put(R.id.tv_submit, 8);
		viewIdMap.put(R.id.layout_loading, 9);
	}

	public FeedbackBinding(DataBindingComponent bindingComponent, @NonNull View rootView)
	{
		// The array length of 10 covers slots 0 through 9 used by viewIdMap.
		this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, viewIdMap));
	}

	// the view tree is mapped once and the found views are handed to the base class
	private FeedbackBinding(DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings)
	{
		super(bindingComponent, rootView, (MyLinearLayout) bindings[0]);
		mDirtyFlags = -1L;
		this.contentLayout.setTag(null);
		// Tagging the root with this binding under R.id.dataBinding lets later lookups on the root
		// view find this object.
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// With no variables to push into views, executing only marks everything clean, so
			// hasPendingBindings then returns false.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Setting the flag to 1 marks work as pending, and requestRebind then schedules
			// executeBindings.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returning false tells the caller that this layout does not use any variable id.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
