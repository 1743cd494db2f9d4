/*
 * Holds the reply to a one-time-code send request: an expiry in seconds, two counters, a message,
 * a time text, a numeric code and a limit text. Accessors copy values in and out directly with no
 * checks. limit has a getter but no setter, and toString prints every field for logging.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

public class OtpResultBean extends BaseBean {
    private int expire;   //过期时间 秒
    private int totalCount; //已发次数  60S 内是否发送过 1、有 0、否
    private int sentCount; //  1 - 剩余次数
    private String message;  // 发送信息
    private String time;  // 日期
    private int code;
    /**
     * Only readable in this file; no setter writes it, so on an instance built here it stays null.
     */
    private String limit;

    public int getCode() {
        return code;
    }

    public int getExpire() {
        return expire;
    }

    public String getLimit() {
        return limit;
    }

    public String getMessage() {
        return message;
    }

    public int getSentCount() {
        return sentCount;
    }

    public String getTime() {
        return time;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes and ints print bare, e.g. expire=60, message='ok',
        // limit='null' when limit was never set.
        return "OtpResultBean{" +
                "expire=" + expire +
                ", totalCount=" + totalCount +
                ", sentCount=" + sentCount +
                ", message='" + message + '\'' +
                ", time='" + time + '\'' +
                ", code=" + code +
                ", limit='" + limit + '\'' +
                '}';
    }
}
