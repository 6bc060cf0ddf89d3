/*
 * Shows staff and station positions as markers on a Google map, with a sliding search form. The
 * form's spinner picks a search code: 0 blanks all criteria, 1 filters staff and 2 filters
 * stations. initData sets up location updates, permission and the map, then fills the filter and
 * asks the presenter for data; onMapReady loads every station and staff member. The presenter
 * answers through the view methods, which add markers, fill the station autocomplete and the
 * filter list, and move the camera. markerList, hasAddMarkerUser and isFirst are shared between
 * these callbacks. isFirst stays true until the first search, so the initial loads never move the
 * camera.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.util.Log;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.data.source.DistributionChannelMngRepository;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.adapter.SearchFilterAdapter;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.DataSearch;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.GbocSearchPositionModel;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StaffPos;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.model.StationPos;
import com.jalrolix.mbccs.screen.gbocreport.staffinfo.GbocStaffInfoActivity;
import com.jalrolix.mbccs.screen.gbocreport.stationinfo.GbocStationInfoActivity;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.GeoAddressHelper;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.location.AppLocationListener;
import com.jalrolix.mbccs.location.AppLocationProvider;
import com.jalrolix.mbccs.location.GoogleLocationProvider;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomSpinner;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.ArrayList;
import java.util.List;

public class GbocPositionStaffMngActivity
    extends BaseBindViewActivity<GbocPositionStaffMngPresenter>
    implements GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback,
    AppLocationListener,
    GbocPositionStaffMngContract.View {

  /**
   * Container of the staff filter fields; visible only while search code 1 is selected.
   */
  @BindView(R.id.ll_staff) View viewStaff;

  /**
   * Container of the station field; visible only while search code 2 is selected.
   */
  @BindView(R.id.ll_station) View viewStation;

  @BindView(R.id.ll_name_staff) View viewNameStaff;

  @BindView(R.id.ll_phone) View viewPhone;

  @BindView(R.id.ll_code) View viewStaffCode;

  @BindView(R.id.edt_phone) CustomEditText etPhone;

  @BindView(R.id.edt_staff_name) CustomEditText etStaffName;

  @BindView(R.id.edt_code) CustomEditText etStaffCode;

  @BindView(R.id.edt_station) AutoCompleteTextView etStation;

  /**
   * Lists the listSearch entries; selecting one sets mCurrentSearchModel and switches which filter
   * group is visible.
   */
  @BindView(R.id.spinner_code) CustomSpinner spinnerCode;

  @BindView(R.id.drawer) MultiDirectionSlidingDrawer mDrawer;

  @BindView(R.id.text_filer) CustomTextView tvFilter;

  private SearchFilterAdapter adapter;

  private AppLocationProvider locationHandler;

  private GoogleMap mMap;

  /**
   * Staff and station markers added so far; zoomCameraToViewAll fits the camera to these. The list
   * is cleared only by a code 0 search, so markers from code 1 and 2 searches add to it.
   */
  private List<Marker> markerList = new ArrayList<>();

  /**
   * Current search criteria, replaced by a fresh object on each search; before the first search it
   * holds the code 0 model from setupView.
   */
  private DataSearch dataSearch = new DataSearch();

  private static final String TAG = "GbocPositionStaffMngActivity: ";

  /**
   * Backing list of the spinner adapter; setListFilter refills this same instance so the adapter
   * sees the change.
   */
  private List<GbocSearchPositionModel> listSearch = new ArrayList<>();

  /**
   * Set when the spinner selects an item; onClickSearch reads its code, so it must be non-null
   * before a search.
   */
  private GbocSearchPositionModel mCurrentSearchModel;

  /**
   * Stations received through setListBts, passed to searchStation for code 2 searches.
   */
  private List<StationPos> lstBts = new ArrayList<>();

  /**
   * True until the first search. While it is true, the drawInfo and showNotFound methods leave the
   * camera where it is.
   */
  private boolean isFirst = true;

  /**
   * Whether the user's marker is on the map; clearMap resets it because clearing the map removes
   * that marker too.
   */
  private boolean hasAddMarkerUser = false;

  /**
   * Add current location for user
   */
  private void addCurrentPosUser() {
    // Uses the repository's stored location and does nothing when it is null, unlike
    // addCurrentPositionUser, which shows a message.
    Location location = DistributionChannelMngRepository.getInstance().getLocation();
    if (location != null) {
      addCurrentPositionMarker(location);
    }
  }

  private void addCurrentPositionUser() {
    // Adds the user marker, or tells the user no location is available; any exception is
    // swallowed.
    try {
      Location location = DistributionChannelMngRepository.getInstance().getLocation();
      if (location != null) {
        addCurrentPositionMarker(location);
      } else {
        DialogUtils.showMessage(this, getString(R.string.common_msg_error_cannot_get_location));
      }
    } catch (Exception e) {
    }
  }

  /**
   * Move to location current
   *
   * @param location {@link Location}
   */
  private void moveCurrentLocation(Location location) {
    try {
      LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
      // The builder returns latLng itself as its target. The camera jumps to zoom 14 at once, then
      // animates over 1000 ms to centre on the point. An exception, such as mMap still being null
      // before onMapReady, is logged instead of thrown.
      LatLng nextLatLngZoom = new CameraPosition.Builder().target(latLng).build().target;
      float zoomLevel = (float) 14;
      mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
      mMap.animateCamera(CameraUpdateFactory.newLatLng(nextLatLngZoom), 1000, null);
    } catch (Exception ex) {
      Log.e(TAG, ex.getMessage());
    }
  }

  /**
   * Binds the spinner to listSearch, which setListFilter fills later; this must run before
   * setListFilter, which calls adapter.notifyDataSetChanged.
   */
  private void setupListSearchFilter() {
    adapter =
        new SearchFilterAdapter(this, R.layout.spinner_item_selected_white, listSearch);
    adapter.setDropDownViewResource(R.layout.item_support_simple_spinner_dropdown_item_white);
    spinnerCode.setAdapter(adapter);
    spinnerCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Index i picks listSearch.get(i) for both mCurrentSearchModel and the current dataSearch.
        // Code 2 shows only the station field, 1 only the staff fields and 0 neither; any other
        // code leaves visibility unchanged.
        mCurrentSearchModel = listSearch.get(i);
        dataSearch.setSearchPositionModel(mCurrentSearchModel);
        if (mCurrentSearchModel.getCode() == 2) {
          viewStaff.setVisibility(View.GONE);
          viewStation.setVisibility(View.VISIBLE);
        } else if (mCurrentSearchModel.getCode() == 1) {
          viewStaff.setVisibility(View.VISIBLE);
          viewStation.setVisibility(View.GONE);
        } else if (mCurrentSearchModel.getCode() == 0) {
          viewStaff.setVisibility(View.GONE);
          viewStation.setVisibility(View.GONE);
        }
        // Lays out the drawer again so its content follows the filter groups just shown or hidden.
        mDrawer.requestLayout();
        mDrawer.invalidate();
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  private void setupView() {
    // Seeds dataSearch with a code 0 model named txt_all, so it has a search model before the
    // spinner selects anything.
    GbocSearchPositionModel model = new GbocSearchPositionModel();
    model.setCode(0);
    model.setName(getString(R.string.txt_all));
    dataSearch.setSearchPositionModel(model);
  }

  private void zoomCameraToViewAll() {
    // Fits the camera to every marker in markerList with 60 px padding. LatLngBounds.Builder.build
    // throws IllegalStateException when nothing was included; both callers catch it.
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    for (Marker marker : markerList) {
      builder.include(marker.getPosition());
    }
    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 60);
    mMap.moveCamera(cu);
  }

  private void zoomCurrentPositionUser() {
    // Adds the user marker if it is missing and centres the camera on the stored location. With no
    // stored location, it shows a cannot-get-location message instead.
    try {
      Location location = DistributionChannelMngRepository.getInstance().getLocation();
      if (location != null) {
        addCurrentPositionMarker(location);
        moveCurrentLocation(location);
      } else {
        DialogUtils.showMessage(this, getString(R.string.common_msg_error_cannot_get_location));
      }
    } catch (Exception e) {
    }
  }

  @Override
  public synchronized Marker addCurrentPositionMarker(Location location) {
    Marker marker = null;
    try {
      LayoutInflater inflater = (LayoutInflater) this.getSystemService(
          Context.LAYOUT_INFLATER_SERVICE);
      View markerView = inflater.inflate(R.layout.custom_marker_layout_user, null);
      if (!hasAddMarkerUser) {
        marker = mMap.addMarker(new MarkerOptions().position(
            new LatLng(location.getLatitude(), location.getLongitude()))
            .icon(BitmapDescriptorFactory.fromBitmap(GeoAddressHelper.viewToBitmap(this, markerView))));
        hasAddMarkerUser = true;
      }
    } catch (Exception ex) {
      Log.d(TAG, ex.getMessage());
    }
    return marker;
  }

  @Override
  public Marker addMarkerBts(StationPos stationPos) {
    Marker marker = null;
    try {
      LayoutInflater inflater = (LayoutInflater) this.getSystemService(
          Context.LAYOUT_INFLATER_SERVICE);
      View markerView = inflater.inflate(R.layout.custom_marker_layout_bts, null);
      // Double.valueOf parses the coordinate strings; a null or non-numeric value, or a null map,
      // is logged and gives a null marker.
      marker = mMap.addMarker(new MarkerOptions().position(
          new LatLng(
              Double.valueOf(stationPos.getLats()),
              Double.valueOf(stationPos.getLongs())))
          .icon(BitmapDescriptorFactory.fromBitmap(GeoAddressHelper.viewToBitmap(this, markerView))));
      // The StationPos stored as the tag is what onMarkerClick uses to open the station screen.
      marker.setTag(stationPos);
    } catch (Exception ex) {
      Log.d(TAG, ex.getMessage());
      marker = null;
    }
    return marker;
  }

  @Override
  public Marker addMarkerStaff(StaffPos staffPos) {
    Marker marker = null;
    try {
      LayoutInflater inflater = (LayoutInflater) this.getSystemService(
          Context.LAYOUT_INFLATER_SERVICE);
      View markerView = inflater.inflate(R.layout.custom_marker_layout_staff, null);
      // Same as addMarkerBts but for staff: it uses getLat and getLon with the staff marker
      // layout.
      marker = mMap.addMarker(
          new MarkerOptions().position(new LatLng(
              Double.valueOf(staffPos.getLat()),
              Double.valueOf(staffPos.getLon())))
              .icon(BitmapDescriptorFactory.fromBitmap(GeoAddressHelper.viewToBitmap(this, markerView))));
      // The StaffPos tag routes a click on this marker to the staff screen.
      marker.setTag(staffPos);
    } catch (Exception ex) {
      Log.d(TAG, ex.getMessage());
      marker = null;
    }
    return marker;
  }

  @Override
  public void clearMap() {
    if (mMap != null) {
      // GoogleMap.clear removes every marker, the user's included, so the flag is reset to let
      // that marker be added again; markerList is not touched here.
      mMap.clear();
      hasAddMarkerUser = false;
    }
  }

  @Override
  public void closeForm() {
    mDrawer.close();
  }

  @Override
  public void drawInfoBts(List<StationPos> stationPosList) {
    try {
      // Appends each new marker to markerList. After the first search, the camera fits all
      // markers, or centres on the user when the list is null or empty.
      if (stationPosList != null && stationPosList.size() > 0) {
        for (StationPos pos : stationPosList) {
          Marker stationMarker = addMarkerBts(pos);
          if (stationMarker != null) {
            markerList.add(stationMarker);
          }
        }
      }
      if (!isFirst) {
        if (stationPosList != null && stationPosList.size() > 0) {
          zoomCameraToViewAll();
          // Puts the user's marker back if clearMap removed it; it is skipped when already
          // present.
          addCurrentPosUser();
        } else {
          zoomCurrentPositionUser();
        }
      }
    } catch (Exception ex) {
      Log.e(TAG, ex.getMessage());
    }
  }

  @Override
  public void drawInfoStaff(List<StaffPos> staffPosList) {
    try {
      // Same flow as drawInfoBts for staff: markers that fail to parse are skipped, and the camera
      // moves only after the first search.
      if (staffPosList != null && staffPosList.size() > 0) {
        for (StaffPos pos : staffPosList) {
          Marker staffMarker = addMarkerStaff(pos);
          if (staffMarker != null) {
            markerList.add(staffMarker);
          }
        }
      }

      if (!isFirst) {
        if (staffPosList != null && staffPosList.size() > 0) {
          zoomCameraToViewAll();
          addCurrentPosUser();
        } else {
          zoomCurrentPositionUser();
        }
      }
    } catch (Exception ex) {
      Log.e(TAG, ex.getMessage());
    }
  }

  @Override
  protected int getIdLayout() {
    return R.layout.activity_gboc_position_staff_mng;
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  protected void initData() {
    setToolbarTitle(getString(R.string.menu_gboc));
    setupView();

    try {
      // The location provider is created before the enabled check below, which uses it; onStop
      // also uses it.
      locationHandler = GoogleLocationProvider.getInstance(this);
      locationHandler.addListener(this);
      locationHandler.requestLocation();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // The presenter is created before getMapAsync, so it is set by the time onMapReady calls
    // loadListBts and loadListStaff.
    mPresenter = new GbocPositionStaffMngPresenter(this);

    ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_view_fragment)).getMapAsync(this);

    mDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
      @Override
      public void onDrawerClosed() {

      }
    });

    try {
      // With location services off, the dialog's button finishes the activity. The return also
      // skips the permission request, setupListSearchFilter and prepareData.
      if (!locationHandler.isLocationEnabled()) {
        DialogUtils.showConfirmDialog(this, null, getString(R.string.txt_open_location_use_app),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                finish();
              }
            }, false);
        return;
      }

      PermissionHelper.requestPermissions(this, new PermissionCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void permissionGranted(String[] permissions) {
          // On grant, this calls locationHandler.stop() and passes the network provider's last
          // known location, which may be null, to setmCurrentLocation.
          locationHandler.stop();
          LocationManager mLocationManager =
              (LocationManager) GbocPositionStaffMngActivity.this.getSystemService(
                  Context.LOCATION_SERVICE);
          if (mLocationManager != null) {
            setmCurrentLocation(
                mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
          }
        }

        @Override
        public void permissionDenied(String[] permissions) {

        }
      },
          new String[] {
              Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
          });
    } catch (Exception ex) {
      Log.e(TAG, ex.getMessage());
    }
    // The spinner is set up before prepareData, so the adapter exists if the presenter answers
    // with setListFilter.
    setupListSearchFilter();
    mPresenter.prepareData();
  }

  @Override
  public void onAppLocationChanged(Location location) {
    if (location != null) {
      setmCurrentLocation(location);
      zoomCurrentPositionUser();
    }
  }

  @Override
  public void onAppLocationConnectFailed(ConnectionResult connectionResult) {

  }

  @OnClick(R.id.imgBtnSearch)
  void onClickSearch() {
    // Clearing isFirst here lets later draw and not-found callbacks move the camera.
    isFirst = false;
    mDrawer.close();
    dataSearch = new DataSearch();
    dataSearch.setNumberPhone(etPhone.getInputText());
    dataSearch.setStaffName(etStaffName.getInputText());
    dataSearch.setStaffCode(etStaffCode.getInputText());
    dataSearch.setStationCode(etStation.getText().toString().trim());
    dataSearch.setSearchPositionModel(mCurrentSearchModel);

    // For code 0, every text criterion is blanked so that only the search mode is sent.
    if (mCurrentSearchModel.getCode() == 0) {
      dataSearch.setNumberPhone("");
      dataSearch.setStaffName("");
      dataSearch.setStaffCode("");
      dataSearch.setStationCode("");
    }
    setTitleSearch(dataSearch);

    KeyboardUtils.hideKeyboard(this);
    // Code 0 wipes markerList and the map before searching. Code 1 searches without clearing, and
    // code 2 searches stations against lstBts. Any other code sends nothing.
    switch (mCurrentSearchModel.getCode()) {
      case 0:
        markerList.clear();
        clearMap();
        mPresenter.search(dataSearch);
        break;
      case 1:
        mPresenter.search(dataSearch);
        break;
      case 2:
        mPresenter.searchStation(dataSearch, lstBts);
        break;
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {

  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    mMap.setOnMarkerClickListener(this);
    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    zoomCurrentPositionUser();

    mPresenter.loadListBts(null);
    mPresenter.loadListStaff(null);
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    Object obj = marker.getTag();
    if (obj instanceof StationPos) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("DATA", (StationPos) obj);
      openActivity(GbocStationInfoActivity.class, bundle);
    } else if (obj instanceof StaffPos) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("DATA", (StaffPos) obj);
      openActivity(GbocStaffInfoActivity.class, bundle);
    }
    mDrawer.close();
    return true;
  }

  @Override
  protected void onStop() {
    locationHandler.removeListener(this);
    super.onStop();
  }

  @Override
  public void setListBts(List<StationPos> stationPosList) {
    lstBts = stationPosList;
    ArrayAdapter<StationPos> adapterAutocomplete =
        new ArrayAdapter<StationPos>(this, android.R.layout.simple_list_item_1, stationPosList);
    etStation.setAdapter(adapterAutocomplete);
  }

  @Override
  public void setListFilter(List<GbocSearchPositionModel> lstSearch) {
    if (listSearch == null) {
      listSearch = new ArrayList<>();
    } else {
      listSearch.clear();
    }
    listSearch.addAll(lstSearch);
    try {
      spinnerCode.setSelection(0);
    } catch (Exception ex) {
      Log.d(TAG, ex.getMessage());
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Code 1 joins the mode name with each non-empty staff code, staff name and phone using "-". For
   * example, name "Staff", code "A1", an empty name and phone "0123" give "Staff-A1-0123". Code 2
   * appends only the station code. Code 0 or a null dataSearch clears the text, and other codes
   * leave it unchanged.
   */
  public void setTitleSearch(DataSearch dataSearch) {
    if (dataSearch != null) {
      GbocSearchPositionModel model = dataSearch.getSearchPositionModel();
      switch (model.getCode()) {
        case 0:
          tvFilter.setText("");
          break;
        case 1:
          StringBuilder sb = new StringBuilder();
          sb.append(model.getName());
          if (!TextUtils.isEmpty(dataSearch.getStaffCode())) {
            sb.append("-").append(dataSearch.getStaffCode());
          }
          if (!TextUtils.isEmpty(dataSearch.getStaffName())) {
            sb.append("-").append(dataSearch.getStaffName());
          }
          if (!TextUtils.isEmpty(dataSearch.getNumberPhone())) {
            sb.append("-").append(dataSearch.getNumberPhone());
          }
          tvFilter.setText(sb.toString());
          break;
        case 2:
          sb = new StringBuilder();
          sb.append(model.getName());
          if (!TextUtils.isEmpty(dataSearch.getStationCode())) {
            sb.append("-").append(dataSearch.getStationCode());
          }
          tvFilter.setText(sb.toString());
          break;
      }
    } else {
      tvFilter.setText("");
    }
  }

  @Override
  public void showErrorInputCode() {

  }

  @Override
  public void showErrorInputName() {

  }

  @Override
  public void showErrorInputNumberPhone() {

  }

  @Override
  public void showInfoBts(StationPos stationPos) {

  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void showNotFoundStaff() {
    if (!isFirst) {
      zoomCurrentPositionUser();
    }
    DialogUtils.showMessage(this, getString(R.string.txt_not_found_staff), null);
  }

  @Override
  public void showNotFoundStation() {
    if (!isFirst) {
      zoomCurrentPositionUser();
    }
    DialogUtils.showMessage(this, getString(R.string.txt_not_found_station), null);
  }

  @Override
  public void showStaffInfo(StaffPos staffPos) {

  }

  @Override
  public void zoomToStation(StationPos stationPos) {
    if (stationPos != null) {
      try {
        LatLng station = new LatLng(Double.valueOf(stationPos.getLats()),
            Double.valueOf(stationPos.getLongs()));
        moveCurrentLocation(station);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * LatLng version of moveCurrentLocation, used by zoomToStation: it takes the same
   * zoom-then-animate steps and logs the same exceptions.
   */
  private void moveCurrentLocation(LatLng location) {
    try {
      LatLng latLng = new LatLng(location.latitude, location.longitude);
      LatLng nextLatLngZoom = new CameraPosition.Builder().target(latLng).build().target;
      float zoomLevel = (float) 14;
      mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
      mMap.animateCamera(CameraUpdateFactory.newLatLng(nextLatLngZoom), 1000, null);
    } catch (Exception ex) {
      Log.e(TAG, ex.getMessage());
    }
  }
}
