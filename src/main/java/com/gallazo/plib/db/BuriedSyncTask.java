/*
 * Runs one buried-record sync pass. It skips the pass while an earlier one is marked running and
 * started under 15 seconds ago. Otherwise it loads up to 100 stored records and hands them to the
 * activity.
 */
package com.gallazo.plib.db;

import java.util.ArrayList;

class BuriedSyncTask implements Runnable {
public final ImaSynBuried ima;

public BuriedSyncTask(ImaSynBuried ima) {this.ima =ima;}

@Override
public final void run() {
    try{
        if(this.ima.running && System.currentTimeMillis()-this.ima.lastRunTime<15000){
            return;
        }
        this.ima.lastRunTime = System.currentTimeMillis(); // 记录当前时间为上次运行时间
        this.ima.running = true;
        ArrayList records = ImaDBCreate.getInstance().loadBuriedRecords();
        if(records==null||records.size()<=0){
            // After a hand-off running stays true, so the next pass waits out the 15-second
            // window.
            this.ima.running = false;
            return;
        }
            if (this.ima.activity!=null){
                this.ima.activity.onDataReady(records);
            }
    }catch (Exception e){
        this.ima.running = false;
    }}
}
