package com.gallazo.adapter;

import com.gallazo.R;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.IMFeedbackActivity;
import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.baselib.view.EllipsizeIconTextView;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;

import java.util.List;

/**
 * Nested adapter for one row's messages. It holds the outer adapter for shared card sizing,
 * truncation, zero-width spacing and the image dialog.
 */
class FeedbackListAdapter$1 extends QuickAdapter<FeedbackBean> {
    public final FeedbackListAdapter adapter;
    public final List<FeedbackBean> feedbackList;
    public final IMFeedbackActivity activity;
    public final FeedbackListBean item;

    public FeedbackListAdapter$1(FeedbackListAdapter adapter, List<FeedbackBean> data, List<FeedbackBean> feedbackList, IMFeedbackActivity activity, FeedbackListBean item) {
        super(data);
        this.adapter = adapter;
        this.feedbackList = feedbackList;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final int getLayoutId(int viewType) {
        // View type 1 is right text, 3 is right images and 2 is left text. Any other value falls
        // back to right text.
        if (viewType == 1) {
            return R.layout.item_feedback_text_right;
        } else if (viewType == 3) {
            return R.layout.item_feedback_image_right;
        } else if (viewType == 2) {
            return R.layout.item_feedback_text_left;
        }
        return R.layout.item_feedback_text_right;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 with at least one image url maps to 3, type 2 maps to 2, and everything else maps
        // to 1. Positions past the list defer to the base class.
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
        if (feedbackBean == null) return;

        ImageView iconIv = holder.getView(R.id.down_iv);
        // Hidden on every bind because views are recycled. The expand listener shows it again.
        iconIv.setVisibility(View.INVISIBLE);
        String applyTime = feedbackBean.getApplyTime();
        TextView timeTv = holder.getView(R.id.time_tv);
        // An empty applyTime leaves the time view's existing text in place.
        if (!TextUtils.isEmpty(applyTime)) {
            timeTv.setText(feedbackBean.getApplyTime());
        }


        EllipsizeIconTextView msgTv = holder.getView(R.id.feedback_copy_tv);
        String content = feedbackBean.getContent();

        SpannableStringBuilder spannableString = adapter.insertZeroWidthSpaces(content);
        if (spannableString != null) {

            msgTv.setText(spannableString);
            // getLayout() is null before the view's first layout pass, so the four '\b' suffix is
            // only added when an existing layout already has more than one line.
            Layout layout = msgTv.getLayout();
            if (layout != null) {
                if (layout.getLineCount() > 1) {
                    msgTv.setText(spannableString.append('\b').append('\b').append('\b').append('\b'));
                }
            }
        }
        // A new listener on each bind, so it captures this message's bean and views.
        msgTv.setExpandListener(new FeedbackListAdapter$1$1(this, iconIv, msgTv, feedbackBean));
        if (feedbackBean.getType() == 1) {
            // 图片列表
            List<String> imgUrls = feedbackBean.getImgUrls();
            ImageView iv1 = holder.getView(R.id.iv1);
            ImageView iv2 = holder.getView(R.id.iv2);
            ImageView iv3 = holder.getView(R.id.iv3);
            CardView card1 = holder.getView(R.id.card1);
            CardView card2 = holder.getView(R.id.card2);
            CardView card3 = holder.getView(R.id.card3);
            // All three cards are sized even when fewer images are present.
            adapter.adjustCardSize(card1);
            adapter.adjustCardSize(card2);
            adapter.adjustCardSize(card3);
            // At most three urls are shown, and any further urls are ignored.
            if (imgUrls != null && imgUrls.size() > 0) {
                if (imgUrls.size() >= 1) {
                    String iv1res = imgUrls.get(0);
                    ImaGlideMG.getInstance().loadWithImageView(activity, iv1res, iv1, 0);
                    iv1.setOnClickListener(new FeedbackListAdapter$1$2(this, iv1res));
                } else {
                    iv1.setImageDrawable(null);
                    iv1.setOnClickListener(null);
                }
                if (imgUrls.size() >= 2) {
                    String iv2res = imgUrls.get(1);
                    ImaGlideMG.getInstance().loadWithImageView(activity, iv2res, iv2, 0);
                    iv2.setOnClickListener(new FeedbackListAdapter$1$3(this, iv2res));
                } else {
                    iv2.setImageDrawable(null);
                    iv2.setOnClickListener(null);
                }
                if (imgUrls.size() >= 3) {
                    String iv3res = imgUrls.get(2);
                    ImaGlideMG.getInstance().loadWithImageView(activity, iv3res, iv3, 0);
                    iv3.setOnClickListener(new FeedbackListAdapter$1$4(this, iv3res));
                } else {
                    iv3.setImageDrawable(null);
                    iv3.setOnClickListener(null);
                }

            }
        } else if (feedbackBean.getType() == 2) {
            int realStatus = feedbackBean.getRealStatus();
            timeTv.setVisibility(View.VISIBLE);
            // The default color is set first so a recycled view drops a previous status color.
            // Auto responses also hide the time.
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
                resolveView.setVisibility(View.VISIBLE);
            } else {
                resolveView.setVisibility(View.GONE);
            }
            resolveView.setOnClickListener(new FeedbackListAdapter$1$5(this));
        }
    }

    /**
     * Taps on a message row do nothing.
     */
    @Override
    public final void onItemClick(int position, VH holder, FeedbackBean feedbackBean) {

    }


}
