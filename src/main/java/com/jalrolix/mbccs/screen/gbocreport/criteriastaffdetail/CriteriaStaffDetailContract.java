/*
 * Pairs a presenter that loads provinces with a view that receives the province list, staff
 * criteria rows and error messages. The activity calls loadMngReport on the concrete presenter,
 * outside this contract.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;

import java.util.List;

public interface CriteriaStaffDetailContract {
    interface Presenter extends Subscribable {
        void getDataProvince();
    }
    
    interface View extends LoadingView<Presenter> {
        void setListArea(List<Area> listArea);

        void showError(String message);

        void showStaffCriteriaDetail(List<CriteriaModel> list);
    }
}
