/*
 * Holds the criteria list for the selection screen and keeps the rows, the check-all box and the
 * title consistent with it. The list is created once and shared by reference with CriteriaAdapter,
 * so every change is made in place and followed by notifyDataSetChanged. Items enter through
 * loadCriterias. They are toggled one at a time by CRITERIA_SELECTED events or all at once by the
 * check-all action. They leave as a sticky CRITERIA_VISIBILITY event from onBackPress.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteria;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.data.ReportControlConstant;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import com.jalrolix.mbccs.screen.gbocreport.criteria.adapter.CriteriaAdapter;
import com.jalrolix.mbccs.screen.gbocreport.event.GbocReportEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GbocCriteriaPresenter implements GbocCriteriaContract.CriteriaPresenter {
    private GbocCriteriaContract.CriteriaView mView;
    private Context mContext;
    private CriteriaAdapter mCriteriaAdapter;
    private List<CriteriaModel> mCriterias;

    GbocCriteriaPresenter(Context context, GbocCriteriaContract.CriteriaView view) {
        mView = view;
        mContext = context;
        mCriterias = new ArrayList<>();
        mCriteriaAdapter = new CriteriaAdapter(mCriterias);
    }

    public CriteriaAdapter adapter() {
        return mCriteriaAdapter;
    }

    @Override
    public void handleEvent(Object o) {
        if (o instanceof GbocReportEvent) {
            GbocReportEvent event = (GbocReportEvent) o;
            if (event.getType() == GbocReportEvent.Type.CRITERIA_SELECTED) {
                CriteriaModel criteriaModel = (CriteriaModel) event.getData();
                boolean mIsPickAllItem = true;
                // The flip and the all-selected check share one pass, so each item is tested after
                // any change to it. Example: A is selected, B is not and C is selected; tapping B
                // flips B to selected, no item fails the test, and onPickAll checks the box.
                for (CriteriaModel model : mCriterias) {
                    if (criteriaModel.getCode().equals(model.getCode())) {
                        // The new value is the opposite of the tapped item's state. Events from
                        // the adapter carry an element of this same list, so this flips that item.
                        model.setSelected(!criteriaModel.isSelected());
                    }
                    if (!model.isSelected()) {
                        mIsPickAllItem = false;
                    }
                }

                if (mIsPickAllItem) {
                    mView.onPickAll();
                } else {
                    mView.onPickMissingSomeone();
                }

                mCriteriaAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void loadCriterias(Intent intent) {
        // Without an intent the default criteria are used; otherwise the list is read from the
        // CRITERIAS_SELECTED extra. Either way the items are appended to the shared list rather
        // than replacing it.
        if (intent == null) {
            mCriterias.addAll(ReportControlConstant.getCriterias());
        } else {
            List<CriteriaModel> selectedCriteria = (List<CriteriaModel>) intent.getSerializableExtra("CRITERIAS_SELECTED");
            mCriterias.addAll(selectedCriteria);
        }

        // An empty list leaves the flag true, so the check-all box is shown checked.
        boolean mIsPickAllItem = true;
        for (CriteriaModel model : mCriterias) {
            if (!model.isSelected()) {
                mIsPickAllItem = false;
            }
        }

        if (mIsPickAllItem) {
            mView.onPickAll();
        } else {
            mView.onPickMissingSomeone();
        }
        mView.setupViewNumberCriteriaVisible(mCriterias != null ? mCriterias.size() : 0);
        mCriteriaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActionWithCheckboxAllItem() {
        // The box's current state picks the direction. A checked box clears every item and an
        // unchecked box selects every item, and the box is then set to match.
        if (mView.isCheckBoxSelectedStatus()) {
            for (CriteriaModel model : mCriterias) {
                model.setSelected(false);
            }
            mView.onPickMissingSomeone();
        } else {
            for (CriteriaModel model : mCriterias) {
                model.setSelected(true);
            }
            mView.onPickAll();
        }
        mCriteriaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPress() {
        // Collections2.filter returns a live view. Copying it into an ArrayList gives a
        // Serializable snapshot for putExtra that holds only the selected items, in list order.
        ArrayList<CriteriaModel> selected = new ArrayList<>(Collections2.filter(mCriterias, new Predicate<CriteriaModel>() {
            @Override
            public boolean apply(CriteriaModel model) {
                return model.isSelected();
            }
        }));
        // hand the selected criteria back as a sticky event before closing
        Intent intent = new Intent();
        intent.putExtra("CRITERIAS_SELECTED", selected);
        EventBus.getDefault().postSticky(new GbocReportEvent(GbocReportEvent.Type.CRITERIA_VISIBILITY, intent));
        mView.closeActivity();
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

}
