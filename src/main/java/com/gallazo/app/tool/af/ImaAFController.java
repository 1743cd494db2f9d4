/*
 * A class whose only member is an empty nested holder class.
 */
package com.gallazo.app.tool.af;

public class ImaAFController {

    public static class ImaAFControllerHolder {

    }

}
