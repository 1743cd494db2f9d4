/*
 * Request type adding no fields or behaviour of its own to ReqBase.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

public class ReqGaid extends ReqBase {

}
