/*
 * Declares a public class with no fields or methods of its own.
 */
package com.gallazo.app.tool;

public class ReqParamTool {
}
