/*
 * Class with only a static initializer, which creates a HashMap once when the class is
 * initialized.
 */
package com.gallazo.app.tool.permission;

import java.util.HashMap;

public class PermissionHelper {

    static {
        new HashMap<>();
    }
}
