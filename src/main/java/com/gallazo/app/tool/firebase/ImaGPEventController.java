/*
 * A class whose only member is an empty nested holder class.
 */
package com.gallazo.app.tool.firebase;

public class ImaGPEventController {

    public static class ImaGPEventControllerHolder {

    }
}
