/*
 * Binds the messages of one feedback thread inside a nested list: user text, user text with up to
 * three images, and support replies. The view type comes from the message type and its image list,
 * and it picks the layout. Binding then fills in the time and content, sizes and loads the image
 * cards through static helpers on the parent list adapter, and styles support replies. The parent
 * adapter also supplies resources, the context and the callback that the continue-asking button
 * uses.
 */
package app.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.gallazo.app.R;
import app.tracking.BaseRecyclerAdapter;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.baselib.view.EllipsizeIconTextView;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;

import java.util.List;

public final class FeedbackItemAdapter extends BaseRecyclerAdapter {
    public final FeedbackListBean listBean;
    /**
     * The parent passes the same list as the adapter data. getItemViewType reads this one directly
     * by position.
     */
    public final List feedbackList;
    public final Context context;
    public final FeedbackListAdapter parentAdapter;

    @Override
    public final void bindData(Object item, ItemViewHolder holder, int position) {
        FeedbackBean bean = (FeedbackBean) item;
    }

    // View types: 1 user text, 2 support reply, 3 user text with images
    @Override
    public final int getItemViewType(int position) {

        // Positions past the end fall back to the base class's type, and getLayoutId maps any
        // value other than 2 or 3 to the text layout.
        if (feedbackList != null && feedbackList.size() > position) {
            FeedbackBean bean = (FeedbackBean) feedbackList.get(position);
            int type = bean.getType();

            // For example, a type 1 message with two image URLs yields 3, one with a null or empty
            // list yields 1, and any type other than 1 or 2 also yields 1.
            if (type == 1) {
                List<String> images = bean.getImgUrls();
                if (images != null && images.size() > 0) {
                    return 3;
                }
                return 1;
            } else if (type == 2) {
                return 2;
            }
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void bindView(ItemViewHolder holder, Object item, int position) {
        FeedbackBean bean = (FeedbackBean) item;
        if (bean != null) {
            ImageView expandImg = (ImageView) holder.getView(R.id.iv_arrow);
            // The arrow starts hidden on each bind, and the expand listener built below receives
            // it.
            expandImg.setVisibility(View.INVISIBLE);
            String applyTime = bean.getApplyTime();
            TextView timeTextView = holder.getText(R.id.tv_time);
            // A missing time clears the recycled text.
            if (!TextUtils.isEmpty(applyTime)) {
                timeTextView.setText(bean.getApplyTime());
            } else {
                timeTextView.setText("");
            }
            EllipsizeIconTextView textView = (EllipsizeIconTextView) holder.getView(R.id.tv_content);
            // buildSpannedText returns null for null or empty content, and then the view's text is
            // not set here.
            SpannableStringBuilder text = FeedbackListAdapter.buildSpannedText(parentAdapter, bean.getContent());
            if (text != null) {
                textView.setText(text);
                // getLayout is null until the view has a layout, so the four trailing backspace
                // characters are appended only when a layout already exists with more than one
                // line. append changes the builder in place before it is set again.
                Layout layout = textView.getLayout();
                if (layout != null && layout.getLineCount() > 1) {
                    textView.setText(text.append('\b').append('\b').append('\b').append('\b'));
                }
            }

            textView.setExpandListener(new FeedbackExpandListener(this, expandImg, textView, bean));
            if (bean.getType() == 1) {
                List<String> images = bean.getImgUrls();
                CardView imgCard1 = (CardView) holder.getView(R.id.card_img1);
                ImageView img_1 = (ImageView) holder.getView(R.id.iv_img1);

                CardView imgCard2 = (CardView) holder.getView(R.id.card_img2);
                ImageView img_2 = (ImageView) holder.getView(R.id.iv_img2);
                CardView imgCard3 = (CardView) holder.getView(R.id.card_img3);
                ImageView img_3 = (ImageView) holder.getView(R.id.iv_img3);
                // All three cards are sized even when there are fewer URLs. Slots past the URL
                // count get no image and are hidden.
                FeedbackListAdapter.resizeImageCard(parentAdapter, imgCard1);
                FeedbackListAdapter.resizeImageCard(parentAdapter, imgCard2);
                FeedbackListAdapter.resizeImageCard(parentAdapter, imgCard3);

                // With a null or empty URL list, no slot's visibility or click listener is changed
                // here. The first slot is never shown or hidden by this method.
                if (images != null && images.size() > 0) {
                    if (images.size() >= 1) {
                        String url = images.get(0);
                        ImaGlideMG.getInstance().loadWithImageView(context, url, img_1, 0);
                        img_1.setOnClickListener(new FeedbackLinkClickListener(this, url));
                    }

                    // Example: two URLs show card two with the second URL and hide card three.
                    if (images.size() >= 2) {
                        String url = images.get(1);
                        imgCard2.setVisibility(View.VISIBLE);
                        ImaGlideMG.getInstance().loadWithImageView(context, url, img_2, 0);
                        img_2.setOnClickListener(new FeedbackImageClickListener(this, url));
                    } else {
                        imgCard2.setVisibility(View.INVISIBLE);
                    }

                    if (images.size() >= 3) {
                        String url = images.get(2);
                        imgCard3.setVisibility(View.VISIBLE);
                        ImaGlideMG.getInstance().loadWithImageView(context, url, img_3, 0);
                        img_3.setOnClickListener(new FeedbackImageSecondClickListener(this, url));
                    } else {
                        imgCard3.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (bean.getType() == 2) {
                int realStatus = bean.getRealStatus();
                timeTextView.setVisibility(View.VISIBLE);
                // The color is reset to black first so a recycled row does not keep the blue or
                // grey of an earlier message. The branches below override it.
                textView.setTextColor(parentAdapter.getResources().getColor(R.color.color_FF000000));
                // Auto-responses turn blue with the time hidden and keep the view's current text
                // size. Other replies get grey at 13sp when realStatus is 1, and otherwise stay
                // black at 13.5sp.
                if (bean.isAutoResponse()) {
                    textView.setTextColor(parentAdapter.getResources().getColor(R.color.color_1F4CFF));
                    timeTextView.setVisibility(View.GONE);
                } else {
                    if (realStatus == 1) {
                        textView.setTextColor(parentAdapter.getResources().getColor(R.color.color_FF666666));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F);
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5F);
                    }
                }

                View askingView = holder.getView(R.id.tv_asking);
                // This is the count of the nested list; the parent list always has its header,
                // so the button shows on the thread's last entry.
                int count = this.getItemCount();
                boolean isShow = parentAdapter.hasHeaderLayout();
                // Example: with four messages and a header, count is 4 and the button shows at
                // position 3. Without a header, position would have to equal count, which no bound
                // position does.
                if (position == count - (isShow ? 1 : 0)) {
                    askingView.setVisibility(View.VISIBLE);
                } else {
                    askingView.setVisibility(View.GONE);
                }
                askingView.setOnClickListener(new FeedbackAskClickListener(this));
            }
        }
    }

    @Override
    public final int getLayoutId(int viewType) {
        // Type 3 uses the text-and-image layout that holds the three image cards. Type 1 and any
        // unknown type share the plain text layout.
        if (viewType == 1) {
            return R.layout.view_item_feedback_text_layout;
        } else if (viewType == 3) {
            return R.layout.view_item_feedback_text_image_layout;
        } else if (viewType == 2) {
            return R.layout.view_item_feedback_support_text_layout;
        } else {
            return R.layout.view_item_feedback_text_layout;
        }
    }

    public FeedbackItemAdapter(FeedbackListAdapter parentAdapter, List data, List feedbackList, Context context, FeedbackListBean listBean) {
        super(data);
        this.parentAdapter = parentAdapter;
        this.feedbackList = feedbackList;
        this.context = context;
        this.listBean = listBean;
    }
}
