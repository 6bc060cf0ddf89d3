// Stand-in for Places' AutocompletePredictionBuffer: the predictions answering one query; the Places library is not served here.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public class AutocompletePredictionBuffer implements Result, Releasable {
    private final List<AutocompletePrediction> predictions;

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    public int getCount() {
        return predictions.size();
    }

    public AutocompletePrediction get(int index) {
        return predictions.get(index);
    }

    /**
     * Frees nothing here, unlike the Places buffer, which frees its held data.
     */
    @Override
    public void release() {
    }
}
