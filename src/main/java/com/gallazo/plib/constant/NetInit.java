package com.gallazo.plib.constant;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class NetInit {
}
