/*
 * Defines the key-value picker's MVP pair: a presenter with only subscribe lifecycle calls and a
 * loading-capable view told which item was chosen.
 */
package com.jalrolix.mbccs.screen.common.picker;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.KeyValue;

public interface KeyValuePickerContract {

    interface KeyValuePresenter extends Subscribable {
    }

    interface KeyValuePickerView extends LoadingView<KeyValuePresenter> {
        void onKeyValueSelected(KeyValue item);
    }
}
