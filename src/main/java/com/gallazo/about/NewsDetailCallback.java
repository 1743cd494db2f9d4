/*
 * Handles the response to fetching one news item by id and fills the "Origin" fields of a bean
 * already in the list. The callback keeps the list position and the bean captured when the request
 * was made. On success it copies title, text and up to two topic tags from the response into that
 * bean and rebinds only that row. Every outcome calls activity.onReload first, and errors and
 * failures show a network toast and log a "getNewsById" event.
 */
package com.gallazo.about;

import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaNewsBean;

import org.json.JSONArray;
import org.json.JSONException;

import app.tracking.EventTracker;

public final class NewsDetailCallback implements CommonObserverCallBack {
    public final ImaNewsBean newsBean;
    public final int position;
    public final ImaNewsActivity activity;
    public NewsDetailCallback(ImaNewsActivity activity, int position, ImaNewsBean newsBean) {
        this.activity = activity;
        this.position = position;
        this.newsBean = newsBean;
    }

    @Override
    public final <T> void onSuccess(T result) {
        activity.onReload();
        if (result instanceof ImaNewsBean) {
            // Guards against the list having shrunk since the request. With an empty list or a
            // stale position, no bean is updated and no row is notified.
            if (position < activity.newsList.size() && activity.newsList.size() > 0) {
                ImaNewsBean mBean = (ImaNewsBean) result;
                String productId = mBean.getNewsId();
                // The id check ties the response to the captured bean; an empty or different id
                // leaves the bean untouched.
                if (!TextUtils.isEmpty(productId) && productId.equals(newsBean.getNewsId())){
                    newsBean.setLngIsOrigin(true);
                    newsBean.setNewsTitleOrigin(mBean.getNewsTitle());
                    newsBean.setNewsTextOrigin(mBean.getNewsText());
                    String topics = mBean.getTopics();
                    if (!TextUtils.isEmpty(topics)) {
                        try {
                            JSONArray jsonArray = new JSONArray(topics);
                            // Topics arrive as a JSON array string: ["a","b","c"] sets tags "a"
                            // and "b" and ignores the rest, and ["a"] sets only tag one. An empty
                            // array or unparsable text leaves both origin tags as they were.
                            if (jsonArray.length() >= 2) {
                                String firstTopic = jsonArray.optString(0);
                                String SecondTopic = jsonArray.optString(1);
                                newsBean.setTagOneOrigin(firstTopic);
                                newsBean.setTagTwoOrigin(SecondTopic);
                            } else if (jsonArray.length() == 1) {
                                String firstTopic = jsonArray.optString(0);
                                newsBean.setTagOneOrigin(firstTopic);
                            }
                        } catch (JSONException ignore) {
                            ignore.printStackTrace();
                        }
                    }
                    // Only this row is rebound, so other rows are not redrawn.
                    activity.newsAdapter.notifyItemChanged(position);
                }
            }
            // Logged for any ImaNewsBean result, even when the position or id check skipped the
            // update.
            EventTracker.getInstance().trackEventWithRemark("getNewsById", "news", "response", "success");
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.onReload();
        String mesaage = activity.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, mesaage, null, -1, null, null,
                false);
        // Wrapping the tracking call keeps any exception from it inside the error callback.
        try {
            EventTracker.getInstance().trackEventWithRemark("getNewsById",
                    "news", "response", "failure:" + e.getLocalizedMessage());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public final <T> void onFailure(T reason) {
        activity.onReload();
        String mesaage = activity.getAppResources().getString(R.string.net_error_str);
        if (reason instanceof String) {
            mesaage = (String) reason;
        }
        IMTradeApp.instance.showToast(false, -1, mesaage, null, -1, null, null,
                false);
        EventTracker.getInstance().trackEventWithRemark("getNewsById","news", "response", "failure:" + mesaage);
    }
}
