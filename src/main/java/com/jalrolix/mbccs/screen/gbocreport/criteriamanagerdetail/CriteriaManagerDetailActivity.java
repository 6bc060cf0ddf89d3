/*
 * Shows a table of staff against KPI results, with filters by staff code, staff name and province.
 * The presenter delivers a list of StaffSaleResultsVTG through showManagerCriteriaDetail. That
 * method builds one column pair for each distinct KPI name, keeps the list as the full data set
 * and passes it to settingDataTableView, which fills the row headers and cells. The search drawer
 * filters that full list by staff code and name. The province picker's result filters it by
 * province code after a 200 ms delay on handlerProvince. Both filtered lists are rendered through
 * settingDataTableView, but column headers are rebuilt only in showManagerCriteriaDetail, so
 * filtered views reuse the columns of the last full load.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.util.NumberFormatter;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.data.ReportControlConstant;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.adapter.StaffCodeAdapter;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.adapter.TableViewAdapter;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.Cell;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.ColumnHeader;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.ListSaleResult;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.RowHeader;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.StaffSaleResultsVTG;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model.TableViewModel;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.TableView;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.adapter.AbstractTableAdapter;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.filter.Filter;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.pagination.Pagination;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.DataSearch;
import com.jalrolix.mbccs.screen.gbocreport.selectprovince.ProvincePickerActivity;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves as the contract's MainView: the presenter reports back through showManagerCriteriaDetail,
 * setListArea, showError, showNoData and the loading methods.
 */
