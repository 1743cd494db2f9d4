/*
 * Picks and shows the next queued dialog: the queue is sorted in place by ascending level, and the
 * lowest-level entry is shown if it is not already showing. A dialog whose show throws is removed,
 * and the method retries with the entries that remain.
 */
package com.gallazo.app.dialog;

import android.app.Dialog;

import com.gallazo.beanlib.other.ImaDialogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ImaDialogController {


    public static ImaDialogController instance;

    public ArrayList dialogQueue;



    public final void showNextDialog() {
        ArrayList dialogQueues = dialogQueue;
        if ( dialogQueues != null && dialogQueues.size() > 0) {
            // For levels 3, 1 and 2 the sorted queue is 1, 2, 3, so the level-1 dialog is tried
            // first; equal levels keep their order because Collections.sort is stable.
            Collections.sort( dialogQueues, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ImaDialogBean first = (ImaDialogBean) o1;
                    ImaDialogBean second = (ImaDialogBean) o2;
                    return Integer.compare(first.getLevel(), second.getLevel());
                }
            });
            ImaDialogBean nextDialog =  (ImaDialogBean)  dialogQueues.get(0);
            Dialog materialDialogAd = nextDialog.getDialog();
            if(materialDialogAd != null &&  !materialDialogAd.isShowing()){
                try {
                    materialDialogAd.show();
                }catch (Exception ignored){
                    dialogQueues.remove( nextDialog );
                    showNextDialog();
                }
            }
        }
    }


}
