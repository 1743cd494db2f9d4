// Stand-in for the Broccoli placeholder library (me.samlss.broccoli), which no registry serves: the
// members the app calls, written from its callers. One placeholder: the view, the background shown on
// it while it waits for content, and the animation run on it.
package me.samlss.broccoli;

import android.view.View;
import android.view.animation.Animation;

public class PlaceholderParameter {
    View view;
    Animation animation;
    int backgroundResource;

    public View getView() {
        return view;
    }

    public static class Builder {
        private final PlaceholderParameter parameter = new PlaceholderParameter();

        public Builder setView(View view) {
            parameter.view = view;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            parameter.animation = animation;
            return this;
        }

        public Builder setBackgroundResource(int resId) {
            parameter.backgroundResource = resId;
            return this;
        }

        public PlaceholderParameter build() {
            return parameter;
        }
    }
}
