/*
 * A filter screen where the user picks a unit, survey form, staff members, channel type, channel
 * codes, a SIM toolkit value and a date range, then asks for a chart or a detail table. initData
 * creates the presenter and the date range, then wires the four spinners and both date pickers and
 * asks the presenter for the first data. The presenter answers through the show and set-enabled
 * callbacks, which refill the spinners' backing lists in place and notify their adapters. Each
 * search button records its kind in isDetailSearch and submits the built criteria.
 * onDateRangeValid then picks chart or detail, and showChart and showDetail rebuild the criteria
 * to start the next screen.
 */
package com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.pyc1316833report.detail.ReportControlDetailActivity;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter.ChannelArrayAdapter;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter.CheckBoxSpinnerAdapter;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter.GroupSpinnerAdapter;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.adapter.ReportItemAdapter;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ChannelItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.DateRequest;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ReportControlRequest;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.chartview.ReportChartBasicActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.channeldb.ChannelDatabaseHelper;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePickerNotBiding;
import com.jalrolix.mbccs.widget.CustomSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportControlActivity extends BaseBindViewActivity<ReportControlPresenter> implements
        ReportControlContract2.ReportView {

    private static String LOG_TAG                               = "ReportControlActivity: ";

    @BindView(R.id.spinnerUnit)
    CustomSpinner                 spinnerUnit;
    @BindView(R.id.spn_survey_form)
    CustomSpinner                 spnSurveyForm;
    @BindView(R.id.spinnerStaff)
    CustomSpinner                 spinnerStaff;
    @BindView(R.id.spinnerChannel)
    CustomSpinner                 spinnerChannel;
    @BindView(R.id.edit_search)
    EditText                      editSearch;
    @BindView(R.id.et_sim_toolkit)
    EditText                      etSimToolKit;
    @BindView(R.id.from_date)
    CustomDatePickerNotBiding     fromDate;
    @BindView(R.id.to_date)
    CustomDatePickerNotBiding     toDate;
    @BindView(R.id.btn_search_chart)
    CustomButton                  btnSearchChart;
    @BindView(R.id.btn_search_detail)
    CustomButton                  btnSearchDetail;

    /**
     * Created in initData before the pickers are wired. Both date listeners write into it, and
     * every request built gets this same object.
     */
    private DateRequest                dateRange;
    private GroupSpinnerAdapter        unitAdapter;
    private ReportItemAdapter surveyFormAdapter;
    private CheckBoxSpinnerAdapter  staffAdapter;
    private ChannelArrayAdapter     channelAdapter;

    private CompetitorItem selectedSurveyForm;

    /**
     * Set by whichever search button was pressed, and read later in onDateRangeValid to choose
     * between openDetail and openChart.
     */
    private boolean isDetailSearch = false;

    /**
     * These four lists are the backing lists given to the spinner adapters, so the show callbacks
     * clear and refill them in place instead of assigning new lists.
     */
    private List<CompetitorItem> surveyForms = new ArrayList<CompetitorItem>();
    private List<ChannelItem>       units        = new ArrayList<>();
    private List<StaffItem>   staffs       = new ArrayList<>();
    private List<ChannelTypeModel>  channels     = new ArrayList<>();

    private ChannelItem selectedUnit;
    private ChannelTypeModel selectedChannel;

    private void setupChannelSpinner() {
        channelAdapter = new ChannelArrayAdapter(
                this,
                R.layout.spinner_item_selected_white,
                channels);
        channelAdapter.setDropDownViewResource(R.layout
                .item_support_simple_spinner_dropdown_item_white);
        spinnerChannel.setAdapter(channelAdapter);
        spinnerChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes channels directly, so this list must stay the same object
                // the adapter was built with.
                selectedChannel = channels.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // ignored
            }
        });
    }

    private void setupUnitSpinner() {

        unitAdapter = new GroupSpinnerAdapter(this, R.layout
                .spinner_item_selected_white, units);

        unitAdapter.setDropDownViewResource(R.layout
                .item_support_simple_spinner_dropdown_item_white);
        spinnerUnit.setAdapter(unitAdapter);
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int
                    position, long id) {
                selectedUnit = units.get(position);

                // Only a real unit (id other than -1) at a position after the first loads the
                // channels for that unit. Position 0, or an id of -1, reloads the full channel
                // type list and the staff list instead. For example, choosing position 0 takes the
                // else branch even if that entry has a real id.
                if (selectedUnit.getId() != -1 &&
                        position != 0) {
                    mPresenter.loadChannelsByUnit(selectedUnit.getId());
                } else {
                    mPresenter.loadChannelTypeList();
                    mPresenter.loadStaffList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // nothing
            }
        });
    }

    private void setupSurveyFormSpinner() {

        surveyFormAdapter = new
                ReportItemAdapter(this, R.layout.spinner_item_selected_white, surveyForms);

        surveyFormAdapter.setDropDownViewResource
                (R.layout.item_support_simple_spinner_dropdown_item_white);
        spnSurveyForm.setAdapter(surveyFormAdapter);
        spnSurveyForm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int
                    position, long id) {
                // The form is read from the adapter at that position, not from surveyForms by
                // index.
                selectedSurveyForm = (CompetitorItem) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // nothing
            }
        });
    }

    private void setupStaffSpinner() {

        staffAdapter = new CheckBoxSpinnerAdapter(
                this,
                0,
                staffs);

        staffAdapter.setDropDownViewResource(R.layout
                .item_support_simple_spinner_dropdown_item);
        spinnerStaff.setAdapter(staffAdapter);
        // when a staff item is checked, update the first item's label and reload by the selected staff
        staffAdapter.setListener(new CheckBoxSpinnerAdapter.OnCheckedListener() {
            @Override
            public void onItemChecked(StaffItem staffItem) {
                // The first entry's name becomes a summary of the checked staff. With entries
                // [placeholder, A checked, B unchecked, C checked], it becomes the select label
                // plus ": A,C," with the trailing comma kept. With nothing checked, it is the
                // plain label. Channels are then reloaded for the unit and the whole staff list.
                // The selection is reset to 0 so the closed spinner shows the summary.
                if (staffs != null && staffs.size() > 0) {
                    StringBuilder stbNameSalers = new StringBuilder();
                    for (StaffItem sales : staffs) {
                        // Entries with staff id -1, such as the placeholder row that carries the
                        // summary, never appear in the summary.
                        if (sales != null && sales.getStaffId() != -1) {
                            if (sales.isSelected()) {
                                stbNameSalers.append(sales.getName()).append(",");
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(stbNameSalers.toString())) {
                        staffs.get(0).setName(
                                getString(R.string.txt_report_select_staff_select)
                                        + ": " + stbNameSalers.toString());
                    } else {
                        staffs.get(0).setName(
                                getString(R.string.txt_report_select_staff_select));
                    }
                    // selectedUnit is dereferenced here, so a unit must already be selected before
                    // a staff box is checked.
                    mPresenter.loadChannelsByManager(selectedUnit.getId(), staffs);
                    spinnerStaff.setSelection(0);
                    staffAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setupDateAndSpinners() {
        setupSurveyFormSpinner();
        setupUnitSpinner();
        setupStaffSpinner();
        setupChannelSpinner();

        toDate.setOnDateSetListener(new CustomDatePickerNotBiding.OnDateChangedListener() {
            @Override
            public void onDateChanged(long time) {
                dateRange.setEndDate(toDate.getDateInMilis());
            }
        });
        // Default range runs from the 1st of the current month to now. Setting DAY_OF_MONTH keeps
        // the time of day, so on the 17th at 10:30 the start is the 1st at 10:30.
        Calendar calendar = Calendar.getInstance();
        dateRange.setEndDate(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        dateRange.setStartDate(calendar.getTimeInMillis());

        // The pickers show the defaults. Each listener then copies the picker's own value into
        // dateRange rather than using the time argument.
        fromDate.setTime(dateRange.getStartDate());
        toDate.setTime(dateRange.getEndDate());
        fromDate.setOnDateSetListener(new CustomDatePickerNotBiding.OnDateChangedListener() {
            @Override
            public void onDateChanged(long time) {
                dateRange.setStartDate(fromDate.getDateInMilis());
            }
        });
        // Called last, because the presenter's replies go to show callbacks that notify the
        // adapters created above.
        mPresenter.loadInitialData();
    }

    private void onSearchChart() {
        // Must be set before submitFilter, because onDateRangeValid reads it to choose between
        // chart and detail; this is the only difference from onSearchDetail.
        isDetailSearch = false;
        KeyboardUtils.hideKeyboard(ReportControlActivity.this);
        mPresenter.setCurrentFilter(buildSearchCriteria());
        mPresenter.submitFilter();
    }

    private void onSearchDetail() {
        isDetailSearch = true;
        KeyboardUtils.hideKeyboard(ReportControlActivity.this);
        mPresenter.setCurrentFilter(buildSearchCriteria());
        mPresenter.submitFilter();
    }

    /**
     * Texts are trimmed. Unit, survey form and channel type are set only when something is
     * selected, otherwise the request leaves them unset. Ids become strings by concatenation, so
     * id 42 gives "42". The whole staff list is passed with each entry's selected flag, including
     * the placeholder row.
     */
    private ReportControlRequest buildSearchCriteria() {
        ReportControlRequest request = new ReportControlRequest();
        request.setChannelCodes(editSearch.getText().toString().trim());
        request.setSimToolKit(etSimToolKit.getText().toString().trim());

        request.setDateRange(dateRange);
        if (selectedUnit != null) {
            request.setUnit(selectedUnit.getId()+"");
        }

        if (selectedSurveyForm != null) {
            request.setSurveyFormId(selectedSurveyForm.getId()+"");
        }
        request.setStaffs(staffs);
        if (selectedChannel != null) {
            request.setChannelTypeId(selectedChannel.getChannelTypeId());
        }
        return request;
    }

    @Override
    public void showDetail() {
        // The criteria are rebuilt from the current fields rather than reusing the filter given to
        // the presenter, so edits made after submitting would be included.
        ReportControlRequest request = buildSearchCriteria();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", request);
        openActivity(ReportControlDetailActivity.class, bundle);
    }

    @Override
    public void showError(String message) {
        DialogUtils.showDialog(this, null, message, null);
    }

    @Override
    public void showUnits(List<ChannelItem> items) {
        try {
            if (items != null) {
                if (units == null) {
                    units = new ArrayList<>();
                } else {
                    units.clear();
                }
                units.addAll(items);
                if (items.size() > 0) {
                    try {
                        // Preselects the unit whose id equals the user's shop id; the last match
                        // wins, and with no match position 0 is kept. For example, shop 7 with
                        // unit ids [-1, 3, 7] selects position 2. If the user info lookup throws,
                        // the list is still shown, only without preselection.
                        long shopId = UserRepository.getInstance().getUserInfo().getShop().getShopId();
                        int selected = 0;

                        for (int i = 0; i < items.size(); i++) {
                            ChannelItem unit = items.get(i);
                            selected = unit != null && shopId == unit.getId() ? i : selected;
                        }
                        spinnerUnit.setSelection(selected);
                        unitAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // ignoring
                    }
                }
                // Outside the inner try, so the adapter is refreshed even when preselection failed
                // or the list is empty.
                unitAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    @Override
    public void setUnitEnabled(boolean enabled) {
        // Enabling only turns the spinner on. Disabling replaces the units with the options stored
        // in the local channel database table "TBL_REPORT_UNIT" and then preselects the shop's
        // unit with the same last-match rule as showUnits.
        spinnerUnit.setEnabled(enabled);
        if (!enabled && units != null) {

            List<ChannelItem> itemsDB = ChannelDatabaseHelper.getInstance(this)
                    .getUnitOptions("TBL_REPORT_UNIT");
            units.clear();
            units.addAll(itemsDB);


            try {
                long shopId = UserRepository.getInstance().getUserInfo().getShop().getShopId();
                int selected = 0;

                if (units != null && units.size() > 0) {
                    for (int i = 0; i < units.size(); i++) {
                        ChannelItem unit = units.get(i);
                        selected = unit != null && shopId == unit.getId() ? i : selected;
                    }
                }
                spinnerUnit.setSelection(selected);
                unitAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                //ignoring
            }
        }
    }

    @Override
    public void showInvalidDateRange() {
        DialogUtils.showDialog(this, null, getString(R.string.txt_warning_date_communication), null);
    }

    @Override
    public void showSurveys(List<CompetitorItem> items) {
        if (items != null) {
            if (surveyForms == null) {
                surveyForms = new ArrayList<CompetitorItem>();
            } else {
                surveyForms.clear();
            }
            surveyForms.addAll(items);
            if (items.size() > 0) {
                try {
                    // Same last-match preselection as showUnits, but comparing each survey form's
                    // id with the shop id.
                    long shopId = UserRepository.getInstance().getUserInfo().getShop().getShopId();
                    int selected = 0;

                    for (int i = 0; i < items.size(); i++) {
                        CompetitorItem form = items.get(i);
                        selected = form != null && shopId == form.getId() ? i : selected;
                    }
                    spnSurveyForm.setSelection(selected);
                    surveyFormAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // ignoring
                }
            }
            surveyFormAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setStaffEnabled(boolean enabled) {
        spinnerStaff.setEnabled(enabled);
        // When disabled, the staff list is reduced to one entry for the logged-in user, already
        // marked selected, so every request built afterwards carries only that staff.
        if (!enabled && staffs != null) {
            StaffItem staffItem = new StaffItem();
            staffItem.setName(UserRepository.getInstance().getLoginUserName());
            staffItem.setStaffId(UserRepository.getInstance().getUserInfo().getStaffInfo()
                    .getStaffId());
            staffItem.setSelected(true);
            staffs.clear();
            staffs.add(staffItem);

            staffAdapter.notifyDataSetChanged();
            spinnerStaff.setSelection(0);
        }
    }

    @Override
    public void showFutureDateError() {
        DialogUtils.showDialog(this, null, getString(R.string.txt_warning_date_compare_today), null);
    }

    @Override
    public void showStaffs(List<StaffItem> items) {
        // A null list leaves the staff unchanged, while an empty list clears them.
        if (items != null) {
            if (staffs == null) {
                staffs = new ArrayList<>();
            } else {
                staffs.clear();
            }
            if (items.size() > 0) {
                staffs.addAll(items);
            }

            staffAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDateRangeValid() {
        // When offline, only a toast is shown. Otherwise a detail search opens the detail
        // table and a chart search opens the chart.
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
        } else {
            if (isDetailSearch) {
                mPresenter.openDetail();
            } else {
                mPresenter.openChart();
            }
        }
    }

    @Override
    public void showChannels(List<ChannelTypeModel> items) {
        // A null list leaves the channels unchanged, while an empty list clears them, which leaves
        // no valid position below.
        if (items != null) {
            if (channels == null) {
                channels = new ArrayList<>();
            } else {
                channels.clear();
            }
            if (items.size() > 0) {
                channels.addAll(items);
            }

            channelAdapter.notifyDataSetChanged();
            // Keep selectedChannel in step with the refilled list, since the spinner may not fire
            // a selection callback when its position stays the same or the list is empty.
            int channelPosition = spinnerChannel.getSelectedItemPosition();
            // A position of -1, or one at or past the list size, such as any position once the
            // list is empty, gives null, so buildSearchCriteria leaves the channel type unset.
            selectedChannel = channelPosition >= 0 && channelPosition < channels.size()
                    ? channels.get(channelPosition) : null;
        }
    }

    @Override
    public void showChart() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", buildSearchCriteria());
        openActivity(ReportChartBasicActivity.class, bundle);
    }

    @Override
    public void showMissingDates() {
        DialogUtils.showDialogCancelable(this, null, getString(R.string.txt_warning_select_date), null, false);
    }

    @Override
    public void showChannelRequired() {
        DialogUtils.showDialogCancelable(this, null, getString(R.string
                .txt_warning_select_unit_report), null, false);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_report_control;
    }

    @Override
    public void showSurveyRequired() {
        DialogUtils.showDialogCancelable(this, null, getString(R.string.txt_warning_select_survey_form), null, false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {

        setToolbarTitle(getString(R.string.text_channel_report_infor));
        // The presenter must exist before setupDateAndSpinners, whose listeners and final load
        // call mPresenter.
        mPresenter = new ReportControlPresenter(this, this);

        // Must be created before setupDateAndSpinners, which writes the default dates into it.
        dateRange = new DateRequest();

        setupDateAndSpinners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @OnClick({R.id.btn_search_chart, R.id.btn_search_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_chart:
                onSearchChart();
                break;
            case R.id.btn_search_detail:
                onSearchDetail();
                break;
            default:
                break;
        }
    }
}
