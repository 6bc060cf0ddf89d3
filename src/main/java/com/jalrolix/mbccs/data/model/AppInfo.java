/*
 * Plain holder of update details: the latest version code, an update indicator, a message and a
 * link. It has no Gson annotations and is read and written only through its accessors.
 */
package com.jalrolix.mbccs.data.model;

public class AppInfo {
    /**
     * All four fields are boxed or object references, so each stays null until set, and a caller
     * that unboxes a Long must check for null first.
     */
    private Long lastVersionCode;
    private Long isUpdate;
    private String messageUpdate;
    private String linkUpdate;

    public Long getIsUpdate() {
        return isUpdate;
    }

    public Long getLastVersionCode() {
        return lastVersionCode;
    }

    public String getLinkUpdate() {
        return linkUpdate;
    }

    public String getMessageUpdate() {
        return messageUpdate;
    }

    public void setIsUpdate(Long isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setLastVersionCode(Long lastVersionCode) {
        this.lastVersionCode = lastVersionCode;
    }

    public void setLinkUpdate(String linkUpdate) {
        this.linkUpdate = linkUpdate;
    }

    public void setMessageUpdate(String messageUpdate) {
        this.messageUpdate = messageUpdate;
    }
}
