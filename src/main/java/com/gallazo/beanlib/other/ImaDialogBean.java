/*
 * Pairs an Android Dialog with an int level, both filled in through setters after the empty
 * constructor; level defaults to 0.
 */
package com.gallazo.beanlib.other;

import android.app.Dialog;

public class ImaDialogBean {
    private Dialog dialog;
    private int level;

    public ImaDialogBean() {
    }
    public Dialog getDialog() {
        return dialog;
    }

    public int getLevel() {
        return level;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
