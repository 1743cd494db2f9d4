/*
 * Abstract base for native call types; its constructor accepts an activity but keeps no reference.
 */
package com.web.library.webTool;

import com.gallazo.web.IMBaseWebActivity;
import com.web.library.bean.BaseBean;

public abstract class JSNativeCall extends BaseBean {

    public JSNativeCall(IMBaseWebActivity activity) {

    }

}
