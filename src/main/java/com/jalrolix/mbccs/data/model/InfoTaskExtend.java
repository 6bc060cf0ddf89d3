/*
 * Carries one task assignment as Gson reads it from JSON, and passes it between Android components
 * as a Parcelable. Gson fills the fields by their serialized names. writeToParcel flattens them
 * into a Parcel, and CREATOR rebuilds an instance through the Parcel constructor, which must read
 * the values back in exactly the order they were written. The nested staff object travels inside
 * the same Parcel.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoTaskExtend implements Parcelable {

    @Expose
    @SerializedName("jobName")
    private String jobName;
    @Expose
    @SerializedName("statusTaskStaff")
    private int statusTaskStaff;
    /**
     * Nested object from the JSON key staffSm; it is declared third but written to and read from
     * the Parcel last.
     */
    @Expose
    @SerializedName("staffSm")
    private StaffSM staff;
    @Expose
    @SerializedName("taskStaffMngtId")
    private int taskStaffMngtId;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("taskMngtId")
    private int taskMngtId;
    @Expose
    @SerializedName("jobDescription")
    private String jobDescription;
    @Expose
    @SerializedName("createDate")
    private String createDate;
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Reads strings and ints in the same order writeToParcel writes them. A Parcel holds no field
     * names, so swapping two int reads would put, for example, the taskStaffMngtId value into
     * statusTaskStaff, and reading a string where an int was written misaligns every later value.
     */
    protected InfoTaskExtend(Parcel in) {
        jobName = in.readString();
        statusTaskStaff = in.readInt();
        taskStaffMngtId = in.readInt();
        endDate = in.readString();
        taskMngtId = in.readInt();
        jobDescription = in.readString();
        createDate = in.readString();
        status = in.readInt();
        // readValue reads the type tag that writeValue stored before the object and uses the
        // StaffSM class loader to rebuild it; a null staff comes back as null.
        staff = (StaffSM) in.readValue(StaffSM.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobName);
        dest.writeInt(statusTaskStaff);
        dest.writeInt(taskStaffMngtId);
        dest.writeString(endDate);
        dest.writeInt(taskMngtId);
        dest.writeString(jobDescription);
        dest.writeString(createDate);
        dest.writeInt(status);
        dest.writeValue(staff);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InfoTaskExtend> CREATOR = new Creator<InfoTaskExtend>() {
        @Override
        public InfoTaskExtend createFromParcel(Parcel in) {
            return new InfoTaskExtend(in);
        }

        @Override
        public InfoTaskExtend[] newArray(int size) {
            return new InfoTaskExtend[size];
        }
    };

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public String getJobName() {
        return jobName;
    }

    public StaffSM getStaff() {
        return staff;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusTaskStaff() {
        return statusTaskStaff;
    }

    public int getTaskMngtId() {
        return taskMngtId;
    }

    public int getTaskStaffMngtId() {
        return taskStaffMngtId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setStaff(StaffSM staff) {
        this.staff = staff;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTaskStaff(int statusTaskStaff) {
        this.statusTaskStaff = statusTaskStaff;
    }

    public void setTaskMngtId(int taskMngtId) {
        this.taskMngtId = taskMngtId;
    }

    public void setTaskStaffMngtId(int taskStaffMngtId) {
        this.taskStaffMngtId = taskStaffMngtId;
    }


}
