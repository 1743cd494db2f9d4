/*
 * Declares an empty public class with no fields or methods.
 */
package com.gallazo.plib.user;

public class ImaFbUserRequest {
}
