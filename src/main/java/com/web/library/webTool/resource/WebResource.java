/*
 * Shared resource holder, created once at class load with an empty map and disabled.
 */
package com.web.library.webTool.resource;

import com.web.library.webTool.client.WebResourceIntercept;

import java.util.HashMap;

public class WebResource implements WebResourceIntercept {

    public static final WebResource instance;
    public HashMap resources;
    public boolean enabled;

    static {
        WebResource resource = new WebResource();
        resource.resources = new HashMap<>();
        resource.enabled = false;
        // Assigning only after setup means instance is never seen half-initialized.
        instance = resource;
    }

}
