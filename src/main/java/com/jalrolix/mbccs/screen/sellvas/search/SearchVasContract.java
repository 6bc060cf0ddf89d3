/*
 * Declares the two roles of the VAS search screen: a presenter, and a view that shows loading,
 * opens a service-type picker and continues with a result bundle.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.KeyValue;

import java.util.List;

public class SearchVasContract {

    interface Presenter extends Subscribable {

    }

    interface View2 extends LoadingView<Presenter> {

        void proceedWithVas(Bundle bundle);

        void showServiceTypePicker(List<KeyValue> vasTypes);
    }
}
