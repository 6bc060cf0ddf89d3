package com.jalrolix.mbccs.screen.gbocreport.event;

/**
 * EventBus message between the GBOC report screens: a type and the data it carries.
 */
public class GbocReportEvent {

    public enum Type {
        /** Data: the CriteriaModel whose check box was tapped. */
        CRITERIA_SELECTED,
        /** Data: the Intent holding the criteria picked on the criteria screen. */
        CRITERIA_VISIBILITY
    }

    private Type type;
    private Object data;

    public GbocReportEvent(Type type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
