/*
 * Binds a list of feedback threads in which each outer row hosts its own vertical RecyclerView of
 * FeedbackBean messages, and the nested MessageAdapter is built fresh on every full bind.
 * MessageAdapter picks a layout for each message: right-side text, right-side image or left-side
 * text. It breaks content with zero-width spaces, sizes up to three image cards from a width
 * cached on this adapter, and opens a big-picture dialog when an image is tapped. A
 * "pay_load_content" payload recolours reply messages in place instead of rebinding them. The
 * activity field must be set before binding, because the nested list is attached only when it is
 * non-null and the sizing and dialog helpers use it.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.dialog.IImaDialogItemCallback;
import com.gallazo.app.dialog.ImaBigPictureDialog;
import com.gallazo.app.home.IMFeedbackActivity;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.view.EllipsizeIconTextView;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;

import java.util.List;
import java.util.Objects;
import android.text.Layout;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;
import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.baselib.utils.ImaGlideMG;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Outer list adapter. Each row holds a nested RecyclerView of FeedbackBean messages, bound by
 * MessageAdapter, which shares this adapter's sizing, truncation and dialog helpers.
 */
public class FeedbackListAdapter extends BaseSelfQuickAdapter<FeedbackListBean, BaseViewHolder> {

    /**
     * Receives the outer FeedbackListBean when a reply's resolve button is tapped; while null, the
     * tap only reports the click to ThinkingData.
     */
    public IImaDialogItemCallback itemCallback;
    public int screenWidth;           // 屏幕总宽度缓存
    public int paddingSum;     // 所有水平边距总和（一次性计算）
    public int cardSize;           // 缓存计算出的卡片尺寸（px）
    /**
     * Must be set before rows are bound: convert attaches the nested list only when it is
     * non-null, and adjustCardSize and showBigPicture take their context from it.
     */
    public IMFeedbackActivity activity;

    /**
     * The default of zero leaves the last visible line whole, and the trim applies only when the
     * line's visible end offset is larger than this value.
     */
    public int trimOffset; // 截断时从最后一行末尾去掉的字符数

