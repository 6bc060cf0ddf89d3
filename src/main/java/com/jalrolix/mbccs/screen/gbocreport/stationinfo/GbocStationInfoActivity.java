/*
 * Shows a base station's details. The title line comes from the StationPos passed in the "DATA"
 * extra. Four lists are filled when the presenter calls showInfoStation: the station's staff in a
 * horizontal strip, two subscriber tables and a traffic table. Each list is a field handed to its
 * adapter at setup, and the show methods clear and refill that same list before calling
 * notifyDataSetChanged. The three tables each get a header row at position 0, built from string
 * resources, ahead of the server rows.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationInfo;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationMapStaff;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationPos;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubDataSmsVTG;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubDataSmsVTGTitle;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubRegVTGDisplay;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubRegVTGDisplayTitle;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.SubRegVTGDisplayTitleRegister;
import com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter.ThongTinLuuLuongAdapter;
import com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter.ThongTinPeopleAdapter;
import com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter.ThueBaoDiDongRegisterAdapter;
import com.jalrolix.mbccs.screen.gbocreport.stationinfo.adapter.ThueBaoDiDongThucAdapter;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class GbocStationInfoActivity extends BaseBindViewActivity<GbocStationInfoPresenter> implements GbocStationInfoContract.View {
    private static final String TAG = "GbocStationInfoActivity: ";
    @BindView(R.id.rv_info_people)
    RecyclerView rvInfoPeople;
    @BindView(R.id.rv_thuebao_didong)
    RecyclerView rvThuebaoDidongThuc;
    @BindView(R.id.ll_thuebaodidong)
    LinearLayout llThuebaodidong;
    @BindView(R.id.rv_thuebao_register)
    RecyclerView rvThuebaoRegister;
    @BindView(R.id.ll_thuebaoregister)
    LinearLayout llThuebaoregister;
    @BindView(R.id.rv_thongtin_luuluong)
    RecyclerView rvThongtinLuuluong;
    @BindView(R.id.ll_thongtinluuluong)
    LinearLayout llThongtinluuluong;
    @BindView(R.id.tv_title_station)
    CustomTextView tvTitleStation;
    @BindView(R.id.view_nodata)
    View viewNoData;

    private ThongTinPeopleAdapter thongTinPeopleAdapter;
    private ThueBaoDiDongThucAdapter thueBaoDiDongThucAdapter;
    private ThueBaoDiDongRegisterAdapter thueBaoDiDongRegisterAdapter;
    private ThongTinLuuLuongAdapter thongTinLuuLuongAdapter;
    /**
     * Backing lists shared with the adapters. The adapters read these objects directly, so they
     * are changed in place rather than reassigned.
     */
    private List<SubRegVTGDisplay> lstSubRegActiveDisplay = new ArrayList<>();
    private List<SubRegVTGDisplay> lstSubRegDisplay = new ArrayList<>();
    private List<SubDataSmsVTG> listDataSms = new ArrayList<>();
    private List<StationMapStaff> listPeople = new ArrayList<>();

    @Override
    protected int getIdLayout() {
        return R.layout.activity_gboc_station_info;
    }

    /**
     * The title and the request both come from the same StationPos. The catch only covers reading
     * the extra and starting the load. The four RecyclerViews are set up afterwards whether or not
     * that part succeeded.
     */
    @Override
    protected void initData() {
        setToolbarTitle(getString(R.string.txt_bts_info));
        mPresenter = new GbocStationInfoPresenter(this);

        try {
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("DATA")) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // A wrong-typed extra throws here and is logged. A null extra is skipped by
                    // setInfoStation but still passed to loadInfoStation as it is.
                    StationPos stationPos = (StationPos) extras.get("DATA");
                    setInfoStation(stationPos);
                    mPresenter.loadInfoStation(stationPos);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }

        setupRvThongTinPeople();

        setUpRvThueBaoDiDongThuc();

        setUpRvThueBaoRegister();

        setUpRvThongTinLuuLuong();
    }

    private void setInfoStation(StationPos stationPos) {
        if (stationPos == null) {
            return;
        }
        // The format resource is filled with three arguments in this order: code, name, address.
        tvTitleStation.setText(String.format(getString(R.string.txt_gboc_title_station_info),
                stationPos.getBtsCode(),
                stationPos.getBtsName(),
                stationPos.getAddress()));
    }

    /**
     * Vertical traffic table backed by listDataSms. Row clicks reach an empty callback, so they do
     * nothing.
     */
    private void setUpRvThongTinLuuLuong() {
        thongTinLuuLuongAdapter = new ThongTinLuuLuongAdapter(this, listDataSms, new ThongTinLuuLuongAdapter.ICallback() {
            @Override
            public void onItemClick(int pos, SubDataSmsVTG obj) {

            }
        });
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvThongtinLuuluong.setLayoutManager(layoutManager);
        rvThongtinLuuluong.setItemAnimator(new DefaultItemAnimator());
        rvThongtinLuuluong.setAdapter(thongTinLuuLuongAdapter);
    }

    /**
     * Vertical active-subscriber table backed by lstSubRegActiveDisplay. Row clicks do nothing.
     */
    private void setUpRvThueBaoDiDongThuc() {
        thueBaoDiDongThucAdapter = new ThueBaoDiDongThucAdapter(this, lstSubRegActiveDisplay, new ThueBaoDiDongThucAdapter.ICallback() {
            @Override
            public void onItemClick(int pos, SubRegVTGDisplay obj) {

            }
        });

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvThuebaoDidongThuc.setLayoutManager(layoutManager);
        rvThuebaoDidongThuc.setItemAnimator(new DefaultItemAnimator());
        rvThuebaoDidongThuc.setAdapter(thueBaoDiDongThucAdapter);
    }

    /**
     * Vertical registration table backed by lstSubRegDisplay. Row clicks do nothing.
     */
    private void setUpRvThueBaoRegister() {
        thueBaoDiDongRegisterAdapter = new ThueBaoDiDongRegisterAdapter(this, lstSubRegDisplay, new ThueBaoDiDongRegisterAdapter.ICallback() {
            @Override
            public void onItemClick(int pos, SubRegVTGDisplay obj) {

            }
        });

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvThuebaoRegister.setLayoutManager(layoutManager);
        rvThuebaoRegister.setItemAnimator(new DefaultItemAnimator());
        rvThuebaoRegister.setAdapter(thueBaoDiDongRegisterAdapter);
    }

    /**
     * Only this list scrolls horizontally. It is backed by listPeople, and clicks on staff entries
     * do nothing.
     */
    private void setupRvThongTinPeople() {
        thongTinPeopleAdapter = new ThongTinPeopleAdapter(this, listPeople, new ThongTinPeopleAdapter.ICallback() {
            @Override
            public void onItemClick(int pos, StationMapStaff mapStaff) {

            }
        });

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvInfoPeople.setLayoutManager(layoutManager);
        rvInfoPeople.setItemAnimator(new DefaultItemAnimator());
        rvInfoPeople.setAdapter(thongTinPeopleAdapter);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showInfoStation(StationInfo stationInfo) {
        // A null StationInfo only reveals the no-data view. The lists and sections keep whatever
        // they showed before.
        if (stationInfo == null) {
            showNoData();
            return;
        }

        // Hides the placeholder in case an earlier showNoData call made it visible.
        viewNoData.setVisibility(View.GONE);

        StationMapStaff staffManagerStation = stationInfo.getStaffManagerStation();
        StationMapStaff staffSaleStation = stationInfo.getStaffSaleStation();
        // Puts the manager first, then the sales staff, and skips either one if it is null. The
        // strip therefore has 0, 1 or 2 entries.
        List<StationMapStaff> listStaff = new ArrayList<>();
        if (staffManagerStation != null) {
            listStaff.add(staffManagerStation);
        }
        if (staffSaleStation != null) {
            listStaff.add(staffSaleStation);
        }
        showThongTinPeople(listStaff);


        List<SubRegVTGDisplay> lstSubRegActiveDisplay = stationInfo.getLstSubRegActiveDisplay(); // Thong tin thue bao dat duoc hien thuc
        // Each section is made visible even when its server list is null or empty. The table still
        // gets at least a header row, except in the traffic case noted in showThongTinLuuLuong.
        llThuebaodidong.setVisibility(View.VISIBLE);
        showThuebaodidongthuc(lstSubRegActiveDisplay);

        List<SubRegVTGDisplay> lstSubRegDisplay = stationInfo.getLstSubRegDisplay(); // Thong tin thue bao dang ky lan luy ke
        llThuebaoregister.setVisibility(View.VISIBLE);
        showThuebaodidongRegister(lstSubRegDisplay);

        List<SubDataSmsVTG> listDataSms = stationInfo.getListDataSms(); // Thong tin luu luong trong thang
        llThongtinluuluong.setVisibility(View.VISIBLE);
        showThongTinLuuLuong(listDataSms);
    }

    @Override
    public void showNoData() {
        // Only reveals the placeholder; it neither hides the sections nor clears their lists.
        viewNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds listDataSms in place. With data, the header's column labels carry the units of the
     * first item: a first item with data unit MB gives a Data column label of the data string plus
     * " (MB)". With a null or empty list, only a header without units is shown. If the first item
     * itself is null, the table ends up empty. Any exception is caught and dropped, and then the
     * adapter is not notified.
     */
    private void showThongTinLuuLuong(List<SubDataSmsVTG> listDataSms) {
        if (this.listDataSms != null) {
            this.listDataSms.clear();
        } else {
            this.listDataSms = new ArrayList<>();
        }
        try {
            if (listDataSms != null && !listDataSms.isEmpty()) {
                SubDataSmsVTG subDataSmsVTG = listDataSms.get(0);
                if (subDataSmsVTG != null) {
                    // Header row with the units taken from the first item
                    SubDataSmsVTGTitle subDataSmsVTGTitle = new SubDataSmsVTGTitle();
                    subDataSmsVTGTitle.setType(getString(R.string.txt_gboc_loai_luuluong));
                    subDataSmsVTGTitle.setData(getString(R.string.txt_gboc_luuluong_data) + " (" + subDataSmsVTG.getDataUnit() + ")");
                    subDataSmsVTGTitle.setSms(getString(R.string.txt_gboc_luuluong_sms) + " (" + subDataSmsVTG.getSmsUnit() + ")");
                    subDataSmsVTGTitle.setVoice(getString(R.string.txt_gboc_luuluong_thoai) + " (" + subDataSmsVTG.getVoiceUnit() + ")");
                    // Items are added first and the header inserted at index 0 afterwards, so the
                    // header is row 0 and the items keep their order from row 1. The header can
                    // share the list because SubDataSmsVTGTitle is a SubDataSmsVTG.
                    this.listDataSms.addAll(listDataSms);
                    this.listDataSms.add(0, subDataSmsVTGTitle);
                }
            } else {
                SubDataSmsVTGTitle subDataSmsVTGTitle = new SubDataSmsVTGTitle();
                subDataSmsVTGTitle.setType(getString(R.string.txt_gboc_loai_luuluong));
                subDataSmsVTGTitle.setData(getString(R.string.txt_gboc_luuluong_data));
                subDataSmsVTGTitle.setSms(getString(R.string.txt_gboc_luuluong_sms));
                subDataSmsVTGTitle.setVoice(getString(R.string.txt_gboc_luuluong_thoai));
                this.listDataSms.add(subDataSmsVTGTitle);
            }

            thongTinLuuLuongAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the strip's contents. The argument must be non-null for addAll, which
     * showInfoStation ensures by always passing a fresh list.
     */
    private void showThongTinPeople(List<StationMapStaff> listPeople) {
        if (this.listPeople != null) {
            this.listPeople.clear();
        } else {
            this.listPeople = new ArrayList<>();
        }
        this.listPeople.addAll(listPeople);
        thongTinPeopleAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the registration table as a header plus the server rows. For example, three rows from
     * the server give the adapter four: the header at 0 and the rows at 1 to 3. Unlike the
     * active-subscriber header, this one sets no sEffec label.
     */
    private void showThuebaodidongRegister(List<SubRegVTGDisplay> lstRegister) {
        if (this.lstSubRegDisplay != null) {
            this.lstSubRegDisplay.clear();
        } else {
            this.lstSubRegDisplay = new ArrayList<>();
        }
        // Header row for the list
        SubRegVTGDisplayTitleRegister subRegVTGDisplayTitle = new SubRegVTGDisplayTitleRegister();
        subRegVTGDisplayTitle.setType(getString(R.string.txt_gboc_loai_luuluong));
        subRegVTGDisplayTitle.setsCapacity(getString(R.string.txt_gboc_dung_luong));
        subRegVTGDisplayTitle.setLuyke(getString(R.string.txt_gboc_th_luyke));
        subRegVTGDisplayTitle.setLastMonth(getString(R.string.txt_gboc_compare_month));
        subRegVTGDisplayTitle.setGrowthMonth(getString(R.string.txt_gboc_growth_month));

        if (lstRegister != null) {
            lstSubRegDisplay.addAll(lstRegister);
        }
        // Inserting at 0 after addAll keeps the header first. A null input gives a table with only
        // the header.
        lstSubRegDisplay.add(0, subRegVTGDisplayTitle);

        thueBaoDiDongRegisterAdapter.notifyDataSetChanged();
    }

    /**
     * Same shape as the registration table, but its header type also gets the sEffec label as an
     * extra column.
     */
    private void showThuebaodidongthuc(List<SubRegVTGDisplay> lstThuebaodidongthuc) {
        if (this.lstSubRegActiveDisplay != null) {
            this.lstSubRegActiveDisplay.clear();
        } else {
            this.lstSubRegActiveDisplay = new ArrayList<>();
        }

        // Header row for the list
        SubRegVTGDisplayTitle subRegVTGDisplayTitle = new SubRegVTGDisplayTitle();
        subRegVTGDisplayTitle.setType(getString(R.string.txt_gboc_loai_luuluong));
        subRegVTGDisplayTitle.setsCapacity(getString(R.string.txt_gboc_dung_luong));
        subRegVTGDisplayTitle.setLuyke(getString(R.string.txt_gboc_th_luyke));
        subRegVTGDisplayTitle.setLastMonth(getString(R.string.txt_gboc_compare_month));
        subRegVTGDisplayTitle.setGrowthMonth(getString(R.string.txt_gboc_growth_month));
        subRegVTGDisplayTitle.setsEffec(getString(R.string.txt_gboc_effect));

        if (lstThuebaodidongthuc != null) {
            lstSubRegActiveDisplay.addAll(lstThuebaodidongthuc);
        }
        lstSubRegActiveDisplay.add(0, subRegVTGDisplayTitle);

        thueBaoDiDongThucAdapter.notifyDataSetChanged();
    }
}
