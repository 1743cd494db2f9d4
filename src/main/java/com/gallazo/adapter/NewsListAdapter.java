/*
 * Binds a list of news items to rows that are all inflated from one layout. onCreateViewHolder
 * looks up every child view once and stores it on a NewsAdapterHolder. onBindViewHolder then fills
 * those views from the ImaNewsBean at that position in beans. The payload overload refreshes only
 * the like state or the price when it is notified with "like" or "price", and does a full bind
 * when there are no payloads. Clicks on the row, the like area, the product row and the
 * translation controls become calls on the optional OnNewAdapterItemClick listener.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.about.ImaNewsActivity;
import app.notification.NotificationPushManager;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.other.ImaNewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter {
    /**
     * Optional receiver for item clicks. Every handler checks it for null, so with none set a
     * click is only tracked.
     */
    public OnNewAdapterItemClick itemClickListener;
    /**
     * Serves as the Context for inflation, string lookups, image loading and the notification
     * dialog. It is used without a null check, so it must be set before any row is created.
     */
    public ImaNewsActivity activity;
    /**
     * Raw list whose elements are cast to ImaNewsBean on every bind. A null list reports zero
     * items.
     */
    public ArrayList beans;
    /**
     * When true, every row shows the translation label, and rows whose bean reports isLngIsOrigin
     * show the Origin title, text and tags.
     */
    public boolean translationEnabled;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, because RecyclerView adds the view
        // itself; parent still supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.ima_adapter_item_news, parent, false);
        final NewsAdapterHolder holder = new NewsAdapterHolder(view);
        holder.rootView = view;

        // All child lookups happen once per holder here, so both bind paths only touch the stored
        // references.
        holder.titleView = holder.rootView.findViewById(R.id.newsTitleM);
        holder.contentView = holder.rootView.findViewById(R.id.newsContentM);
        holder.tagOneView = holder.rootView.findViewById(R.id.tvTagOne);
        holder.tagTwoView = holder.rootView.findViewById(R.id.tvTagTwo);
        holder.tagMoreView = holder.rootView.findViewById(R.id.tvTagMore);

        holder.likesView = holder.rootView.findViewById(R.id.tvLikes);
        holder.readsView = holder.rootView.findViewById(R.id.tvReads);

        holder.timeView = holder.rootView.findViewById(R.id.tvTime);
        holder.productNameView = holder.rootView.findViewById(R.id.tvProductName);
        holder.priceView = holder.rootView.findViewById(R.id.tvProductPrice);
        holder.sourceIconView = holder.rootView.findViewById(R.id.newsSrcIcon);
        holder.newsImageView = holder.rootView.findViewById(R.id.newsImage);
        holder.likeIcon = holder.rootView.findViewById(R.id.imLikeIcon);
        holder.productIconView = holder.rootView.findViewById(R.id.productInClickIcon);
        holder.sourceView = holder.rootView.findViewById(R.id.newsSrcName);
        holder.translateLabel = holder.rootView.findViewById(R.id.translationLabel);
        holder.translateIcon = holder.rootView.findViewById(R.id.imTranslateIcon);
        holder.productRow = holder.rootView.findViewById(R.id.llProductRow);

        holder.imageStatusLayout = holder.rootView.findViewById(R.id.layImageStatus);
        holder.imageErrorIcon = holder.rootView.findViewById(R.id.newsImageStatusIcon);
        holder.imageErrorText = holder.rootView.findViewById(R.id.tvIvStatus);
        holder.imageContainer = holder.rootView.findViewById(R.id.layAdapterImage);

        // underline + anti-alias
        holder.translateLabel.getPaint().setFlags(9);
        holder.itemLayout = holder.rootView.findViewById(R.id.csItemLayout);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        NewsAdapterHolder nw = (NewsAdapterHolder) holder;
        // An empty payload list means a full rebind. RecyclerView passes an empty list for
        // ordinary change notifications.
        if (payloads.isEmpty()) {
            onBindViewHolder(nw, position);
        } else {
            // partial refresh
            ImaNewsBean newsBean = (ImaNewsBean) beans.get(position);
            // Each payload is handled in turn. Non-String payloads and strings other than like or
            // price are ignored, and a repeated payload just applies the same update again.
            for (Object object : payloads) {
                if (object instanceof String) {
                    String str = (String) object;
                    if ("like".equals(str)) {
                        if ("1".equals(newsBean.getUserLikes())) {
                            nw.likeIcon.setSelected(true);
                            nw.likesView.setSelected(true);
                        } else {
                            nw.likeIcon.setSelected(false);
                            nw.likesView.setSelected(false);
                        }
                        nw.likesView.setText(activity.getResources().getString(R.string.ima_i_like) + " " + newsBean.getLikesShowCount());

                    } else if ("price".equals(str)) {
                        // The price is rewritten only while the price view is visible, which means
                        // the last full bind showed the product row. A hidden row keeps its old
                        // text.
                        if (nw.priceView.getVisibility() == View.VISIBLE) {
                            nw.priceView.setText(newsBean.getPrice());
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding position 10 marks a pending show on NotificationPushManager and opens its
        // dialog. This runs on every bind of that position, including rebinds after scrolling back
        // to it.
        if (position == 10) {
            NotificationPushManager.getInstance().setPendingShow(true);
            NotificationPushManager.getInstance().showNotificationDialog(activity);
        }
        final NewsAdapterHolder nw = (NewsAdapterHolder) holder;
        final ImaNewsBean bean = (ImaNewsBean) beans.get(position);

        // A resource id of zero or below clears the icon, so a recycled holder does not keep the
        // previous row's image.
        int resId = bean.getResourceId();
        if (resId > 0) {
            nw.sourceIconView.setImageResource(resId);
        } else {
            nw.sourceIconView.setImageDrawable(null);
        }

        // An empty source name is written as "" so that text from a recycled row is cleared.
        if (!TextUtils.isEmpty(bean.getSourceName())) {
            nw.sourceView.setText(bean.getSourceName());
        } else {
            nw.sourceView.setText("");
        }

        // These start empty so that an empty title or text in the bean clears the recycled view
        // instead of leaving old content behind.
        String title = "", content = "", showTag1 = "", showTag2 = "", showTag3 = "";
        // There are three states. With translation on and the bean flagged, the Origin fields are
        // shown and the icon is hidden. With translation on otherwise, the regular fields are
        // shown along with the icon and label. With translation off, both controls are hidden. The
        // third tag comes from getTagMore in every case.
        if (translationEnabled && bean.isLngIsOrigin()) {
            nw.translateIcon.setVisibility(View.GONE);
            String show = activity.getResources().getString(R.string.ima_markets_see_original_version);
            nw.translateLabel.setText(show);
            nw.translateLabel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getNewsTitleOrigin())) {
                title = bean.getNewsTitleOrigin();
            }
            if (!TextUtils.isEmpty(bean.getNewsTextOrigin())) {
                content = bean.getNewsTextOrigin();
            }
            showTag1 = bean.getTagOneOrigin();
            showTag2 = bean.getTagTwoOrigin();
            showTag3 = bean.getTagMore();

        } else {
            if (translationEnabled) {
                nw.translateIcon.setVisibility(View.VISIBLE);
                String show = activity.getResources().getString(R.string.ima_switch_to_origin_text);
                nw.translateLabel.setText(show);
                nw.translateLabel.setVisibility(View.VISIBLE);

            } else {
                nw.translateIcon.setVisibility(View.GONE);
                nw.translateLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getNewsTitle())) {
                title = bean.getNewsTitle();
            }
            if (!TextUtils.isEmpty(bean.getNewsText())) {
                content = bean.getNewsText();
            }
            showTag1 = bean.getTagOne();
            showTag2 = bean.getTagTwo();
            showTag3 = bean.getTagMore();

        }
        nw.titleView.setText(title);
        nw.contentView.setText(content);
        String tagOne = showTag1;
        String tagTwo = showTag2;
        String tagMore = showTag3;
        // An empty first tag hides all three tag views, even when the others have text. For
        // example, tags "", "A", "B" show nothing.
        if (TextUtils.isEmpty(tagOne)) {
            nw.tagOneView.setVisibility(View.GONE);
            nw.tagTwoView.setVisibility(View.GONE);
            nw.tagMoreView.setVisibility(View.GONE);
        } else {
            nw.tagOneView.setText(tagOne);
            nw.tagOneView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tagTwo)) {
                nw.tagTwoView.setVisibility(View.VISIBLE);
                nw.tagTwoView.setText(tagTwo);
            } else {
                nw.tagTwoView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tagMore)) {
                nw.tagMoreView.setText(tagMore);
                nw.tagMoreView.setVisibility(View.VISIBLE);
            } else {
                nw.tagMoreView.setVisibility(View.GONE);
            }
        }

        // reads
        nw.readsView.setText(bean.getReadsShowCount());
        final String url = bean.getImageUrl();

        // Without a URL the whole image container is hidden. Otherwise the loading icon is shown
        // first, and the callbacks below swap it for the image on success or for the failure icon
        // and text on failure.
        if (TextUtils.isEmpty(url)) {
            nw.imageContainer.setVisibility(View.GONE);
        } else {
            nw.imageContainer.setVisibility(View.VISIBLE);
            nw.imageStatusLayout.setVisibility(View.VISIBLE);
            nw.imageErrorIcon.setImageResource(R.mipmap.ima_image_loading);
            nw.imageErrorText.setVisibility(View.GONE);

            // Both callbacks update nw, the holder captured during this bind.
            ImaGlideMG.getInstance().loadImage(activity, url, nw.newsImageView, -1, new ImaGlideMG.OnLoadImageCallBack() {
                @Override
                public void onBitMapSuccess() {
                    nw.imageStatusLayout.setVisibility(View.GONE);
                }

                @Override
                public void onBitmapFail() {
                    nw.imageStatusLayout.setVisibility(View.VISIBLE);
                    nw.imageErrorIcon.setImageResource(R.mipmap.ima_image_loading_fail);
                    nw.imageErrorText.setVisibility(View.VISIBLE);
                }
            });

            nw.newsImageView.setVisibility(View.VISIBLE);
        }

        String sentiment = bean.getSentiment();
        String pId = bean.getProductId();
        // The product row appears only when sentiment is non-empty, is not "2", and a product id
        // is present. The price text is refreshed here and later by the "price" payload.
        if (!"2".equals(sentiment) && !TextUtils.isEmpty(sentiment) && !TextUtils.isEmpty(pId)) {
            nw.productRow.setVisibility(View.VISIBLE);
            nw.productNameView.setVisibility(View.VISIBLE);
            nw.priceView.setVisibility(View.VISIBLE);
            nw.productIconView.setVisibility(View.VISIBLE);

            nw.priceView.setText(bean.getPrice());

            // Sentiment "1" marks all four product views as selected and uses the related prefix.
            // Any other allowed value, such as "3", clears the selection and uses the unrelated
            // prefix.
            if ("1".equals(sentiment)) {
                nw.productRow.setSelected(true);
                nw.productNameView.setSelected(true);
                nw.priceView.setSelected(true);
                String source = activity.getResources().getString(R.string.ima_news_articles_related_to_text);
                nw.productNameView.setText(source + " " + bean.getProductName());

                nw.productIconView.setSelected(true);
            } else {
                nw.productRow.setSelected(false);
                nw.productNameView.setSelected(false);
                nw.priceView.setSelected(false);
                String source = activity.getResources().getString(R.string.ima_news_articles_unrelated_to_text);
                nw.productNameView.setText(source + " " + bean.getProductName());
                nw.productIconView.setSelected(false);
            }
        } else {
            nw.productRow.setVisibility(View.GONE);
            nw.productNameView.setVisibility(View.GONE);
            nw.priceView.setVisibility(View.GONE);
            nw.productIconView.setVisibility(View.GONE);
        }

        nw.timeView.setText(bean.getShowTime());

        // A user-likes value of "1" means liked. The payload path uses the same test, so partial
        // and full binds agree.
        boolean isLike = "1".equals(bean.getUserLikes());
        if (isLike) {
            nw.likeIcon.setSelected(true);
            nw.likesView.setSelected(true);
        } else {
            nw.likeIcon.setSelected(false);
            nw.likesView.setSelected(false);
        }
        nw.likesView.setText(activity.getResources().getString(R.string.ima_i_like) + " " + bean.getLikesShowCount());

        // The touch alpha effect is removed and then set again, because the same holder passes
        // through this bind many times.
        ViewTouchAffectTools.getInstance().removeTouchAffect(nw.rootView);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(nw.rootView);
        // The listener captures this bind's bean. Only beans with a non-empty news URL are
        // forwarded, while the tracking call runs on every click.
        nw.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getNewsUrl())) {
                    if (null != itemClickListener) {
                        itemClickListener.onNewsLinkClick(bean);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ViewTouchAffectTools.getInstance().removeTouchAffect(nw.itemLayout);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(nw.itemLayout);
        // The item layout acts as the like control and reports through onLikeClick.
        nw.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    // The position is read at click time, not taken from the bind, so it follows
                    // later inserts and removals. RecyclerView returns NO_POSITION (-1) while the
                    // item's position is not known.
                    int idx = nw.getAdapterPosition();
                    // The requested state is the opposite of the icon's current selection, so
                    // tapping a selected icon asks to unlike.
                    boolean isLike = !nw.likeIcon.isSelected();
                    itemClickListener.onLikeClick(idx, bean, isLike);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ViewTouchAffectTools.getInstance().removeTouchAffect(nw.productRow);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(nw.productRow);
        ViewTouchAffectTools.getInstance().removeTouchAffect(nw.translateLabel);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(nw.translateLabel);
        ViewTouchAffectTools.getInstance().removeTouchAffect(nw.translateIcon);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(nw.translateIcon);
        // Forwards only when the bean has a product id, which matches the beans that showed the
        // row.
        nw.productRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    if (null != itemClickListener) {
                        // The name passed on is the displayed text, prefix included: the related
                        // or unrelated string, a space, then the product name.
                        String product = nw.productNameView.getText().toString();
                        itemClickListener.onProductClick(bean, product);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // The icon forwards to the label through callOnClick, so both controls reach onItemClick,
        // and a tap on the icon records tracking for both views.
        nw.translateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delegate to the translation label
                nw.translateLabel.callOnClick();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        nw.translateLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    int idx = nw.getAdapterPosition();
                    itemClickListener.onItemClick(idx, bean);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before beans is set.
        return beans == null ? 0 : beans.size();
    }

    /**
     * onItemClick comes from the translation label or icon, onLikeClick from the item layout,
     * onNewsLinkClick from the root view, and onProductClick from the product row. Only the first
     * two carry a position.
     */
    public interface OnNewAdapterItemClick {

        void onItemClick(int position, ImaNewsBean bean);

        void onLikeClick(int position, ImaNewsBean bean, boolean isLike);

        void onNewsLinkClick(ImaNewsBean bean);

        void onProductClick(ImaNewsBean bean, String pn);

    }

    /**
     * Holds view references only. The constructor just passes the view up, and every field is
     * assigned in onCreateViewHolder. Because it is an inner class, each holder keeps a reference
     * to its adapter.
     */
    public class NewsAdapterHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView tagOneView;
        public TextView tagTwoView;
        public TextView tagMoreView;
        public TextView likesView;
        public TextView readsView;

        public TextView timeView;
        public TextView productNameView;
        public TextView priceView;
        public ImageView sourceIconView;
        public ImageView newsImageView;
        public ImageView likeIcon;
        public ImageView productIconView;
        public TextView sourceView;

        public TextView translateLabel;
        public TextView translateIcon;
        public View productRow;

        public LinearLayout imageStatusLayout;
        public ImageView imageErrorIcon;
        public TextView imageErrorText;
        public View rootView;
        public RelativeLayout imageContainer;
        public ConstraintLayout itemLayout;

        public NewsAdapterHolder(View v) {
            super(v);
        }
    }
}
