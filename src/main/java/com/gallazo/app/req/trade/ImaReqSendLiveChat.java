/*
 * Request object with four string fields, each with a plain getter and setter, added to what
 * ReqBase supplies; toString prints only these four fields.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ImaReqSendLiveChat extends ReqBase {
    private String chatId;
    private String entryId;
    private String groupId; //群组id
    private String pixType;

    public String getChatId() {
        return chatId;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPixType() {
        return pixType;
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

    public void setPixType(String pixType) {
        this.pixType = pixType;
    }

    @Override
    public String toString() {
        // Output looks like ImaReqSendLiveChat{chatId='a', entryId='b', groupId='c', pixType='d'};
        // a null field prints as null inside the quotes, and no ReqBase state appears.
        StringBuilder sb = new StringBuilder("ImaReqSendLiveChat{");
        sb.append("chatId='").append(chatId).append('\'');
        sb.append(", entryId='").append(entryId).append('\'');
        sb.append(", groupId='").append(groupId).append('\'');
        sb.append(", pixType='").append(pixType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
