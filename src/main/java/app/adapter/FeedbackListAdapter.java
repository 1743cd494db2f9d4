/*
 * Binds each feedback thread to a row that holds a nested RecyclerView of its messages, and holds
 * the static helpers that the nested adapter calls with this adapter as the first argument. A full
 * bind builds a new FeedbackItemAdapter for the thread. A partial bind with the content payload
 * only recolors the support replies already on screen. The image card size is worked out once from
 * the screen width and fixed paddings, cached in three fields, and reused for every later card.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaBigPictureDialog;
import app.tracking.EventTracker;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.view.EllipsizeIconTextView;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;

import dialoglisteners.FeedbackCallback;

import java.util.List;
import java.util.Objects;

public final class FeedbackListAdapter extends BaseImageAdapter {
    /**
     * screenWidth, reservedWidth and imageSize use 0 to mean not yet computed, so a computed value
     * of 0 is worked out again on the next call.
     */
    public int screenWidth = 0;
    public int reservedWidth = 0;
    public int imageSize = 0;
    public int maxVisibleCount = 8;
    public Context context;
    /**
     * FeedbackAskClickListener reads this field and casts it to FeedbackListener. When it is null,
     * that button only reports the click.
     */
    public FeedbackCallback callback;

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        FeedbackListBean bean = (FeedbackListBean) item;
        getItemPosition(bean);
        RecyclerView rv_feedback = (RecyclerView) holder.getView(R.id.rv_feedback);

        Context context = this.context;
        List feedbackList = bean.getFeedbackList();
        if (feedbackList != null && feedbackList.size() > 0) {
            // A new nested adapter is built on every bind. Threads with an empty or null message
            // list clear the RecyclerView's adapter.
            FeedbackItemAdapter adapter = new FeedbackItemAdapter(this, feedbackList, feedbackList, context, bean);
            // Without a context, the adapter is created but never attached, and the RecyclerView
            // keeps its previous adapter.
            if (context != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                rv_feedback.setLayoutManager(layoutManager);
                rv_feedback.setAdapter(adapter);
                RecyclerView.ItemAnimator animator = rv_feedback.getItemAnimator();
                // This throws if the item animator was removed, and the cast needs a
                // SimpleItemAnimator, such as the default one. Turning off change animations stops
                // rebound rows from cross-fading.
                Objects.requireNonNull(animator);
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
                rv_feedback.setHasFixedSize(true);
                rv_feedback.setItemViewCacheSize(10);
            }
        } else {
            rv_feedback.setAdapter(null);
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item, @NonNull List payloads) {
        FeedbackListBean bean = (FeedbackListBean) item;
        super.convert(holder, bean, payloads);
        if (payloads.isEmpty()) {
            super.convert(holder, bean, payloads);
        } else {
            for (Object payload : payloads) {
                // Only the content payload is handled; other payloads are ignored. For each
                // support reply with a laid-out view, the color is reset to black, then set to
                // blue for auto-responses or grey when realStatus is 1. This matches the full bind
                // but leaves text size and time visibility unchanged.
                if (payload instanceof String && "pay_load_content".equals((String) payload)) {
                    try {

                        RecyclerView rv_feedback = (RecyclerView) holder.getView(R.id.rv_feedback);
                        int itemCount = rv_feedback.getLayoutManager().getItemCount();
                        if (bean != null && !bean.getFeedbackList().isEmpty()) {
                            for (int position = 0; position < bean.getFeedbackList().size(); ++position) {
                                if (itemCount > position) {
                                    // findViewByPosition returns null for rows that are scrolled
                                    // off or not laid out yet, and those rows are skipped.
                                    View itemView = rv_feedback.getLayoutManager().findViewByPosition(position);
                                    FeedbackBean feedbackBean = bean.getFeedbackList().get(position);

                                    if (feedbackBean.getType() == 2) {
                                        int realStatus = feedbackBean.getRealStatus();
                                        if (itemView != null) {
                                            EllipsizeIconTextView tv_content = (EllipsizeIconTextView) itemView.findViewById(R.id.tv_content);
                                            tv_content.setTextColor(getResources().getColor(R.color.color_FF000000));

                                            if (feedbackBean.isAutoResponse()) {
                                                tv_content.setTextColor(getResources().getColor(R.color.color_1F4CFF));
                                            } else {
                                                if (realStatus == 1) {
                                                    tv_content.setTextColor(getResources().getColor(R.color.color_FF666666));
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, such as a missing layout manager or a null message list, is
                        // printed, and the loop goes on to the remaining payloads.
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    public final Resources getResources() {
        Resources res = IMTradeApp.instance.getResources();

        return res;
    }

    public FeedbackListAdapter(Context context, FeedbackCallback callback) {
        super(R.layout.view_item_feedback_layout);
        this.context = context;
        this.callback = callback;
    }

    // Inserts a zero-width space after every even index so long text can wrap anywhere
    public static final SpannableStringBuilder buildSpannedText(FeedbackListAdapter self, String content) {
        // Example: "abcde" becomes a, b, c, U+200B, d, e, U+200B, seven characters in all. No
        // break follows index 0, and null or empty content returns null.
        SpannableStringBuilder spannableStringBuilder = null;
        if (!TextUtils.isEmpty(content)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int i = 0;

            for (int length = content.length(); i < length; ++i) {
                builder.append(content.charAt(i));
                if (i > 0 && i % 2 == 0) {
                    builder.append('\u200b');
                }
            }
            spannableStringBuilder = builder;
        }
        return spannableStringBuilder;
    }

    // Makes the image card square, a third of the width left after paddings and gaps
    public static final void resizeImageCard(FeedbackListAdapter self, CardView imgCard) {
        if (self.screenWidth == 0) {
            self.screenWidth = ImaScreenUtils.Width(self.context);
        }

        int cardMarginHorizontal;
        // The reserved width is twice each of the 20, 24, 14 and 22 dp values, converted to
        // pixels. Example: if those give 60, 72, 42 and 66 px, reserved is 480 px, and on a 1080
        // px screen imageSize is (1080 - 480) / 3 = 200.
        if (self.reservedWidth == 0) {
            int listPaddingHorizontal = ImaScreenUtils.dip2px(self.context, 20.0F);
            cardMarginHorizontal = listPaddingHorizontal * 2;
            int normalGap = ImaScreenUtils.dip2px(self.context, 24.0F);
            int normalWidth = normalGap * 2;
            int normalImageCount = ImaScreenUtils.dip2px(self.context, 14.0F);
            int totalNormalImageGap = normalImageCount * 2;
            normalImageCount = ImaScreenUtils.dip2px(self.context, 22.0F);
            int singleImageGap = normalImageCount * 2;
            self.reservedWidth = cardMarginHorizontal + normalWidth + totalNormalImageGap + singleImageGap;
        }

        if (self.imageSize == 0) {
            // Integer division drops the remainder, so 601 px left over also gives 200.
            cardMarginHorizontal = self.screenWidth - self.reservedWidth;
            self.imageSize = cardMarginHorizontal / 3;
        }


        if (imgCard != null) {
            Object params = imgCard.getLayoutParams();
            // The cast requires the card to sit in a LinearLayout. The params are reapplied only
            // when the height differs, which avoids a layout request on every bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            if (layoutParams.height != self.imageSize) {
                layoutParams.width = self.imageSize;
                layoutParams.height = self.imageSize;
                imgCard.setLayoutParams(layoutParams);
            }

        }
    }

    public static final void showBigPicture(FeedbackListAdapter self, String imgUrl) {

        EventTracker event = EventTracker.getInstance();
        // The start and complete events bracket building and showing the dialog, and both carry
        // the URL in their remark.
        event.trackEventWithRemark("call_big_img_dialog", "FeedbackListAdapter", "loadStart",
                "url:" + imgUrl);

        ImaBigPictureDialog dialog = new ImaBigPictureDialog(self.context);
        dialog.loadImage(imgUrl, 0);
        dialog.showDialog();

        EventTracker.getInstance().trackEventWithRemark("call_big_img_dialog", "FeedbackListAdapter", "loadComplete",
                "url:" + imgUrl);
    }
}
