package ui.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A click is routed through the host node's accessibility action, carrying spanId as the argument,
 * rather than being handled here.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final int actionId;
    public final AccessibilityNodeInfoWrapper host;

    public AccessibilityClickableSpan(int spanId, @NonNull AccessibilityNodeInfoWrapper host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.info.performAction(this.actionId, bundle);
    }

}
