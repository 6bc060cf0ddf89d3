/*
 * Pairs the report-control screen's presenter and view. The presenter loads, searches and
 * reconfigures criteria, and receives visibility events. The view shows list, empty or error
 * states, supplies the search text and takes the manager flag.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;

import java.util.List;

public interface GbocReportControlContract {

    interface Presenter extends Subscribable {

        String userName();

        void loadCriterias();

        void checkStaffManager();

        void searching();

        void gotoConfigCriteria();

        void criteriasVisibility(Object object);

        List<CriteriaModel> getCriterias();
    }

    interface BaoCaoDieuHanhContractView extends LoadingView<Presenter> {

        void existData();

        void emptyData();

        void errorData(Throwable t);

        void reloadAdapter(List<CriteriaModel> criterias);

        String keySearch();

        void showStaffManager(Boolean isMng);

        void checkManagerStaff(boolean isManager);
    }
}
