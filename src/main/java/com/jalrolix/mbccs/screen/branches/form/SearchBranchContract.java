/*
 * Contract for the search-by-ID screen: the view handles loading, shows ID results and opens the
 * add form from a bundle.
 */
package com.jalrolix.mbccs.screen.branches.form;

import android.os.Bundle;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class SearchBranchContract {

	interface View extends LoadingView<Presenter> {

        void showNewBranchIdNo(String idNo);

        void showIdNo(String idNo);

        void openAddBranch(Bundle bundle);

    }

	interface Presenter extends Subscribable {

    }
}
