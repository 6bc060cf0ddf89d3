/*
 * Wraps one feedback entry with a Context so the row layout can read the entry through
 * getFeedback; the adapter creates one per bind.
 */
package com.jalrolix.mbccs.screen.kppfeedback.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.KPPFeedback;

public class KPPFeedbackDetailViewModel {
    private KPPFeedback feedback;
    private Context context;

    public KPPFeedback getFeedback() {
        return feedback;
    }

    public KPPFeedbackDetailViewModel(Context context, KPPFeedback feedback) {
        this.feedback = feedback;
        this.context = context;
    }

}
