/*
 * An AppCompatEditText that turns each text change into a JSON event and then refreshes a tracked
 * view tree, but only while the field is focused and a listener is registered. Until
 * registerEventTreeListener is called, onTextChanged does nothing beyond normal text handling. The
 * listener is cast to EventReporter, which both receives the event and supplies the
 * ViewTreeTracker whose tree is rebuilt.
 */
package com.gallazo.baselib.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import app.session.EventReporter;
import app.session.EventTreeListener;
import app.session.SessionState;
import app.session.ViewTreeTracker;

import org.json.JSONObject;

public class MyEditText extends AppCompatEditText {
    /**
     * Set by registerEventTreeListener. It must also be an EventReporter, because onTextChanged
     * casts it.
     */
    private EventTreeListener eventTreeEditListener;

    public MyEditText(@NonNull Context context) {
        super(context);
    }

    public MyEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);

        if (null != eventTreeEditListener) {
            // Changes made while the field lacks focus, such as text set from code on an unfocused
            // field, are skipped.
            if (isFocused()) {
                // A change that leaves no new characters counts as a delete. Replacing 3
                // characters with 0 gives "d", while replacing 3 with 1 gives "i".
                boolean isDelete = lengthAfter <= 0;
                EventReporter reporter = (EventReporter) eventTreeEditListener;
                if (SessionState.getInstance().enabled) {
                    // Record a text event: "d" for delete, "i" for input
                    JSONObject event = new JSONObject();
                    // Only the event kind, the time in milliseconds and the delete/input flag are
                    // stored, never the text itself.
                    try {
                        event.put("t", "T");
                        event.put("E", System.currentTimeMillis());
                        event.put("tt", isDelete ? "d" : "i");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The event is added even when a put threw, carrying only the fields set
                    // before the failure.
                    reporter.addEvent(event);
                    ViewTreeTracker tracker = reporter.tracker;
                    if (tracker != null) {
                        Context context = tracker.context;
                        if (context != null) {
                            // Rebuilds the tracker's tree from its own stored root, key and data
                            // after the event is queued. This is skipped when there is no tracker
                            // or it has no context.
                            tracker.updateTree(false, tracker.treeRoot, context, tracker.treeKey, tracker.treeData, false);
                        }
                    }
                }
            }
        }
    }

    public void registerEventTreeListener(EventTreeListener eventTreeEditListener) {
        this.eventTreeEditListener = eventTreeEditListener;
    }
}
