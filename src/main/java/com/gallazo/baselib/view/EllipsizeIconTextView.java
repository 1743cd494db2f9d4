/*
 * A TextView collapsed to three ellipsized lines that expands to unlimited lines on click, but
 * only after a layout pass has found truncation. onLayout checks the last visible line while
 * collapsed. If it is ellipsized, hasExpandText is set and the ExpandListener is told the text is
 * collapsed, and after every layout the listener gets the line count. A click flips mIsExpanded,
 * changes the max lines, notifies the listener and requests a new layout. setExpandListener clears
 * hasExpandText, so it belongs with binding new text.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.view.custom.MyTextView;

public class EllipsizeIconTextView extends MyTextView {

    // 默认最大行数（折叠状态下）
    private int mMaxLinesWhenCollapsed = 3;
    // 展开状态标志
    private boolean mIsExpanded = false;
    /**
     * Set when truncation is seen and cleared when a new expand listener (a newly bound text) is
     * set.
     */
    private boolean hasExpandText = false;
    private ExpandListener expandListener;

    public EllipsizeIconTextView(Context context) {
        super(context);
        init();
    }

    public EllipsizeIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMaxLines(mMaxLinesWhenCollapsed);
        setEllipsize(TextUtils.TruncateAt.END);
        // Clicks go to the toggle, which does nothing until truncation has been seen.
        setOnClickListener(this::onToggleClick);
    }

    private void onToggleClick(View view) {
        toggleExpansion();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void toggleExpansion() {
        if (!hasExpandText) {
            return;
        }
        // The listener hears the new state before the line limit changes.
        mIsExpanded = !mIsExpanded;
        if (expandListener != null) {
            expandListener.onExpand(mIsExpanded);
        }
        if (mIsExpanded) {
            setMaxLines(Integer.MAX_VALUE);
        } else {
            setMaxLines(mMaxLinesWhenCollapsed);
        }
        requestLayout();
    }

    private void updateTextWithIcon() {
        Layout layout = getLayout();
        if (layout == null) return;

        // With the default 3 lines this checks line index 2. A layout of only 2 lines means
        // nothing was cut, so the truncation flag is left unset.
        final int lastLineTextIndex = mMaxLinesWhenCollapsed - 1;
        if (lastLineTextIndex >= layout.getLineCount()) {
            // The current text is re-applied and hasExpandText is left as it was.
            setText(getText());
            return;
        }
        // A positive count means characters were hidden at the end of the last visible line.
        int ellipsisCount = layout.getEllipsisCount(lastLineTextIndex);
        if ( ellipsisCount <= 0) {
            setText(getText());
            return;
        }
        // Stays true until setExpandListener resets it, so later layouts cannot turn expansion
        // off.
        hasExpandText = true;
        if (expandListener != null) {
            expandListener.onExpand(false);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 每次布局完成后更新文字内容（折叠状态下）
        if (!mIsExpanded) {
            updateTextWithIcon();
        }
        if (expandListener != null) {
            Layout layout = getLayout();
            if (layout != null) {
                // Reported after every layout, expanded or collapsed.
                expandListener.lineCount(layout.getLineCount());
            }
        }
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
        // Only the truncation flag is reset; mIsExpanded and the current line limit remain as they
        // were.
        hasExpandText = false;
    }

    public interface ExpandListener {
        void lineCount(int line);

        void onExpand(boolean isExpand);
    }
}
