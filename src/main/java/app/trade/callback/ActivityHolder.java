/*
 * Wraps an activity as an ActivityCallback and declares no methods of its own.
 */
package app.trade.callback;

import com.gallazo.app.base.BaseIMActivity;

import ui.widget.ActivityCallback;

public final class ActivityHolder implements ActivityCallback {
  public final BaseIMActivity activity;

  public ActivityHolder(BaseIMActivity activity) {
    this.activity = activity;
  }

}
