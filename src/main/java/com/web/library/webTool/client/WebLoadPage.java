/*
 * Empty interface for page loading; it declares no methods to implement.
 */
package com.web.library.webTool.client;

public interface WebLoadPage {

}
