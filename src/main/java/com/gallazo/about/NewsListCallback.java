/*
 * Processes one page of the news list. On success it hides the error view, then prepares each
 * bean: relative age text, thousands-shortened like and read counts, a source logo, topic tags
 * with a "+n" overflow, and distinct product ids gathered into pendingItems. A first page replaces
 * newsList, toggles the empty view and may scroll to the item whose news id equals userToken.
 * Later pages append and can set noMoreData. Errors and failures show the retry view on page 1 or
 * step pageNum back otherwise.
 */
package com.gallazo.about;

import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaNewsBean;

import java.util.List;

import org.json.JSONArray;

import app.notification.PushMessageInfo;
import app.tracking.EventTracker;

public final class NewsListCallback implements CommonObserverCallBack {
    public final ImaNewsActivity activity;
    public NewsListCallback(ImaNewsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final <T> void onSuccess(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        ImaNewsActivity.finishRefresh(activity);
        activity.newsBinding.errorRetryContainer.setVisibility(View.GONE);
        if (result instanceof List) {
            List<ImaNewsBean> newsBeans = (List<ImaNewsBean>) result;
            int updatePosition = -1;
            if (newsBeans.size() > 0) {
                try {
                    StringBuilder currentTime = new StringBuilder();
                    // ischeck is true only on page 1 with a non-empty userToken and goes false at
                    // the first bean whose news id equals the token, so updatePosition holds the
                    // first match or stays -1.
                    boolean ischeck = (activity.pageNum == 1 && !TextUtils.isEmpty(activity.userToken));
                    if (activity.pageNum == 1) {
                        // pendingItems is rebuilt from scratch for a first page and only grows for
                        // later ones.
                        activity.pendingItems.clear();
                    }
                    for (int i = 0; i < newsBeans.size(); i++) {
                        ImaNewsBean newsBean = newsBeans.get(i);
                        if (ischeck && activity.userToken.equals(newsBean.getNewsId())) {
                            updatePosition = i;
                            ischeck = false;
                        }
                        String timeStamp = newsBean.getNewsDate();
                        currentTime.setLength(0);
                        // newsDate is read as epoch milliseconds; an empty or non-digit value
                        // leaves showTime as it was.
                        if (!TextUtils.isEmpty(timeStamp) && TextUtils.isDigitsOnly(timeStamp)) {
                            // relative age: minutes under an hour, hours under a day, days otherwise
                            long elapsedSeconds = (System.currentTimeMillis() - Long.parseLong(timeStamp)) / 1000L;
                            // A date now or in the future gives an empty showTime. For example, 30
                            // seconds gives 0 minutes raised to "1" plus minuteUnit, 5400 seconds
                            // gives "1" plus hourUnit, and 172800 seconds gives "2" plus daysUnit.
                            if (elapsedSeconds <= 0L) {
                                currentTime.append("");
                            } else if (elapsedSeconds < 3600L) {
                                long minutes = elapsedSeconds / 60L;
                                if (minutes <= 0L) {
                                    minutes = 1L;
                                }
                                currentTime.append(minutes);
                                currentTime.append(" ");
                                currentTime.append(activity.minuteUnit);
                            } else if (elapsedSeconds < 86400L) {
                                int hours = (int) (elapsedSeconds / 3600L);
                                currentTime.append(hours);
                                if (hours > 1) {
                                    currentTime.append(" ");
                                    currentTime.append(activity.hoursUnit);
                                } else {
                                    currentTime.append(" ");
                                    currentTime.append(activity.hourUnit);
                                }
                            } else {
                                int days = (int) (elapsedSeconds / 86400L);
                                currentTime.append(days);
                                if (days > 1) {
                                    currentTime.append(" ");
                                    currentTime.append(activity.daysUnit);
                                } else {
                                    currentTime.append(" ");
                                    currentTime.append(activity.dayUnit);
                                }
                            }
                            newsBean.setShowTime(currentTime.toString());
                        }
                        try {
                            String likes = newsBean.getLikesShowCount();
                            String reads =  newsBean.getReadsCount();
                            // The like branch tests likesCount for emptiness but parses
                            // likesShowCount. Text over four digits is shortened, for example
                            // "12345" to "12k". A null or non-numeric value throws and is caught,
                            // leaving the remaining counts as they were.
                            if (!TextUtils.isEmpty(newsBean.getLikesCount()) && likes.length() > 4) {
                                int likeCount =  Integer.parseInt(likes);
                                newsBean.setLikesShowCount((likeCount / 1000) + "k");
                            }
                            if (!TextUtils.isEmpty(reads) && reads.length() > 4) {
                                int readCount =  Integer.parseInt(reads);
                                newsBean.setReadsShowCount((readCount / 1000) + "k");
                            }
                        }catch (Exception ignore) {

                        }

                        String sourceKey = newsBean.getSourceName();
                        // Uses the default news image unless sourceLogos maps this source name to
                        // a resource.
                        int redId = R.mipmap.news_default;
                        if (!TextUtils.isEmpty(sourceKey) && activity.sourceLogos != null && activity.sourceLogos.containsKey(sourceKey)) {
                            int resId = activity.sourceLogos.get(sourceKey);
                            redId = resId;
                        }
                        newsBean.setResourceId(redId);

                        String topics = newsBean.getTopics();
                        if (!TextUtils.isEmpty(topics)) {
                            JSONArray jsonArray = new JSONArray();
                            // Unparsable topics leave the empty array, so no tags are set. Three
                            // topics "a","b","c" give tags "a" and "b" and tagMore "+1".
                            try {
                                jsonArray = new JSONArray(topics);
                            } catch (Exception ignore) {
                            }
                            if (jsonArray.length() >= 2) {
                                String firstTopic = jsonArray.optString(0);
                                String SecondTopic = jsonArray.optString(1);
                                newsBean.setTagOne(firstTopic);
                                newsBean.setTagTwo(SecondTopic);
                                int mTagLength = jsonArray.length() - 2;
                                if (mTagLength > 0) {
                                    newsBean.setTagMore("+" + mTagLength);
                                }
                            } else if (jsonArray.length() == 1) {
                                String firstTopic = jsonArray.optString(0);
                                newsBean.setTagOne(firstTopic);
                            }
                        }

                        String pItem = newsBean.getProductId();
                        // The contains check keeps each product id in pendingItems once.
                        if (!TextUtils.isEmpty(pItem) && !activity.pendingItems.contains(pItem)) {
                            activity.pendingItems.add(pItem);
                        }
                    }
                    // Emptying the token and updating PushMessageInfo with empty strings after the
                    // loop limits the scroll jump to this load. An exception inside the loop skips
                    // these lines and leaves later beans unprepared, but the page is still shown
                    // below.
                    activity.userToken = "";
                    PushMessageInfo.getInstance().update("", "", "");

                } catch (Exception e) {
                    String message = e.getMessage();
                }
            }


            // An empty newsList forces first-page handling even when pageNum is higher, and
            // pageNum is reset to 1 in that case.
            if(activity.pageNum == 1 || activity.newsList.size() == 0) {
                activity.pageNum = 1;
                // An empty first page shows the empty view and clears any existing items in
                // newsList.
                if (newsBeans.size() == 0){
                    activity.newsBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    activity.newsList.clear();
                    activity.newsAdapter.notifyDataSetChanged();
                } else {
                    activity.newsBinding.layoutEmpty.setVisibility(View.GONE);
                    activity.newsList.clear();
                    activity.newsList.addAll(newsBeans);
                    activity.newsAdapter.notifyDataSetChanged();


                    // Copied to a final local for the Runnable. Position 0 is not scrolled to,
                    // since the list already starts there.
                    final int scrollPosition = updatePosition;

                    if (scrollPosition > 0) {
                        // The bound check inside the Runnable covers the list changing during the
                        // 500 ms delay.
                        activity.newsBinding.myRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                if (scrollPosition < activity.newsList.size()) {
                                    activity.newsBinding.myRecyclerView.smoothScrollToPosition(scrollPosition);
                                }
                            }
                        }, 500);
                    }
                }
            } else {
                // Any later page of 10 items or fewer, including an empty one, sets noMoreData.
                if (newsBeans.size() <= 10) {
                    activity.noMoreData = true;
                }
                int startPos = activity.newsList.size();
                activity.newsList.addAll(newsBeans);
                // Notifying from the old size tells the adapter about only the appended rows.
                activity.newsAdapter.notifyItemRangeInserted(startPos, newsBeans.size());
            }

