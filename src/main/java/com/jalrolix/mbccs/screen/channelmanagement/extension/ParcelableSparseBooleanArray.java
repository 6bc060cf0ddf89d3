/*
 * Writes the entry count, then each key with its value as 1 or 0, and the private constructor
 * reads them back in that same order through CREATOR. For {3: true, 7: false} the parcel holds 2,
 * 3, 1, 7, 0.
 */
package com.jalrolix.mbccs.screen.channelmanagement.extension;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * A SparseBooleanArray (checked row positions) that can be kept in a Bundle.
 */
public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {

    public ParcelableSparseBooleanArray() {
        super();
    }

    /**
     * Each key is read before its flag, mirroring writeToParcel; any nonzero flag other than 1
     * reads as false.
     */
    private ParcelableSparseBooleanArray(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            put(in.readInt(), in.readInt() == 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count comes first so the reader knows how many pairs follow.
        dest.writeInt(size());
        for (int i = 0; i < size(); i++) {
            dest.writeInt(keyAt(i));
            dest.writeInt(valueAt(i) ? 1 : 0);
        }
    }

    public static final Creator<ParcelableSparseBooleanArray> CREATOR =
            new Creator<ParcelableSparseBooleanArray>() {
                @Override
                public ParcelableSparseBooleanArray createFromParcel(Parcel in) {
                    return new ParcelableSparseBooleanArray(in);
                }

                @Override
                public ParcelableSparseBooleanArray[] newArray(int size) {
                    return new ParcelableSparseBooleanArray[size];
                }
            };
}
