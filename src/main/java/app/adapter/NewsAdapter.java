/*
 * Fills news cards from ImaNewsBean items and wires their click actions, either by a full bind or,
 * when RecyclerView passes payloads, by refreshing only the like or price views. A full bind picks
 * translated or original text from the bean's origin-language flag, then shows the tags, the image
 * with a loading hint, the product chip by sentiment and the like state. The translate link flips
 * that flag on the bean, or first fetches the original text, then calls notifyItemChanged so the
 * next full bind redraws the card. Like and product clicks send UserApi requests on an io thread
 * and hand the results to callbacks on the main thread. The context must be an Activity, because
 * binding position 10 casts it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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

import app.notification.NotificationPushManager;
import app.config.NetManager;
import app.tracking.EventTracker;
import app.tracking.CustomTabsHelper;
import app.user.UserApi;
import withdraw.ResponseHolder;
import app.user.HolderDataOnlyObserver;
import app.user.HolderMessageObserver;
import app.user.HolderPassthroughObserver;

import com.gallazo.about.ImaNewsActivity;
import com.gallazo.about.NewsDetailCallback;
import com.gallazo.about.ProductDetailCallback;
import com.gallazo.about.NewsLikeCallback;
import com.gallazo.app.R;
import com.gallazo.app.req.ImaReqNewsLikeBean;
import com.gallazo.app.req.msg.ImaReqNewsItemBean;
import com.gallazo.app.req.msg.ImaReqProductDetailsBean;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.other.ImaNewsBean;
import com.gallazo.beanlib.pro.ProductItemBean;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds ImaNewsBean items to news cards. Every click handler casts actionListener to
 * ImaNewsActivity.NewsActionHandler and works on its activity, so any other listener type
 * throws ClassCastException. With no listener set, clicks are only tracked.
 */
