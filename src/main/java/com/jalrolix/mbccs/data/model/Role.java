/*
 * Plain Gson-mapped holder for a role's code and name; both fields carry @Expose, so a Gson set to
 * handle only exposed fields still reads and writes them, and each setter just replaces the value.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A role granted to the user at login.
 */
public class Role {
    @Expose
    @SerializedName("roleCode")
    private String roleCode;
    @Expose
    @SerializedName("roleName")
    private String roleName;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
