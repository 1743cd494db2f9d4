/*
 * Returns true for a null list or one with no elements, otherwise false.
 */
package com.gallazo.app.tool;

import java.util.List;

public class ListUtils {

    public static boolean isNullOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }
}
