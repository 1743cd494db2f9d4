/*
 * Stores per-user quick-guide state: a time value, a count, a drag flag and an x/y position. Every
 * field has a plain getter and setter and keeps the Java default (null, 0 or false) until set, and
 * toString prints all of them.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

public class ImaUserQuickGuideBean extends BaseBean {
    private String userId;
    private long time;
    private int count;
    private boolean hasDrag;
    /**
     * The coordinates are stored as given; no range or unit is enforced here.
     */
    private float x;
    private float y;

    public int getCount() {
        return count;
    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isHasDrag() {
        return hasDrag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasDrag(boolean hasDrag) {
        this.hasDrag = hasDrag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        // time is printed inside single quotes like a string, for example time='0', while count,
        // hasDrag, x and y print bare.
        return "ImaUserQuickGuideBean{" +
                "userId='" + userId + '\'' +
                ", time='" + time + '\'' +
                ", count=" + count +
                ", hasDrag=" + hasDrag +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
