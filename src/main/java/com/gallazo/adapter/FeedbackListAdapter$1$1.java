package com.gallazo.adapter;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.baselib.view.EllipsizeIconTextView;
import com.gallazo.beanlib.trade.FeedbackBean;

/**
 * Handles line-count and expand/collapse callbacks from EllipsizeIconTextView for one message
 * view.
 */
class FeedbackListAdapter$1$1 implements EllipsizeIconTextView.ExpandListener {
    public final FeedbackListAdapter$1 parent;
    public final ImageView iconIv;
    public final EllipsizeIconTextView msgTv;
    public final FeedbackBean feedbackBean;

    public FeedbackListAdapter$1$1(FeedbackListAdapter$1 parent, ImageView iconIv, EllipsizeIconTextView msgTv, FeedbackBean feedbackBean) {
        this.parent = parent;
        this.iconIv = iconIv;
        this.msgTv = msgTv;
        this.feedbackBean = feedbackBean;
        // A new listener means a new message is bound, so collapsed text cached for an earlier one is dropped.
        msgTv.setTag(null);
    }

    @Override
    public final void lineCount(int lineCount) {
        // For type 2 messages, one line is right-aligned and several lines are left-aligned.
        // Gravity is only set when the wanted bit is missing.
        if (feedbackBean.getType() == 2) {
            int gravity = msgTv.getGravity();
            if (lineCount <= 1) {
                if ((gravity & Gravity.RIGHT) != Gravity.RIGHT) {
                    msgTv.setGravity(Gravity.RIGHT);
                }
                return;
            }

            if ((gravity & Gravity.LEFT) != Gravity.LEFT) {
                msgTv.setGravity(Gravity.LEFT);
            }
        }
    }

    @Override
    public final void onExpand(boolean isExpand) {
        // The arrow hidden in convert becomes visible here. A rotation of 180 marks the expanded
        // state.
        iconIv.setVisibility(View.VISIBLE);
        iconIv.setRotation(isExpand ? 180 : 0);
        String fullContent = feedbackBean.getContent();
        SpannableStringBuilder spannableStr = parent.adapter.insertZeroWidthSpaces(fullContent);
        if (!isExpand) {
            // A String tag holds collapsed text built earlier, so it is reused instead of
            // measuring again.
            Object tag = msgTv.getTag();
            if (tag instanceof String) {
                msgTv.setText((String) tag);
                return;
            }

            msgTv.setText(parent.adapter.insertZeroWidthSpaces(feedbackBean.getContent()));
            CharSequence text = msgTv.getText();
            String resText = "";
            if (TextUtils.isEmpty(text)) {
                resText = "";
            } else {
                TextPaint paint = msgTv.getPaint();
                float textViewWidth = msgTv.getWidth() - msgTv.getPaddingLeft() - msgTv.getPaddingRight();
                int maxLines = msgTv.getMaxLines();
                // maxLines of 0 or less means no limit, so the full text is kept.
                if (maxLines <= 0) {
                    resText = text.toString();
                } else {
                    StaticLayout staticLayout = new StaticLayout(text, paint, (int) textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                    int lineCount = staticLayout.getLineCount();
                    if (lineCount <= maxLines) {
                        resText = text.toString();
                    } else {
                        int lineIndex = maxLines - 1;
                        int start = staticLayout.getLineStart(lineIndex);
                        int end = staticLayout.getLineVisibleEnd(lineIndex);

                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < lineIndex; i++) {
                            int s = staticLayout.getLineStart(i);
                            int e = staticLayout.getLineEnd(i);
                            sb.append(text.subSequence(s, e));
                        }
                        int tempEnd = end;
                        if (end > parent.adapter.trimOffset) {
                            tempEnd = end - parent.adapter.trimOffset;
                        }
                        if (start < tempEnd) {
                            // last visible line without its trailing trimOffset characters
                            CharSequence cs = text.subSequence(start, tempEnd);
                            sb.append(cs);
                        }

                        String sbText = sb.toString();
                        // Removes an existing trailing "..." so the marker is not doubled.
                        if (sbText.endsWith("...")) {
                            sb.delete(sb.length() - 3, sb.length());
                        }

                        // Collapsed text always ends with three dots and two spaces.
                        resText = sb.append("...  ").toString();
                    }
                }
            }
            msgTv.setTag(resText);
            msgTv.setText(resText);
        } else {
            // Expanded text gets the same four '\b' suffix that convert adds to multi-line text.
            if (spannableStr != null) {
                msgTv.setText(spannableStr.append('\b')
                        .append('\b').append('\b').append('\b'));
            }
        }
    }
}
