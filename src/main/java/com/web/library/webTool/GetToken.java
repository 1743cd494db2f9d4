/*
 * Native call type whose constructor only forwards the activity to JSNativeCall.
 */
package com.web.library.webTool;

import com.gallazo.web.IMBaseWebActivity;

public class GetToken extends JSNativeCall {

    public GetToken(IMBaseWebActivity activity) {
        super(activity);
    }

}
