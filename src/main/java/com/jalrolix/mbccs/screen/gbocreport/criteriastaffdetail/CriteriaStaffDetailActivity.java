/*
 * Shows one staff member's report criteria as a list sorted by KPI name, with an optional province
 * filter. initData asks the presenter for the province list and for the report. The presenter
 * answers through setListArea and showStaffCriteriaDetail, which fills criteriaList and the
 * adapter. Picking a province in ProvincePickerActivity returns an Area through onActivityResult.
 * That either schedules the filter Runnable to copy matching rows into filters, or, for the "-1"
 * entry, shows the full list again. criteriaList keeps the unfiltered rows, so each new province
 * choice filters from the full set.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.model.CriteriaModel;
import com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.adapter.OnItemRvClickListener;
import com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.adapter.StaffCriteriaDetailAdapter;
import com.jalrolix.mbccs.screen.gbocreport.selectprovince.ProvincePickerActivity;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CriteriaStaffDetailActivity extends BaseBindViewActivity<CriteriaStaffDetailPresenter>
        implements CriteriaStaffDetailContract.View, OnItemRvClickListener<Object> {
    @BindView(R.id.img_btn_back)
    ImageView imgBtnBack;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.toolbar_tvTitle)
    CustomTextView toolbarTvTitle;
    @BindView(R.id.toolbar_sub_tvTitle)
    CustomTextView toolbarSubTvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtSearch)
    CustomEditText etInputSearch;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.lnTitleBar)
    LinearLayout lnTitleBar;
    @BindView(R.id.rvCriteria)
    RecyclerView rvCriteria;
    @BindView(R.id.btn_select)
    CustomButton btnSelect;
    @BindView(R.id.txtNoData)
    CustomTextView txtNoData;
    private static final String TAG = "CriteriaStaffDetailActivity: ";
    private static final int GET_PROVINCE = 101;
    /**
     * Province code the filter Runnable matches against; set only when a real province is picked
     * and cleared to empty for the "-1" entry.
     */
    private String selectedProvinceCode = "";
    /**
     * Stays empty until setListArea arrives, so opening the picker before then sends it an empty
     * JSON list.
     */
    private List<Area> mListProvince = new ArrayList<>();
    /**
     * Full, unfiltered result, replaced on each showStaffCriteriaDetail call and sorted in place
     * there.
     */
    private List<CriteriaModel> criteriaList = new ArrayList<>();
    /**
     * Created on the thread that builds the activity, so the posted filter runs on that thread's
     * looper, the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Reused buffer: the filter clears and refills this same list and hands it to the adapter each
     * time.
     */
    private List<CriteriaModel> filters = new ArrayList<>();
    private StaffCriteriaDetailAdapter mAdapter;

    /**
     * Builds the adapter on the current criteriaList. showStaffCriteriaDetail and the filter later
     * swap its data through setNewData rather than creating a new adapter.
     */
    private void setupView() {
        txtNoData.setVisibility(View.GONE);
        mAdapter = new StaffCriteriaDetailAdapter(this, criteriaList, this);
        rvCriteria.setHasFixedSize(true);
        rvCriteria.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCriteria.setLayoutManager(layoutManager);
        rvCriteria.setAdapter(mAdapter);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_criteria_staff_detail;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.txt_detail_report_title_staff));
        mPresenter = new CriteriaStaffDetailPresenter(this, this);
        showLoading();
        // The title bar and list stay hidden until a non-empty result arrives in
        // showStaffCriteriaDetail.
        lnTitleBar.setVisibility(View.GONE);
        rvCriteria.setVisibility(View.GONE);
        // Both requests are started back to back. Their answers arrive through the View callbacks,
        // each of which closes the loading dialog.
        mPresenter.getDataProvince();
        mPresenter.loadMngReport();
        setupView();
    }

    @OnClick(R.id.btn_select)
    void openSelectProvince() {
        Intent intent = new Intent(this, ProvincePickerActivity.class);
        intent.putExtra("form_type", getString(R.string.txt_select_province));
        // The picker receives the province list as JSON, including the "All" entry the presenter
        // put first.
        intent.putExtra("item_list", JsonUtils.toJson(mListProvince));
        startActivityForResult(intent, GET_PROVINCE);
    }

    @Override
    public void setListArea(List<Area> listArea) {
        this.mListProvince = listArea;
    }

    public void showData() {
        txtNoData.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        hideLoadingDialog();
        showToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    public void showNoData() {
        txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemRvClick(View view, Object data, int position) {
    }

    @Override
    public void showStaffCriteriaDetail(List<CriteriaModel> list) {
        // An empty result shows the no-data text, but the adapter is still given the empty list so
        // old rows are cleared.
        if (list.size() == 0) {
            showNoData();
        } else {
            showData();
        }
        // The incoming list itself becomes criteriaList and is sorted in place, so the caller's
        // list is reordered too.
        this.criteriaList = list;
        sortCriteriaData(criteriaList);
        // The adapter was built on the first list; hand it the new one.
        mAdapter.setNewData(criteriaList);
        mAdapter.notifyDataSetChanged();
        // Once shown, the title bar and list stay visible. The staff name is taken from the first
        // row, which after sorting is the row with the smallest KPI name.
        if (list.size() > 0) {
            lnTitleBar.setVisibility(View.VISIBLE);
            txtStaffName.setText(list.get(0).getStaffName());
            rvCriteria.setVisibility(View.VISIBLE);
        }

        hideLoadingDialog();
    }

    /**
     * Sorts the given list in place in ascending compareTo order of KPI name. It is used for both
     * the full list and the filtered copy.
     */
    private void sortCriteriaData(List<CriteriaModel> dataList){
        Collections.sort(dataList, new Comparator<CriteriaModel>() {
            @Override
            public int compare(CriteriaModel lhs, CriteriaModel rhs) {
                return lhs.getKpiName().compareTo(rhs.getKpiName());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or results from other requests leave the current display unchanged.
        if (requestCode == GET_PROVINCE && resultCode == RESULT_OK) {
            try {
                // Any exception while reading the result, for example a missing extras bundle or a
                // value that is not an Area, is caught below and only logged.
                area = (Area) data.getExtras()
                        .getSerializable("result");
                if (area != null) {
                    // "-1" marks the "All" entry the presenter prepends, so it clears the filter
                    // instead of matching a province.
                    if (!area.getProvince()
                            .equals("-1")) {
                        btnSelect.setText(area.getName());
                        selectedProvinceCode = area.getProvince();
                        // Removing any pending run before posting means rapid successive picks
                        // within 200 ms apply only the last one.
                        handler.removeCallbacks(filter);
                        handler.postDelayed(filter, 200);
                    } else {
                        // A pending filter is dropped so it cannot overwrite the full list after
                        // the reset.
                        handler.removeCallbacks(filter);
                        btnSelect.setText(getString(R.string.txt_select_province));
                        selectedProvinceCode = "";
                        showStaffCriteriaDetail(criteriaList);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * Copies the rows whose province code equals selectedProvinceCode into filters, sorts them and
     * shows them. criteriaList itself is not changed, so clearing the filter can redisplay it.
     */
    Runnable filter = new Runnable() {
        @Override
        public void run() {
            filters.clear();
            for (CriteriaModel criteria : criteriaList) {
                if (criteria.getProvinceCode()
                        .equals(selectedProvinceCode)) {
                    filters.add(criteria);
                }
            }
            sortCriteriaData(filters);
            mAdapter.setNewData(filters);
            mAdapter.notifyDataSetChanged();
            if (filters.size() == 0) {
                showNoData();
            } else {
                showData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a filter still queued on the handler so it does not run against this activity
        // after it is destroyed.
        handler.removeCallbacks(filter);
    }

    /**
     * Last Area returned by the picker.
     */
    private Area area;
}
