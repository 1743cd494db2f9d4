package com.gallazo.baselib.viewtree.upload;

import jsontree.JsonTree;

/**
 * The last full tree sent for a page and its hash, which later changes are sent against.
 */
public class EventTreeRData {
    public int hashCode;
    public JsonTree jsonObject;

    public void updateData(int hashCode, JsonTree tree) {
        this.hashCode = hashCode;
        this.jsonObject = tree;
    }

    public int getHashCode() {
        return hashCode;
    }

    public JsonTree getJsonObject() {
        return jsonObject;
    }
}
