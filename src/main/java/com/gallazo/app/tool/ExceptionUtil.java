/*
 * Declares an empty class with no members.
 */
package com.gallazo.app.tool;

public class ExceptionUtil {

}
