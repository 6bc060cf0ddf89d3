/*
 * Drives an area map screen. A province and then a district are picked, and the chosen area code
 * decides which BTS stations to fetch. The stations are shown either as tagged map markers or, in
 * list mode, as detail cards. In map mode the picked names are geocoded first, the camera moves
 * there and an area marker is dropped before the station request goes out. Each request runs as an
 * Rx subscription kept in one CompositeSubscription and shows the view's loading state while it
 * runs. Marker taps read the marker's tag back to open an area info dialog, whose dismissal
 * switches to the BTS tab, or a station detail dialog; googleMap exists only after setMapFragment
 * leads to onMapReady.
 */
package com.jalrolix.mbccs.screen.managearea.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;

import com.activeandroid.Cache;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.model.AreaInfo;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.MarkerDetail;
import com.jalrolix.mbccs.data.model.SimpleAreaDetail;
import com.jalrolix.mbccs.data.source.ManageAreaRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAreaInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListBtsesByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAreaInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListBtsesByAreaCodeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity.ManageAreaTab;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity.ManageAreaType;
import com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter;
import com.jalrolix.mbccs.screen.managearea.adapter.BtsListAdapter;
import com.jalrolix.mbccs.screen.managearea.dialog.AreaDetailDialog;
import com.jalrolix.mbccs.screen.managearea.dialog.BtsDetailDialog;
import com.jalrolix.mbccs.screen.managearea.places.PlacesAutocompleteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AreaMapViewModel implements OnMapReadyCallback, AreaInfoContract.Presenter {

    private Context context;
    private AreaInfoContract.View2 view;
    private UserRepository userRepository;
    private ManageAreaRepository manageAreaRepository;
    private CompositeSubscription subscriptions;
    /**
     * Holds the request started by the latest loadBtses call so the next call can cancel it;
     * list-mode requests are not kept here.
     */
    private Subscription btsSubscription;

    /**
     * Picker options: provinces are filled once in init, and districts are rebuilt for each chosen
     * province.
     */
    private List<KeyValue> provinces;
    private List<KeyValue> districts;
    private List<KeyValue> btsOptions;
    /**
     * Area objects in the same order as districts, so a picked district key can be mapped back to
     * its Area and its area code.
     */
    private List<Area> districtAreas;
    /**
     * Stations from the latest successful fetch; this list is handed to btsAdapter and is searched
     * when a station marker is tapped.
     */
    private List<Bts> btses;
    private KeyValue selectedBts;

    /**
     * Marker-to-id maps, used only to check whether an id already has a marker; entries are only
     * ever added, so an id drawn once is not drawn again.
     */
    private Map<Marker, Long> areaMarkers;
    private Map<Marker, Long> btsMarkers;

    /**
     * The current selection. Wherever an area code is needed, the district's code is used when a
     * district is set, otherwise the province's; with neither set, no request is made.
     */
    private Area selectedProvinceArea;
    private Area selectedDistrictArea;

    private BtsListAdapter btsAdapter;
    private AreaDetailAdapter areaDetailAdapter;
    /**
     * Cards built in list mode, one per station; handed to areaDetailAdapter after each list-mode
     * fetch.
     */
    private List<SimpleAreaDetail> btsDetails;

    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;

    private PlacesAutocompleteHelper geocodeHelper;

    /**
     * Observable fields for data binding; provinceName and districtName also feed the geocoding
     * address in refreshMapData.
     */
    public ObservableField<String> provinceName;
    public ObservableField<String> districtName;
    public ObservableField<String> btsName;
    /**
     * Chooses the branch refreshMapData takes: false for the geocode-and-map path, true for the
     * station card path.
     */
    public ObservableBoolean listMode;
    public ObservableField<AreaDetailAdapter> detailAdapter;

    /**
     * init runs here, so every list, map and observable field exists before any public method is
     * called; googleMap stays null until setMapFragment leads to onMapReady.
     */
    public AreaMapViewModel(Context context, AreaInfoContract.View2 view) {
        this.context = context;
        this.view = view;
        init();
    }

    /**
     * The two int arguments divide the resource's size rather than give it: a 90 by 120 pixel
     * image with 3 and 3 becomes 30 by 40, scaled without filtering.
     */
    private Bitmap getScaledBitmap(int resouceId, int width, int height) {
        Bitmap mark = BitmapFactory.decodeResource(context.getResources(), resouceId);
        return Bitmap.createScaledBitmap(mark, mark.getWidth() / width, mark.getHeight() / height, false);
    }

    /**
     * Zooms to level 15 on the point, drops the area marker and then fetches stations for the
     * current selection. The area marker always uses id 1, so once one exists addMarker draws no
     * further area marker.
     */
    private void focusLocation(LatLng latLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
        googleMap.animateCamera(cameraUpdate);
        addMarker(latLng, 1L, null, ManageAreaType.AREA);
        loadBtses();
    }

    /**
     * Markers are kept apart per type by id. A duplicate id or any other type adds
     * nothing. containsValue scans the whole map, so each call is linear in the number of markers.
     * If this runs before onMapReady has set googleMap, the exception is caught and no marker is
     * added.
     */
    private void addMarker(LatLng latLng, long id, String title, ManageAreaType markerType) {
        try {
            Marker marker = null;
            MarkerDetail markerDetail = new MarkerDetail();

            if (markerType == ManageAreaType.AREA) {
                if (!areaMarkers.containsValue(id)) {
                    marker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(title)
                            .icon(BitmapDescriptorFactory.fromBitmap(getScaledBitmap(R.drawable.ic_marker, 3, 3))));
                    markerDetail.setMarkerType(ManageAreaType.AREA);
                }
            } else if (markerType == ManageAreaType.BTS && !btsMarkers.containsValue(id)) {
                marker = googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(title)
                        .icon(BitmapDescriptorFactory.fromBitmap(getScaledBitmap(R.drawable.ic_marker_yellow, 3, 3))));
                markerDetail.setMarkerType(ManageAreaType.BTS);
            }

            // A marker exists only when one was just drawn. Its tag holds the MarkerDetail that
            // the click listener in onMapReady reads back, and its id is recorded in the map for
            // its type so that the same id is skipped next time.
            if (marker != null) {
                markerDetail.setTitle(title);
                markerDetail.setId(id);
                marker.setTag(markerDetail);
                marker.setTitle(title);
                if (markerType == ManageAreaType.BTS) {
                    btsMarkers.put(marker, id);
                } else {
                    areaMarkers.put(marker, id);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a station's detail dialog; its dismiss listener does nothing, and a failure while
     * building or showing the dialog is only printed.
     */
    private void showBtsInfoDialog(Bts bts) {
        try {
            BtsDetailDialog btsDetailDialog = new BtsDetailDialog(context, bts);
            btsDetailDialog.setDismissListener(new BtsDetailDialog.DismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            btsDetailDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles a tapped marker by its stored type. An area tap fetches area info for the current
     * selection; a station tap looks the station up by id among those already loaded.
     */
    private void onMarkerDetailClick(final MarkerDetail markerDetail) {
        try {
            if (markerDetail.getMarkerType() == ManageAreaType.AREA) {
                String areaCode = null;
                if (selectedDistrictArea != null) {
                    areaCode = selectedDistrictArea.getAreaCode();
                } else if (selectedProvinceArea != null) {
                    areaCode = selectedProvinceArea.getAreaCode();
                }

                // With no province or district selected, an area tap does nothing and no loading
                // indicator is shown.
                if (areaCode != null) {
                    view.showLoading();
                    DataRequest<GetAreaInfoRequest> request = new DataRequest<>();
                    request.setWsCode("WS_getAreaInfo");
                    GetAreaInfoRequest getAreaInfoRequest = new GetAreaInfoRequest();
                    getAreaInfoRequest.setAreaCode(areaCode);
                    request.setWsRequest(getAreaInfoRequest);

                    Subscription subscription = manageAreaRepository.getAreaInfo(request).subscribe(new ActivityResultSubscriber<GetAreaInfoResponse>() {
                        @Override
                        public void onSuccess(GetAreaInfoResponse response) {
                            try {
                                // Only the first entry is shown; a null or empty list ends the
                                // request with no dialog.
                                if (response.getLstAreaInfo() != null && response.getLstAreaInfo().size() > 0) {
                                    final AreaInfo areaInfo = response.getLstAreaInfo().get(0);
                                    AreaDetailDialog detailDialog = new AreaDetailDialog(context, areaInfo, false);
                                    detailDialog.setDismissListener(new AreaDetailDialog.DismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            try {
                                                // After the dialog closes, the area info and the
                                                // tapped marker's detail are passed as JSON to the
                                                // BTS tab. The cast requires the context to be a
                                                // ManageAreaActivity; otherwise the exception is
                                                // caught and printed and no tab opens.
                                                Bundle data = new Bundle();
                                                data.putString("item_list", JsonUtils.toJson(areaInfo));
                                                data.putString("position", JsonUtils.toJson(markerDetail));
                                                ((ManageAreaActivity) context).openTab(ManageAreaTab.TAB_BTSES, data);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });
                                    detailDialog.show();
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            DialogUtils.showDialog(context, null, e.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }
                    });
                    // Kept in the composite so unSubscribe cancels it if it is still running.
                    subscriptions.add(subscription);
                }
            } else if (markerDetail.getMarkerType() == ManageAreaType.BTS) {
                // Only btses from the latest fetch are searched. The loop stops at the first
                // matching id, and with no match no dialog is shown.
                for (Bts bts : btses) {
                    if (bts.getBtsId() == markerDetail.getId()) {
                        showBtsInfoDialog(bts);
                        break;
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the district options from the repository for a province key, replacing both lists;
     * if the repository call throws, both lists are left empty.
     */
    private void loadDistricts(String province) {
        try {
            districts.clear();
            districtAreas.clear();
            districtAreas.addAll(userRepository.getListDistrictByProvinceId(province));

            for (Area area : districtAreas) {
                // Each option's key is the area's district code, which onDistrictSelected later
                // matches against districtAreas.
                districts.add(new KeyValue(area.getDistrict(), area.getName()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up repositories, observables, collections and adapters, then loads provinces. Any
     * exception is printed and the remaining steps are skipped, leaving their fields null.
     */
    private void init() {
        try {
            userRepository = UserRepository.getInstance();
            manageAreaRepository = ManageAreaRepository.getInstance();
            geocodeHelper = PlacesAutocompleteHelper.getInstance(context);
            subscriptions = new CompositeSubscription();

            provinceName = new ObservableField<>();
            districtName = new ObservableField<>();
            btsName = new ObservableField<>();

            listMode = new ObservableBoolean(false);

            provinces = new ArrayList<>();
            districts = new ArrayList<>();
            btsOptions = new ArrayList<>();
            districtAreas = new ArrayList<>();
            btses = new ArrayList<>();

            areaMarkers = new HashMap<>();
            btsMarkers = new HashMap<>();

            btsDetails = new ArrayList<>();
            areaDetailAdapter = new AreaDetailAdapter(context, btsDetails);
            detailAdapter = new ObservableField<>(areaDetailAdapter);

            // The station adapter starts with no list and must exist before bindBtsSelection
            // attaches its listener.
            btsAdapter = new BtsListAdapter(context, null);
            bindBtsSelection();

            loadProvinces();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends one option per province area, keyed by province code; the list is not cleared first,
     * and init is its only caller here.
     */
    private void loadProvinces() {
        try {
            List<Area> areas = userRepository.getListAreaProvince();

            for (Area area : areas) {
                provinces.add(new KeyValue(area.getProvince(), area.getName()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads stations for the current selection. In map mode the picked names are geocoded and
     * the camera moves before the stations load; in list mode the stations are fetched directly
     * and turned into detail cards.
     */
    private void refreshMapData() {
        try {
            if (!listMode.get()) {
                // The address lists the district, then the province, then the country, and skips
                // unset names: district " North " with no province gives "North, Timor leste".
                String address = (districtName.get() != null) ? districtName.get().trim() + ", " : "";
                address += (provinceName.get() != null) ? provinceName.get().trim() + ", " : "";
                address += "Timor leste";
                // A match moves the camera, drops the area marker and loads stations through
                // focusLocation; with no match, stations are still loaded for the selection, only
                // without moving the map.
                geocodeHelper.search(address, new PlacesAutocompleteHelper.PlaceCallback() {
                    @Override
                    public void onNoResult() {
                        loadBtses();
                    }

                    @Override
                    public void onPlaceSelected(LatLng latLng) {
                        try {
                            focusLocation(latLng);
                            view.refreshMap();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

            } else {
                // List mode clears the cards, stations and options before the request, so the list
                // empties even when no area is selected.
                btsDetails.clear();
                btses.clear();
                btsOptions.clear();

                String areaCode = null;
                if (selectedDistrictArea != null) {
                    areaCode = selectedDistrictArea.getAreaCode();
                } else if (selectedProvinceArea != null) {
                    areaCode = selectedProvinceArea.getAreaCode();
                }

                if (areaCode != null) {
                    view.showLoading();
                    DataRequest<GetListBtsesByAreaCodeRequest> request = new DataRequest<>();
                    request.setWsCode("WS_getListBTSByAreaCode");
                    GetListBtsesByAreaCodeRequest btsesByAreaCodeRequest = new GetListBtsesByAreaCodeRequest();
                    btsesByAreaCodeRequest.setAreaCode(areaCode);
                    request.setWsRequest(btsesByAreaCodeRequest);

                    Subscription subscription = manageAreaRepository.getListBtsesByAreaCode(request).subscribe(new ActivityResultSubscriber<GetListBtsesByAreaCodeResponse>() {
                        @Override
                        public void onSuccess(GetListBtsesByAreaCodeResponse response) {
                            try {
                                // Each station adds an option, a map marker and one detail card. A
                                // coordinate that does not parse as a number throws, so the
                                // remaining stations are skipped and the adapter is not refreshed.
                                if (response.getLstBts() != null) {
                                    btses.addAll(response.getLstBts());
                                    btsAdapter.setBtsList(btses);
                                    for (Bts bts : response.getLstBts()) {
                                        btsOptions.add(new KeyValue(String.valueOf(bts.getBtsId()), bts.getBtsName()));
                                        LatLng latLng = new LatLng(Double.parseDouble(bts.getLats()), Double.parseDouble(bts.getLongs()));
                                        addMarker(latLng, bts.getBtsId(), bts.getBtsName(), ManageAreaType.BTS);

                                        SimpleAreaDetail areaDetail = new SimpleAreaDetail();
                                        // Each card has a titled header and seven labelled lines.
                                        // Empty text fields show as empty strings, and subscriber
                                        // count and population go through formatNumber.
                                        areaDetail.setTitle(context.getString(R.string.manage_area_label_bts_info, bts.getBtsName()));
                                        List<KeyValue> details = new ArrayList<>();
                                        details.add(new KeyValue(null, context.getString(R.string.manage_area_label_bts_code, StringUtils.defaultIfEmpty(bts.getBtsCode(), ""))));
                                        details.add(new KeyValue(null, context.getString(R.string.manage_area_label_bts_name, StringUtils.defaultIfEmpty(bts.getBtsName(), ""))));
                                        details.add(new KeyValue(null, context.getString(R.string.manage_area_label_bts_address, StringUtils.defaultIfEmpty(bts.getAddress(), ""))));
                                        details.add(new KeyValue(null, context.getString(R.string.manage_area_label_bts_num_sub, SerialUtils.formatNumber((double) bts.getNumOfSub()))));
                                        details.add(new KeyValue(null, context.getString(R.string.manage_area_label_bts_note, StringUtils.defaultIfEmpty(bts.getNote(), ""))));
                                        details.add(new KeyValue(null, context.getString(R.string.manage_area_label_bts_cover_type, StringUtils.defaultIfEmpty(bts.getCoverType(), ""))));
                                        details.add(new KeyValue(null, context.getString(R.string.manage_area_label_bts_population, SerialUtils.formatNumber((double) bts.getPopulation()))));
                                        areaDetail.setDetails(details);
                                        btsDetails.add(areaDetail);
                                    }
                                    areaDetailAdapter.setAreaDetails(btsDetails);
                                    areaDetailAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(BaseException e) {
                            DialogUtils.showDialog(context, null, e.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }
                    });
                    // This request is not stored in btsSubscription, so a later loadBtses does not
                    // cancel it.
                    subscriptions.add(subscription);
                }
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Fetches stations for the current selection into btses, btsOptions and the map; without a
     * selected area, nothing is cleared or requested.
     */
    private void loadBtses() {
        try {
            String areaCode = null;
            if (selectedDistrictArea != null) {
                areaCode = selectedDistrictArea.getAreaCode();
            } else if (selectedProvinceArea != null) {
                areaCode = selectedProvinceArea.getAreaCode();
            }

            if (areaCode != null) {
                // Removing a subscription from a CompositeSubscription also unsubscribes it, so a
                // fetch still running for the previous area cannot add its stations after this one
                // starts.
                if (btsSubscription != null) {
                    subscriptions.remove(btsSubscription);
                }
                btsOptions.clear();
                btses.clear();
                view.showLoading();
                DataRequest<GetListBtsesByAreaCodeRequest> request = new DataRequest<>();
                request.setWsCode("WS_getListBTSByAreaCode");
                GetListBtsesByAreaCodeRequest btsesByAreaCodeRequest = new GetListBtsesByAreaCodeRequest();
                btsesByAreaCodeRequest.setAreaCode(areaCode);
                request.setWsRequest(btsesByAreaCodeRequest);

                Subscription subscription = manageAreaRepository.getListBtsesByAreaCode(request).subscribe(new ActivityResultSubscriber<GetListBtsesByAreaCodeResponse>() {
                    @Override
                    public void onSuccess(GetListBtsesByAreaCodeResponse response) {
                        try {
                            if (response.getLstBts() != null) {
                                btses.addAll(response.getLstBts());
                                // The adapter is given btses as filled above, and it is notified
                                // once after all the markers are added.
                                btsAdapter.setBtsList(btses);
                                for (Bts bts : response.getLstBts()) {
                                    btsOptions.add(new KeyValue(String.valueOf(bts.getBtsId()), bts.getBtsName()));
                                    LatLng latLng = new LatLng(Double.parseDouble(bts.getLats()), Double.parseDouble(bts.getLongs()));
                                    addMarker(latLng, bts.getBtsId(), bts.getBtsName(), ManageAreaType.BTS);
                                }
                                btsAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        DialogUtils.showDialog(context, null, e.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                });
                subscriptions.add(subscription);
                btsSubscription = subscription;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Makes a station picked in the list adapter show as "code-name", for example "B01-North", and
     * zooms the camera to level 15 on its coordinates. The callback needs onMapReady to have set
     * googleMap.
     */
    private void bindBtsSelection() {
        try {
            btsAdapter.setListener(new BtsListAdapter.OnBtsSelectedListener() {
                @Override
                public void onBtsSelected(Bts bts) {
                    btsName.set(bts.getBtsCode() + "-" + bts.getBtsName());
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(bts.getLats()), Double.parseDouble(bts.getLongs())), 15f);
                    googleMap.animateCamera(cameraUpdate);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onMapFragmentReady(SupportMapFragment mapFragment) {

    }

    public void showProvinces() {
        try {
            view.showProvincePicker(provinces);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Puts back a saved selection without reloading districts. When a position is given it is
     * focused, which also drops the area marker and loads stations; null areas clear the matching
     * name.
     */
    public void restoreSelection(AreaInfo areaInfo, LatLng position, Area selectedProvince, Area selectedDistrict) {
        try {
            selectedProvinceArea = selectedProvince;
            selectedDistrictArea = selectedDistrict;
            provinceName.set(selectedProvince != null ? selectedProvince.getName() : null);
            districtName.set(selectedDistrict != null ? selectedDistrict.getName() : null);
            if (position != null) {
                focusLocation(position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Looks the picked key up among the province areas again; with no match, selectedProvinceArea
     * stays null while the name is still shown. The district is reset and its options rebuilt
     * before the reload, so the reload uses the province's area code. A null key value is ignored.
     */
    public void onProvinceSelected(KeyValue keyValue) {
        if (keyValue != null) {
            selectedProvinceArea = null;
            List<Area> areas = userRepository.getListAreaProvince();
            for (Area area : areas) {
                if (keyValue.getKey().equals(area.getProvince())) {
                    selectedProvinceArea = area;
                    break;
                }
            }

            provinceName.set(keyValue.getValue());
            selectedDistrictArea = null;
            districtName.set(null);
            loadDistricts(keyValue.getKey());
            refreshMapData();
        }
    }

    public void showDistricts() {
        try {
            view.showDistrictPicker(districts);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setMapFragment(SupportMapFragment mapFragment) {
        this.mapFragment = mapFragment;
        if (this.mapFragment != null) {
            this.mapFragment.getMapAsync(this);
        }
    }

    /**
     * Matches the key only within districtAreas from the last province pick; with no match the
     * name is shown, but the area code falls back to the province's.
     */
    public void onDistrictSelected(KeyValue keyValue) {
        if (keyValue != null) {
            selectedDistrictArea = null;
            for (Area area : districtAreas) {
                if (keyValue.getKey().equals(area.getDistrict())) {
                    selectedDistrictArea = area;
                    break;
                }
            }
            districtName.set(keyValue.getValue());
            refreshMapData();
        }
    }

    public BtsListAdapter getBtsAdapter() {
        return btsAdapter;
    }

    /**
     * Only records the choice and its name; unlike the adapter listener, it does not move the
     * camera.
     */
    public void onBtsSelected(KeyValue keyValue) {
        if (keyValue != null) {
            selectedBts = keyValue;
            btsName.set(keyValue.getValue());
        }
    }

    public void onLocationReady() {

    }

    /**
     * Flips listMode before calling refreshMapData, which reads it to pick its branch; the map is
     * resumed before leaving list mode and paused on entering it.
     */
    public void toggleListMode() {
        try {
            if (listMode.get()) {
                view.resumeMap();
                listMode.set(false);
                refreshMapData();
            } else {
                view.pauseMap();
                listMode.set(true);
                refreshMapData();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes every tracked request but leaves the composite usable, so later
        // requests can still be added.
        subscriptions.clear();
    }

    /**
     * Stores the map, sets the terrain type and hooks marker taps. The location setup runs only
     * when fine or coarse location permission is granted; without it, the my-location button stays
     * disabled while marker taps still work.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.googleMap = googleMap;
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    try {
                        // Untagged markers return false so the map's default tap handling runs;
                        // tagged ones are handled here and return true to suppress it.
                        if (marker.getTag() == null) {
                            return false;
                        } else {
                            MarkerDetail markerDetail = (MarkerDetail) marker.getTag();
                            onMarkerDetailClick(markerDetail);
                            return true;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return false;
                    }
                }
            });

            // Either permission is enough to turn on the my-location layer and its button.
            if (ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(true);
                this.googleMap.getUiSettings().setZoomControlsEnabled(false);
                this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                this.googleMap.getUiSettings().setMapToolbarEnabled(true);

                MapsInitializer.initialize(Cache.getContext());

                //change location button position
                View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                // The lookup goes through mapFragment's view, which setMapFragment set before
                // getMapAsync. The button's RelativeLayout params are edited in place: the top
                // rule is cleared so the bottom rule can apply, and margins of 30 and 150 pixels
                // keep it off the right and bottom edges.
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                // position on right bottom
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                rlp.setMargins(0, 0, 30, 150);
                onLocationReady();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
