/*
 * Keeps a per-user "not show" flag that lasts only for the current local calendar day, stored
 * through SPUtils under keys ending in the user id. load compares today's date string with the
 * stored set date: on a mismatch it resets the flag to false, otherwise it reads the stored flag.
 * setNotShow writes the flag and today's date together.
 */
package com.gallazo.utils;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.plib.user.ImaUserTool;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FlashResultManager {

    public static volatile FlashResultManager instance = null;
    public static FlashResultManager getInstance() {
        if (instance == null) {
            synchronized (FlashResultManager.class) {
                if (instance == null) {
                    instance = new FlashResultManager();
                }
            }
        }
        // Reloading on every call picks up a new day or a different logged-in user without making
        // a new instance.
        instance.load();
        return instance;
    }

    public  FlashResultManager(){
        load();
    }

    private void load(){
        String userId= ImaUserTool.getInstance().getUserInfo().getUserId();
        //对比时间是否是同一天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date sdate=new Date();;
        String setTime=sdf.format(sdate);
        String localTime= SPUtils.getString("USER_FLASH_SHOW_RESULT_SET_TIME"+userId,"");
        // A flag saved on any earlier day has a different date string, so it expires here.
        if(!setTime.equals(localTime)){
            notShow=false;
            // Writing false back also stamps today's date, so later loads today read the stored
            // value.
            setNotShow(notShow);
            return;
        }
        boolean localNotShow=SPUtils.getBoolean("USER_FLASH_SHOW_RESULT_NOT_SHOW"+userId,false);
        notShow=localNotShow;
    }


    /**
     * Assigning this field directly changes only memory; setNotShow also persists it.
     */
    public boolean notShow;

    public final void setNotShow(boolean notShow) {
        this.notShow = notShow;
        String userId= ImaUserTool.getInstance().getUserInfo().getUserId();
        SPUtils.putBoolean("USER_FLASH_SHOW_RESULT_NOT_SHOW"+userId,notShow);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date sdate=new Date();;
        String setTime=sdf.format(sdate);
        SPUtils.putString("USER_FLASH_SHOW_RESULT_SET_TIME"+userId,setTime);
    }

}
