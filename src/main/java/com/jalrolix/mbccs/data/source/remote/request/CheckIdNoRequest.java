/*
 * Request body with an ID number, subscriber type and service type, which can also be passed in a
 * Parcel through CREATOR.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckIdNoRequest extends BaseRequest implements Parcelable {
    /**
     * Android uses this to rebuild the object from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CheckIdNoRequest> CREATOR = new Parcelable.Creator<CheckIdNoRequest>() {
        @Override
        public CheckIdNoRequest createFromParcel(Parcel source) {
            return new CheckIdNoRequest(source);
        }

        @Override
        public CheckIdNoRequest[] newArray(int size) {
            return new CheckIdNoRequest[size];
        }
    };
    @SerializedName("idNo")
    @Expose
    private String idNo;

    @SerializedName("subType")
    @Expose
    private String subType;

    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    public CheckIdNoRequest() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. The implicit super() runs
     * BaseRequest's no-argument constructor, so the shared fields are refilled from the current
     * repository rather than from the Parcel.
     */
    protected CheckIdNoRequest(Parcel in) {
        this.idNo = in.readString();
        this.subType = in.readString();
        this.serviceType = in.readString();
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Does not call super, so BaseRequest's language slot is not written. A new field must be
        // added here and in the Parcel constructor at the same position.
        dest.writeString(this.idNo);
        dest.writeString(this.subType);
        dest.writeString(this.serviceType);
    }
}
