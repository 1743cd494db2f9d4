package com.web.library.bean;

import java.io.Serializable;

/**
 * Base of the objects the web library hands to pages (webTool.JSNativeCall).
 */
public class BaseBean implements Serializable {
}
