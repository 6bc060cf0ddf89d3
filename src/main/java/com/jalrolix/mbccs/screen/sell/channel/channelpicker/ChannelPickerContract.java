/*
 * Pairs the channel picker's presenter and view types, adding nothing to the base Presenter and
 * View2 contracts.
 */
package com.jalrolix.mbccs.screen.sell.channel.channelpicker;

import com.jalrolix.mbccs.base.contract.BaseContract;

public interface ChannelPickerContract {
    interface ChannelPickerPresenter extends BaseContract.Presenter {

    }

    interface ChannelPickerView extends BaseContract.View2 {

    }
}
