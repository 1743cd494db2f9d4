/*
 * Holds an activity reference and a raw parameter map, both exposed as public fields.
 */
package com.web.library.webTool;

import com.gallazo.web.IMBaseWebActivity;

import java.util.HashMap;

public class JSContext {
	public IMBaseWebActivity activity = null;
	public final HashMap params = new HashMap<>();

	static {
		new JSContext();
	}
}
