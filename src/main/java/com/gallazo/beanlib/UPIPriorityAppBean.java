/*
 * Bean that is serializable through BaseBean, holding an app's package name, id, display name, an
 * icon as a String and a numeric source id, each with a plain getter and setter.
 */
package com.gallazo.beanlib;

public class UPIPriorityAppBean extends BaseBean{

    private String packageName;
    private String appId;
    private String displayName;
    /**
     * The bean does no encoding or decoding, so callers store and read the string as is.
     */
    private String base64Icon;
    /**
     * Primitive int, so an unset source reads as 0 rather than null.
     */
    private int sourceId;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getBase64Icon() {
        return base64Icon;
    }

    public void setBase64Icon(String base64Icon) {
        this.base64Icon = base64Icon;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
