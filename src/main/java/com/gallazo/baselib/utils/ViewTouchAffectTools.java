package com.gallazo.baselib.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for views: while a finger is down the view (and any linked views) is drawn
 * faded or shrunk; lifting or cancelling restores it. Clicks are left to the view.
 */
public class ViewTouchAffectTools {
    private static final float PRESSED_ALPHA = 0.5f;
    private static final float PRESSED_SCALE = 0.95f;
    private static volatile ViewTouchAffectTools instance;

    public static ViewTouchAffectTools getInstance() {
        if (instance == null) {
            synchronized (ViewTouchAffectTools.class) {
                if (instance == null) {
                    instance = new ViewTouchAffectTools();
                }
            }
        }
        return instance;
    }

    public void setViewTouchAlphaAffect(View... views) {
        for (View view : views) {
            setViewTouchAlphaAffect(view, PRESSED_ALPHA);
        }
    }

    public void setViewTouchAlphaAffect(View view, float alpha) {
        setPressedAlpha(view, alpha, view);
    }

    /**
     * Touching view fades view and linked together.
     */
    public void setLinkViewTouchAffect(View view, View linked) {
        setPressedAlpha(view, PRESSED_ALPHA, view, linked);
    }

    public void setLinkViewTouchAffectMulViews(View view, View... linked) {
        View[] all = new View[linked.length + 1];
        all[0] = view;
        System.arraycopy(linked, 0, all, 1, linked.length);
        setPressedAlpha(view, PRESSED_ALPHA, all);
    }

    /**
     * Touching view fades only its label.
     */
    public void setRelationTouchEffect(View view, View label) {
        setPressedAlpha(view, PRESSED_ALPHA, label);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setViewTouchScaleAffect(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            float scale = isPressed(event) ? PRESSED_SCALE : 1f;
            v.setScaleX(scale);
            v.setScaleY(scale);
            return false;
        });
    }

    public void removeTouchAffect(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(null);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setPressedAlpha(View view, float alpha, View... targets) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            float value = isPressed(event) ? alpha : 1f;
            for (View target : targets) {
                if (target != null) {
                    target.setAlpha(value);
                }
            }
            return false;
        });
    }

    private static boolean isPressed(MotionEvent event) {
        int action = event.getActionMasked();
        return action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }
}
