/*
 * Declares an empty interface with no constants or methods.
 */
package com.gallazo.Constant;

public interface Constant {
}
