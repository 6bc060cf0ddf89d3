/*
 * Drives the area detail screen. It holds the province and district picker lists, the matched Area
 * records, and a map whose tagged markers open area info. The constructor runs init, which gets
 * the repositories and fills the province list; later the fragment hands in the map fragment, and
 * onMapReady wires the marker click handler. Picking a province or district calls loadAreaDetails,
 * which depends on the loading flag: when it is clear, it geocodes the names and recentres the
 * map, and when it is set, it requests WS_getAreaInfo and fills the detail adapter. Every
 * request's Subscription goes into disposables, so unSubscribe can clear them.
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
import android.view.View;
import android.widget.RelativeLayout;

import com.activeandroid.Cache;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.model.AreaInfo;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.SimpleAreaDetail;
import com.jalrolix.mbccs.data.source.ManageAreaRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAreaInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAreaInfoResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;
import com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter;
import com.jalrolix.mbccs.screen.managearea.dialog.AreaDetailDialog;
import com.jalrolix.mbccs.screen.managearea.places.PlacesAutocompleteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AreaDetailPresenter implements AreaDetailContract.Presenter,
        OnMapReadyCallback {

    /**
     * Display name of the picked province, bound to the layout; its trimmed text also goes into
     * the place search key.
     */
    public ObservableField<String> province;

    /**
     * Display name of the picked district; selectProvince resets it to null, so a new province
     * never keeps the old district.
     */
    public ObservableField<String> district;

    /**
     * Acts as a mode switch, not a progress signal: false makes loadAreaDetails search the map,
     * and true makes it fetch the detail list. Only toggleLoading changes it.
     */
    public ObservableBoolean loading;

    public ObservableField<AreaDetailAdapter> detailAdapter;

    /**
     * Picker entries keyed by Area.getProvince(), with the area name as the value; loadProvinces
     * fills them once during init.
     */
    private List<KeyValue> provinces;

    private List<KeyValue> districts;

    /**
     * Area records behind districts. selectDistrict searches only this list, so a district can
     * match only after a province has been chosen.
     */
    private List<Area> districtAreas;

    /**
     * Maps each marker made by addMarker to its area id. addMarker checks the values to avoid
     * drawing two markers for one id.
     */
    private Map<Marker,Long> markerAreas;

    /**
     * Backing list handed to adapter; the fetch path keeps at most one entry in it.
     */
    private List<SimpleAreaDetail> details;

    /**
     * Area matched for the picked province, or null when no key matched. Both request paths use
     * its area code only when selectedDistrict is null.
     */
    private Area selectedProvince;

    private Area selectedDistrict;

    private UserRepository userRepository;

    private ManageAreaRepository manageAreaRepository;

    /**
     * Stays null until onMapReady runs. Camera and marker calls made before that throw inside
     * their try blocks and are only printed.
     */
    private GoogleMap googleMap;

    private AreaDetailContract.View2 view;

    private Context context;

    private SupportMapFragment mapFragment;

    private CompositeSubscription disposables;

    private PlacesAutocompleteHelper areaMapHelper;

    private AreaDetailAdapter adapter;

    /**
     * Runs init at once, so the province list is already filled when the fragment binds this
     * presenter.
     */
    public AreaDetailPresenter(Context _context, AreaDetailContract.View2 view) {
        context = _context;
        this.view = view;
        init();
    }

    public void onMapFragmentAttached(SupportMapFragment mapFragment){

    }

    /**
     * Requests the map asynchronously, so googleMap stays null until onMapReady is called back; a
     * null fragment is ignored.
     */
    public void setMapFragment(SupportMapFragment mapFragment){
        this.mapFragment = mapFragment;

        if (this.mapFragment != null) {
            this.mapFragment.getMapAsync(this);
        }
    }

    public void onMapPermissionsGranted(){
    }

    /**
     * Connects the shared places helper that loadAreaDetails searches with; the fragment pairs it
     * with stopMap.
     */
    public void startMap(){
        areaMapHelper.connect();
    }

    public void stopMap(){
        areaMapHelper.disconnect();
    }

    /**
     * Decodes the resource and shrinks it by integer division, without filtering; a 90x90 image
     * with divisors 3 and 3 becomes 30x30.
     */
    private Bitmap loadScaledBitmap(int resourceId, int widthDivisor, int heightDivisor) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), resourceId);
        int width = bm.getWidth() / widthDivisor;
        int height = bm.getHeight() / heightDivisor;
        return Bitmap.createScaledBitmap(bm, width, height, false);
    }

    private void addMarker(LatLng center, long areaId, String areaName){
        try{
            // Skips the add when an existing marker already carries this area id, so repeated
            // calls for the same id leave one marker.
            if(!markerAreas.containsValue(areaId)){
                Marker marker = googleMap.addMarker(new MarkerOptions()
                        .position(center)
                        .title(areaName)
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(loadScaledBitmap(R.drawable.ic_marker, 3, 3))));

                // The tag marks the marker as clickable for the handler set in onMapReady; the map
                // entry feeds the duplicate check above.
                if(marker != null){
                    marker.setTag(areaId);
                    marker.setTitle(areaName);
                    markerAreas.put(marker, areaId);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called on a tagged marker click. The district's area code takes priority over the
     * province's, and when neither is matched no request is made. The marker is used only for its
     * position after the dialog closes.
     */
    private void loadAreaInfo(final Marker marker){
        try{
            String areaCode = null;

            if(selectedDistrict != null){
                areaCode = selectedDistrict.getAreaCode();
            }else if(selectedProvince != null){
                areaCode = selectedProvince.getAreaCode();
            }

            if(areaCode != null){
                // Shown before the request and hidden again in onRequestFinish.
                view.showLoading();
                DataRequest<GetAreaInfoRequest> dataRequest = new DataRequest<>();
                dataRequest.setWsCode("WS_getAreaInfo");
                GetAreaInfoRequest request = new GetAreaInfoRequest();
                request.setAreaCode(areaCode);

                dataRequest.setWsRequest(request);

                Subscription subscription = manageAreaRepository
                        .getAreaInfo(dataRequest)
                        .subscribe(new ActivityResultSubscriber<GetAreaInfoResponse>() {
                            public void handleResponse(GetAreaInfoResponse response) {
                                try{
                                    // A null or empty list shows no dialog; only the first
                                    // AreaInfo is used.
                                    if(response.getLstAreaInfo() != null &&
                                            response.getLstAreaInfo().size() > 0){
                                        final AreaInfo info = response.getLstAreaInfo().get(0);
                                        AreaDetailDialog dialog = new AreaDetailDialog(context, info, true);

                                        dialog.setDismissListener(new AreaDetailDialog.DismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                try{
                                                    // On dismiss, the info, the tapped marker's
                                                    // coordinates and both selections are serialised
                                                    // into a bundle for the BTS tab. This needs context
                                                    // to be a ManageAreaActivity; otherwise the cast
                                                    // throws and is only printed.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("item_list", JsonUtils.toJson(info));
                                                    bundle.putDouble("lat", marker.getPosition().latitude);
                                                    bundle.putDouble("long", marker.getPosition().longitude);
                                                    bundle.putString("province", JsonUtils.toJson(selectedProvince));
                                                    bundle.putString("district", JsonUtils.toJson(selectedDistrict));
                                                    bundle.putBoolean("show_serial", true);

                                                    ((ManageAreaActivity)context).openTab(ManageAreaActivity.ManageAreaTab.TAB_BTSES, bundle);
                                                }catch (Exception ex){
                                                    ex.printStackTrace();
                                                }
                                            }
                                        });

                                        dialog.show();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onSuccess(GetAreaInfoResponse response) {
                                handleResponse(response);
                            }

                            @Override
                            public void onError(BaseException error) {
                                DialogUtils.showDialog(context, null, error.getMessage(), null);
                            }

                            @Override
                            public void onRequestFinish(){
                                super.onRequestFinish();

                                view.hideLoading();
                            }
                        });

                // Kept in disposables so unSubscribe can cancel the request while it is still
                // pending.
                disposables.add(subscription);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears both lists first so districts of an earlier province do not remain, then rebuilds
     * them in step, keyed by Area.getDistrict().
     */
    private void loadDistricts(String provinceCode){
        try{
            districts.clear();
            districtAreas.clear();
            districtAreas.addAll(userRepository.getListDistrictByProvinceId(provinceCode));

            for(Area a : districtAreas){
                districts.add(new KeyValue(a.getDistrict(), a.getName()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the lists must exist before the adapter wraps details and before
     * loadProvinces appends to provinces. An exception at any step skips the rest and is only
     * printed.
     */
    private void init() {
        try{
            userRepository = UserRepository.getInstance();
            manageAreaRepository = ManageAreaRepository.getInstance();

            areaMapHelper = PlacesAutocompleteHelper.getInstance(context);

            disposables = new CompositeSubscription();

            province = new ObservableField<>();
            district = new ObservableField<>();
            loading = new ObservableBoolean(false);
            provinces = new ArrayList<>();
            districts = new ArrayList<>();
            districtAreas = new ArrayList<>();
            markerAreas = new HashMap<>();
            details = new ArrayList<>();

            adapter = new AreaDetailAdapter(context, details);
            detailAdapter = new ObservableField<>(adapter);

            setupViews();

            loadProvinces();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Appends without clearing, so it relies on being called only once, from init.
     */
    private void loadProvinces(){
        try{
            List<Area> areas = userRepository.getListAreaProvince();
            for(Area a : areas){
                provinces.add(new KeyValue(a.getProvince(), a.getName()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadAreaDetails(){
        try{
            if(!loading.get()){
                // Builds the place query from the trimmed names. For example, district " A " and
                // province "B" give "A, B, Timor leste", and with neither set the query is just
                // "Timor leste".
                String searchKey = "";
                if(district.get() != null){
                    searchKey += (district.get().trim() + ", ");
                }

                if(province.get() != null){
                    searchKey += (province.get().trim() + ", ");
                }

                searchKey += "Timor leste";

                areaMapHelper.search(searchKey, new PlacesAutocompleteHelper.PlaceCallback() {
                    @Override
                    public void onNoResult() {
                    }

                    @Override
                    public void onPlaceSelected(LatLng selectedPosition) {
                        try{
                            // Zooms to level 15 on the found place, then passes the current
                            // markers to ManageAreaPresenter.removeMarkers and adds one untitled
                            // marker with id 1.
                            CameraUpdate cameraUpdate =
                                    com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(selectedPosition, 15.0F);
                            googleMap.animateCamera(cameraUpdate);
                            ManageAreaPresenter.removeMarkers(markerAreas);
                            addMarker(selectedPosition, 1L, null);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }else{
                // Fetch mode uses the same area code choice as loadAreaInfo. Here the first
                // AreaInfo becomes one titled entry of formatted lines in the adapter instead of a
                // dialog.
                details.clear();
                //load area details from api
                String areaCode = null;

                if(selectedDistrict != null){
                    areaCode = selectedDistrict.getAreaCode();
                }else if(selectedProvince != null){
                    areaCode = selectedProvince.getAreaCode();
                }

                if(areaCode != null){
                    view.showLoading();
                    DataRequest<GetAreaInfoRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WS_getAreaInfo");
                    GetAreaInfoRequest request = new GetAreaInfoRequest();
                    request.setAreaCode(areaCode);

                    dataRequest.setWsRequest(request);

                    Subscription subscription = manageAreaRepository
                            .getAreaInfo(dataRequest)
                            .subscribe(new ActivityResultSubscriber<GetAreaInfoResponse>() {
                                public void handleResponse(GetAreaInfoResponse response) {
                                    try{
                                        if(response.getLstAreaInfo() != null &&
                                                response.getLstAreaInfo().size() > 0){
                                            AreaInfo item = response.getLstAreaInfo().get(0);

                                            SimpleAreaDetail detail = new SimpleAreaDetail();
                                            detail.setTitle(item.getName());
                                            List<KeyValue> subDetails = new ArrayList<>();
                                            // Missing values become an empty string here and "0"
                                            // in most of the lines below, so every format call
                                            // gets an argument.
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_acreage,
                                                    item.getSurfaceArea() != null ? SerialUtils.formatNumber(item.getSurfaceArea()) : "")));
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_population,
                                                    item.getPopulation() != null ? SerialUtils.formatNumber(item.getPopulation()) : "")));
                                            // The first three terms are numbers, so they are added
                                            // before any text joins them. For example, 3 2G, 5 3G
                                            // and 2 4G give "10, " followed by the 2G, 3G and 4G
                                            // labels.
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_btsesCount,
                                                    (item.getNumOf4GBTS() != null ? item.getNumOf4GBTS() : 0) +
                                                            (item.getNumOf3GBTS() != null ? item.getNumOf3GBTS() : 0) +
                                                            (item.getNumOf2GBTS() != null ? item.getNumOf2GBTS() : 0) + ", " +
                                                            (Cache.getContext().getString(R.string.manage_area_label_bts_2g, item.getNumOf2GBTS() != null ?
                                                                    SerialUtils.formatNumber(item.getNumOf2GBTS()) : "0")) + ", " +
                                                            (Cache.getContext().getString(R.string.manage_area_label_bts_3g, item.getNumOf3GBTS() != null ?
                                                                    SerialUtils.formatNumber(item.getNumOf3GBTS()) : "0")) + ", " +
                                                            (Cache.getContext().getString(R.string.manage_area_label_bts_4g, item.getNumOf4GBTS() != null ?
                                                                    SerialUtils.formatNumber(item.getNumOf4GBTS()) : "0")))
                                            ));
                                            // Primary, secondary and high school counts are joined
                                            // as "x / y / z" into one format argument.
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_schoolsCount,
                                                    (item.getNumOfPrimarySchool() != null ? SerialUtils.formatNumber(item.getNumOfPrimarySchool()) :
                                                            "0") + " / " + (item.getNumOfSecondarySchool() != null ? SerialUtils.formatNumber(item.getNumOfSecondarySchool()) :
                                                            "0") + " / " + (item.getNumOfHighSchool() != null ? SerialUtils.formatNumber(item.getNumOfHighSchool()) :
                                                            "0"))));
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_collegesCount,
                                                    item.getNumOfCollege() != null ? SerialUtils.formatNumber(item.getNumOfCollege()) : 0)));
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_industriesCount,
                                                    item.getNumOfIndustrialPark() != null ? SerialUtils.formatNumber(item.getNumOfIndustrialPark()) : 0,
                                                    item.getNumOfHospital() != null ? SerialUtils.formatNumber(item.getNumOfHospital()) : 0)));
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_climate,
                                                    StringUtils.defaultIfEmpty(item.getClimate(), ""))));
                                            subDetails.add(new KeyValue(null, context.getString(R.string.manage_area_label_channelsCount,
                                                    item.getNumOfChannel() != null ? SerialUtils.formatNumber(item.getNumOfChannel()) : 0)));

                                            detail.setDetails(subDetails);

                                            // Only one detail is shown at a time, because the list
                                            // is cleared before each add.
                                            details.clear();
                                            details.add(detail);

                                            // The adapter is notified only here, so the list
                                            // cleared before the request still shows until a
                                            // response arrives with at least one item.
                                            adapter.setAreaDetails(details);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onSuccess(GetAreaInfoResponse response) {
                                    handleResponse(response);
                                }

                                @Override
                                public void onError(BaseException error) {
                                    DialogUtils.showDialog(context, null, error.getMessage(), null);
                                }

                                @Override
                                public void onRequestFinish(){
                                    super.onRequestFinish();

                                    view.hideLoading();
                                }
                            });

                    disposables.add(subscription);
                }
            }
        }catch (Exception ex){
            //ignore
        }
    }

    private void setupViews() {
    }

    @Override
    public void subscribe() {
    }

    /**
     * CompositeSubscription.clear unsubscribes every held request so their callbacks stop reaching
     * the view, and the composite stays usable for later requests.
     */
    @Override
    public void unSubscribe() {
        disposables.clear();
    }

    /**
     * Passes the list itself to the view, which serialises it to JSON for the picker.
     */
    public void showProvinces() {
        try{
            view.showProvincePicker(provinces);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Resolves the picked key against a fresh repository query of province areas, then resets the
     * district selection and reloads districts before refreshing details. A null pick changes
     * nothing.
     */
    public void selectProvince(KeyValue selectedProvince){
        if(selectedProvince != null){
            this.selectedProvince = null;
            List<Area> areas = userRepository.getListAreaProvince();
            for(Area a : areas){
                if(selectedProvince.getKey().equals(a.getProvince())){
                    this.selectedProvince = a;
                    break;
                }
            }
            //reset states
            this.province.set((selectedProvince.getValue()));
            this.selectedDistrict = null;
            this.district.set(null);

            loadDistricts(selectedProvince.getKey());
            loadAreaDetails();
        }
    }

    public void showDistricts() {
        try{
            view.showDistrictPicker(districts);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Matches only against districtAreas of the current province. An unmatched key leaves
     * selectedDistrict null, so requests fall back to the province while the district name still
     * shows.
     */
    public void selectDistrict(KeyValue selectedDistrict){
        if(selectedDistrict != null) {
            this.selectedDistrict = null;
            for (Area a : districtAreas) {
                if (selectedDistrict.getKey().equals(a.getDistrict())) {
                    this.selectedDistrict = a;
                    break;
                }
            }

            this.district.set((selectedDistrict.getValue()));
            loadAreaDetails();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.googleMap = googleMap;

            // set the map type
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);

            // Only tagged markers, the ones addMarker makes, open area info and consume the click.
            // Returning false lets the map run its default marker behaviour.
            this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    try{
                        if(marker.getTag() != null){
                            loadAreaInfo(marker);

                            return true;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return false;
                }
            });

            boolean isPermissionsGranted = false;
            // Either fine or coarse location is enough to enable the my-location layer and its
            // button.
            if (android.support.v4.app.ActivityCompat
                    .checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || android.support.v4.app.ActivityCompat
                    .checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                isPermissionsGranted = true;
                googleMap.getUiSettings().setZoomControlsEnabled(false);

                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.getUiSettings().setMapToolbarEnabled(true);

                com.google.android.gms.maps.MapsInitializer.initialize(Cache.getContext());
            }

            // Moves the view found through the string-parsed ids from the top to the bottom of its
            // RelativeLayout parent, with a right margin of 30 and a bottom margin of 150 pixels.
            if(isPermissionsGranted){
                View locationButton = ((View) mapFragment.getView()
                        .findViewById(Integer.parseInt("1")).getParent())
                        .findViewById(Integer.parseInt("2"));

                RelativeLayout.LayoutParams rlp =
                        (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                rlp.setMargins(0, 0, 30, 150);

                onMapPermissionsGranted();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Flips the mode: entering fetch mode pauses the map and leaving it resumes the map. Each
     * switch reruns loadAreaDetails, so the new mode loads at once.
     */
    public void toggleLoading() {
        try{
            if(loading.get()){
                view.resumeMap();
                loading.set(false);
                loadAreaDetails();
            }else{
                view.pauseMap();
                loading.set(true);
                loadAreaDetails();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
