// Stand-in for the Broccoli placeholder library (me.samlss.broccoli), which no registry serves: the
// members the app calls, written from its callers. show() puts each placeholder's background on its
// view and starts its animation; removing a placeholder gives the view back its own background.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    private final Map<View, PlaceholderParameter> placeholders = new LinkedHashMap<>();
    private final Map<View, Drawable> ownBackgrounds = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.view != null) {
            placeholders.put(parameter.view, parameter);
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : placeholders.values()) {
            View view = parameter.view;
            if (!ownBackgrounds.containsKey(view)) {
                ownBackgrounds.put(view, view.getBackground());
            }
            if (parameter.backgroundResource != 0) {
                view.setBackgroundResource(parameter.backgroundResource);
            }
            if (parameter.animation != null) {
                view.startAnimation(parameter.animation);
            }
        }
    }

    public void removePlaceholder(View view) {
        PlaceholderParameter parameter = placeholders.remove(view);
        if (parameter == null) {
            return;
        }
        if (parameter.animation != null) {
            view.clearAnimation();
        }
        if (ownBackgrounds.containsKey(view)) {
            view.setBackground(ownBackgrounds.remove(view));
        }
    }

    // Gives every view its own look back but keeps the placeholders, so show() can put them on again.
    public void clearAllPlaceholders() {
        for (PlaceholderParameter parameter : placeholders.values()) {
            View view = parameter.view;
            if (parameter.animation != null) {
                view.clearAnimation();
            }
            if (ownBackgrounds.containsKey(view)) {
                view.setBackground(ownBackgrounds.remove(view));
            }
        }
    }
}
