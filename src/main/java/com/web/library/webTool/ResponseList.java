/*
 * Native call type whose constructor only passes the activity to JSNativeCall.
 */
package com.web.library.webTool;

import com.gallazo.web.IMBaseWebActivity;

public class ResponseList extends JSNativeCall {

    public ResponseList(IMBaseWebActivity activity) {
        super(activity);
    }

}
