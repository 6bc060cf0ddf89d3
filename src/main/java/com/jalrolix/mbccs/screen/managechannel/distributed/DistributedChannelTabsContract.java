/*
 * Declares the tab screen's presenter and view, which add nothing beyond subscribing and loading.
 */
package com.jalrolix.mbccs.screen.managechannel.distributed;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class DistributedChannelTabsContract {

    interface Presenter extends Subscribable {
    }

    interface View extends LoadingView<Presenter> {

    }
}
