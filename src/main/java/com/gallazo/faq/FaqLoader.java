/*
 * Loads the FAQ entries for the current user on a worker thread and hands them to the FAQ
 * activity. It picks one XML resource from the user's country and language. It reads item,
 * question and answer tags into ImaFaqBean objects in the activity's allFaqs, then splits that
 * list into the activity's four category lists by the category tag each item appeared under. Two
 * tasks are then posted to the UI thread in order: the first appends the selected category's
 * entries to visibleFaqs, and the second toggles the empty view and refreshes the adapter, so the
 * empty check sees the filled list.
 */
package com.gallazo.faq;

import android.content.res.XmlResourceParser;
import android.view.View;

import app.user.UserSessionManager;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.faq.ImaFaqBean;
import com.gallazo.beanlib.iuser.ImaUserBean;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public final class FaqLoader implements Runnable {

    /**
     * Activity whose public lists and views this task fills; they are written from the worker
     * thread while parsing and read again inside the UI-thread posts.
     */
    public final ImaFaqActivity activity;

    public FaqLoader(ImaFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int resId = 0;
        ImaUserBean userBean = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        final String language = userBean.getLanguage();
        final String country = userBean.getCountry();

        // Country is compared ignoring letter case, but language must equal its constant exactly.
        // Each known country picks one of three files: Brazil's language, Indonesia's language, or
        // an English fallback for any other language value.
        if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country)) {
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                resId = R.xml.faq_list_pt;
            } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                resId = R.xml.faq_list_in;
            } else {
                resId = R.xml.faq_list_en;
            }
        } else if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                resId = R.xml.faq_list_inni_pt;
            } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                resId = R.xml.faq_list_inni_in;
            } else {
                resId = R.xml.faq_list_inni_en;
            }
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                resId = R.xml.faq_list_ng_pt;
            } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                resId = R.xml.faq_list_ng_in;
            } else {
                resId = R.xml.faq_list_ng_en;
            }
        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
            // India reuses the same three resources as the Brazil branch.
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                resId = R.xml.faq_list_pt;
            } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                resId = R.xml.faq_list_in;
            } else {
                resId = R.xml.faq_list_en;
            }
        } else {
            // Any country outside the four listed gets the English file whatever the language.
            resId = R.xml.faq_list_en;
        }

        XmlResourceParser xmlParser = activity.getResources().getXml(resId);
        // The list is created here if the activity has not made it yet, and cleared before
        // refilling so a second run keeps no entries from an earlier one.
        if (activity.allFaqs == null) {
            activity.allFaqs = new ArrayList<ImaFaqBean>();
        }
        activity.allFaqs.clear();
        ImaFaqBean faqBean = null;
        try {
            int eventType = xmlParser.getEventType();
            // Category carried from the last Trade, Deposit, Withdraw or Other start tag; each
            // following item takes it until another category tag appears, and items before any
            // category tag keep the empty string and land in no category list.
            String faqType = "";
            // MARK parse xml
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = xmlParser.getName();
                if (eventType != XmlPullParser.START_TAG) {
                    // Only the closing item tag commits an entry; it is added with isExpand reset
                    // to false, so every entry starts collapsed.
                    if (eventType == XmlPullParser.END_TAG) {
                        if ("item".equals(nodeName)) {
                            if (faqBean != null) {
                                faqBean.isExpand = false;
                                activity.allFaqs.add(faqBean);
                            }
                        }
                    }
                } else {
                    if (("Trade").equals(nodeName)) {
                        faqType = "Trade";
                    } else if (("Deposit").equals(nodeName)) {
                        faqType = "Deposit";
                    } else if (("Withdraw").equals(nodeName)) {
                        faqType = "Withdraw";
                    } else if (("Other").equals(nodeName)) {
                        faqType = "Other";
                    }
                    if (("item").equals(nodeName)) {
                        faqBean = new ImaFaqBean();
                        faqBean.type = faqType;
                    } else if (("q").equals(nodeName)) {
                        if (faqBean != null) {
                            // nextText returns the element's text and leaves the parser on its end
                            // tag, so the next() below steps past the closing q or a without it
                            // being handled here.
                            faqBean.question = xmlParser.nextText();
                        }
                    } else if (("a").equals(nodeName)) {
                        if (faqBean != null) {
                            faqBean.answer = xmlParser.nextText();
                        }
                    }
                }
                eventType = xmlParser.next();
            }
            // 根据类型分类
            if (activity.tradeFaqs == null) {
                activity.tradeFaqs = new ArrayList<ImaFaqBean>();
            }
            activity.tradeFaqs.clear();
            if (activity.depositFaqs == null) {
                activity.depositFaqs = new ArrayList<ImaFaqBean>();
            }
            activity.depositFaqs.clear();
            if (activity.withdrawFaqs == null) {
                activity.withdrawFaqs = new ArrayList<ImaFaqBean>();
            }
            activity.withdrawFaqs.clear();
            if (activity.otherFaqs == null) {
                activity.otherFaqs = new ArrayList<ImaFaqBean>();
            }
            activity.otherFaqs.clear();
            // Each entry goes to at most one list by exact, case-sensitive type; untyped entries
            // stay only in allFaqs, where the activity's search still finds them.
            for (ImaFaqBean faq : activity.allFaqs) {
                if ("Trade".equals(faq.type)) {
                    activity.tradeFaqs.add(faq);
                } else if ("Deposit".equals(faq.type)) {
                    activity.depositFaqs.add(faq);
                } else if ("Withdraw".equals(faq.type)) {
                    activity.withdrawFaqs.add(faq);
                } else if ("Other".equals(faq.type)) {
                    activity.otherFaqs.add(faq);
                }
            }
            activity.runOnUiThread(() -> {
                // Appends to visibleFaqs; a selectedCategory of -1 (search mode) or 0 matches no
                // branch and adds nothing.
                if (activity.selectedCategory == 1) {
                    activity.visibleFaqs.addAll(activity.tradeFaqs);
                } else if (activity.selectedCategory == 2) {
                    activity.visibleFaqs.addAll(activity.depositFaqs);
                } else if (activity.selectedCategory == 3) {
                    activity.visibleFaqs.addAll(activity.withdrawFaqs);
                } else if (activity.selectedCategory == 4) {
                    activity.visibleFaqs.addAll(activity.otherFaqs);
                }
            });
        } catch ( Exception e ) {
            // A parse failure skips the category split and the first UI post, but the UI refresh
            // below still runs on whatever visibleFaqs holds.
            e.printStackTrace();
        } finally {
            // The resource parser is closed on both normal and failed runs.
            xmlParser.close();
        }

        // MARK update UI
        activity.runOnUiThread(() -> {
            // Posted after the fill task from the same thread, so it runs second on the UI thread
            // and sees the final size of visibleFaqs.
            if (activity.visibleFaqs.size() == 0) {
                activity.layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                activity.layoutEmpty.setVisibility(View.GONE);
            }
            activity.adapter.notifyDataSetChanged();
        });
    }
}
