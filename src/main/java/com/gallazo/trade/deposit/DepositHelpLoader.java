/*
 * Reads the deposit help questions and answers for the activity's current payment channel from one
 * of two XML resources and hands them to the activity's list adapter. It runs as a Runnable on a
 * worker thread and walks the document with an XmlPullParser. It collects only items found under
 * the bank section that matches channelCode. The collected list is then applied on the main
 * thread: a load driven by a list choice replaces adapterItems, while a load driven by the user's
 * language appends to them.
 */
package com.gallazo.trade.deposit;

import android.content.res.XmlResourceParser;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.user.UserSessionManager;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.trade.ImaDepositHelpBean;

import org.xmlpull.v1.XmlPullParser;

import app.databinding.LayoutDepositWithBankBinding;

/**
 * 解析XML
 */
public final class DepositHelpLoader implements Runnable {
    public final ImaDepositWithPaymentActivity activity;
    /**
     * When true, the file is picked from the current user's language; when false, it is picked
     * from index, and the adapter items are replaced rather than appended.
     */
    public final boolean languageFromSystem;
    public final int index;

    public DepositHelpLoader(ImaDepositWithPaymentActivity activity, boolean languageFromSystem, int index) {
        this.activity = activity;
        this.languageFromSystem = languageFromSystem;
        this.index = index;
    }

    @Override
    public void run() {
        XmlResourceParser parser = null;
        final List<ImaDepositHelpBean> parsedItems = new ArrayList<>();
        final String systemLanguage = UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage();
        // With languageFromSystem, a user language equal to Indonesia's picks the _in file and any
        // other language picks _en. Otherwise index 0 picks _en and every other index, such as 1
        // or 2, picks _in.
        if (languageFromSystem) {
            if (CountryConstant.INDONESIA.getLanguage().equals(systemLanguage)) {
                parser = activity.getResources().getXml(R.xml.deposit_help_list_in);
            } else {
                parser = activity.getResources().getXml(R.xml.deposit_help_list_en);
            }
        } else {
            if (index == 0) {
                parser = activity.getResources().getXml(R.xml.deposit_help_list_en);
            } else {
                parser = activity.getResources().getXml(R.xml.deposit_help_list_in);
            }
        }

        try {
            int eventType = parser.getEventType();
            // flag marks whether the parser is inside the section for the activity's channelCode.
            // Each bank start tag sets it, and it keeps that value until the next bank start tag,
            // since no end tag resets it.
            boolean flag = false;
            // itemLocal stays null until an item start tag is met inside a matching section, so q
            // and a tags before that are ignored.
            ImaDepositHelpBean itemLocal = null;
            String currentTag;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                currentTag = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // Each bank tag maps to one channel code. For example, with channelCode
                        // R_BNIVA, a BNI tag sets flag to true and a later CIMB tag sets it back
                        // to false.
                        if ("PERMATABANK".equals(currentTag)) {
                            if ("R_PERMATAVA".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("BNI".equals(currentTag)) {
                            if ("R_BNIVA".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("CIMB".equals(currentTag)) {
                            if ("R_CIMBVA".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("MANDIRI".equals(currentTag)) {
                            if ("R_MANDIRIVA".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("BCA".equals(currentTag)) {
                            if ("R_BCAVA".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("BRI".equals(currentTag)) {
                            if ("R_BRIVA".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("Maybank".equals(currentTag)) {
                            if ("R_MAYBANKVA".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("Alfamart".equals(currentTag)) {
                            if ("R_ALFARMART".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("QRCODE".equals(currentTag)) {
                            if ("R_QRCODE".equals(activity.channelCode)) {
                                flag = true;
                            } else {
                                flag = false;
                            }
                        } else if ("item".equals(currentTag)) {
                            if (flag) {
                                itemLocal = new ImaDepositHelpBean();
                            }
                        } else if ("q".equals(currentTag)) {
                            if (flag) {
                                if (itemLocal != null) {
                                    // nextText reads the text and leaves the parser on the q end
                                    // tag. The following call to next() moves past that end tag,
                                    // so the switch never sees it.
                                    itemLocal.setTitle(parser.nextText());
                                }
                            }
                        } else if ("a".equals(currentTag)) {
                            if (flag) {
                                if (itemLocal != null) {
                                    itemLocal.setContent(parser.nextText());
                                }
                            }
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        // An item is kept at its own end tag only while flag is still set and an
                        // item bean has been created.
                        if (!"PERMATABANK".equals(currentTag)
                                && !"BNI".equals(currentTag)
                                && !"CIMB".equals(currentTag)
                                && !"MANDIRI".equals(currentTag)
                                && "item".equals(currentTag)
                                && flag && itemLocal != null) {
                            parsedItems.add(itemLocal);
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
            // Items are read on this worker thread. They are applied to adapterItems with the
            // refresh, posted through a Handler, which defers it to a later main-thread message.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // For example, choosing position 1 replaces the shown items with those
                            // from the _in file, while a language-driven load adds its items after
                            // whatever adapterItems already holds.
                            if (!languageFromSystem) {
                                activity.adapterItems.clear();
                            }
                            activity.adapterItems.addAll(parsedItems);
                            activity.adapter.notifyDataSetChanged();
                            // vaBinding is read again at refresh time and may be null; the FAQ
                            // list is scrolled back to the top only when it exists.
                            LayoutDepositWithBankBinding binding = activity.vaBinding;
                            if (binding != null) {
                                binding.faqList.scrollTo(0, 0);
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            // A parse failure is only logged. Items read before the error are dropped, and
            // no refresh is posted.
            e.printStackTrace();
        } finally {
            // The parser is closed after success or failure; both resource branches assign it, so
            // it is set on every path.
            parser.close();
        }

    }

}
