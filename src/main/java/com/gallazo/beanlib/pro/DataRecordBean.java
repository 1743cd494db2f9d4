/*
 * Tracks two price samples, one stamped when it arrived from the socket and one when it was shown
 * on screen, and derives whether the screen is falling behind. The staleness flag is recomputed by
 * setSocket_local_time and by isDataRefreshed. setUi_local_time does not recompute it, so reading
 * it through isDataRefreshed gives the current answer. toString prints the cached flag, which may
 * predate the last screen time change.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

public class DataRecordBean extends BaseBean {
    private String socket_price;
    private long socket_local_time;

    private String ui_price;
    private long ui_local_time;


    private boolean dataRefreshed = true;

    public boolean isDataRefreshed() {
        // Stale only when a screen time exists (above 0) and the socket time leads it by more than
        // 3000 in the same units: ui 10000 and socket 13500 differ by 3500, so false; socket 13000
        // differs by exactly 3000, so true.
        if (ui_local_time > 0 && socket_local_time - ui_local_time > 3000){
            dataRefreshed = false;
        } else {
            dataRefreshed = true;
        }
        return dataRefreshed;
    }

    public long getSocket_local_time() {
        return socket_local_time;
    }

    public String getSocket_price() {
        return socket_price;
    }

    public long getUi_local_time() {
        return ui_local_time;
    }

    public String getUi_price() {
        return ui_price;
    }

    /**
     * A value set here lasts only until the next isDataRefreshed or setSocket_local_time call,
     * because both overwrite the flag.
     */
    public void setDataRefreshed(boolean dataRefreshed) {
        this.dataRefreshed = dataRefreshed;
    }

    public void setSocket_local_time(long socket_local_time) {
        this.socket_local_time = socket_local_time;
        if (ui_local_time > 0 && socket_local_time - ui_local_time > 3000){
            dataRefreshed = false;
        } else {
            dataRefreshed = true;
        }
    }

    public void setSocket_price(String socket_price) {
        this.socket_price = socket_price;
    }

    public void setUi_local_time(long ui_local_time) {
        this.ui_local_time = ui_local_time;
    }

    public void setUi_price(String ui_price) {
        this.ui_price = ui_price;
    }

    @Override
    public String toString() {
        return "DataRecordBean{" +
                "socket_price='" + socket_price + '\'' +
                ", socket_local_time=" + socket_local_time +
                ", ui_price='" + ui_price + '\'' +
                ", ui_local_time=" + ui_local_time +
                ", dataRefreshed=" + dataRefreshed +
                '}';
    }
}
