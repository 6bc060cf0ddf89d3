package com.jalrolix.mbccs.annotation;

import com.jalrolix.mbccs.common.TelecomServices;

import java.util.List;

/**
 * The services offered on the connect screens; ConnectPageTypes.ConnectPageType is the service
 * type of TelecomServices.
 */
public final class ConnectPageTypes extends TelecomServices {

    private ConnectPageTypes() {
    }

    public static List<ConnectPageType> getAll() {
        return getPageTypes();
    }
}
