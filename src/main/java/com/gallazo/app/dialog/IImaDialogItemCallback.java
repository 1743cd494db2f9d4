/*
 * Single callback that receives the selected item as an untyped Object, which the receiver must
 * cast.
 */
package com.gallazo.app.dialog;

public interface IImaDialogItemCallback {

    void onItemSelected( Object object);

}
