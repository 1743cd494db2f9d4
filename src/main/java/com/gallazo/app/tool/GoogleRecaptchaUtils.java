/*
 * Only declares a nested listener interface, which has no methods.
 */
package com.gallazo.app.tool;

public class GoogleRecaptchaUtils {

    public interface GoogleRecaptchaListener {

    }
}
