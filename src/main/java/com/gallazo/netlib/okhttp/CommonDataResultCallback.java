/*
 * Declares a callback interface that has no methods of its own.
 */
package com.gallazo.netlib.okhttp;

public interface CommonDataResultCallback {
}
