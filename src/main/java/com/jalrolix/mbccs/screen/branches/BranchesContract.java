/*
 * Declares the branch screen's view, with loading and a back action, and a presenter with only
 * subscription hooks.
 */
package com.jalrolix.mbccs.screen.branches;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class BranchesContract {
    interface BranchesView extends LoadingView<BranchesPresenter> {
        void goBack();
    }

    interface BranchesPresenter extends Subscribable {
    }
}
