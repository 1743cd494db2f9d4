/*
 * Clears the tree task's running flag when the trade tree query finds no database or no rows.
 */
package com.gallazo.plib.db;

import com.gallazo.plib.sys.ImaTreeDBQueryCallBack;

class TreeEventQueryCallBack implements ImaTreeDBQueryCallBack {
public TreeEventQueryCallBack(TreeEventSyncTask ima) {this.ima =ima;}
public final TreeEventSyncTask ima;

public final void onNoData() {
ima.buried.running = false;
}
}
