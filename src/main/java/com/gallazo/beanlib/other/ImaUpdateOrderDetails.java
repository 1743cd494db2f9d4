/*
 * Carries chat, group, user and entry identifiers together with a send-success flag, as a BaseBean
 * holder with no logic beyond field access.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

public class ImaUpdateOrderDetails extends BaseBean {
    private String chatId;
    private String groupId;
    private String userId;
    private String entryId;
    private boolean isSendSuccess;


    public String getChatId() {
        return chatId;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Exposed as isSendSuccess/setSendSuccess and false until set.
     */
    public boolean isSendSuccess() {
        return isSendSuccess;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSendSuccess(boolean sendSuccess) {
        isSendSuccess = sendSuccess;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
