/*
 * Declares an empty public class that holds one empty static nested class.
 */
package com.gallazo.plib.user;

public class ImaFbEventController {
    public static class ImaFbEventControllerHolder {}
}
