/*
 * Callbacks the reason dialog's view model uses to cancel or confirm it.
 */
package com.jalrolix.mbccs.screen.warehousecommon.dialog;

public class ReasonDialogContract {
    interface ReasonDialogActions {
        void onCancelClicked();

        void onConfirmClicked();
    }
}
