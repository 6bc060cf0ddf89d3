package com.jalrolix.mbccs.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The telecom services a subscriber can be connected to. They are fixed in the app, not loaded
 * from the server; mobile comes first, so it is the preselected one.
 */
public class TelecomServices {

    public static List<ConnectPageType> getPageTypes() {
        List<ConnectPageType> types = new ArrayList<>();
        types.add(new ConnectPageType(1, "M", "Mobile"));
        types.add(new ConnectPageType(2, "H", "Homephone"));
        types.add(new ConnectPageType(3, "A", "ADSL"));
        types.add(new ConnectPageType(4, "F", "FTTH"));
        types.add(new ConnectPageType(5, "P", "PSTN"));
        return types;
    }

    /**
     * One service: its telecom service id, its code (service type) and its name. Pick lists show
     * the name.
     */
    public static class ConnectPageType {
        private int telServiceId;

        private String code;

        private String name;

        public ConnectPageType(int telServiceId, String code, String name) {
            this.telServiceId = telServiceId;
            this.code = code;
            this.name = name;
        }

        public int getId() {
            return telServiceId;
        }

        public int getTelServiceId() {
            return telServiceId;
        }

        public String getCode() {
            return code;
        }

        public String getServiceCode() {
            return code;
        }

        public String getServiceType() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
