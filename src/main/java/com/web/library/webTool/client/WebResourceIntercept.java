/*
 * Empty interface implemented by WebResource; it declares no methods or constants.
 */
package com.web.library.webTool.client;

public interface WebResourceIntercept {
}
