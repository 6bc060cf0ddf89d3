/*
 * Describes a staff member's assignment to a task, read from JSON by Gson and passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must keep the same order of nine values, ending with the nested staff object. The
 * getters and setters only read and assign fields.
 */
package com.jalrolix.mbccs.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskStaffManagement implements Parcelable {

    @Expose
    private Long taskStaffMngtId;

    @Expose
    private String endDate;

    @Expose
    private String createDate;

    /**
     * Unlike the other fields it has no Expose annotation, so a Gson instance that keeps only
     * exposed fields neither reads nor writes it. It is still written into the Parcel.
     */
    private Long taskMngtId;

    @Expose
    private Integer statusTaskStaff;

    @Expose
    private String jobName;

    @Expose
    private Integer status;

    /**
     * Read from and written to the JSON key "staffSm" instead of the field name.
     */
    @Expose
    @SerializedName("staffSm")
    private StaffSM staff;

    @Expose
    private String jobDescription;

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

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusTaskStaff() {
        return statusTaskStaff;
    }

    public Long getTaskMngtId() {
        return taskMngtId;
    }

    public Long getTaskStaffMngtId() {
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusTaskStaff(Integer statusTaskStaff) {
        this.statusTaskStaff = statusTaskStaff;
    }

    public void setTaskMngtId(Long taskMngtId) {
        this.taskMngtId = taskMngtId;
    }

    public void setTaskStaffMngtId(Long taskStaffMngtId) {
        this.taskStaffMngtId = taskStaffMngtId;
    }

    /**
     * Returns 0 since no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Long and Integer fields are unboxed into writeLong and writeInt, so the Parcel holds
     * plain numbers. staff goes through writeValue, which records a type tag before the value so
     * that readValue can rebuild the object, or return null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.taskMngtId);
        dest.writeLong(this.taskStaffMngtId);
        dest.writeString(this.jobDescription);
        dest.writeString(this.jobName);
        dest.writeInt(this.status);
        dest.writeInt(this.statusTaskStaff);
        dest.writeString(this.createDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.staff);
    }

    /**
     * Reads in the same order writeToParcel wrote. The numbers come back boxed, so a rebuilt
     * object has non-null ids and statuses. StaffSM's class loader lets readValue locate that
     * class when unpacking the nested object.
     */
    protected TaskStaffManagement(Parcel in) {
        this.taskMngtId = in.readLong();
        this.taskStaffMngtId = in.readLong();
        this.jobDescription = in.readString();
        this.jobName = in.readString();
        this.status = in.readInt();
        this.statusTaskStaff = in.readInt();
        this.createDate = in.readString();
        this.endDate = in.readString();
        this.staff = (StaffSM) in.readValue(StaffSM.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to create instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<TaskStaffManagement> CREATOR =
            new Parcelable.Creator<TaskStaffManagement>() {
                @Override
                public TaskStaffManagement createFromParcel(Parcel source) {
                    return new TaskStaffManagement(source);
                }

                @Override
                public TaskStaffManagement[] newArray(int size) {
                    return new TaskStaffManagement[size];
                }
            };
}
