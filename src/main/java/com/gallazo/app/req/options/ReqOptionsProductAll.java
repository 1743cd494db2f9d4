/*
 * Requests all options products and adds only a fixed interface version to the ReqBase fields.
 */
package com.gallazo.app.req.options;

import com.gallazo.app.req.ReqBase;

public class ReqOptionsProductAll extends ReqBase {
    private String interfaceVersion = "3.0";//接口版本

}
