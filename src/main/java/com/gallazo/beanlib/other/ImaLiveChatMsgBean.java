/*
 * Wraps one chatStatus string and reports unread messages when it equals "0".
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

public class ImaLiveChatMsgBean extends BaseBean {
    private String chatStatus;

    public String getChatStatus() {
        return chatStatus;
    }

    public boolean hasUnReadMsg() {
        // Calls equals on chatStatus itself, so chatStatus must be set first; a null value throws
        // NullPointerException.
        return chatStatus.equals("0");
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }
}
