/*
 * Request type that adds no fields or behaviour to ReqBase.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

public class ReqFunctionGroup extends ReqBase
{

    public ReqFunctionGroup() {

    }

}
