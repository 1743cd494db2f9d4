/*
 * Keeps pending dialog entries in a public list and shows the entry with the lowest level first.
 * Callers add entries and then call showNext; when a dialog's show call throws, that entry is
 * dropped and the next one is tried.
 */
package dialoglisteners;

import android.app.Dialog;

import com.gallazo.beanlib.other.ImaDialogBean;

import java.util.ArrayList;
import java.util.Collections;

//弹框管理
public final class DialogQueue {
    /**
     * Each construction overwrites this with the newly built queue.
     */
    public static volatile DialogQueue instance;

    //待显示的弹框列表
    public ArrayList<ImaDialogBean> dialogs = new ArrayList<>();

    public DialogQueue() {
        instance = DialogQueue.this;
    }

    //队列中弹框显示出来，判断弹框哪个优先
    public final void showNext() {
        if (dialogs != null && dialogs.size() > 0) {
            Collections.sort(dialogs, new DialogLevelComparator());//按 level 从小到大排序
            ImaDialogBean dialog = dialogs.get(0);
            Dialog dialogp = dialog.getDialog();
            // A null dialog, or one already showing, ends the call. The shown entry is not
            // removed, so it stays first until something else removes it.
            if (dialogp != null && !dialogp.isShowing()) {
                try {
                    dialogp.show();
                } catch (Exception ex) {
                    // Dropping the failed entry before recursing lets the next-lowest level be
                    // tried. The recursion ends once the list is empty.
                    dialogs.remove(dialog);
                    showNext();
                }
            }
        }
    }
}
