/*
 * Press feedback: a selected view drops to 0.5 alpha on down or move, and everything else resets
 * to 1.0. The method always returns false, so the event is never consumed here.
 */
package app.withdraw.listener;

import android.view.MotionEvent;
import android.view.View;

public final class PressFeedbackTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (view.isSelected()) {
                view.setAlpha(0.5F);
                return false;
            } else {
                view.setAlpha(1.0F);
                return false;
            }
        } else {
            view.setAlpha(1.0F);
            return false;
        }
    }
}
