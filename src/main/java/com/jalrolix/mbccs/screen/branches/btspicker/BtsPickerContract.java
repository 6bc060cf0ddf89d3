/*
 * Pairs the picker view, which receives the chosen KeyValue through onBtsSelected, with a
 * presenter adding nothing beyond Subscribable.
 */
package com.jalrolix.mbccs.screen.branches.btspicker;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.KeyValue;

public interface BtsPickerContract {
  interface BtsPickerView extends LoadingView<BtsPickerPresenter>{
    void onBtsSelected(KeyValue keyValue);
  }
  interface BtsPickerPresenter extends Subscribable{}
}
