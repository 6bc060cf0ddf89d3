/*
 * Holds an image upload reply that Gson fills from JSON and that Android can also pass between
 * components as a Parcel. writeToParcel writes the result and then the name list, and the Parcel
 * constructor reads them back in that same order. Both methods must change together, or the fields
 * will be read from the wrong positions.
 */
package com.jalrolix.mbccs.data.source.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadImageResponse implements Parcelable {

    /**
     * Android calls this to rebuild an instance from a Parcel, or to allocate an array of the
     * given size.
     */
    public static final Creator<UploadImageResponse> CREATOR = new Creator<UploadImageResponse>() {
        @Override
        public UploadImageResponse createFromParcel(Parcel in) {
            return new UploadImageResponse(in);
        }

        @Override
        public UploadImageResponse[] newArray(int size) {
            return new UploadImageResponse[size];
        }
    };

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("lstUploadImageTran")
    private List<String> lstName;


    protected UploadImageResponse(Parcel in) {
        result = in.readString();
        // Returns null when a null list was written by writeStringList.
        lstName = in.createStringArrayList();
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public List<String> getLstName() {
        return lstName;
    }

    public String getResult() {
        return result;
    }

    public void setLstName(List<String> lstName) {
        this.lstName = lstName;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeStringList(lstName);
    }

}
