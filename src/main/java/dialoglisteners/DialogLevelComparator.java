/*
 * Orders ImaDialogBean items by ascending level, so the lowest level sorts first; DialogQueue uses
 * it to choose which pending dialog to show.
 */
package dialoglisteners;

import com.gallazo.beanlib.other.ImaDialogBean;

import java.util.Comparator;

public final class DialogLevelComparator implements Comparator {
    public DialogLevelComparator() {
    }

    public final int compare(Object o1, Object o2) {
        ImaDialogBean obj1 = (ImaDialogBean) o1;
        ImaDialogBean obj2 = (ImaDialogBean) o2;
        return Integer.compare(obj1.getLevel(), obj2.getLevel());
    }
}
