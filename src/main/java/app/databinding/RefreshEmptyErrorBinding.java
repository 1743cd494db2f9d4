/*
 * Binds a layout with refresh, list, empty and error views but carries no variables. setVariable
 * and onFieldChange always return false, and executeBindings only clears the dirty flag. The views
 * are found through VIEW_ID_MAP, and the binding registers itself on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class RefreshEmptyErrorBinding extends PlainBinding {

	/**
	 * Maps view ids to slots 1 to 9 of the binds array.
	 */
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put( R.id.refresh, 1 );
		VIEW_ID_MAP.put( R.id.rlv, 2 );
		VIEW_ID_MAP.put( R.id.layout_empty, 3 );
		VIEW_ID_MAP.put( R.id.tv_empty_content, 4 );
		VIEW_ID_MAP.put( R.id.tv_start_trading, 5 );
		VIEW_ID_MAP.put( R.id.layout_error, 6 );
		VIEW_ID_MAP.put( R.id.tv_error_msg, 7 );
		VIEW_ID_MAP.put( R.id.tv_retry, 8 );
		VIEW_ID_MAP.put( R.id.rlt_error, 9 );
	}

	// dirty flags; non-zero while a rebind is pending
	public long flag0 = -1;

	public RefreshEmptyErrorBinding( DataBindingComponent bindingComponent, @NonNull View root ) {
		// mapBindings fills a 10-slot array: slot 0 for the root plus the nine mapped ids.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 10, null, VIEW_ID_MAP ) );
	}

	// the views are mapped before the superclass is built
	private RefreshEmptyErrorBinding( DataBindingComponent bindingComponent, View root, Object[] binds ) {
		super( bindingComponent, root );
		((MyRelativeLayout) binds[0]).setTag( null );
		// Storing the binding in the root's tag lets the data-binding library retrieve it from the
		// view later.
		root.setTag( R.id.dataBinding, this );
		// Marks the binding dirty so the first rebind pass runs executeBindings.
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized ( this ) {
			// Any non-zero flag counts as pending, so the initial -1 and the 0x1 set by
			// invalidateAll both do.
			if ( flag0 != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			// Only bit 0 is used because there are no variables to track.
			flag0 = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized ( this ) {
			// Resetting to 0 under the lock makes hasPendingBindings report false afterwards.
			flag0 = 0;
		}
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
