/*
 * Declares an empty model type with no fields or methods.
 */
package com.gallazo.plib.user.deeplink;

public class DeepLinkModel {
}
