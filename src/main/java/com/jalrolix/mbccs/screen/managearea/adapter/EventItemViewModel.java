/*
 * Holds one EventInfo for an event dropdown row's data binding, exposed to the layout through
 * getEventInfo.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;

import com.jalrolix.mbccs.data.model.EventInfo;

public class EventItemViewModel {
    private Context context;
    private EventInfo eventInfo;

    public EventItemViewModel(Context context, EventInfo eventInfo) {
        this.context = context;
        this.eventInfo = eventInfo;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }
}
