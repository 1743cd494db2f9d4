/*
 * A clickable text span that, when tapped, asks its host accessibility node to perform the stored
 * action. It passes the span's id so the action can tell which span was clicked.
 */
package ui.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final int actionId;
    public final AccessibilityNodeInfoCompat host;

    public AccessibilityClickableSpan(int spanId, @NonNull AccessibilityNodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();
        // Whatever handles the action must look up the id under this exact key.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.performAction(this.actionId, bundle);
    }

}
