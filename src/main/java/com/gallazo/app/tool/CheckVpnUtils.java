/*
 * Declares a public class with no fields or methods.
 */
package com.gallazo.app.tool;

public class CheckVpnUtils {
}
