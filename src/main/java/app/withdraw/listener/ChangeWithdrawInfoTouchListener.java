/*
 * Makes part of the subtitle text on the change-withdraw-info screen act as a link. On the first
 * touch where both cached X bounds are still zero, it measures the link's position from the
 * subtitle's Layout and stores it in the activity's linkStart and linkEnd fields. Later touches
 * hit-test against those cached bounds. Down or move over the link applies the pressed description
 * style, and up over it opens the instruction page. Returning false leaves the event to the view's
 * own handling.
 */
package app.withdraw.listener;

import android.graphics.Rect;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.trade.withdraw.ChangeWithDrawInfoActivity;

public final class ChangeWithdrawInfoTouchListener implements View.OnTouchListener {
    public final ChangeWithDrawInfoActivity activity;

    public ChangeWithdrawInfoTouchListener(ChangeWithDrawInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ChangeWithDrawInfoActivity activity = this.activity;
        Rect rect;
        Layout layout;
        float x;
        float y;
        // Measure once where the link text starts and ends; it may wrap onto a second line.
        if (activity.linkStartX == 0.0f && activity.linkEndX == 0.0f) {
            TextView textView = activity.layoutBinding.subtitleView;
            // The link starts at the character offset just after descriptionOne; for example, a
            // 20-character descriptionOne puts the link start at offset 20.
            int linkStart = activity.descriptionOne.length();
            // If the subtitle has no Layout yet, the fields stay at zero, so the measuring block
            // runs again on the next touch.
            if (textView != null && (layout = textView.getLayout()) != null) {
                rect = new Rect();
                layout.getLineBounds(layout.getLineForOffset(linkStart), rect);
                activity.linkStartX = layout.getPrimaryHorizontal(linkStart);
                activity.linkStartBottom = rect.bottom;
                activity.linkStartTop = rect.top;
            }

            TextView endTextView = activity.layoutBinding.subtitleView;
            int descriptionLength = activity.descriptionOne.length();
            // The end offset is descriptionOne's length plus descriptionSub's length, so 20 + 8
            // gives 28. The end's X comes from getSecondaryHorizontal and its line bottom from
            // that offset's line.
            int linkEnd = activity.descriptionSub.length() + descriptionLength;
            if (endTextView != null && (layout = endTextView.getLayout()) != null) {
                rect = new Rect();
                layout.getLineBounds(layout.getLineForOffset(linkEnd), rect);
                activity.linkEndX = layout.getSecondaryHorizontal(linkEnd);
                activity.linkEndBottom = rect.bottom;
            }
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                x = motionEvent.getX();
                y = motionEvent.getY();
                // A start X greater than the end X means the link wrapped onto a second line. The
                // first hit area runs right of the start X within the start line's top and bottom.
                // The second runs left of the end X, between the start line's bottom and the end
                // line's bottom. Otherwise there is a single area on the start line between the
                // two X values.
                if (activity.linkStartX > activity.linkEndX) {
                    if (x > activity.linkStartX && y > activity.linkStartTop && y < activity.linkStartBottom) {
                        ChangeWithDrawInfoActivity.applyPressedDescriptionStyle(activity);
                    } else if (x < activity.linkEndX && y > activity.linkStartBottom && y < activity.linkEndBottom) {
                        ChangeWithDrawInfoActivity.applyPressedDescriptionStyle(activity);
                    }
                } else if (x > activity.linkStartX && x < activity.linkEndX && y > activity.linkStartTop && y < activity.linkStartBottom) {
                    ChangeWithDrawInfoActivity.applyPressedDescriptionStyle(activity);
                }
            } catch (Exception ignored) {
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                x = motionEvent.getX();
                y = motionEvent.getY();
                if (activity.linkStartX > activity.linkEndX) {
                    if (x > activity.linkStartX && y > activity.linkStartTop && y < activity.linkStartBottom) {
                        activity.openInstructionPage();
                    } else if (x < activity.linkEndX && y > activity.linkStartBottom && y < activity.linkEndBottom) {
                        activity.openInstructionPage();
                    }
                } else if (x > activity.linkStartX && x < activity.linkEndX && y > activity.linkStartTop && y < activity.linkStartBottom) {
                    activity.openInstructionPage();
                }

                // The normal style is restored after every up event, whether or not the link was
                // hit, and also when hit-testing throws.
                activity.applyDescriptionStyle();
            } catch (Exception ignored) {
                activity.applyDescriptionStyle();
            }
        } else {
            // Cancel and any other action only restore the normal description style.
            activity.applyDescriptionStyle();
        }

        return false;
    }
}
