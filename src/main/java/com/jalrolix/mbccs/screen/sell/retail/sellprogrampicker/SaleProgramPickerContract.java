/*
 * Declares the picker's view and presenter roles; neither adds anything to its base interface.
 */
package com.jalrolix.mbccs.screen.sell.retail.sellprogrampicker;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.contract.BaseContract;

public interface SaleProgramPickerContract {
    interface View extends BaseContract.View2 {
    }
    interface Presenter extends Subscribable {

    }
}
