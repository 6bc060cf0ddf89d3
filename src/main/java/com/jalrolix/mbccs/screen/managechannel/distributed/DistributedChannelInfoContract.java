/*
 * Declares the calls between the distributed-channel info screen and its presenter. The presenter
 * only subscribes and unsubscribes. The view shows loading, the channel info dialog from a Bundle,
 * and manager or shop pickers built from key-value lists.
 */
package com.jalrolix.mbccs.screen.managechannel.distributed;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class DistributedChannelInfoContract {

    interface Presenter extends Subscribable {
    }

    interface View extends LoadingView<Presenter> {

        void showInfoDialog(Bundle bundle);

        void showManagerPicker(List<KeyValue> items);

        void showShopPicker(List<KeyValue> items);

    }
}
