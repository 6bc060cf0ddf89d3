/*
 * Declares the dashboard's two role interfaces, neither adding anything beyond the interface it
 * extends.
 */
package com.jalrolix.mbccs.screen.main.fragments.dashboard;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface DashboardContract {
    interface DashboardPresenter extends LoadingView<DashboardView> {
    }

    interface DashboardView extends Subscribable {
    }
}
