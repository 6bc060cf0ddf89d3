/*
 * Contract binding the serial picker's presenter, which only needs subscribe handling, to a view
 * that can show loading and close itself.
 */
package com.jalrolix.mbccs.screen.serialpicker;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface SerialPickerContract {

    /**
     * Presenter of SerialPicker
     */

    interface Presenter extends Subscribable {
    }

    /**
     * View of SerialPicker
     */

    interface View2 extends LoadingView<SerialPickerContract.Presenter> {
        void close();
    }
}
