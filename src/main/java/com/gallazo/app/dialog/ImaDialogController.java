package com.gallazo.app.dialog;

import android.app.Dialog;

import com.gallazo.beanlib.other.ImaDialogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ImaDialogController {


    public static ImaDialogController instance;

    public ArrayList dialogQueue;



    /**
     * Sorts the queue by ascending level; the sort is stable, so equal levels keep their queued
     * order. Then it shows the head. If show() throws, that entry is dropped and the next is
     * tried. A successfully shown entry stays queued. A head with no dialog, or one already
     * showing, ends the pass.
     */
    public final void showNextDialog() {
        ArrayList dialogQueues = dialogQueue;
        if ( dialogQueues != null && dialogQueues.size() > 0) {
            Collections.sort( dialogQueues, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ImaDialogBean dialogBehavior = (ImaDialogBean) o1;
                    ImaDialogBean dialogBehavior2 = (ImaDialogBean) o2;
                    return Integer.compare(dialogBehavior.getLevel(), dialogBehavior2.getLevel());
                }
            });
            ImaDialogBean imaDialogBean2 =  (ImaDialogBean)  dialogQueues.get(0);
            Dialog materialDialogAd = imaDialogBean2.getDialog();
            if(materialDialogAd != null &&  !materialDialogAd.isShowing()){
                try {
                    materialDialogAd.show();
                }catch (Exception ignored){
                    dialogQueues.remove( imaDialogBean2 );
                    showNextDialog();
                }
            }
        }
    }


}
