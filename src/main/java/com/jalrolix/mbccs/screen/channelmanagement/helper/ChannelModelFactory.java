/*
 * Turns any locally stored channel record into the screen's ChannelModel by treating it as a
 * ChannelMngModelLocal and letting that object do the conversion. A null input gives a blank
 * ChannelModel instead.
 */
package com.jalrolix.mbccs.screen.channelmanagement.helper;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastSaleLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMngModelLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMoreCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMostSaleLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateImageLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.screen.channelmanagement.channelinformation.model.ChannelModel;

public class ChannelModelFactory {

    /**
     * Takes Object so that callers can pass records from any of the local channel tables without
     * casting them first.
     */
    public static ChannelModel create(Object object) {
        ChannelModel channelModel;
        if (object == null) {
            channelModel = new ChannelModel();
        } else {
            // The object's toString is logged for every non-null input, so it runs before
            // conversion.
            Log.d("ChannelModelFactory: ", "Object: " + object.toString());
            // Unknown types fall back to an empty local model
            ChannelMngModelLocal channelMngModelLocal = new ChannelMngModelLocal();

            // The checks run in order and the first match wins, but every branch performs the same
            // cast to ChannelMngModelLocal, so the order does not change the result. An object
            // that matches none of them keeps the fresh instance created above.
            if (object instanceof ChannelAllLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelMoreCareLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelLeastCareLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelLeastSaleLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelMostSaleLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelTakeCareLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelUpdateLocationLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelUpdateImageLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            } else if (object instanceof ChannelMngModelLocal) {
                channelMngModelLocal = (ChannelMngModelLocal) object;
            }

            // The conversion is delegated to the local model, so which fields reach ChannelModel
            // is decided by convertToChannelModel and not here.
            channelModel = channelMngModelLocal.convertToChannelModel();
        }

        return channelModel;
    }
}
