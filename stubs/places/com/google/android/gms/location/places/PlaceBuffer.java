// Stand-in for Places' PlaceBuffer: the places found by id, with a success or not-found status; the Places library is not served here.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public class PlaceBuffer implements Result, Releasable {
    private final List<Place> places;

    PlaceBuffer(List<Place> places) {
        this.places = places;
    }

    /** Success when at least one place was found. */
    @Override
    public Status getStatus() {
        return places.isEmpty() ? new Status(CommonStatusCodes.ERROR) : Status.RESULT_SUCCESS;
    }

    public int getCount() {
        return places.size();
    }

    public Place get(int index) {
        return places.get(index);
    }

    @Override
    public void release() {
    }
}
