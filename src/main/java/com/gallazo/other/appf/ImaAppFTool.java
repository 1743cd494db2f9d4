/*
 * Declares a class whose only member is an empty nested holder class.
 */
package com.gallazo.other.appf;

public class ImaAppFTool
{
	public static class ImaAppFToolHolder {
	}
	
}
