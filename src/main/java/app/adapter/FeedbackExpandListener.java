/*
 * Reacts to an EllipsizeIconTextView expanding or collapsing a feedback message. It shows and
 * rotates the arrow and swaps the text between the full spanned content and a truncated copy. The
 * copy is made by laying the text out at the view's inner width and cutting it to maxLines. It is
 * cached in the view's tag, which the constructor clears. lineCount aligns type 2 messages right
 * when they fit on one line and left otherwise.
 */
package app.adapter;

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

public final class FeedbackExpandListener implements EllipsizeIconTextView.ExpandListener {
    public final FeedbackItemAdapter adapter;
    public final ImageView arrowView;
    public final EllipsizeIconTextView contentView;
    public final FeedbackBean feedback;

    public FeedbackExpandListener(FeedbackItemAdapter adapter, ImageView arrowView, EllipsizeIconTextView contentView, FeedbackBean feedback) {
        this.adapter = adapter;
        this.arrowView = arrowView;
        this.contentView = contentView;
        this.feedback = feedback;
        // A new listener means a new message is bound, so truncated text stored for an earlier
        // one is dropped.
        contentView.setTag(null);
    }

    @Override
    public final void onExpand(boolean isExpanded) {
        arrowView.setVisibility(View.VISIBLE);
        // The arrow turns 180 degrees when expanded and back to 0 when collapsed, and it is made
        // visible on either change.
        arrowView.setRotation(isExpanded ? 180f : 0f);
        if (!isExpanded) {
            Object tag = contentView.getTag();
            // A String tag is the truncated text cached by an earlier collapse of this same
            // message, so the StaticLayout work below is skipped.
            if (tag instanceof String) {
                contentView.setText((String) tag);
            } else {
                // The full spanned content is set first so that getText below measures exactly
                // what the view would show.
                contentView.setText(FeedbackListAdapter.buildSpannedText(adapter.parentAdapter, feedback.getContent()));
                FeedbackListAdapter parentAdapter = adapter.parentAdapter;
                CharSequence text = contentView.getText();
                String str;
                if (TextUtils.isEmpty(text)) {
                    str = "";
                } else {
                    TextPaint paint = contentView.getPaint();
                    float width = contentView.getWidth() - contentView.getPaddingLeft() - contentView.getPaddingRight();
                    int maxLines = contentView.getMaxLines();
                    // A non-positive maxLines is treated as no limit, and the whole text is kept.
                    if (maxLines <= 0) {
                        str = text.toString();
                    } else {
                        // The text is laid out again with the view's own paint and inner width to
                        // count the lines it wraps into.
                        StaticLayout layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                                0.0f, false);
                        if (layout.getLineCount() <= maxLines) {
                            str = text.toString();
                        } else {
                            // 超出最大行数时截断，末行让出部分字符后追加省略号
                            int lastLine = maxLines - 1;
                            int lineStart = layout.getLineStart(lastLine);
                            int lineVisibleEnd = layout.getLineVisibleEnd(lastLine);
                            StringBuilder builder = new StringBuilder();
                            // Every line before the last allowed one is copied whole, including
                            // its line break.
                            for (int i = 0; i < lastLine; i++) {
                                builder.append(text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)));
                            }
                            // The last line gives up maxVisibleCount characters from its visible
                            // end to make room for the ellipsis. For example, with lineStart 120,
                            // visible end 160 and maxVisibleCount 5, characters 120 to 155 are
                            // kept. If the kept slice would be empty, it is skipped.
                            int reserved = parentAdapter.maxVisibleCount;
                            if (lineVisibleEnd > reserved) {
                                lineVisibleEnd -= reserved;
                            }
                            if (lineStart < lineVisibleEnd) {
                                builder.append(text.subSequence(lineStart, lineVisibleEnd));
                            }
                            // A trailing "..." that is already present is removed so the ellipsis
                            // is not doubled.
                            if (builder.toString().endsWith("...")) {
                                builder.delete(builder.length() - 3, builder.length());
                            }
                            str = builder.append("...  ").toString();
                        }
                    }
                }
                // The result is cached in the tag before it is shown, and the next collapse reads
                // it back at the String check above.
                contentView.setTag(str);
                contentView.setText(str);
            }
        } else {
            // Expanding always rebuilds the full spanned content and appends four characters of
            // code 8. If buildSpannedText returns null, the view keeps its current text.
            SpannableStringBuilder ssb = FeedbackListAdapter.buildSpannedText(adapter.parentAdapter, feedback.getContent());
            if (ssb != null) {
                contentView.setText(ssb.append((char) 8).append((char) 8).append((char) 8).append((char) 8));
            }
        }
    }

    @Override
    public final void lineCount(int count) {
        // Only type 2 messages are realigned. Gravity is tested by bit mask, so setGravity runs
        // only when the wanted bits are missing, which avoids a needless relayout on each line
        // count.
        if (feedback.getType() == 2) {
            int curGravity = contentView.getGravity();
            if (count <= 1) {
                if ((curGravity & Gravity.RIGHT) != Gravity.RIGHT) {
                    contentView.setGravity(Gravity.RIGHT);
                }
            } else {
                if ((curGravity & Gravity.LEFT) != Gravity.LEFT) {
                    contentView.setGravity(Gravity.LEFT);
                }
            }
        }
    }

}
