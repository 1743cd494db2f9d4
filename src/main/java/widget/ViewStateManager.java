/*
 * Holds per-view state in an untyped field that is either the wheel layout or a map from each View
 * to its saved info, depending on the constructor. clearViewState stops a view's animation and
 * puts back the stored colors, drawables and background. getFloatValue reads float values from the
 * map, and getOrCreateStyle attaches a style to a ViewInfo on demand.
 */
package widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.trade.view.date.wheel.widget.TimeWheelLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import viewstate.AnimatedBackground;
import viewstate.ViewInfo;
import viewstate.ViewStyle;

import wheel.WheelListener;

public final class ViewStateManager implements WheelListener {

    /**
     * Holds a layout or a Map, depending on which constructor ran; each method checks or casts it
     * before use.
     */
    public Object viewStates;

    /**
     * Stores the layout itself in viewStates; clearViewState then does nothing, and getFloatValue
     * expects a map there.
     */
    public ViewStateManager(TimeWheelLayout timeWheelLayout) {
        this.viewStates = timeWheelLayout;
    }

    public void clearViewState(View view) {
        if (!(viewStates instanceof Map)) {
            return;
        }
        ViewInfo info = ((Map<View, ViewInfo>) viewStates).get(view);
        // Views with no saved entry, or a null view, are left as they are.
        if (view == null || info == null) {
            return;
        }
        // Running animations and an animated background are stopped first, so they cannot
        // overwrite the restored values afterwards.
        view.clearAnimation();
        if (view.getBackground() != null && view.getBackground() instanceof AnimatedBackground) {
            ((AnimatedBackground) view.getBackground()).stop();
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            ViewStyle textStyle = info.style;
            if (textStyle != null) {
                textView.setTextColor(textStyle.textColor);
                textView.setCompoundDrawables(
                        textStyle.drawableLeft,
                        textStyle.drawableTop,
                        textStyle.drawableRight,
                        textStyle.drawableBottom
                );
            }
        } else if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            ViewStyle imageStyle = info.style;
            if (imageStyle != null) {
                imageView.setImageDrawable(imageStyle.imageDrawable);
                imageView.setBackground(imageStyle.background);
            }
        }
        // Applies to every view kind, so the saved background ends up set even on views that are
        // neither text nor image views.
        ViewStyle viewStyle = info.style;
        if (viewStyle != null) {
            view.setBackground(viewStyle.background);
        }
    }

    /**
     * id 2 yields a synchronized map, other ids a plain HashMap; getFloatValue reads either.
     */
    public ViewStateManager(int id) {
        if (id == 2) {
            viewStates = Collections.synchronizedMap(new HashMap<View, ViewInfo>());
            return;
        }
        viewStates = new HashMap<View, ViewInfo>();
    }

    public float getFloatValue(Object object, String id) {
        // Casts viewStates to Map, so this works only after the int constructor.
        if (!((Map) viewStates).containsKey(object)) {
            return Float.NaN;
        }
        // The entry is read as a map from id to float array, and only the first element counts;
        // for example, id mapped to {0.5f, 1f} returns 0.5. A missing id, null array or empty
        // array all give NaN.
        HashMap hashmap = (HashMap) ((Map) viewStates).get(object);
        if (hashmap != null && hashmap.containsKey(id)) {
            float[] fArr = (float[]) hashmap.get(id);
            if (fArr == null) {
                return Float.NaN;
            }
            if (fArr.length > 0) {
                return fArr[0];
            }
        }
        return Float.NaN;
    }

    /**
     * Creates the style on first use and stores it back, so later calls edit the same object.
     */
    public final ViewStyle getOrCreateStyle(ViewInfo viewinfo) {
        ViewStyle textStyle = viewinfo.style;
        if (textStyle == null) {
            textStyle = new ViewStyle();
            viewinfo.style = textStyle;
        }
        return textStyle;
    }
}
