/*
 * Adds no fields, so it sends only what the ReqBase constructor sets up.
 */
package com.gallazo.app.req;

public class ImaReqUniqueId extends ReqBase {
}
