/*
 * Declares what the add-branch form's view offers its presenter. It covers loading, a confirm step
 * that receives the form as a Bundle, short messages, and key–value pickers for BTS, channel type
 * and document type. It can also move focus to the first field in error. The presenter side has
 * only subscription hooks.
 */
package com.jalrolix.mbccs.screen.branches.form;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class AddBranchContract {
    interface AddBranchView extends LoadingView<AddBranchPresenter> {
        void showConfirmDialog(Bundle bundle);

        void showMessage(String message);

        void openBtsPicker(List<KeyValue> items);

        void openChannelPicker(List<KeyValue> items);

        void openDocumentPicker(List<KeyValue> items);

        void focusFirstError();
    }

    interface AddBranchPresenter extends Subscribable {
    }
}