    public FeedbackListAdapter(int layoutResId, List<FeedbackListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Full bind: every call makes a new MessageAdapter, so the nested list matches the item's
     * current feedback list. A row whose list is null or empty leaves the RecyclerView untouched,
     * so it keeps whatever adapter that view already held.
     */
    @Override
    public final void convert(BaseViewHolder helper, FeedbackListBean item) {
        Log.e("feed_back", "current position:" + getItemPosition(item));

        RecyclerView recyclerView = helper.getView(R.id.feedback_list_rv);

        List<FeedbackBean> feedbackList = item.getFeedbackList();
        if (feedbackList != null && feedbackList.size() > 0) {
            // The same list is passed both as the data and as the feedbackList used for view-type
            // lookup, so the two stay in step.
            MessageAdapter adapter = new MessageAdapter(this, feedbackList, feedbackList, activity, item);
            if (activity != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(adapter);

                // With change animations off, notifyItemChanged on a nested row redraws it in
                // place without the default cross-fade. requireNonNull throws if the RecyclerView
                // has no animator, and the cast assumes a SimpleItemAnimator such as the default
                // DefaultItemAnimator.
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                Objects.requireNonNull(itemAnimator);
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

                recyclerView.setHasFixedSize(true);                  // 子项尺寸固定
                recyclerView.setItemViewCacheSize(10);               // 视图缓存池大小
            }
        }
    }

    /**
     * Returns null for null or empty input. Otherwise it copies the string and adds a U+200B
     * zero-width space after each even index from 2 on, which gives the text break points without
     * visible gaps. For example, "abcdef" becomes "abc", ZWSP, "de", ZWSP, "f". Each call returns
     * a new builder, so callers may append to it.
     */
    SpannableStringBuilder insertZeroWidthSpaces(String str) {
        // 创建一个可修改的字符串构建器
        if (!TextUtils.isEmpty(str)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // 遍历每个字符，插入零宽空格
            for (int i = 0; i < str.length(); i++) {
                // 添加当前字符
                builder.append(str.charAt(i));

                // 这里的条件是：每两个字符后插入一个零宽空格（从i>0开始）
                if (i > 0 && i % 2 == 0) {
                    builder.append('\u200B');
                }
            }
            return builder;
        }
        return null;
    }

    /**
     * Makes a CardView a square whose side is one third of the screen width left after 160 dp of
     * horizontal margins, 2 × (20 + 24 + 14 + 22) dp. Each of the three cached values is computed
     * only while it is zero, so later calls reuse cardSize. For example, a 1080 px screen with 480
     * px of margins gives (1080 − 480) / 3 = 200 px.
     */
    void adjustCardSize(CardView cardView) {
        // 首次调用时缓存所有静态数据
        if (screenWidth == 0) {
            // 获取屏幕总宽度
            screenWidth = ImaScreenUtils.Width(activity);
        }
        if (paddingSum == 0) {
            // 计算所有水平边距总和
            paddingSum = (ImaScreenUtils.dip2px(activity, 20.0f) * 2)
                    + (ImaScreenUtils.dip2px(activity, 24.0f) * 2)
                    + (ImaScreenUtils.dip2px(activity, 14.0f) * 2)
                    + (ImaScreenUtils.dip2px(activity, 22.0f) * 2);
        }
        if (cardSize == 0) {
            // 屏幕可用宽度 = 总宽度 - 所有边距
            int availableWidth = screenWidth - paddingSum;

            // 单个卡片宽度 = 可用宽度 / 3
            cardSize = availableWidth / 3;
        }

        if (cardView != null) {
            // The cast requires the card's parent to be a LinearLayout. Parameters are reapplied
            // only when the height differs, so rebinding a card that is already sized requests no
            // new layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            if (layoutParams.height != cardSize) {
                layoutParams.width = cardSize;
                layoutParams.height = cardSize;
                cardView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Payload bind: String payloads are handled by tag, and other payload objects and unknown tags
     * are ignored.
     */
    @Override
    public final void convert(BaseViewHolder helper, FeedbackListBean item, List payloads) {
        super.f(helper, item, payloads);

        if (payloads.isEmpty()) {
            super.f(helper, item, payloads);
        } else {
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    String tag = (String) obj;
                    switch (tag) {
                        case "pay_load_content":
                            try {
                                // Only message views that are currently laid out are touched:
                                // findViewByPosition returns null for positions off screen or not
                                // yet created, and positions at or beyond the layout manager's
                                // item count are skipped. Any exception, such as a missing layout
                                // manager, is caught and printed, so the bind goes on.
                                RecyclerView recyclerView = helper.getView(R.id.feedback_list_rv);
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                int itemCount = layoutManager.getItemCount();
                                if (item != null) {
                                    List<FeedbackBean> feedbackList = item.getFeedbackList();
                                    if (!feedbackList.isEmpty()) {
                                        for (int i = 0; i < feedbackList.size(); i++) {
                                            if (itemCount > i) {
                                                View childView = layoutManager.findViewByPosition(i);
                                                FeedbackBean feedbackBean = feedbackList.get(i);
                                                int type = feedbackBean.getType();
                                                // Uses the same colour order as the full bind for
                                                // replies: the default colour first, orange for auto
                                                // responses, otherwise green when realStatus is 1.
                                                // Text size and the time view are left as they are.
                                                if (type == 2){
                                                    int realStatus = feedbackBean.getRealStatus();
                                                    if (childView != null) {
                                                        EllipsizeIconTextView tv = childView.findViewById(R.id.feedback_copy_tv);
                                                        tv.setTextColor(IMTradeApp.context.getResources().getColor(R.color.text_state_new));
                                                        if (feedbackBean.isAutoResponse()) {
                                                            tv.setTextColor(IMTradeApp.context.getResources().getColor(R.color.text_orange));
                                                        } else {
                                                            if (realStatus == 1) {
                                                                tv.setTextColor(IMTradeApp.context.getResources().getColor(R.color.text_success_green));
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                }
            }

        }
    }

    /**
     * 显示大图对话框
     */
    void showBigPicture(String imageUrl) {
        // Reports a start event, passes 0 and the URL to the dialog and shows it, then reports a
        // completion event once showDialog returns. Both events carry the URL as "url:" followed
        // by imageUrl.
        ImaBuriedController.getInstance().trackEvent("call_big_img_dialog", "FeedbackListAdapter", "loadStart", "url:" + imageUrl);
        ImaBigPictureDialog bigPictureDialog = new ImaBigPictureDialog(activity);
        bigPictureDialog.setPicture(0, imageUrl);
        bigPictureDialog.showDialog();
        ImaBuriedController.getInstance().trackEvent("call_big_img_dialog", "FeedbackListAdapter", "loadComplete", "url:" + imageUrl);

    }

    /**
     * Binds one thread's messages and keeps the outer adapter so it can share its cached card
     * size, trimOffset, itemCallback, zero-width-space helper and dialog helper.
     */
    private static final class MessageAdapter extends QuickAdapter<FeedbackBean> {
        public final FeedbackListAdapter adapter;
        public final List<FeedbackBean> feedbackList;
        public final IMFeedbackActivity activity;
        public final FeedbackListBean item;

        public MessageAdapter(FeedbackListAdapter adapter, List<FeedbackBean> data, List<FeedbackBean> feedbackList, IMFeedbackActivity activity, FeedbackListBean item) {
            super(data);
            this.adapter = adapter;
            this.feedbackList = feedbackList;
            this.activity = activity;
            this.item = item;
        }

        /**
         * View type 1 maps to the right text layout, 3 to the right image layout and 2 to the left
         * text layout; any other value falls back to the right text layout.
         */
        @Override
        public final int getLayoutId(int viewType) {
            if (viewType == 1) {
                return R.layout.item_feedback_text_right;
            } else if (viewType == 3) {
                return R.layout.item_feedback_image_right;
            } else if (viewType == 2) {
                return R.layout.item_feedback_text_left;
            }
            return R.layout.item_feedback_text_right;
        }

        /**
         * A type 1 message with at least one image URL gives 3, a type 1 message without images
         * gives 1, type 2 gives 2 and any other type gives 1. Positions outside feedbackList defer
         * to the base class.
         */
        @Override
        public final int getItemViewType(int position) {
            if (feedbackList != null && feedbackList.size() > position) {
                FeedbackBean feedbackBean = feedbackList.get(position);
                int type = feedbackBean.getType();
                if (type == 1) {
                    List<String> imgUrls = feedbackBean.getImgUrls();
                    if (imgUrls != null && imgUrls.size() > 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                } else if (type == 2) {
                    return 2;
                }
                return 1;
            }
            return super.getItemViewType(position);
        }

        @Override
        public final void convert(int position, VH holder, FeedbackBean feedbackBean) {
            // A null message leaves the view untouched.
            if (feedbackBean == null) return;

            ImageView iconIv = holder.getView(R.id.down_iv);
            // INVISIBLE rather than GONE keeps the arrow's space reserved; onExpand makes it
            // visible once the text view reports its expansion state.
            iconIv.setVisibility(View.INVISIBLE);
            String applyTime = feedbackBean.getApplyTime();
            TextView timeTv = holder.getView(R.id.time_tv);
            if (!TextUtils.isEmpty(applyTime)) {
                timeTv.setText(feedbackBean.getApplyTime());
            }


            EllipsizeIconTextView msgTv = holder.getView(R.id.feedback_copy_tv);
            String content = feedbackBean.getContent();

            // What gets measured and shown is the copy with zero-width spaces, and setText is
            // skipped for null or empty content.
            SpannableStringBuilder spannableString = adapter.insertZeroWidthSpaces(content);
            if (spannableString != null) {

                msgTv.setText(spannableString);
                // getLayout is null while the view has no layout yet, so the four trailing
                // backspace characters are added only when an existing layout reports more than
                // one line. onExpand appends the same four characters to the expanded text.
                Layout layout = msgTv.getLayout();
                if (layout != null) {
                    if (layout.getLineCount() > 1) {
                        msgTv.setText(spannableString.append('\b').append('\b').append('\b').append('\b'));
                    }
                }
            }
            // A new listener per bind also clears the collapsed text cached in the view's tag.
            msgTv.setExpandListener(new MessageExpandListener(this, iconIv, msgTv, feedbackBean));
            // Type 1 messages size all three cards on every bind, then load an image into each
            // slot that has a URL and clear the image and click listener of slots without one. For
            // example, two URLs fill iv1 and iv2 and leave iv3 empty.
            if (feedbackBean.getType() == 1) {
                // 图片列表
                List<String> imgUrls = feedbackBean.getImgUrls();
                ImageView iv1 = holder.getView(R.id.iv1);
                ImageView iv2 = holder.getView(R.id.iv2);
                ImageView iv3 = holder.getView(R.id.iv3);
                CardView card1 = holder.getView(R.id.card1);
                CardView card2 = holder.getView(R.id.card2);
                CardView card3 = holder.getView(R.id.card3);
                adapter.adjustCardSize(card1);
                adapter.adjustCardSize(card2);
                adapter.adjustCardSize(card3);
                if (imgUrls != null && imgUrls.size() > 0) {
                    if (imgUrls.size() >= 1) {
                        String iv1res = imgUrls.get(0);
                        ImaGlideMG.getInstance().loadWithImageView(activity, iv1res, iv1, 0);
                        iv1.setOnClickListener(new FirstImageClickListener(this, iv1res));
                    } else {
                        iv1.setImageDrawable(null);
                        iv1.setOnClickListener(null);
                    }
                    if (imgUrls.size() >= 2) {
                        String iv2res = imgUrls.get(1);
                        ImaGlideMG.getInstance().loadWithImageView(activity, iv2res, iv2, 0);
                        iv2.setOnClickListener(new SecondImageClickListener(this, iv2res));
                    } else {
                        iv2.setImageDrawable(null);
                        iv2.setOnClickListener(null);
                    }
                    if (imgUrls.size() >= 3) {
                        String iv3res = imgUrls.get(2);
                        ImaGlideMG.getInstance().loadWithImageView(activity, iv3res, iv3, 0);
                        iv3.setOnClickListener(new ThirdImageClickListener(this, iv3res));
                    } else {
                        iv3.setImageDrawable(null);
                        iv3.setOnClickListener(null);
                    }

                }
            } else if (feedbackBean.getType() == 2) {
                // Reply styling sets the default colour first, so the colour is always set for
                // this message. Auto responses turn orange and hide the time, realStatus 1 turns
                // green at 13 sp, and the rest keep the default colour at 13.5 sp.
                int realStatus = feedbackBean.getRealStatus();
                timeTv.setVisibility(View.VISIBLE);
                msgTv.setTextColor(IMTradeApp.context.getResources().getColor(R.color.text_state_new));
                if (feedbackBean.isAutoResponse()) {
                    msgTv.setTextColor(IMTradeApp.context.getResources().getColor(R.color.text_orange));
                    timeTv.setVisibility(View.GONE);

                } else if (realStatus == 1) {
                    msgTv.setTextColor(IMTradeApp.context.getResources().getColor(R.color.text_success_green));
                    msgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    msgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f);

                }

                View resolveView = holder.getView(R.id.resolve_tv);
                // The resolve button shows at exactly one position, derived from data.size() and
                // adapter.hasHeaderLayout().
                if (position == (adapter.hasHeaderLayout() ? (data.size() - 1) : data.size())) {
                    // For example, with five messages and a header layout, only position 4 reaches
                    // this branch.
                    resolveView.setVisibility(View.VISIBLE);
                } else {
                    resolveView.setVisibility(View.GONE);
                }
                // The listener is attached whether or not the button is visible.
                resolveView.setOnClickListener(new ResolveClickListener(this));
            }
        }

        /**
         * Tapping a whole message does nothing; images and the resolve button have their own
         * listeners.
         */
        @Override
        public final void onItemClick(int position, VH holder, FeedbackBean feedbackBean) {

        }

        /**
         * Ties one bound message to its text view and arrow icon, so expansion callbacks from
         * EllipsizeIconTextView update that row.
         */
        private static final class MessageExpandListener implements EllipsizeIconTextView.ExpandListener {
            public final MessageAdapter parent;
            public final ImageView iconIv;
            public final EllipsizeIconTextView msgTv;
            public final FeedbackBean feedbackBean;

            public MessageExpandListener(MessageAdapter parent, ImageView iconIv, EllipsizeIconTextView msgTv, FeedbackBean feedbackBean) {
                this.parent = parent;
                this.iconIv = iconIv;
                this.msgTv = msgTv;
                this.feedbackBean = feedbackBean;
                // A new listener means a new message is bound, so collapsed text cached for an earlier one is dropped.
                msgTv.setTag(null);
            }

            /**
             * Only replies are realigned: a reply that fits on one line sits right, and a longer
             * one switches to left. The mask tests skip setGravity when the wanted horizontal bit
             * is already set, and other message types keep the gravity from their layout.
             */
            @Override
            public final void lineCount(int lineCount) {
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

            /**
             * The arrow is shown and turned 180° when expanded and 0° when collapsed. Collapsing
             * reuses the text cached in the tag when there is one; otherwise it builds the
             * collapsed text once and caches it.
             */
            @Override
            public final void onExpand(boolean isExpand) {
                iconIv.setVisibility(View.VISIBLE);
                iconIv.setRotation(isExpand ? 180 : 0);
                String fullContent = feedbackBean.getContent();
                SpannableStringBuilder spannableStr = parent.adapter.insertZeroWidthSpaces(fullContent);
                if (!isExpand) {
                    Object tag = msgTv.getTag();
                    if (tag instanceof String) {
                        msgTv.setText((String) tag);
                        return;
                    }

                    // The full text is set first so that the text being measured is the one the
                    // view holds.
                    msgTv.setText(parent.adapter.insertZeroWidthSpaces(feedbackBean.getContent()));
                    CharSequence text = msgTv.getText();
                    String resText = "";
                    if (TextUtils.isEmpty(text)) {
                        resText = "";
                    } else {
                        TextPaint paint = msgTv.getPaint();
                        // Lines are measured with a StaticLayout at the view's content width. Text
                        // is used whole when maxLines is zero or less, or when it fits within
                        // maxLines.
                        float textViewWidth = msgTv.getWidth() - msgTv.getPaddingLeft() - msgTv.getPaddingRight();
                        int maxLines = msgTv.getMaxLines();
                        if (maxLines <= 0) {
                            resText = text.toString();
                        } else {
                            StaticLayout staticLayout = new StaticLayout(text, paint, (int) textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                            int lineCount = staticLayout.getLineCount();
                            if (lineCount <= maxLines) {
                                resText = text.toString();
                            } else {
                                // Keeps the first maxLines − 1 lines whole, adds the last visible
                                // line shortened by trimOffset characters, and ends with "...  ".
                                // For example, with maxLines 3, trimOffset 4 and the third line
                                // visible from offset 40 to 60, the result is characters 0–39,
                                // then 40–55, then "...  ".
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
                                // When trimOffset is not smaller than the line end, the line keeps
                                // its full visible end. If the trimmed end does not pass the line
                                // start, the last line is left out.
                                if (end > parent.adapter.trimOffset) {
                                    tempEnd = end - parent.adapter.trimOffset;
                                }
                                if (start < tempEnd) {
                                    // last visible line without its trailing trimOffset characters
                                    CharSequence cs = text.subSequence(start, tempEnd);
                                    sb.append(cs);
                                }

                                String sbText = sb.toString();
                                // A kept part that already ends in "..." loses those three dots
                                // first, so the suffix never doubles them.
                                if (sbText.endsWith("...")) {
                                    sb.delete(sb.length() - 3, sb.length());
                                }

                                resText = sb.append("...  ").toString();
                            }
                        }
                    }
                    // Caching a plain String drops any spans but keeps the zero-width spaces, and
                    // later collapses of this message skip the measuring.
                    msgTv.setTag(resText);
                    msgTv.setText(resText);
                } else {
                    // Expanded text gets the same four backspace characters as a multi-line first
                    // bind.
                    if (spannableStr != null) {
                        msgTv.setText(spannableStr.append('\b')
                                .append('\b').append('\b').append('\b'));
                    }
                }
            }
        }

        /**
         * Opens the big-picture dialog for the first image's URL and reports the click to
         * ThinkingData; the second and third listeners do the same for their own slots.
         */
        private static final class FirstImageClickListener implements View.OnClickListener {
            public final MessageAdapter parent;
            public final String imageUrl;

            public FirstImageClickListener(MessageAdapter parent, String imageUrl) {
                this.parent = parent;
                this.imageUrl = imageUrl;
            }

            @Override
            public final void onClick(View v) {
                parent.adapter.showBigPicture(imageUrl);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        }

        private static final class SecondImageClickListener implements View.OnClickListener {
            public final MessageAdapter parent;
            public final String imageUrl;

            public SecondImageClickListener(MessageAdapter parent, String imageUrl) {
                this.parent = parent;
                this.imageUrl = imageUrl;
            }

            @Override
            public final void onClick(View v) {
                parent.adapter.showBigPicture(imageUrl);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        }

        private static final class ThirdImageClickListener implements View.OnClickListener {
            public final MessageAdapter parent;
            public final String imageUrl;

            public ThirdImageClickListener(MessageAdapter parent, String imageUrl) {
                this.parent = parent;
                this.imageUrl = imageUrl;
            }

            @Override
            public final void onClick(View v) {
                parent.adapter.showBigPicture(imageUrl);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        }

        /**
         * Hands the whole outer FeedbackListBean, not the single message, to the adapter's
         * itemCallback.
         */
        private static final class ResolveClickListener implements View.OnClickListener {
            public final MessageAdapter parent;

            public ResolveClickListener(MessageAdapter parent) {
                this.parent = parent;
            }

            @Override
            public final void onClick(View v) {
                // 解决
                IImaDialogItemCallback itemCallback = parent.adapter.itemCallback;
                if (itemCallback != null) {
                    itemCallback.onItemSelected(parent.item);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        }
    }
}
