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

/**
 * Outer list adapter. Each row holds a nested RecyclerView of FeedbackBean messages, bound by
 * FeedbackListAdapter$1, which shares this adapter's sizing, truncation and dialog helpers.
 */
public class FeedbackListAdapter extends BaseSelfQuickAdapter<FeedbackListBean, BaseViewHolder> {

    public IImaDialogItemCallback itemCallback;
    /**
     * screenWidth, paddingSum and cardSize use 0 to mean "not computed yet". Once set, they are
     * reused on every later call.
     */
    public int screenWidth;           // 屏幕总宽度缓存
    public int paddingSum;     // 所有水平边距总和（一次性计算）
    public int cardSize;           // 缓存计算出的卡片尺寸（px）
    public IMFeedbackActivity activity;

    /**
     * Only applied when the last line's visible end is greater than it. The default 0 trims
     * nothing.
     */
    public int trimOffset; // 截断时从最后一行末尾去掉的字符数

    public FeedbackListAdapter(int layoutResId, List<FeedbackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, FeedbackListBean item) {
        Log.e("feed_back", "current position:" + getItemPosition(item));

        RecyclerView recyclerView = helper.getView(R.id.feedback_list_rv);

        List<FeedbackBean> feedbackList = item.getFeedbackList();
        // A null or empty feedback list leaves the nested RecyclerView untouched.
        if (feedbackList != null && feedbackList.size() > 0) {
            FeedbackListAdapter$1 adapter = new FeedbackListAdapter$1(this, feedbackList, feedbackList, activity, item);
            // Without an activity the nested list is not wired, since image loading and dialogs
            // need it.
            if (activity != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(adapter);

                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                // The cast expects the default animator. Turning off change animations stops the
                // crossfade when a payload update only recolors a message.
                Objects.requireNonNull(itemAnimator);
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

                recyclerView.setHasFixedSize(true);                  // 子项尺寸固定
                recyclerView.setItemViewCacheSize(10);               // 视图缓存池大小
            }
        }
    }

    /**
     * Inserts U+200B after each character at even index 2, 4, 6 and so on, which gives the line
     * breaker extra break points in unspaced text. For example, "abcdef" becomes "abc" ZWSP "de"
     * ZWSP "f". Null or empty input returns null, and callers check for it.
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
     * Makes each image card a square one third of the screen width minus all horizontal margins.
     * For example, at 1080px width and density 3, the margins are (20+24+14+22)*2 = 160dp = 480px,
     * so cardSize = 600/3 = 200px.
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
            // The cast requires the card's parent to be a LinearLayout. Params are rewritten only
            // when the height differs, which avoids a layout request on every bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            if (layoutParams.height != cardSize) {
                layoutParams.width = cardSize;
                layoutParams.height = cardSize;
                cardView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, FeedbackListBean item, List payloads) {
        super.f(helper, item, payloads);

        // Empty payloads mean a full bind. Otherwise only the "pay_load_content" tag is handled.
        if (payloads.isEmpty()) {
            super.f(helper, item, payloads);
        } else {
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    String tag = (String) obj;
                    switch (tag) {
                        // Recolors type 2 messages in place without rebinding the nested list.
                        // Positions that are not attached give a null child and are skipped.
                        case "pay_load_content":
                            try {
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
                                                if (type == 2){
                                                    int realStatus = feedbackBean.getRealStatus();
                                                    if (childView != null) {
                                                        EllipsizeIconTextView tv = childView.findViewById(R.id.feedback_copy_tv);
                                                        // Uses the same color precedence as the full bind:
                                                        // auto response is orange, otherwise realStatus 1 is
                                                        // green, otherwise the default color.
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
                                // Any exception while recoloring is printed and swallowed, and the
                                // row keeps its previous colors.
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
        // Tracked before and after the dialog is shown, and both events carry the image url.
        ImaBuriedController.getInstance().trackEvent("call_big_img_dialog", "FeedbackListAdapter", "loadStart", "url:" + imageUrl);
        ImaBigPictureDialog bigPictureDialog = new ImaBigPictureDialog(activity);
        bigPictureDialog.setPicture(0, imageUrl);
        bigPictureDialog.showDialog();
        ImaBuriedController.getInstance().trackEvent("call_big_img_dialog", "FeedbackListAdapter", "loadComplete", "url:" + imageUrl);

    }
}
