/*
 * Declares an empty interface with no methods.
 */
package com.gallazo.app.dialog;

public interface ImaDialogSampleName {

}
