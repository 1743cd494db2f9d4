package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

/**
 * @描述: 检查受阻的GAID 的请求的类
 */
public class ImaReqCheckProhibitGaid extends ReqBase {
}
