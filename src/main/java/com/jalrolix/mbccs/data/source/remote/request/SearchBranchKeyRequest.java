/*
 * Holds a subscriber number and a document id, sent under the keys Field01 and Field02. The same
 * object can also be passed between Android components as a Parcelable. Its parcel form holds only
 * these two strings, read back in the order they are written.
 */
package com.jalrolix.mbccs.data.source.remote.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchBranchKeyRequest extends BaseRequest implements Parcelable {
    @Expose
    @SerializedName("Field01")
    private String isdn;

    @Expose
    @SerializedName("Field02")
    private String documentId;

    public SearchBranchKeyRequest() {
    }

    /**
     * Must read in the same order that writeToParcel writes: isdn first, then documentId. Swapping
     * either side swaps the values. BaseRequest's state is not restored here.
     */
    protected SearchBranchKeyRequest(Parcel in) {
        isdn = in.readString();
        documentId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isdn);
        dest.writeString(documentId);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, so it must stay
     * public, static and final.
     */
    public static final Creator<SearchBranchKeyRequest> CREATOR = new Creator<SearchBranchKeyRequest>() {
        @Override
        public SearchBranchKeyRequest createFromParcel(Parcel in) {
            return new SearchBranchKeyRequest(in);
        }

        @Override
        public SearchBranchKeyRequest[] newArray(int size) {
            return new SearchBranchKeyRequest[size];
        }
    };

    public String getDocumentId() {
        return documentId;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
