/*
 * Touch listener that hides all of the positions fragment's tips on any touch. It returns false so
 * the touch still reaches the view's normal handling.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.gallazo.app.home.ATMNewPositionsFragment;

public final class PositionsTouchListener implements View.OnTouchListener {

    public final ATMNewPositionsFragment fragment;

    public PositionsTouchListener(ATMNewPositionsFragment f){
        fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        fragment.hideAllTips();
        return false;
    }
}
