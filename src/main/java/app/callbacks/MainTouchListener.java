/*
 * Touch listener that dismisses the main activity's alert guide on the first finger-down. It
 * returns false so the event is not consumed, and the view's normal touch and click handling still
 * run.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.gallazo.app.home.NewMainActivity;

public final class MainTouchListener implements View.OnTouchListener {

    public final NewMainActivity activity;

    public MainTouchListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 手指触碰屏幕的事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.dismissAlertGuide();
        }
        return false;
    }
}
