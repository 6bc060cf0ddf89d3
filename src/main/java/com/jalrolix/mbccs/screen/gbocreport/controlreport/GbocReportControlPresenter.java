/*
 * Loads a list of KPI criteria from a remote sale-results call, keeps track of which ones are
 * selected, and tells the view whether any selected criteria exist. loadCriterias fills the shared
 * mCriterias list, sorted by KPI name, and hands it to the view. criteriasVisibility applies the
 * selection sent back from the criteria screen through an event and saves each flag through the
 * repository. searching filters that same list by text. checkStaffManager fetches whether the
 * staff member is a shop manager and passes the flag to the view, and each remote call's
 * subscription is added to one CompositeSubscription.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.jalrolix.mbccs.data.source.GbocReportRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.CheckStaffManagerRequest;
import com.jalrolix.mbccs.data.source.remote.request.gbocreport.GetSaleResultsMbcsVTGRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.CheckStaffManagerResponse;
import com.jalrolix.mbccs.data.source.remote.response.gbocreport.GetSaleResultsVTGResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.data.ReportControlConstant;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import com.jalrolix.mbccs.screen.gbocreport.criteria.GbocCriteriaActivity;
import com.jalrolix.mbccs.screen.gbocreport.event.GbocReportEvent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GbocReportControlPresenter implements GbocReportControlContract.Presenter {

    private GbocReportControlContract.BaoCaoDieuHanhContractView mView;

    private Context mContext;

    private GbocReportRepository mRepository;

    private CompositeSubscription mSubscriptions;

    /**
     * One list shared by loading, selection and search. getCriterias returns this same instance
     * and gotoConfigCriteria passes it as an extra, and loadCriterias refills it with
     * clear/addAll, so anyone holding the reference sees the new contents.
     */
    private List<CriteriaModel> mCriterias;

    /**
     * Holds the last result of checkStaffManager and stays false until that call succeeds.
     */
    private boolean isManager;

    GbocReportControlPresenter(Context context, GbocReportControlContract.BaoCaoDieuHanhContractView view) {
        mView = view;
        mContext = context;
        // The list is created here as an ArrayList, which is what lets gotoConfigCriteria cast it
        // to ArrayList for the intent extra.
        mCriterias = new ArrayList<>();
        init();
    }

    private void init() {
        mRepository = GbocReportRepository.getInstance();
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void checkStaffManager() {
        CheckStaffManagerRequest request = new CheckStaffManagerRequest();
        // The staff ID is turned into text by concatenating it with an empty string.
        request.setStaffId(
                "" + UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffId());
        DataRequest<CheckStaffManagerRequest> requestData = new DataRequest<>();
        requestData.setWsRequest(request);
        requestData.setWsCode("WS_checkStaffManager");
        // On success the manager flag is stored and sent to the view twice, once through
        // checkManagerStaff and once through showStaffManager. On error the view receives the
        // BaseException.
        Subscription subscription =
                mRepository.checkStaffManager(requestData).subscribe(new ActivityResultSubscriber<CheckStaffManagerResponse>() {
                    @Override
                    public void onError(BaseException e) {
                        mView.hideLoading();
                        mView.errorData(e);
                    }

                    @Override
                    public void onSuccess(CheckStaffManagerResponse response) {
                        mView.hideLoading();
                        isManager = response.isShopManager();
                        mView.checkManagerStaff(isManager);
                        mView.showStaffManager(isManager);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void criteriasVisibility(Object event) {
        if (event instanceof GbocReportEvent) {
            GbocReportEvent gbocReportEvent = (GbocReportEvent) event;
            if (gbocReportEvent.getType() == GbocReportEvent.Type.CRITERIA_VISIBILITY) {
                Intent intent = (Intent) gbocReportEvent.getData();
                ArrayList<CriteriaModel> criteriaSelected =
                        (ArrayList<CriteriaModel>) intent.getSerializableExtra("CRITERIAS_SELECTED");
                // Reset every criteria, then mark the ones picked on the config screen
                for (CriteriaModel model : mCriterias) {
                    mRepository.saveSelectedStateCriteria(false, model);
                    model.setSelected(false);
                }
                // This becomes true only when a selected code matches a loaded one. Selected codes
                // missing from mCriterias change nothing, so a non-empty selection can still lead
                // to emptyData. If nothing has been loaded yet, the result is always emptyData.
                boolean hasCriteria = false;
                for (CriteriaModel criteria : criteriaSelected) {
                    for (CriteriaModel criteriaModel : mCriterias) {
                        // The selected code must equal the loaded code, so one selected entry
                        // marks only the loaded one with the same code.
                        if (criteria.getCode().equals(criteriaModel.getCode())) {
                            mRepository.saveSelectedStateCriteria(true, criteriaModel);
                            criteriaModel.setSelected(true);
                            hasCriteria = true;
                        }
                    }
                }
                if (hasCriteria) {
                    mView.existData();
                } else {
                    mView.emptyData();
                }
                // The full list is passed, and the adapter keeps only the selected entries.
                mView.reloadAdapter(mCriterias);
            }
        }
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public String userName() {
        // Returns "" when there is no user or the user has no name.
        return (UserRepository.getInstance().getUser() != null
                && UserRepository.getInstance().getUser().getUserName() != null) ? UserRepository.getInstance()
                .getUser()
                .getUserName() : "";
    }

    @Override
    public void searching() {
        List<CriteriaModel> criteriaModels;
        // An empty key uses the whole list. Otherwise an entry matches when the key appears in the
        // lowercased kpiCode joined directly to kpiName. Example: code "K1" and name "Sales" give
        // "k1sales", so the key "1sa" matches because there is no separator between the two parts.
        if (mView.keySearch().isEmpty()) {
            criteriaModels = mCriterias;
        } else {
            // The filter result is copied into a new list, so a search never changes mCriterias or
            // its selection flags.
            criteriaModels = new ArrayList<>(Collections2.filter(mCriterias, new Predicate<CriteriaModel>() {
                @Override
                public boolean apply(CriteriaModel criteriaModel) {
                    return (criteriaModel.getKpiCode() + criteriaModel.getKpiName())
                            .toLowerCase()
                            .contains(mView.keySearch());
                }
            }));
        }
        // Empty or filled state depends on the selected search hits, because the adapter shows
        // only the selected ones.
        boolean hasSelected = false;
        for (CriteriaModel model : criteriaModels) {
            if (model.isSelected()) {
                hasSelected = true;
                break;
            }
        }
        if (!hasSelected) {
            mView.emptyData();
        } else {
            mView.existData();
        }
        mView.reloadAdapter(criteriaModels);
    }

    @Override
    public List<CriteriaModel> getCriterias() {
        return mCriterias;
    }

    @Override
    public void gotoConfigCriteria() {
        Intent intent = new Intent(mContext, GbocCriteriaActivity.class);
        intent.putExtra("CRITERIAS_SELECTED", (ArrayList<CriteriaModel>) (mCriterias));
        mContext.startActivity(intent);
    }

    public void hideKeyboardFrom(Context context, View view) {
        // Hiding the keyboard uses the window token of the given view, with flags 0.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void loadCriterias() {
        // The loading indicator is hidden on every path below: in onError, at the end of
        // onSuccess, and in the catch block.
        mView.showLoading();
        try {
            Calendar calendar = Calendar.getInstance();
            GetSaleResultsMbcsVTGRequest getSaleResultsRequest = new GetSaleResultsMbcsVTGRequest();
            getSaleResultsRequest.setBccsUser(
                    "" + UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffCode());
            getSaleResultsRequest.setKpiCode("");
            // The period is sent as the current time in milliseconds. The request asks for 100
            // rows starting at row 0.
            getSaleResultsRequest.setPrdId(calendar.getTimeInMillis());
            getSaleResultsRequest.setLevelData("12");
            getSaleResultsRequest.setCountryCode("VTL");
            getSaleResultsRequest.setPageLength(100);
            getSaleResultsRequest.setStartRow(0);

            DataRequest<GetSaleResultsMbcsVTGRequest> request = new DataRequest<>();
            request.setWsCode("WS_getSaleResultsMbcsVTG");
            request.setWsRequest(getSaleResultsRequest);
            Subscription subscription =
                    mRepository.getSaleResultsMbcsVTG(request).subscribe(new ActivityResultSubscriber<GetSaleResultsVTGResponse>() {
                        @Override
                        public void onError(BaseException e) {
                            mView.hideLoading();
                            mView.errorData(e);
                        }

                        @Override
                        public void onSuccess(GetSaleResultsVTGResponse response) {
                            // A null response is reported as an error built from a plain
                            // Throwable, not a BaseException.
                            if (response != null) {
                                if (response.getLstCriteria().size() > 0) {
                                    List<CriteriaModel> lstCriteria = response.getLstCriteria();
                                    // Entries are sorted by kpiName with String.compareTo, which
                                    // is case-sensitive, so "Zeta" comes before "alpha".
                                    Collections.sort(lstCriteria, new Comparator<CriteriaModel>() {
                                        @Override
                                        public int compare(CriteriaModel criteriaModel, CriteriaModel t1) {
                                            return criteriaModel.getKpiName().compareTo(t1.getKpiName());
                                        }
                                    });
                                    mCriterias.clear();
                                    mCriterias.addAll(lstCriteria);
                                    // This runs after the list is filled and before the selected
                                    // check, so anything it changes on the models is seen by that
                                    // check and by the adapter.
                                    ReportControlConstant.updateNameCriteria(mRepository, mCriterias);

                                    boolean hasView = false;
                                    for (CriteriaModel model : mCriterias) {
                                        if (model.isSelected()) {
                                            hasView = true;
                                            break;
                                        }
                                    }

                                    if (hasView) {
                                        mView.existData();
                                    } else {
                                        mView.emptyData();
                                    }

                                    mView.reloadAdapter(mCriterias);
                                } else {
                                    // An empty result clears the previous results.
                                    mCriterias.clear();
                                    mView.emptyData();
                                    mView.reloadAdapter(mCriterias);
                                }
                            } else {
                                mView.errorData(new Throwable("API with empty data!"));
                            }
                            // Loading is hidden after every branch of onSuccess, including the
                            // null-response error.
                            mView.hideLoading();
                        }
                    });
            mSubscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
        }
    }
}
