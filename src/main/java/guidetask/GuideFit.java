package guidetask;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shared by the guide steps' delay tasks: fits a step view into its container, keeping its aspect
 * ratio (full width first, the container's height if that is too tall), and shows it. Until both
 * are laid out it tries again 100 ms later.
 */
final class GuideFit {

    static void fitAndShow(View target, View container, Runnable retry) {
        int width = target.getWidth();
        int height = target.getHeight();
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        if (width == 0 || height == 0 || containerWidth == 0 || containerHeight == 0) {
            container.postDelayed(retry, 100);
            return;
        }
        int scaledWidth = containerWidth;
        int scaledHeight = height * containerWidth / width;
        if (scaledHeight > containerHeight) {
            scaledWidth = width * containerHeight / height;
            scaledHeight = containerHeight;
        }
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (params != null && scaledWidth > 0 && scaledHeight > 0) {
            params.width = scaledWidth;
            params.height = scaledHeight;
            target.setLayoutParams(params);
        }
        target.setVisibility(View.VISIBLE);
    }

    /** Shrinks the labels to 10 sp when the last one wraps onto a second line. */
    static void shrinkIfWrapped(android.widget.TextView last, android.widget.TextView... labels) {
        if (last.getLineCount() > 1) {
            for (android.widget.TextView label : labels) {
                label.setTextSize(10.0f);
            }
        }
    }
}
