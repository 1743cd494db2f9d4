/*
 * Long-click listener that always returns false, leaving every long click unconsumed; one shared
 * instance can be reused.
 */
package app.tracking;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
   public static final NoOpLongClickListener instance = new NoOpLongClickListener();

   public final boolean onLongClick(View v) {
      return false;
   }
}
