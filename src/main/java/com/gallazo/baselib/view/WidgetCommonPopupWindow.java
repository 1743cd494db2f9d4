package com.gallazo.baselib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A focusable popup built around a given content view, made through its Builder.
 */
public class WidgetCommonPopupWindow extends PopupWindow {

    private WidgetCommonPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width;
        private int height;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Sizes in pixels, or -1 (match parent) / -2 (wrap content).
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public WidgetCommonPopupWindow create() {
            WidgetCommonPopupWindow popup = new WidgetCommonPopupWindow(context);
            popup.setContentView(view);
            popup.setWidth(width);
            popup.setHeight(height);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return popup;
        }
    }
}
