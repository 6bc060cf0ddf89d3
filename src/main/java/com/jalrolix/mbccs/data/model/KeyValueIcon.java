package com.jalrolix.mbccs.data.model;

/**
 * A key and value shown with an icon (a drawable resource id, 0 for none).
 */
public class KeyValueIcon {
    private int resourceId;
    private String key;
    private String value;

    public KeyValueIcon(int resourceId, String key, String value) {
        this.resourceId = resourceId;
        this.key = key;
        this.value = value;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
