/*
 * Sets the view and presenter roles of the staff criteria screen: the presenter only has to be
 * Subscribable, and the view receives staff results, provinces, errors and the empty state.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.StaffSaleResultsVTG;

import java.util.List;

public interface CriteriaManagerDetailContract {
    interface MainPresenter extends Subscribable{

    }

    interface MainView extends LoadingView<MainPresenter>{
        void showError(String message);

        /**
         * The activity keeps the list it receives as the source for its local filters.
         */
        void showManagerCriteriaDetail(List<StaffSaleResultsVTG> saleResultsVTGS);

        void setListArea(List<Area> mProvinces);

        void showNoData();
    }
}
