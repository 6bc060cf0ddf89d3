/*
 * Decides whether a channel entity is under care by searching for its id among the take-care
 * channels kept in the local channel database, and returns the matching status value as a Long.
 */
package com.jalrolix.mbccs.screen.channelmanagement.helper;

import android.content.Context;

import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.data.source.remote.request.distributionchannelmng.ChannelMngStatusRequest;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;

import java.util.List;

public class CareStatusHelper {
    public static Long getTakeCareStatus(Context context, long entityId) {
        // OUT_CARE is the default, and it is also the result when the stored list is null or
        // empty.
        long takeCareStatus = ChannelMngStatusRequest.TAKE_CARE_STATUS.OUT_CARE.getValue();
        List<ChannelTakeCareLocal> listChannelTakeCareLocal =
                ChannelDatabaseHelper.getInstance(context).getTakeCareChannels();
        if (listChannelTakeCareLocal != null && listChannelTakeCareLocal.size() > 0) {
            for (int i = 0; i < listChannelTakeCareLocal.size(); i++) {
                ChannelTakeCareLocal channelLocal = listChannelTakeCareLocal.get(i);

                if (channelLocal != null) {
                    // Null entries are skipped, and the first record whose id matches sets IN_CARE
                    // and ends the scan.
                    if (channelLocal.getEntityId().longValue() == entityId) {
                        takeCareStatus = ChannelMngStatusRequest.TAKE_CARE_STATUS.IN_CARE.getValue();
                        break;
                    }
                }
            }
        }
        return takeCareStatus;
    }
}
