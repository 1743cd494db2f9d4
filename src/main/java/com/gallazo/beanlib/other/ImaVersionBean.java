/*
 * Describes an available app version as text: source, version string, download address, a force
 * flag, and a title and body. Each value has a plain getter and setter pair with no checks.
 */
package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

public class ImaVersionBean extends BaseBean {
    private String source;
    private String version;
    private String downloadUrl;
    /**
     * Kept as a String, so a check must compare text, e.g. "1".equals(getForce()), not numbers.
     */
    private String force;  // 是否强制更新 0 否 1是
    private String versionContent;
    private String versionTitle;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForce() {
        return force;
    }

    public String getSource() {
        return source;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionContent() {
        return versionContent;
    }


    /**
     * Reads versionTitle, although the accessor pair is named getTitle and setTitle, so the
     * accessor names and the field name differ.
     */
    public String getTitle() {
        return versionTitle;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String versionTitle) {
        this.versionTitle = versionTitle;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }
}
