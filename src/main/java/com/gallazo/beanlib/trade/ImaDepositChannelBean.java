/*
 * One deposit payment channel, or a section title, for a list adapter that tells entries apart by
 * getItemType. Server fields such as limits, notices, flags and names are stored as text, while
 * itemType, isSelect and amountValid change only through setters. Whether a channel can be picked
 * comes from isValid, which combines usingFlag with amountValid, while isDefaultSelect reads
 * selectFlag.
 */
package com.gallazo.beanlib.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gallazo.beanlib.BaseBean;

public class ImaDepositChannelBean extends BaseBean implements MultiItemEntity {
    /**
     * Values meant for itemType; entries start as the item type, so an entry is a title only after
     * setItemType(DEPOSIT_CHANNEL_TITLE_TYPE).
     */
    public final static int DEPOSIT_CHANNEL_TITLE_TYPE = 0;
    public final static int DEPOSIT_CHANNEL_ITEM_TYPE = 1;
    private String channelCode;
    private String channelType;
    private String id;
    private int imgIcon;
    /**
     * Selection state set through setSelect, kept apart from selectFlag, which isDefaultSelect
     * reads.
     */
    private boolean isSelect;
    private String isSupplementary;
    /**
     * Limits kept as text with getters only; this class never compares an amount with them, and
     * amountValid holds whatever setAmountValid was given.
     */
    private String maxAmount;
    private String minAmount;
    private String noticeContent;
    private String noticeTitle;
    private String payChannel;
    private String payChannelFlag;
    private String recommendFlag;// 是否推荐标识
    private String selectFlag;
    private String showName;
    private String showTag;
    private int usingFlag;// 1 when the channel can be used
    private String showDesc;
    /** Set by the page, not sent: title or item entry, and whether the amount fits the limits. */
    private int itemType = DEPOSIT_CHANNEL_ITEM_TYPE;
    private boolean amountValid = true;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getId() {
        return id;
    }

    public int getImgIcon() {
        return imgIcon;
    }

    public String getIsSupplementary() {
        return isSupplementary;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayChannelFlag() {
        return payChannelFlag;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowTag() {
        return showTag;
    }

    /**
     * A null selectFlag gives false instead of throwing, since the null check runs before equals;
     * any text other than "1" also gives false.
     */
    public boolean isDefaultSelect() {
        return selectFlag != null && selectFlag.equals("1");// 默认被选中的标识 1-默认选中 0-否
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgIcon(int imgIcon) {
        this.imgIcon = imgIcon;
    }

    public void setIsSupplementary(String isSupplementary) {
        this.isSupplementary = isSupplementary;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowTag(String showTag) {
        this.showTag = showTag;
    }

    /**
     * Read through MultiItemEntity by the multi-type adapter to pick the layout for this entry;
     * returns DEPOSIT_CHANNEL_ITEM_TYPE unless setItemType changed it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getUsingFlag() {
        return usingFlag;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public boolean isAmountValid() {
        return amountValid;
    }

    public void setAmountValid(boolean amountValid) {
        this.amountValid = amountValid;
    }

    /**
     * A channel can be chosen when it is in use and the amount fits its limits.
     */
    public boolean isValid() {
        // Both parts must hold: usingFlag 0 gives false even with amountValid true, and usingFlag
        // 1 after setAmountValid(false) also gives false. Since amountValid starts true, a channel
        // with usingFlag 1 stays valid until setAmountValid(false) is called.
        return usingFlag == 1 && amountValid;
    }
}