public class CriteriaManagerDetailActivity extends BaseBindViewActivity<CriteriaManagerDetailPresenter>
        implements CriteriaManagerDetailContract.MainView {

    @Override
    protected int getIdLayout() {
        return R.layout.activity_criteria_manager_detail;
    }

    /**
     * Intent extra key: startActivity writes the target id under it and initDataGetFromIntent
     * reads it back.
     */
    private static final String TARGET_ID = "targetId";
    private static final String TAG = "CriteriaManagerDetailActivity: ";

    /**
     * Made visible by showNoData and hidden by showData, which the load, search and province paths
     * call according to whether their list is empty.
     */
    @BindView(R.id.txtNoData)
    CustomTextView txtNoData;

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

    @BindView(R.id.tableview)
    TableView mTableView;

    @BindView(R.id.edt_code)
    CustomEditText edtCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;

    @BindView(R.id.edt_staff_name)
    CustomEditText edtStaffName;
    @BindView(R.id.ll_name_staff)
    LinearLayout llNameStaff;
    @BindView(R.id.btn_search)
    CustomButton btnSearch;

    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.lyFilterCollapse)
    LinearLayout lyFilterCollapse;

    @BindView(R.id.text_filer)
    CustomTextView tvFilter;

    @BindView(R.id.handle)
    RelativeLayout handle;

    @BindView(R.id.drawer)
    MultiDirectionSlidingDrawer drawer;

    @BindView(R.id.searchlayout)
    FrameLayout searchlayout;

    @BindView(R.id.ll_staff)
    LinearLayout llStaff;


    /**
     * Handed to TableViewAdapter in initializeTableView.
     */
    private TableViewModel mTableViewModel;
    /**
     * One header per displayed staff, carrying the staff code, in the same order as the rows of
     * cellTotalList.
     */
    private List<RowHeader> rowHeaderslist = new ArrayList<>();
    /**
     * Starts with one Staff column and then holds two columns per KPI, so 3 KPIs give 1 + 2*3 = 7
     * columns.
     */
    private List<ColumnHeader> columnHeaderList = new ArrayList<>();

    /**
     * One row per staff: the name cell, then a value/plan cell and a percentage cell per KPI, so
     * each row has as many cells as columnHeaderList has entries.
     */
    private List<List<Cell>> cellTotalList = new ArrayList<>();
    /**
     * Distinct KPI names sorted by String.compareTo; this order fixes both the column order and
     * the cell order.
     */
    private List<String> kpiNameList = new ArrayList<>();


    private AbstractTableAdapter mTableViewAdapter;
    private Pagination mPagination;
    private Filter mTableFilter;
    private boolean mPaginationEnabled = true;
    /**
     * Replaced by setListArea and sent as JSON to the province picker.
     */
    private List<Area> mListProvince = new ArrayList<>();

    /**
     * Filled by initDataGetFromIntent from the Bundle or the launching intent.
     */
    private String targetId;

    /**
     * Request code that onActivityResult matches to recognise the province picker's answer.
     */
    private static final int GET_PROVINCE = 101;

    private StaffCodeAdapter staffCodeAdapter;
    /**
     * The last full list from the presenter. Both filters read from it and never from a filtered
     * list, so a province pick ignores an earlier name search and a search ignores the selected
     * province.
     */
    private List<StaffSaleResultsVTG> saleResultsVTGSList = new ArrayList<>();
    private List<StaffSaleResultsVTG> filterProvinceList = new ArrayList<>();

    private List<StaffSaleResultsVTG> filterNameList = new ArrayList<>();
    /**
     * Built on the thread that constructs the activity, so filterProvince is posted back to that
     * thread's looper.
     */
    private Handler handlerProvince = new Handler();
    // Shows only the results of the selected province
    Runnable filterProvince = new Runnable() {
        @Override
        public void run() {
            filterProvinceList.clear();
            for (StaffSaleResultsVTG item : saleResultsVTGSList) {
                // Looks only at the first ListSaleResult of each staff, so every item needs at
                // least one result or get(0) throws IndexOutOfBoundsException.
                if (item.getListSaleResult().get(0).getProvinceCode().equals(selectedProvinceCode)) {
                    filterProvinceList.add(item);
                }
            }
            sortStaffSaleResultData(filterProvinceList);
            settingDataTableView(filterProvinceList);
            // An empty match leaves the table hidden by settingDataTableView and shows the no-data
            // text instead.
            if (filterProvinceList.size() == 0) {
                showNoData();
            } else {
                showData();
            }
        }
    };

    /**
     * Launches this screen with targetId as an extra under TARGET_ID.
     */
    public static void startActivity(Context context, String targetId) {
        Intent startIntent = new Intent(context, CriteriaManagerDetailActivity.class);
        startIntent.putExtra(TARGET_ID, targetId);
        context.startActivity(startIntent);

    }

    @Override
    protected void initData() {

        this.setToolbarTitle(getString(R.string.txt_detail_report_title_staff));

        // The presenter must exist before the two requests. Their results come back through the
        // MainView methods, which depend on the adapters that setupView creates.
        mPresenter = new CriteriaManagerDetailPresenter(this, this);
        showLoading();
        mPresenter.getDataProvince();
        mPresenter.loadManagerCriteriaDetail();

        setupView();

    }

    @Override
    protected void initDataGetFromIntent(Bundle b) {
        super.initDataGetFromIntent(b);

        // Prefers the given Bundle and falls back to the launching intent's extra when the Bundle
        // is null.
        if (b != null) {
            targetId = b.getString(TARGET_ID);
        } else {
            targetId = getIntent().getStringExtra(TARGET_ID);
        }
    }

    protected void setupView() {

        // The adapter wraps staffCodeList itself, which settingDataTableView clears and refills in
        // place, so notifyDataSetChanged sees the new rows.
        staffCodeAdapter = new StaffCodeAdapter(this, staffCodeList);
        txtNoData.setVisibility(View.GONE);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.close();

                filterNameList.clear();
                // Both inputs are trimmed and lower-cased, so matching is a case-insensitive
                // substring test: code "hn" matches "HN001".
                String name = edtStaffName.getText().toString().trim().toLowerCase();
                String code = edtCode.getText().toString().trim().toLowerCase();
                DataSearch dataSearch = new DataSearch();
                dataSearch.setStaffCode(code);
                dataSearch.setStaffName(name);
                setTitleSearch(dataSearch);
                // With both fields empty the data is reloaded from the presenter, which rebuilds
                // the columns and replaces the full list. With one field empty, contains("") is
                // true, so only the other field filters.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(code)) {
                    mPresenter.loadManagerCriteriaDetail();
                } else {
                    // An exception while filtering is caught and dropped, and the table keeps what
                    // it showed before.
                    try {
                        for (StaffSaleResultsVTG item : saleResultsVTGSList) {
                            String staffname = item.getListSaleResult().get(0).getStaffName();
                            String staffCode = item.getListSaleResult().get(0).getStaffCode();

                            if (staffname.toLowerCase().contains(name) && staffCode.toLowerCase().contains(code)) {
                                filterNameList.add(item);
                            }
                        }
                        sortStaffSaleResultData(filterNameList);
                        settingDataTableView(filterNameList);
                        if (filterNameList.size() == 0) {
                            showNoData();
                        } else {
                            showData();
                        }
                    } catch (Exception e) {
                    }

                }
            }
        });
        // Runs after the listener is set and leaves the table hidden until data arrives.
        initializeTableView();


    }

    /**
     * The rows currently displayed, also backing staffCodeAdapter.
     */
    List<StaffSaleResultsVTG> staffCodeList = new ArrayList<>();
    /**
     * Scratch list that showManagerCriteriaDetail reuses while it collects KPI names.
     */
    List<ListSaleResult> resultSaleList = new ArrayList<>();

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    private void hideKeyboard() {
        // Uses btnSearch's window token to close the soft keyboard opened by the search fields.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        imm.hideSoftInputFromWindow(btnSearch.getWindowToken(), 0);
    }

    @OnClick(R.id.btn_search)
    void onSearchClick() {
        hideKeyboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns an Area under the "result" extra. A province of "-1" clears the
        // filter: it cancels any pending filter run, resets the button text, empties
        // selectedProvinceCode and re-renders the full list, which also rebuilds the columns.
        if (requestCode == GET_PROVINCE && resultCode == RESULT_OK) {
            try {
                Bundle extras = data.getExtras();
                area = (Area) extras.getSerializable("result");
                if (area != null) {
                    if (!area.getProvince().equals("-1")) {
                        btnSelect.setText(area.getName());
                        selectedProvinceCode = area.getProvince();
                        startFilterProvince();
                    } else {
                        handlerProvince.removeCallbacks(filterProvince);
                        btnSelect.setText(getString(R.string.txt_select_province));
                        selectedProvinceCode = "";
                        showManagerCriteriaDetail(saleResultsVTGSList);
                    }
                }
            } catch (Exception e) {
                // A null intent or missing extras throw inside the try and are only logged.
                Log.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * Removing before posting collapses picks made within 200 ms into one run that uses the latest
     * selectedProvinceCode.
     */
    private void startFilterProvince() {
        handlerProvince.removeCallbacks(filterProvince);
        handlerProvince.postDelayed(filterProvince, 200);
    }

    private void initializeTableView() {
        mTableViewModel = new TableViewModel(this);
        mTableView.setVisibility(View.GONE);

        mTableViewAdapter = new TableViewAdapter(this, mTableViewModel);
        mTableView.setAdapter(mTableViewAdapter);
        mTableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * The parameter hides the field of the same name, and everything here reads the argument. The
     * rows are copied into staffCodeList and sorted there, so the caller's list keeps its order.
     */
    private void settingDataTableView(List<StaffSaleResultsVTG> saleResultsVTGSList) {
        staffCodeList.clear();
        staffCodeList.addAll(saleResultsVTGSList);
        sortStaffSaleResultData(staffCodeList);
        staffCodeAdapter.notifyDataSetChanged();
        DecimalFormat df = new DecimalFormat("#.#");
        rowHeaderslist.clear();
        cellTotalList.clear();

        // The table is hidden first and shown again only when there is at least one row.
        mTableView.setVisibility(View.GONE);
        if (staffCodeList.size() > 0) {
            mTableView.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < staffCodeList.size(); i++) {
            // Id and text of each row header are both the staff code from the staff's first
            // result.
            RowHeader rowHeader = new RowHeader(staffCodeList.get(i).getListSaleResult().get(0).getStaffCode(),
                    staffCodeList.get(i).getListSaleResult().get(0).getStaffCode());
            rowHeaderslist.add(rowHeader);
        }

        for (int i = 0; i < staffCodeList.size(); i++) {
            List<Cell> cells = new ArrayList<>();
            Cell cellStaffname = new Cell();
            cellStaffname.setmId(staffCodeList.get(i).getListSaleResult().get(0).getStaffName());
            cellStaffname.setData(staffCodeList.get(i).getListSaleResult().get(0).getStaffName());
            cellStaffname.setTextStyle(1);
            // Colours the name cell by the alarm level of the staff's first result.
            cellStaffname.setColor(ReportControlConstant
                    .colorCriteria(CriteriaManagerDetailActivity.this, staffCodeList.get(i).getListSaleResult().get(0).getAlarmLevelId()));
            cells.add(cellStaffname);
            // For each KPI the first result with an equal name supplies value, plan, percentage
            // and colour. A KPI the staff lacks keeps 0, 0, 0 and black. With KPIs [A, B] and a
            // staff having only A, the row reads: name, A value/plan, A %, B 0/0, B 0%.
            for (int j = 0; j < kpiNameList.size(); j++) {
                String kpiName = kpiNameList.get(j);
                List<ListSaleResult> listSaleResult = staffCodeList.get(i).getListSaleResult();
                Double totalReserve = 0d;
                Double quota = 0d;
                int colorCriteria = getResources().getColor(R.color.black);
                Double perComplete = 0d;
                for (ListSaleResult item : listSaleResult) {
                    if (item.getKpiName().equals(kpiName)) {
                        totalReserve = item.getValueAcc();
                        quota = item.getPlan();
                        colorCriteria = ReportControlConstant
                                .colorCriteria(CriteriaManagerDetailActivity.this, item.getAlarmLevelId());
                        perComplete = item.getPerComplete();
                        break;
                    }
                }

                Cell cellReserve = new Cell();
                Cell cellPer = new Cell();

                // The value cell shows formatDecimal(valueAcc) + "/" + formatDecimal(plan), and
                // the next cell shows formatDecimal(perComplete) + "%". Both use the KPI's alarm
                // colour.
                String totalQuota = NumberFormatter.formatDecimal(totalReserve)
                        + "/" + NumberFormatter.formatDecimal(quota);
                cellReserve.setmId(totalQuota);
                cellReserve.setData(totalQuota);
                cellReserve.setColor(colorCriteria);
                cellPer.setmId(NumberFormatter.formatDecimal(perComplete) + "%");
                cellPer.setData(NumberFormatter.formatDecimal(perComplete) + "%");
                cellPer.setColor(colorCriteria);
                cells.add(cellReserve);
                cells.add(cellPer);
            }
            cellTotalList.add(cells);
        }
        // Rows must match rowHeaderslist in count and each row must match columnHeaderList in
        // length. showManagerCriteriaDetail keeps the columns in line with kpiNameList.
        mTableViewAdapter.setAllItems(columnHeaderList, rowHeaderslist, cellTotalList);
    }

    /**
     * Natural String order, case-sensitive, so "Z" sorts before "a".
     */
    private void sortColumnData(List<String> list) {
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
    }

    /**
     * Orders staff by the name in their first result, case-sensitive, and needs every list to be
     * non-empty.
     */
    private void sortStaffSaleResultData(List<StaffSaleResultsVTG> list) {
        Collections.sort(list, new Comparator<StaffSaleResultsVTG>() {
            @Override
            public int compare(StaffSaleResultsVTG o1, StaffSaleResultsVTG o2) {
                return o1.getListSaleResult().get(0).getStaffName().compareTo(o2.getListSaleResult().get(0).getStaffName());
            }
        });
    }

    @Override
    public void showManagerCriteriaDetail(List<StaffSaleResultsVTG> saleResultsVTGSList) {
        if (saleResultsVTGSList.size() == 0) {
            showNoData();
        } else {
            showData();
        }
        // Keeps the caller's list reference as the full data set that later filters and province
        // resets read.
        this.saleResultsVTGSList = saleResultsVTGSList;

        hideLoading();
        columnHeaderList.clear();
        kpiNameList.clear();
        ColumnHeader columnIdStaff = new ColumnHeader((getString(R.string.staff)), (getString(R.string.staff)));
        columnHeaderList.add(columnIdStaff);
        // Collects KPI names across all staff. The contains check makes a KPI shared by several
        // staff a single column pair.
        for (int i = 0; i < saleResultsVTGSList.size(); i++) {
            resultSaleList.clear();
            resultSaleList.addAll(saleResultsVTGSList.get(i).getListSaleResult());

            for (int j = 0; j < resultSaleList.size(); j++) {
                if (!kpiNameList.contains(resultSaleList.get(j).getKpiName())) {
                    kpiNameList.add(resultSaleList.get(j).getKpiName() + "");
                }
            }
        }
        sortColumnData(kpiNameList);
        // Each KPI adds its name header above the value/plan cell and a "%" header above the
        // percentage cell, matching the cell order in settingDataTableView.
        for (int i = 0; i < kpiNameList.size(); i++) {
            ColumnHeader columnHeader = new ColumnHeader(kpiNameList.get(i), kpiNameList.get(i));
            columnHeaderList.add(columnHeader);
            ColumnHeader columnHeader1 = new ColumnHeader("%", "%");
            columnHeaderList.add(columnHeader1);
        }

        settingDataTableView(saleResultsVTGSList);

    }

    @Override
    public void showError(String message) {
        hideLoading();
        // Loading is always dismissed, but a toast appears only for a non-empty message.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void setListArea(List<Area> areas) {
        this.mListProvince = areas;
    }

    /**
     * An empty value means no province filter is active.
     */
    private String selectedProvinceCode = "";
    private Area area;

    @OnClick(R.id.btn_select)
    void openSelectProvince() {

        // Sends the picker a title and the province list as JSON. The chosen Area comes back in
        // onActivityResult under GET_PROVINCE.
        Intent mIntent = new Intent(CriteriaManagerDetailActivity.this, ProvincePickerActivity.class);
        mIntent.putExtra("form_type", getString(R.string.txt_select_province));
        mIntent.putExtra("item_list", JsonUtils.toJson(mListProvince));

        startActivityForResult(mIntent, GET_PROVINCE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending filterProvince so it cannot touch views after the activity is
        // destroyed.
        handlerProvince.removeCallbacks(filterProvince);
    }

    /**
     * Builds the drawer label from the search terms: code "hn" and name "abc" give "hn-abc", a
     * name alone gives "-abc", and both empty give an empty label.
     */
    public void setTitleSearch(DataSearch dataSearch) {
        StringBuilder title = new StringBuilder();
        if (!TextUtils.isEmpty(dataSearch.getStaffCode())) {
            title.append(dataSearch.getStaffCode());
        }

        if (!TextUtils.isEmpty(dataSearch.getStaffName())) {
            title.append("-");
            title.append(dataSearch.getStaffName());
        }

        tvFilter.setText(title.toString());
    }

    public void showData() {
        txtNoData.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        txtNoData.setVisibility(View.VISIBLE);
    }


    @BindView(R.id.btn_select)
    CustomButton btnSelect;
}
