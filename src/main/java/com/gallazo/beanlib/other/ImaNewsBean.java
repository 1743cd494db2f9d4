/*
 * Holds one news item: text, counters, tags, a linked product and display times, all strings
 * except resourceId and lngIsOrigin. Most members are plain accessors. The two show-count getters
 * fall back to the raw counts, and toString prints the stored fields rather than the getter
 * results.
 */
package com.gallazo.beanlib.other;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaNewsBean extends BaseBean {


    private String imageUrl;
    /**
     * Counts are kept as strings and never parsed here, so whatever format arrives passes through
     * unchanged.
     */
    private String likesCount;
    /**
     * Optional display form of likesCount; getLikesShowCount uses it only when it is non-empty.
     */
    private String likesShowCount;
    private String newsId;
    private String newsText;
    /**
     * Each text, title and tag field sits next to an ...Origin sibling. No method here picks
     * between the two, and lngIsOrigin is only stored and returned.
     */
    private String newsTextOrigin;
    private String newsTitle;
    private String newsTitleOrigin;
    private String newsUrl;
    private String readsCount;
    private String readsShowCount;
    private String sourceName;
    private String userLikes;
    private String topics;
    private String tagOne;
    private String tagOneOrigin;
    private String tagTwo;
    private String tagTwoOrigin;
    private String tagMore;

    /**
     * The product fields tie the item to one product; price and sentiment are strings passed
     * through unchanged.
     */
    private String productId;
    private String productName;
    private String productSymbol;
    private String price;
    private String sentiment;

    /**
     * The showTime accessors sit above the field's declaration, which Java allows anywhere in the
     * class body.
     */
    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    private String newsDate;

    private String showTime;
    private int resourceId;
    /**
     * Defaults to false and changes only through setLngIsOrigin.
     */
    private boolean lngIsOrigin;

    public String getLikesShowCount() {
        // Falls back to likesCount when likesShowCount is null or empty. For example,
        // likesShowCount "" with likesCount "12" gives "12", while likesShowCount "1k" gives "1k".
        // The fallback itself may be null.
        if (TextUtils.isEmpty(likesShowCount)) {
            return likesCount;
        } else {
            return likesShowCount;
        }
    }

    public String getReadsShowCount() {
        // Same fallback for reads: readsShowCount when non-empty, otherwise readsCount, which may
        // itself be null.
        if (TextUtils.isEmpty(readsShowCount)) {
            return readsCount;
        } else {
            return readsShowCount;
        }
    }

    @Override
    public String toString() {
        // Prints the stored fields, so an empty likesShowCount shows as '' here even though
        // getLikesShowCount would return likesCount instead.
        return "NewsBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", likesCount='" + likesCount + '\'' +
                ", likesShowCount='" + likesShowCount + '\'' +
                ", newsId='" + newsId + '\'' +
                ", newsText='" + newsText + '\'' +
                ", newsTextOrigin='" + newsTextOrigin + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsTitleOrigin='" + newsTitleOrigin + '\'' +
                ", newsUrl='" + newsUrl + '\'' +
                ", readsCount='" + readsCount + '\'' +
                ", readsShowCount='" + readsShowCount + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", userLikes='" + userLikes + '\'' +

                ", topics='" + topics + '\'' +
                ", tagOne='" + tagOne + '\'' +
                ", tagOneOrigin='" + tagOneOrigin + '\'' +
                ", tagTwo='" + tagTwo + '\'' +
                ", tagTwoOrigin='" + tagTwoOrigin + '\'' +
                ", tagMore='" + tagMore + '\'' +

                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", price='" + price + '\'' +
                ", sentiment='" + sentiment + '\'' +

                ", newsDate='" + newsDate + '\'' +
                ", showTime='" + showTime + '\'' +
                ", resourceId=" + resourceId +
                ", lngIsOrigin=" + lngIsOrigin +
                '}';
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Raw count. Use getLikesShowCount for the value with the display fallback.
     */
    public String getLikesCount() {
        return likesCount;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsText() {
        return newsText;
    }

    public String getNewsTextOrigin() {
        return newsTextOrigin;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsTitleOrigin() {
        return newsTitleOrigin;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSymbol() {
        return productSymbol;
    }

    /**
     * Raw count. Use getReadsShowCount for the value with the display fallback.
     */
    public String getReadsCount() {
        return readsCount;
    }

    /**
     * An int that reads 0 when never set.
     */
    public int getResourceId() {
        return resourceId;
    }

    public String getSentiment() {
        return sentiment;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTagMore() {
        return tagMore;
    }

    public String getTagOne() {
        return tagOne;
    }

    public String getTagOneOrigin() {
        return tagOneOrigin;
    }

    public String getTagTwo() {
        return tagTwo;
    }

    public String getTagTwoOrigin() {
        return tagTwoOrigin;
    }

    public String getTopics() {
        return topics;
    }

    public String getUserLikes() {
        return userLikes;
    }

    public boolean isLngIsOrigin() {
        return lngIsOrigin;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }
    /**
     * Setting this to null or an empty string makes getLikesShowCount return likesCount again.
     */
    public void setLikesShowCount(String likesShowCount) {
        this.likesShowCount = likesShowCount;
    }

    public void setLngIsOrigin(boolean lngIsOrigin) {
        this.lngIsOrigin = lngIsOrigin;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsText(String newsText) {
        this.newsText = newsText;
    }

    public void setNewsTextOrigin(String newsTextOrigin) {
        this.newsTextOrigin = newsTextOrigin;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewsTitleOrigin(String newsTitleOrigin) {
        this.newsTitleOrigin = newsTitleOrigin;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSymbol(String productSymbol) {
        this.productSymbol = productSymbol;
    }

    public void setReadsCount(String readsCount) {
        this.readsCount = readsCount;
    }


    /**
     * Setting this to null or an empty string makes getReadsShowCount return readsCount again.
     */
    public void setReadsShowCount(String readsShowCount) {
        this.readsShowCount = readsShowCount;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSentiment(String sentiment) {
        this.sentiment = sentiment;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTagMore(String tagMore) {
        this.tagMore = tagMore;
    }

    public void setTagOne(String tagOne) {
        this.tagOne = tagOne;
    }

    public void setTagOneOrigin(String tagOneOrigin) {
        this.tagOneOrigin = tagOneOrigin;
    }

    public void setTagTwo(String tagTwo) {
        this.tagTwo = tagTwo;
    }

    public void setTagTwoOrigin(String tagTwoOrigin) {
        this.tagTwoOrigin = tagTwoOrigin;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public void setUserLikes(String userLikes) {
        this.userLikes = userLikes;
    }
}