public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * Used for inflation and resources, and cast to Activity when the notification prompt is
     * shown.
     */
    public Context context;
    public List<ImaNewsBean> newsList;
    public NewsActionListener actionListener;
    /**
     * Read on every full bind; when false, both translation links are hidden and the text always
     * comes from the non-origin getters.
     */
    public boolean translationEnabled; // 是否允许翻译

    // 构造函数
    public NewsAdapter(Context context, List<ImaNewsBean> newsList, boolean translationEnabled) {
        this.context = context;
        this.newsList = newsList;
        this.translationEnabled = translationEnabled;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(context).inflate(R.layout.news_adapter_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        // show the notification prompt once the list reaches item 10
        if (position == 10) {
            // Runs every time position 10 is bound, including when the user scrolls back to it, so
            // the prompt manager receives repeated requests.
            NotificationPushManager.getInstance().setPendingShow(true);
            NotificationPushManager.getInstance().showNotificationDialog((Activity) context);
        }
        final ImaNewsBean news = newsList.get(position);
        // A positive resource id sets the small news image; otherwise the image is cleared so a
        // recycled holder does not keep the previous item's picture.
        int drawableResId = news.getResourceId();
        if (drawableResId > 0) {
            holder.newsImage.setImageResource(drawableResId);
        } else {
            holder.newsImage.setImageDrawable(null);
        }

        // 根据翻译状态显示标题
        if (!TextUtils.isEmpty(news.getSourceName())) {
            holder.sourceTitle.setText(news.getSourceName());
        } else {
            holder.sourceTitle.setText("");
        }
        // These defaults stay empty strings until one of the branches below fills them from either
        // the origin-language or the non-origin getters.
        String newsTitle = "";
        String newsContent = "";

        String tagOne = "";
        String tagTwo = "";
        String tagMore = "";

        // There are three cases. With translation on and the origin flag set, the original text
        // shows with a link back to the translation. With translation on and the flag clear, the
        // translated text shows with both links. With translation off, both links are hidden and
        // the non-origin text is used.
        if (translationEnabled && news.isLngIsOrigin()) {
            holder.transLeft.setVisibility(View.GONE);
            holder.transTitle.setText(context.getResources().getString(R.string.tv_back_to_translate));
            newsTitle = !TextUtils.isEmpty(news.getNewsTitleOrigin()) ? news.getNewsTitleOrigin() : "";
            newsContent = !TextUtils.isEmpty(news.getNewsTextOrigin()) ? news.getNewsTextOrigin() : "";

            tagOne = news.getTagOneOrigin();
            tagTwo = news.getTagTwoOrigin();
            // Both branches read the same tagMore value; only the first two tags have
            // origin-language variants.
            tagMore = news.getTagMore();
        } else {
            if (translationEnabled) {
                holder.transLeft.setVisibility(View.VISIBLE);
                holder.transTitle.setText(context.getResources().getString(R.string.tv_show_origin));
            } else {
                holder.transLeft.setVisibility(View.GONE);
                holder.transTitle.setVisibility(View.GONE);
            }
            newsTitle = !TextUtils.isEmpty(news.getNewsTitle()) ? news.getNewsTitle() : "";
            newsContent = !TextUtils.isEmpty(news.getNewsText()) ? news.getNewsText() : "";

            tagOne = news.getTagOne();
            tagTwo = news.getTagTwo();
            tagMore = news.getTagMore();
        }

        holder.newsTitle.setText(newsTitle);

        holder.newsContent.setText(newsContent);

        // The second tag and the overflow tag are shown only when the first tag is non-empty; an
        // empty first tag hides all three.
        if (!TextUtils.isEmpty(tagOne)) {
            holder.tagOne.setText(tagOne);
            holder.tagOne.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(tagTwo)) {
                holder.tagTwo.setVisibility(View.VISIBLE);
                holder.tagTwo.setText(tagTwo);
            } else {
                holder.tagTwo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(tagMore)) {
                holder.tagMore.setText(tagMore);
                holder.tagMore.setVisibility(View.VISIBLE);
            } else {
                holder.tagMore.setVisibility(View.GONE);
            }

        } else {
            holder.tagOne.setVisibility(View.GONE);
            holder.tagTwo.setVisibility(View.GONE);
            holder.tagMore.setVisibility(View.GONE);
        }
        holder.reviewCount.setText(news.getReadsShowCount());

        // A missing image URL hides the whole image block. Otherwise the loading hint is shown
        // with its icon reset and its text hidden before Glide starts, and NewsImageCallback turns
        // it into an error hint or hides it once loading ends.
        if (TextUtils.isEmpty(news.getImageUrl())) {
            holder.imgLayout.setVisibility(View.GONE);
        } else {
            holder.imgLayout.setVisibility(View.VISIBLE);
            holder.imgLoadLayout.setVisibility(View.VISIBLE);
            holder.imgHintIcon.setImageResource(R.mipmap.img_load);
            holder.imgHintText.setVisibility(View.GONE);
            ImaGlideMG.getInstance().loadImage(context, news.getImageUrl(), holder.newsImageBg, -1, new NewsImageCallback(holder));
            holder.newsImageBg.setVisibility(View.VISIBLE);
        }


        // 根据情绪加红绿boll
        String sentiment = news.getSentiment();
        String productId = news.getProductId();

        // The product chip is hidden when the sentiment is "2", when it is empty, or when there is
        // no product id. Example: sentiment "1" with product id "ABC" shows the chip selected with
        // the tv_call prefix; sentiment "3" with the same id shows it unselected with the tv_put
        // prefix.
        if ("2".equals(sentiment) || TextUtils.isEmpty(sentiment) || TextUtils.isEmpty(productId)) {
            holder.productBg.setVisibility(View.GONE);
            holder.productName.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);
            holder.productTypeIcon.setVisibility(View.GONE);
        } else {
            holder.productBg.setVisibility(View.VISIBLE);
            holder.productName.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.productTypeIcon.setVisibility(View.VISIBLE);
            // The price text is also refreshed on its own through the "price" payload in the
            // three-argument onBindViewHolder.
            holder.price.setText(news.getPrice());

            if ("1".equals(sentiment)) {
                holder.productBg.setSelected(true);
                holder.productName.setSelected(true);
                holder.price.setSelected(true);
                holder.productName.setText(String.format("%s %s", context.getResources().getString(R.string.tv_call), news.getProductName()));
                holder.productTypeIcon.setSelected(true);
            } else {
                holder.productBg.setSelected(false);
                holder.productName.setSelected(false);
                holder.price.setSelected(false);
                holder.productName.setText(String.format("%s %s", context.getResources().getString(R.string.tv_put), news.getProductName()));
                holder.productTypeIcon.setSelected(false);
            }
        }

        holder.time.setText(news.getShowTime());


        // Only the string "1" counts as liked; any other value, null included, shows the unliked
        // state.
        if ("1".equals(news.getUserLikes())) {
            holder.likeIcon.setSelected(true);
            holder.likeCount.setSelected(true);
        } else {
            holder.likeIcon.setSelected(false);
            holder.likeCount.setSelected(false);
        }

        holder.likeCount.setText(String.format("%s %s", context.getResources().getString(R.string.tv_like_it), news.getLikesShowCount()));


        // item click
        ViewTouchAffectTools.getInstance().removeTouchAffect(holder.itemView);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL opens only when one exists and a listener is set; the activity's
                // CustomTabsHelper is created on first use and then kept on the activity.
                if (!TextUtils.isEmpty(news.getNewsUrl())) {
                    if (null != actionListener) {
                        ImaNewsActivity activity = ((ImaNewsActivity.NewsActionHandler) actionListener).activity;
                        if (activity.customTabsHelper == null) {
                            activity.customTabsHelper = new CustomTabsHelper();
                        }
                        activity.customTabsHelper.openUrl(activity, news.getNewsUrl());
                        NotificationPushManager.getInstance().setPendingShow(true);
                        EventTracker.getInstance().trackDetailEvent("news_detail", "news", "click", news.getNewsId() + "," + news.getNewsTitle());
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // like
        ViewTouchAffectTools.getInstance().removeTouchAffect(holder.likeLayout);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(holder.likeLayout);
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    // The position is read at click time rather than captured at bind, so it
                    // reflects any moves made since binding.
                    int adapterPosition = holder.getAdapterPosition();
                    // The new like state is the opposite of what the icon shows, not of the bean's
                    // userLikes value. Example: a selected icon gives like=false and sends likes
                    // "0".
                    boolean like = !holder.likeIcon.isSelected();
                    ImaNewsActivity activity = ((ImaNewsActivity.NewsActionHandler) actionListener).activity;
                    ImaReqNewsLikeBean likeReq = new ImaReqNewsLikeBean();
                    likeReq.setNewsId(news.getNewsId());
                    if (like) {
                        likeReq.setLikes("1");
                    } else {
                        likeReq.setLikes("0");
                    }
                    EventTracker.getInstance().trackEvent("clickLike", "news", "request");
                    ResponseHolder responseHolder = new ResponseHolder<>();
                    // NewsLikeCallback receives the position, the bean and the requested state;
                    // this handler itself does not touch the card's views.
                    NewsLikeCallback callback = new NewsLikeCallback(activity, adapterPosition, news, like);
                    NetManager.getInstance().createService(UserApi.class).likeNews(likeReq)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HolderPassthroughObserver(responseHolder, callback));
                    // The tracked event name follows the requested state, not the server's answer,
                    // since it is sent right after subscribing.
                    if (like) {
                        EventTracker.getInstance().trackDetailEvent("like", "news", "click", news.getNewsId() + "," + news.getNewsTitle());
                    } else {
                        EventTracker.getInstance().trackDetailEvent("unlike", "news", "click", news.getNewsId() + "," + news.getNewsTitle());
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // product type
        ViewTouchAffectTools.getInstance().removeTouchAffect(holder.productBg);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(holder.productBg);

        ViewTouchAffectTools.getInstance().removeTouchAffect(holder.transTitle);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(holder.transTitle);
        ViewTouchAffectTools.getInstance().removeTouchAffect(holder.transLeft);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(holder.transLeft);
        holder.productBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a product id and an activity that is neither destroyed nor finishing;
                // otherwise the click is only tracked.
                if (!TextUtils.isEmpty(news.getProductId())) {
                    if (null != actionListener) {
                        // The tracked text is the chip label as shown, so it includes the call or
                        // put prefix set during binding.
                        String productText = holder.productName.getText().toString();
                        ImaNewsActivity.NewsActionHandler handler = (ImaNewsActivity.NewsActionHandler) actionListener;
                        if (!handler.activity.isDestroyed() && !handler.activity.isFinishing()) {
                            ImaNewsActivity activity = handler.activity;
                            // The local lookup uses the news item's product symbol, while the
                            // server fallback below uses the product id.
                            ProductItemBean product = activity.findProductBySymbol(news.getProductSymbol());
                            if (product != null) {
                                // product is known locally: switch to it and close the news page
                                activity.beforeSwitchProduct();
                                // The product event is posted between the activity's before and
                                // after switch hooks, and finish comes last.
                                EventBusMessage message = new EventBusMessage<>(EventCode.SELECTED_NEW_PRODUCT_UPDATE, product);
                                EventBus.getDefault().post(message);
                                activity.afterSwitchProduct();
                                activity.finish();
                                EventTracker.getInstance()
                                        .trackDetailEvent("to_product_trade", "news", "click",
                                        new StringBuilder("local product:").append(productText).append(",").append(news.getProductSymbol()).append(",")
                                        .append(news.getNewsId()).append(",").append(news.getNewsTitle()).toString());
                            } else {
                                // otherwise fetch the product details from the server
                                EventTracker.getInstance().trackEvent("productDetails", "news", "request");
                                ImaReqProductDetailsBean detailsReq = new ImaReqProductDetailsBean();
                                detailsReq.setProductId(news.getProductId());
                                // The loading indicator is shown before subscribing, and nothing
                                // in this handler hides it again; ProductDetailCallback receives
                                // only the activity.
                                activity.showLoading();
                                ResponseHolder responseHolder = new ResponseHolder<>();
                                ProductDetailCallback callback = new ProductDetailCallback(activity);
                                NetManager.getInstance().createService(UserApi.class).productDetails(detailsReq)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((Observer) new HolderMessageObserver(responseHolder, callback));
                                EventTracker.getInstance()
                                        .trackDetailEvent("to_product_trade", "news", "click",
                                        new StringBuilder(productText).append(",").append(news.getNewsId()).append(",")
                                        .append(news.getNewsTitle()).toString());
                            }
                        }
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // The left link reuses the title link's click handling through TransClickListener, so both
        // links behave the same.
        holder.transLeft.setOnClickListener(new TransClickListener(holder));
        // translation button
        holder.transTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != actionListener) {
                    int adapterPosition = holder.getAdapterPosition();
                    ImaNewsActivity.NewsActionHandler handler = (ImaNewsActivity.NewsActionHandler) actionListener;
                    // When the translated text is showing, the flag flips at once if the original
                    // title is already on the bean. Otherwise the original text is fetched first,
                    // and the flag is left unchanged here.
                    if (!news.isLngIsOrigin()) {
                        if (!TextUtils.isEmpty(news.getNewsTitleOrigin())) {
                            news.setLngIsOrigin(true);
                            // notifyItemChanged without a payload reaches the payload overload
                            // with an empty list, which does a full bind that re-reads the flag
                            // and swaps the text, tags and link labels.
                            handler.activity.newsAdapter.notifyItemChanged(adapterPosition);
                        } else {
                            // original text not loaded yet: request it
                            ImaNewsActivity activity = handler.activity;
                            ImaReqNewsItemBean newsReq = new ImaReqNewsItemBean();
                            // The request carries the activity's language and the news id;
                            // NewsDetailCallback receives the position and the bean.
                            newsReq.setLanguage(activity.language);
                            newsReq.setNewsId(news.getNewsId());
                            activity.showLoading();
                            EventTracker.getInstance().trackEvent("getNewsById", "news", "request");
                            ResponseHolder responseHolder = new ResponseHolder<>();
                            NewsDetailCallback callback = new NewsDetailCallback(activity, adapterPosition, news);
                            NetManager.getInstance().createService(UserApi.class).getNewsById(newsReq)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((Observer) new HolderDataOnlyObserver(responseHolder, callback));
                            EventTracker.getInstance().trackDetailEvent("showOriginLng", "news", "click", news.getNewsId() + "," + news.getNewsTitle());
                        }
                    } else {
                        // Going back to the translation needs no request; only the flag flips and
                        // the card is rebound.
                        news.setLngIsOrigin(false);
                        handler.activity.newsAdapter.notifyItemChanged(adapterPosition);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list, as from notifyItemChanged without a payload, means a full bind.
        if (payloads.isEmpty()) {
            // 没有局部更新数据
            onBindViewHolder(holder, position);
        } else {
            // 只进行部分更新
            ImaNewsBean news = newsList.get(position);
            // RecyclerView can merge several payloads before one bind, so each is applied in turn;
            // non-String payloads and unknown strings are ignored.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String updateType = (String) payload;
                    // The "like" update redraws only the like icon, its selection state and the
                    // count label, by the same rules as the full bind; the click listeners stay as
                    // they were bound.
                    if ("like".equals(updateType)) {

                        if ("1".equals(news.getUserLikes())) {
                            holder.likeIcon.setSelected(true);
                            holder.likeCount.setSelected(true);
                        } else {
                            holder.likeIcon.setSelected(false);
                            holder.likeCount.setSelected(false);
                        }

                        holder.likeCount.setText(String.format("%s %s", context.getResources().getString(R.string.tv_like_it), news.getLikesShowCount()));
                    } else if ("price".equals(updateType)) {
                        // The price is written only while the price view is visible, and the full
                        // bind makes it visible only on cards whose product chip is shown.
                        if (holder.price.getVisibility() == View.VISIBLE) {
                            holder.price.setText(news.getPrice());
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return newsList == null ? 0 : newsList.size();
    }

    // listener for actions on news items
    public interface NewsActionListener {

    }

    /**
     * Holds every child view of one news card, each found once at inflation, plus its own
     * reference to the root view.
     */
    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView newsTitle;
        public TextView newsContent;
        public TextView sourceTitle;
        public TextView transTitle;
        public TextView transLeft;
        public TextView tagOne;
        public TextView tagTwo;
        public TextView tagMore;
        public TextView likeCount;
        public TextView reviewCount;
        public TextView time;
        public TextView productName;
        public TextView price;
        public ImageView newsImage;
        public ImageView newsImageBg;
        public ImageView likeIcon;
        public ImageView productTypeIcon;
        public View productBg;
        public ConstraintLayout likeLayout;
        public LinearLayout imgLoadLayout;
        public ImageView imgHintIcon;
        public TextView imgHintText;

        public RelativeLayout imgLayout;

        /**
         * Refers to the same view as RecyclerView.ViewHolder.itemView, which this field hides
         * within the holder.
         */
        public View itemView;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            newsTitle = itemView.findViewById(R.id.tv_title);
            newsContent = itemView.findViewById(R.id.tv_content);
            tagOne = itemView.findViewById(R.id.tv_tag_one);
            tagTwo = itemView.findViewById(R.id.tv_tag_two);
            tagMore = itemView.findViewById(R.id.tv_tag_more);
            likeCount = itemView.findViewById(R.id.tv_like_count);

            reviewCount = itemView.findViewById(R.id.tv_review_count);
            time = itemView.findViewById(R.id.tv_time);
            productName = itemView.findViewById(R.id.tv_product);
            price = itemView.findViewById(R.id.tv_price);
            newsImage = itemView.findViewById(R.id.iv_news);
            newsImageBg = itemView.findViewById(R.id.iv_news_bg);
            likeIcon = itemView.findViewById(R.id.iv_like);
            productTypeIcon = itemView.findViewById(R.id.iv_product_type);
            sourceTitle = itemView.findViewById(R.id.tv_source_title);
            transTitle = itemView.findViewById(R.id.tv_trans_title);
            transLeft = itemView.findViewById(R.id.tv_trans_left);
            productBg = itemView.findViewById(R.id.view_product_bg);
            imgLoadLayout = itemView.findViewById(R.id.layout_load_img);
            imgHintIcon = itemView.findViewById(R.id.img_hint);
            imgHintText = itemView.findViewById(R.id.tv_img_hint);
            imgLayout = itemView.findViewById(R.id.layout_img);
            // setFlags replaces the paint's existing flags with underline plus anti-aliasing
            // rather than adding to them.
            transTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // 初始化新的控件
            likeLayout = itemView.findViewById(R.id.cl_like);
            this.itemView = itemView;
        }
    }
}
