/*
 * Declares an empty class with no fields or methods.
 */
package com.gallazo.baselib;

public class GroupConstant {
}
