/*
 * Declares an empty callback interface with no methods.
 */
package com.gallazo.other.appf;

public interface IAppFCallback
{
}