            EventTracker.getInstance().trackEventWithRemark("newsList", "news", "response", "success");
        }
    }

    @Override
    public final void onError(Throwable e) {
        ImaNewsActivity.finishRefresh(activity);
        // The full-screen error view appears only for the first page. Later pages fail silently
        // apart from analytics, and pageNum steps back so the next load-more asks for it again.
        if (activity.pageNum == 1) {
            activity.newsBinding.errorRetryContainer.setVisibility(View.VISIBLE);
        } else {
            activity.pageNum--;
        }
        try {
            EventTracker.getInstance().trackEventWithRemark("newsList",
                    "news", "response", "failure:" + e.getLocalizedMessage());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public final <T> void onFailure(T reason) {
        // Same handling as onError; the logged remark is the String reason or the network-error
        // text.
        ImaNewsActivity.finishRefresh(activity);
        if (activity.pageNum == 1) {
            activity.newsBinding.errorRetryContainer.setVisibility(View.VISIBLE);
        } else {
            activity.pageNum--;
        }
        String mesaage = activity.getAppResources().getString(R.string.net_error_str);
        if (reason instanceof String) {
            mesaage = (String) reason;
        }
        EventTracker.getInstance().trackEventWithRemark("newsList","news","response", "failure:" + mesaage);
    }

}
