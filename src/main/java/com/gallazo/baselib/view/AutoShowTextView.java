/*
 * Reveals text one character per handler tick for a typing effect, then notifies an end listener;
 * setTextContent restarts it, and detaching stops it for good.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class AutoShowTextView extends ImaTextView {
    private String mText = "";
    private int mIndex = 0;
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Post-increment shows mIndex characters, then advances; for "abc" four ticks show "",
            // "a", "ab", "abc", and the last leaves mIndex 4 > 3, so end fires.
            setText(mText.substring(0, mIndex++));
            if (mIndex <= mText.length()) {
                mHandler.postDelayed(mRunnable, 1);
            } else if (listener != null) {
                listener.end();
            }
        }
    };

    private AutoShowEndListener listener;

    public AutoShowTextView(Context context) {
        super(context);
    }

    public AutoShowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoShowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextContent(String content) {
        mText = content;
        mIndex = 0;
        if (mHandler != null) {
            // Cancel any pending tick so an earlier animation cannot keep running against the
            // reset index.
            mHandler.removeCallbacks(mRunnable);
            mHandler.post(mRunnable);
        }
    }

    public void setAutoShowEndListener(AutoShowEndListener autoShowEndListener) {
        this.listener = autoShowEndListener;
    }

    public interface AutoShowEndListener {
        void end();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            // After this, setTextContent stores the text but no longer displays it.
            mHandler = null;
        }
    }

}
