package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the about-us layout. Slot 0 is the root, slot 1 is the included header, and slots 2
 * to 12 are the views with ids.
 */
public final class ActivityImaMeAboutBindingImpl extends ActivityImaMeAboutBinding {

	/**
	 * The size 13 is one root, one include and eleven id-mapped views. It must equal the count
	 * given to mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts( 13 );
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		// Root slot 0 includes back_white_head_layout and places its binding in slot 1.
		INCLUDES.setIncludes( 0, new String[]{"back_white_head_layout"},
				new int[]{1},
				new int[]{R.layout.back_white_head_layout} );
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put( R.id.tv_name, 2 );
		VIEW_ID_MAP.put( R.id.tv_des, 3 );
		VIEW_ID_MAP.put( R.id.layout_version, 4 );
		VIEW_ID_MAP.put( R.id.tv_version_title, 5 );
		VIEW_ID_MAP.put( R.id.tv_version_code, 6 );
		VIEW_ID_MAP.put( R.id.tv_version_state, 7 );
		VIEW_ID_MAP.put( R.id.img_version_state, 8 );
		VIEW_ID_MAP.put( R.id.tv_about_us, 9 );
		VIEW_ID_MAP.put( R.id.tv_terms, 10 );
		VIEW_ID_MAP.put( R.id.tv_privacy, 11 );
		VIEW_ID_MAP.put( R.id.layout_loading, 12 );
	}

	// dirty flags; non-zero while a rebind is pending
	public long flag0 = -1;

	public ActivityImaMeAboutBindingImpl( DataBindingComponent bindingComponent, @NonNull View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP ) );
	}

	// the views are mapped once and then handed to the superclass
	private ActivityImaMeAboutBindingImpl( DataBindingComponent bindingComponent, View root, Object[] binds ) {
		// Each cast must match the view class in the layout, or construction throws
		// ClassCastException.
		super( bindingComponent, root,
				(MyImageView) binds[8],
				(MyRelativeLayout) binds[12],
				(BackWhiteHeadLayoutBinding) binds[1],
				(MyConstraintLayout) binds[4],
				(MyTextView) binds[9],
				(MyTextView) binds[11],
				(MyTextView) binds[10],
				(MyTextView) binds[6],
				(MyTextView) binds[7] );
		// The included binding is attached here so that its rebind requests go through this
		// binding.
		if ( this.backHead != null ) {
			setContainedBinding( this.backHead );
		}
		((MyConstraintLayout) binds[0]).setTag( null );
		root.setTag( R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized ( this ) {
			if ( flag0 != 0 ) {
				return true;
			}
		}
		// The child is checked outside the lock, so the child's lock is never taken while this one
		// is held.
		if ( backHead.hasPendingBindings() ) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			flag0 = 0x2L;
		}
		// The child is marked dirty before the rebind is requested, so one pass refreshes both.
		backHead.invalidateAll();
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized ( this ) {
			// Flags are cleared before any work is done. An invalidate that arrives during the
			// pass sets them again and is not lost.
			flag0 = 0;
		}
		executeBindingsOn( backHead );
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
