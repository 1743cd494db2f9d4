/*
 * Builds, in its static initializer, a map from integer request codes to the Android permissions
 * each one needs. Values are typed Object because an entry holds either one permission name or a
 * String array of several.
 */
package com.gallazo.app.tool.permission;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

public class PermissionConstants {

    static {
        Map<Integer, Object> temp = new HashMap<>();
        temp.put(1001, Manifest.permission.CAMERA); // 相机
        temp.put(1008, Manifest.permission.RECORD_AUDIO); // 录音
        temp.put(10015, Manifest.permission.RECORD_AUDIO); // 录音
        temp.put(1011, Manifest.permission.RECORD_AUDIO); // 录音
        temp.put(1012, Manifest.permission.RECORD_AUDIO); // 录音
        // Codes that ask for more than one permission map to an array rather than a single string.
        temp.put(1007, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        temp.put(1006, "");
        temp.put(10086, Manifest.permission.RECORD_AUDIO); // 录音
        temp.put(1005, Manifest.permission.RECORD_AUDIO); // 录音
        temp.put(1004, Manifest.permission.RECORD_AUDIO); // 录音
        temp.put(1002, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }
}
