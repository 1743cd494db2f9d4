/*
 * Applies the outcome of a like or unlike request to one news bean in the list. On success it
 * moves the stored like count by one in the direction given by liked, rebuilds the short display
 * count, sets the user's like state to "1" or "0" and rebinds the row with a "like" payload.
 * Errors only log, while failures show a network toast and log. The position check skips all of
 * this if the list has shrunk or emptied while the request was pending.
 */
package com.gallazo.about;

import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaNewsBean;

import app.tracking.EventTracker;

public final class NewsLikeCallback implements CommonObserverCallBack {
    public final int position;
    public final boolean liked;
    public final ImaNewsActivity activity;
    public final ImaNewsBean newsBean;
    public NewsLikeCallback(ImaNewsActivity activity, int position, ImaNewsBean newsBean, boolean liked) {
        this.activity = activity;
        this.position = position;
        this.newsBean = newsBean;
        this.liked = liked;
    }

    @Override
    public final <T> void onSuccess(T result) {
        if (position < activity.newsList.size() && activity.newsList.size() > 0){
            String count = newsBean.getLikesCount();
            if (!TextUtils.isEmpty(count)) {
                try {
                    // A count that is not a valid integer throws here and is swallowed, leaving
                    // both counts unchanged, but the like state below is still set.
                    int mCount = Integer.parseInt(count);
                    if (liked) {
                        mCount = mCount + 1;
                        String likeCount = String.valueOf(mCount);
                        newsBean.setLikesCount(likeCount);
                        // Counts of 10000 and above are shown in truncated thousands, so 12345
                        // becomes "12k" and 9999 stays "9999"; the unlike branch applies the same
                        // threshold.
                        if (mCount >= 10000) {
                            newsBean.setLikesShowCount(mCount / 1000 + "k");
                        } else {
                            newsBean.setLikesShowCount(likeCount);
                        }
                    } else {
                        mCount = mCount - 1;
                        String likeCount = String.valueOf(mCount);
                        newsBean.setLikesCount(likeCount);
                        if (mCount < 10000) {
                            newsBean.setLikesShowCount(likeCount);
                        } else {
                            newsBean.setLikesShowCount(mCount / 1000 + "k");
                        }
                    }
                }catch (Exception ignore) {

                }
            }

            if (liked) {
                newsBean.setUserLikes("1");
            } else {
                newsBean.setUserLikes("0");
            }
            // The "like" payload reaches the adapter's partial bind, letting it tell a like change
            // from a full item update.
            activity.newsAdapter.notifyItemChanged(position, "like");
            EventTracker.getInstance().trackEvent("clickLike", "news", "response");
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            EventTracker.getInstance().trackEventWithRemark("clickLike",
                    "news","response","failure:" + e.getLocalizedMessage());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public final <T> void onFailure(T reason) {
        // The toast always shows the generic network text; a String reason changes only the logged
        // remark.
        String mesaage = activity.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, mesaage, null, -1, null, null,
                false);
        String reasonStr = activity.getAppResources().getString(R.string.net_error_str);
        if (reason instanceof String) {
            reasonStr = (String) reason;
        }
        EventTracker.getInstance().trackEventWithRemark("clickLike","news","response", "failure:" + reasonStr);
    }
}
