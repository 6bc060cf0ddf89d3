/*
 * Declares reading and writing a selected flag for each control-report criteria.
 */
package com.jalrolix.mbccs.data.source.local;

import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;

public interface IGbocReportLocalDataSource {
    boolean checkCriteriaSelected(CriteriaModel selectedCriteria);

    void saveSelectedStateCriteria(boolean isSelected, CriteriaModel selectedCriteria);
}
