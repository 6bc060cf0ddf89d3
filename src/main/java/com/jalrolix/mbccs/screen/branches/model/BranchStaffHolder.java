/*
 * Wraps one staff record, exposed only through a getter.
 */
package com.jalrolix.mbccs.screen.branches.model;

import com.jalrolix.mbccs.data.model.StaffSM;

public class BranchStaffHolder {
    private StaffSM staff;

    public BranchStaffHolder() {
    }

    public StaffSM getStaff() {
        return staff;
    }
}
