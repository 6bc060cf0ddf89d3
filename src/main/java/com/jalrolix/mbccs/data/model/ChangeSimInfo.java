/*
 * Holds the old and new serials and the recent contact list for a SIM change. Gson maps them to
 * the JSON keys old_serial, new_serial and recent_contact.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChangeSimInfo implements Serializable {
    @Expose
    @SerializedName("old_serial")
    private String oldSerial;

    @Expose
    @SerializedName("new_serial")
    private String newSerial;

    /**
     * Neither constructor sets this list, so it stays null until Gson fills it from recent_contact
     * or setRecentContacts is called.
     */
    @Expose
    @SerializedName("recent_contact")
    private List<String> recentContacts;

    public ChangeSimInfo() {}

    public ChangeSimInfo(String oldSerial, String newSerial) {
        this.oldSerial = oldSerial;
        this.newSerial = newSerial;
    }

    public String getNewSerial() {
        return newSerial;
    }

    public String getOldSerial() {
        return oldSerial;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it also change this
     * object.
     */
    public List<String> getRecentContacts() {
        return recentContacts;
    }

    public void setNewSerial(String newSerial) {
        this.newSerial = newSerial;
    }

    public void setOldSerial(String oldSerial) {
        this.oldSerial = oldSerial;
    }

    public void setRecentContacts(List<String> recentContacts) {
        this.recentContacts = recentContacts;
    }
}
