/*
 * Callback that receives the source and campaign values read from a dynamic link.
 */
package com.gallazo.app.tool.firebase;

public interface IGPLinkInterface {
    public void onSuccess(String source, String campaign);
}
