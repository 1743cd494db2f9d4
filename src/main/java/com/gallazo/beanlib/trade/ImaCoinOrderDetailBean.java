/*
 * Describes one coins order (creation time as text, amount, number, status and type) together with
 * a time line of ProcessStatus steps. The time line getter never returns null, and each step
 * carries its own status text, times, type and tag plus a last-item flag that callers set.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ImaCoinOrderDetailBean extends BaseBean {

    private String createTime;// 创建时间

    private String orderAmt;

    private String orderNo;

    private String orderStatus;

    private String orderType;

    private List<ProcessStatus> timeLineList;

    /**
     * Stores a new empty list when the field is null, so callers can loop over or add to the
     * result without a null check, and additions stay on this object.
     */
    public List<ProcessStatus> getTimeLineList() {
        if(timeLineList == null){
            timeLineList = new ArrayList<>();
        }
        return timeLineList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public static class ProcessStatus {
        /**
         * These four constants have the same numbers as the tag values listed on the tag field;
         * nothing in this class compares tag with them.
         */
        public static final int TYPE_COMPLETE = 0;
        public static final int TYPE_PROCESSING = 1;
        public static final int TYPE_FAIL = 2;
        public static final int TYPE_WAIT = -1;
        private String orderOld;
        private String status;
        private int type;
        private long time;
        private int timeType;
        /**
         * False unless setLastItem changes it.
         */
        private boolean isLastItem;
        private int tag;// 0 完成  1 处理中 2 失败 -1 等待中

        public String getOrderOld() {
            return orderOld;
        }

        public String getStatus() {
            return status;
        }

        public int getTag() {
            return tag;
        }

        public long getTime() {
            return time;
        }

        public int getTimeType() {
            return timeType;
        }

        public int getType() {
            return type;
        }

        public boolean isLastItem() {
            return isLastItem;
        }

        public void setLastItem(boolean lastItem) {
            isLastItem = lastItem;
        }

        public void setOrderOld(String orderOld) {
            this.orderOld = orderOld;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
