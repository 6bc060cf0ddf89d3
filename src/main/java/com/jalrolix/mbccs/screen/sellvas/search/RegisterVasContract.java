/*
 * Declares the register screen's view, which shows loading, errors, one Vas's detail and the
 * confirm step for the chosen register and cancel lists with their isdn, and a presenter that adds
 * only what Subscribable declares.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.Vas;

import java.util.List;

public class RegisterVasContract {

    interface RegisterVasContractView extends LoadingView<RegisterVasContractPresenter> {
        void showConfirm(List<Vas> registerItems, List<Vas> cancelItems, String isdn);
        void showVasDetail(Vas vas);
        void showError(String errorMessage);
    }

    interface RegisterVasContractPresenter extends Subscribable {

    }
}
