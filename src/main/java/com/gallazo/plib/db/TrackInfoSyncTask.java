/*
 * Starts one track-info pass. It is skipped while view collection is off; otherwise it marks the
 * shared state running and queries the track table, with the answer going through
 * TrackInfoQueryCallBack.
 */
package com.gallazo.plib.db;

import com.gallazo.baselib.viewtree.collect.ViewChangeUtils;

class TrackInfoSyncTask implements Runnable {
public TrackInfoSyncTask(ImaTrackInfoSynBuried buried) {this.buried =buried;}
public final ImaTrackInfoSynBuried buried;

@Override
public final void run() {
    if (!ViewChangeUtils.getInstance().isCollectEnabled) {
        return;
    }
    try {
        // A running pass blocks others for 15 seconds from its start and is overridden after that.
        if (this.buried.running && System.currentTimeMillis() - this.buried.lastRunTime < 15000) {
            return;
        }
        this.buried.lastRunTime = System.currentTimeMillis(); // 记录当前时间为上次运行时间
        this.buried.running = true;
        ImaDBCreate.getInstance().queryTrackInfo(new TrackInfoQueryCallBack(this));
    } catch (Exception e) {
        this.buried.running = false;
    }}
}
