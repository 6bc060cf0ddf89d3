/*
 * Lets a user pick a province, then optionally a district, and shows that area's shops either on a
 * Google Map or as a list of detail cards. A selection runs through refreshMapData. In map mode it
 * geocodes the selected names through PlacesAutocompleteHelper, moves the camera, drops an area
 * marker and then loads shops as markers. In list mode it loads the same shops and also builds one
 * detail card per shop. Shop data lives in shared lists that are cleared before each request and
 * filled by its response. The latest shop request is kept in shopSubscription so a newer one can
 * cancel it. Marker clicks read a MarkerDetail tag to decide between an area-info dialog and a
 * shop dialog.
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
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.model.AreaInfo;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.MarkerDetail;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.SimpleAreaDetail;
import com.jalrolix.mbccs.data.source.ManageAreaRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAreaInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopsByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAreaInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopsByAreaCodeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;
import com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter;
import com.jalrolix.mbccs.screen.managearea.adapter.ShopAdapter;
import com.jalrolix.mbccs.screen.managearea.dialog.AreaDetailDialog;
import com.jalrolix.mbccs.screen.managearea.dialog.ShopDetailDialog;
import com.jalrolix.mbccs.screen.managearea.places.PlacesAutocompleteHelper;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that also receives the map: setMapFragment must be called so that onMapReady stores
 * googleMap, which every camera and marker call here relies on.
 */
public class ManageAreaMapPresenter implements OnMapReadyCallback, ManageAreaContract2.Presenter {
    private Context context;
    private ManageAreaContract2.View2 view;
    /**
     * Bound text of the chosen province; it is also the province part of the geocoding query built
     * in refreshMapData.
     */
    public ObservableField<String> provinceText;
    /**
     * Bound text of the chosen district; it is cleared when the province changes, so a stale
     * district never reaches the query.
     */
    public ObservableField<String> districtText;
    /**
     * Bound shop label, set either from a spinner KeyValue or as "code-name" when a shop is picked
     * in the adapter.
     */
    public ObservableField<String> shopText;
    /**
     * Mode flag read by refreshMapData and flipped by toggleMapMode: false means map mode, true
     * means list mode; it is not set around requests.
     */
    public ObservableBoolean loading;
    /** True when the last shop load of the selected area found no shop: the empty layout shows. */
    public ObservableBoolean emptyState;
    /**
     * Holder that hands the shop detail card adapter to the layout; it keeps the same adapter
     * instance for the life of the presenter.
     */
    public ObservableField<AreaDetailAdapter> detailAdapterHolder;
    /**
     * Spinner entries for provinces, keyed by province code; filled once in init.
     */
    private List<KeyValue> provinceItems;
    /**
     * Spinner entries for districts of the current province, in the same order as districtAreas.
     */
    private List<KeyValue> districtItems;
    /**
     * Spinner entries for the loaded shops, keyed by the shop id as a string.
     */
    private List<KeyValue> shopItems;
    /**
     * District Area objects of the current province; onDistrictSelected resolves a picked key
     * against this list.
     */
    private List<Area> districtAreas;
    /**
     * Shops from the latest shop response; the marker click handler searches it by id.
     */
    private List<Shop> shops;
    /**
     * Area markers mapped to their id; addMarker skips an id already present as a value.
     */
    private Map<Marker, Long> areaMarkerIds;
    /**
     * Shop markers mapped to the shop id, used both to avoid a second marker for the same id and
     * to clear shop markers before a reload.
     */
    private Map<Marker, Long> shopMarkerIds;
    /**
     * Detail cards built in list mode, one per shop, backing shopDetailAdapter.
     */
    private List<SimpleAreaDetail> shopDetails;
    /**
     * Province Area whose area code is used for requests when no district is chosen.
     */
    private Area selectedProvince;
    /**
     * District Area; when set, its area code takes precedence over the province's.
     */
    private Area selectedDistrict;
    private KeyValue selectedShopItem;
    private UserRepository userRepository;
    private ManageAreaRepository manageAreaRepository;
    private CompositeSubscription subscriptions;
    /**
     * Last shop request, kept apart from the composite so the next load can cancel just this one.
     */
    private Subscription shopSubscription;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    /**
     * Geocoder used by refreshMapData to turn the chosen names into a map position.
     */
    private PlacesAutocompleteHelper mapHelper;
    private AreaDetailAdapter shopDetailAdapter;
    private ShopAdapter shopAdapter;

    /**
     * Everything is built in init during construction, so the bound fields exist before any
     * binding reads them.
     */
    public ManageAreaMapPresenter(Context context, ManageAreaContract2.View2 view) {
        this.context = context;
        this.view = view;
        init();
    }

    /**
     * Decodes the resource on every call and shrinks it by integer division, e.g. a 96x96 image
     * with subX and subY of 3 becomes 32x32. Filtering is off, so scaling uses nearest neighbour.
     */
    private Bitmap getScaledBitmap(int imageId, int subX, int subY) {
        Bitmap marker = BitmapFactory.decodeResource(context.getResources(), imageId);
        return Bitmap.createScaledBitmap(marker, marker.getWidth() / subX, marker.getHeight() / subY, false);
    }

    /**
     * Adds one marker of the given type unless that type's map already holds the id, so a repeated
     * shop id keeps its first marker. Any other type adds nothing, and failures are only printed.
     */
    private void addMarker(LatLng latLng, long id, String title, ManageAreaActivity.ManageAreaType type) {
        try {

            Marker marker = null;
            MarkerDetail markerDetail = new MarkerDetail();
            // Area markers use the default icon and shop markers the blue one, both at a third of
            // the source size.
            if (type == ManageAreaActivity.ManageAreaType.AREA) {
                if (!areaMarkerIds.containsValue(id)) {
                    marker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(title)
                            .icon(BitmapDescriptorFactory
                                    .fromBitmap(getScaledBitmap(R.drawable.ic_marker, 3, 3))));
                    markerDetail.setMarkerType(ManageAreaActivity.ManageAreaType.AREA);
                }
            } else if (type == ManageAreaActivity.ManageAreaType.SHOP) {
                if (!shopMarkerIds.containsValue(id)) {
                    marker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(title)
                            .icon(BitmapDescriptorFactory
                                    .fromBitmap(getScaledBitmap(R.drawable.ic_marker_blue, 3, 3))));
                    markerDetail.setMarkerType(ManageAreaActivity.ManageAreaType.SHOP);
                }
            }
            // A null marker means the id was a duplicate or the type matched neither branch, so
            // nothing is tagged or recorded.
            if (marker != null) {
                markerDetail.setTitle(title);
                markerDetail.setId(id);
                markerDetail.setMarker(marker);
                // The MarkerDetail tag is what the click listener in onMapReady reads back to
                // choose the handler.
                marker.setTag(markerDetail);
                marker.setTitle(title);
                if (type == ManageAreaActivity.ManageAreaType.SHOP) {
                    shopMarkerIds.put(marker, id);
                } else {
                    areaMarkerIds.put(marker, id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Area markers ignore their own id: the info request uses the current district's area code, or
     * the province's if no district is set. Shop markers are matched by id against the loaded
     * shops, and the first match opens its dialog.
     */
    private void handleMarkerClick(final MarkerDetail detail) {
        try {
            if (detail.getMarkerType() == ManageAreaActivity.ManageAreaType.AREA) {
                String areaId = null;
                // With neither a district nor a province selected, areaId stays null and the click
                // does nothing beyond consuming the event.
                if (selectedDistrict != null) areaId = selectedDistrict.getAreaCode();
                else if (selectedProvince != null) areaId = selectedProvince.getAreaCode();
                if (areaId != null) {
                    view.showLoading();
                    DataRequest<GetAreaInfoRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WS_getAreaInfo");
                    GetAreaInfoRequest request = new GetAreaInfoRequest();
                    request.setAreaCode(areaId);
                    dataRequest.setWsRequest(request);
                    Subscription subscription = manageAreaRepository.getAreaInfo(dataRequest)
                            .subscribe(new ActivityResultSubscriber<GetAreaInfoResponse>() {
                                public void handleResponse(GetAreaInfoResponse data) {
                                    try {
                                        // An empty or missing info list ends the handler without a
                                        // dialog; onRequestFinish still hides the loading view.
                                        if (data.getLstAreaInfo() == null ||
                                                data.getLstAreaInfo().size() <= 0) return;
                                        // Only the first AreaInfo of the response is shown.
                                        final AreaInfo info = data.getLstAreaInfo().get(0);
                                        AreaDetailDialog areaDetailDialog = new AreaDetailDialog(context,
                                                info,
                                                true);
                                        // Closing the dialog moves on to the BTS tab, passing the
                                        // area info, the clicked marker's position and both
                                        // selected areas as JSON.
                                        areaDetailDialog.setDismissListener(new AreaDetailDialog.DismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                try {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("item_list", JsonUtils.toJson(info));
                                                    bundle.putDouble("lat", detail.getMarker().getPosition().latitude);
                                                    bundle.putDouble("long", detail.getMarker().getPosition().longitude);
                                                    bundle.putString("province", JsonUtils.toJson(selectedProvince));
                                                    bundle.putString("district", JsonUtils.toJson(selectedDistrict));
                                                    bundle.putBoolean("show_serial", true);
                                                    ((ManageAreaActivity) context).openTab(ManageAreaActivity.ManageAreaTab.TAB_BTSES, bundle);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        areaDetailDialog.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(BaseException error) {
                                    DialogUtils.showDialog(context, null, error.getMessage(), null);
                                }

                                @Override
                                public void onRequestFinish() {
                                    super.onRequestFinish();
                                    view.hideLoading();
                                }

                                @Override
                                public void onSuccess(GetAreaInfoResponse data) {
                                    handleResponse(data);
                                }
                            });
                    // Kept in the composite so unSubscribe cancels it along with every other
                    // request.
                    subscriptions.add(subscription);
                }
            } else if (detail.getMarkerType() == ManageAreaActivity.ManageAreaType.SHOP) {
                for (Shop shop : shops) {
                    // Ids are compared as primitive longs, since comparing the boxed Long objects
                    // with == would test identity.
                    if (shop.getShopId().longValue() == detail.getId().longValue()) {
                        showShopInfo(shop);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog for one shop; its dismiss listener does nothing, so closing it leaves the
     * presenter's state unchanged.
     */
    private void showShopInfo(final Shop shop) {
        try {
            ShopDetailDialog dialog = new ShopDetailDialog(context, shop);
            dialog.setDismissListener(new ShopDetailDialog.DismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the province entries that init loaded; before init finishes the list is empty.
     */
    public void showProvinces() {
        try {
            view.showProvinces(provinceItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onMapFragment(SupportMapFragment fragment) {

    }

    /**
     * Finds the Area whose province code equals the picked key, in the same list loadProvinces
     * used. If none matches, selectedProvince stays null while the text still shows the picked
     * value.
     */
    public void onProvinceSelected(KeyValue item) {
        if (item == null) {
            return;
        }

        selectedProvince = null;
        for (Area area : userRepository.getListAreaProvince()) {
            if (item.getKey().equals(area.getProvince())) {
                selectedProvince = area;
                break;
            }
        }

        provinceText.set(item.getValue());

        // The district is reset before the districts of the new province load, so the next query
        // and area code fall back to the province.
        selectedDistrict = null;
        districtText.set(null);
        loadDistricts(item.getKey());
        // Runs after the district list is rebuilt, so the query holds only the province name.
        refreshMapData();

    }

    /**
     * Rebuilds both district lists in step from the repository, keeping index i of districtItems
     * matched to index i of districtAreas.
     */
    private void loadDistricts(String provinceId) {
        try {
            districtItems.clear();
            districtAreas.clear();
            // If the repository call throws, both lists stay empty and the error is only printed.
            districtAreas.addAll(userRepository.getListDistrictByProvinceId(provinceId));
            for (Area district : districtAreas) {
                districtItems.add(new KeyValue(district.getDistrict(), district.getName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDistricts() {
        try {
            view.showDistricts(districtItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The map is delivered asynchronously to onMapReady; a null fragment is stored but no map is
     * requested.
     */
    public void setMapFragment(SupportMapFragment mapFragment) {
        this.mapFragment = mapFragment;
        if (this.mapFragment != null) {
            this.mapFragment.getMapAsync(this);
        }
    }

    /**
     * The key is matched only against the current province's districts; with no match
     * selectedDistrict stays null and requests use the province's area code.
     */
    public void onDistrictSelected(KeyValue item) {
        if (item == null) return;
        selectedDistrict = null;
        for (Area area : districtAreas) {
            if (item.getKey().equals(area.getDistrict())) {
                selectedDistrict = area;
                break;
            }
        }
        districtText.set(item.getValue());
        refreshMapData();
    }

    /**
     * Map-mode shop load, called from both geocoding callbacks. A null area code, meaning nothing
     * is selected, sends no request and leaves the previous shops and markers in place.
     */
    private void loadShops(String areaId) {
        if (areaId == null) return;
        try {
            // Both lists are emptied before the request is sent, and the response appends to them.
            // Any earlier shop request is dropped so only the latest one fills them.
            if (shopSubscription != null) subscriptions.remove(shopSubscription);
            shopItems.clear();
            shops.clear();
            // Shop markers from the previous load go before the new ones arrive; addMarker's
            // duplicate check reads the same map.
            ManageAreaPresenter.removeMarkers(shopMarkerIds);
            view.showLoading();
            DataRequest<GetListShopsByAreaCodeRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getListTTKDByAreaCode");
            GetListShopsByAreaCodeRequest request = new GetListShopsByAreaCodeRequest();
            request.setAreaCode(areaId);
            dataRequest.setWsRequest(request);
            Subscription subscription = manageAreaRepository
                    .getListShopsByAreaCode(dataRequest)
                    .subscribe(new ActivityResultSubscriber<GetListShopsByAreaCodeResponse>() {
                        public void handleResponse(GetListShopsByAreaCodeResponse data) {
                            try {
                                // emptyState is true for a null list or an empty one, e.g. a
                                // response with zero shops shows the empty layout.
                                emptyState.set(data.getLstShop() == null || data.getLstShop().isEmpty());
                                if (data.getLstShop() != null) {
                                    shops.addAll(data.getLstShop());
                                    // The adapter gets the shared shops list itself, so later
                                    // clear and addAll calls on it change what the adapter holds.
                                    shopAdapter.setShops(shops);
                                    for (Shop shop : data.getLstShop()) {
                                        shopItems.add(new KeyValue(String.valueOf(shop.getShopId()), shop.getShopName()));
                                        if (shop.getLats() != null && shop.getLongs() != null) {
                                            // Coordinates arrive as strings; a value that does not
                                            // parse throws, and the catch below stops the loop, so
                                            // later shops get no entry or marker.
                                            LatLng latLng = new LatLng(Double.parseDouble(shop.getLats()), Double.parseDouble(shop.getLongs()));
                                            addMarker(latLng, shop.getShopId(), shop.getShopName(), ManageAreaActivity.ManageAreaType.SHOP);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(BaseException error) {
                            DialogUtils.showDialog(context, null, error.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }

                        @Override
                        public void onSuccess(GetListShopsByAreaCodeResponse data) {
                            handleResponse(data);
                        }
                    });
            // Recorded so the next loadShops or list-mode refresh can remove and cancel it.
            shopSubscription = subscription;
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShopAdapter getShopAdapter() {
        return shopAdapter;
    }

    /**
     * Records only the picked entry and its text; it sends no request and moves no camera.
     */
    public void onShopSelected(KeyValue item) {
        if (item == null) return;
        selectedShopItem = item;
        shopText.set(item.getValue());
    }

    /**
     * Order matters: collections and adapters are created before setupShopSelection and
     * loadProvinces use them. A failure part way leaves later fields null, and the error is only
     * printed.
     */
    private void init() {
        try {
            userRepository = UserRepository.getInstance();
            manageAreaRepository = ManageAreaRepository.getInstance();
            mapHelper = PlacesAutocompleteHelper.getInstance(context);
            subscriptions = new CompositeSubscription();
            provinceText = new ObservableField<>();
            districtText = new ObservableField<>();
            shopText = new ObservableField<>();
            loading = new ObservableBoolean(false);
            emptyState = new ObservableBoolean(false);
            provinceItems = new ArrayList<>();
            districtItems = new ArrayList<>();
            shopItems = new ArrayList<>();
            districtAreas = new ArrayList<>();
            areaMarkerIds = new HashMap<>();
            shopMarkerIds = new HashMap<>();
            shopDetails = new ArrayList<>();
            shops = new ArrayList<>();
            shopDetailAdapter = new AreaDetailAdapter(context, shopDetails);
            detailAdapterHolder = new ObservableField<AreaDetailAdapter>(shopDetailAdapter);
            // Created with no shops; the first shop response supplies the list through setShops.
            shopAdapter = new ShopAdapter(context, null);
            setupShopSelection();
            loadProvinces();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends every province once; it runs only from init, so entries are not duplicated.
     */
    private void loadProvinces() {
        try {
            for (Area area : userRepository.getListAreaProvince()) {
                provinceItems.add(new KeyValue(area.getProvince(), area.getName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after every selection change and mode toggle. It works from the current text fields
     * and selected areas, not from arguments.
     */
    private void refreshMapData() {
        try {
            // The loading flag picks the mode that toggleMapMode switches. When false, the place
            // is looked up and the camera moves before shops load. When it is true, the map is
            // paused and the shop list plus the per-shop detail cards are rebuilt instead.
            if (loading.get() != true) {
                // Builds a query from the trimmed district and province names, skipping nulls,
                // e.g. district "A " and province "B" give "A, B, Timor leste"; with nothing
                // chosen the query is just the country.
                String searchAddress = (districtText.get() != null ? districtText.get().trim() + ", " : "")
                        + (provinceText.get() != null ? provinceText.get().trim() + ", " : "") + "Timor leste";
                mapHelper.search(searchAddress, new PlacesAutocompleteHelper.PlaceCallback() {
                    @Override
                    public void onNoResult() {
                        try {
                            String areaId = null;
                            if (selectedDistrict != null) areaId = selectedDistrict.getAreaCode();
                            else if (selectedProvince != null)
                                areaId = selectedProvince.getAreaCode();
                            loadShops(areaId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPlaceSelected(LatLng latLng) {
                        try {
                            // Zoom 15 is the same street-level zoom used when a shop is picked
                            // from the list.
                            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
                            googleMap.animateCamera(cu);
                            // Area markers are always added with id 1, so the previous one is
                            // removed first.
                            ManageAreaPresenter.removeMarkers(areaMarkerIds);
                            // Title null means the area marker shows no info window text; its
                            // click goes to the area-info request.
                            addMarker(latLng, 1L, null, ManageAreaActivity.ManageAreaType.AREA);
                            String areaId = null;
                            if (selectedDistrict != null) areaId = selectedDistrict.getAreaCode();
                            else if (selectedProvince != null)
                                areaId = selectedProvince.getAreaCode();
                            loadShops(areaId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // List mode clears the same shared state as loadShops, plus the detail cards, and
                // cancels any shop request still running before sending its own.
                if (shopSubscription != null) subscriptions.remove(shopSubscription);
                shopDetails.clear();
                shops.clear();
                shopItems.clear();
                ManageAreaPresenter.removeMarkers(shopMarkerIds);
                String areaId = null;
                if (selectedDistrict != null) areaId = selectedDistrict.getAreaCode();
                else if (selectedProvince != null) areaId = selectedProvince.getAreaCode();
                // Without a selected area no request is sent, leaving the lists and cards empty.
                if (areaId != null) {
                    view.showLoading();
                    DataRequest<GetListShopsByAreaCodeRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WS_getListTTKDByAreaCode");
                    GetListShopsByAreaCodeRequest request = new GetListShopsByAreaCodeRequest();
                    request.setAreaCode(areaId);
                    dataRequest.setWsRequest(request);
                    Subscription subscription = manageAreaRepository
                            .getListShopsByAreaCode(dataRequest)
                            .subscribe(new ActivityResultSubscriber<GetListShopsByAreaCodeResponse>() {
                                public void handleResponse(GetListShopsByAreaCodeResponse data) {
                                    try {
                                        emptyState.set(data.getLstShop() == null || data.getLstShop().isEmpty());
                                        // A null list returns before the adapters are touched, so
                                        // the previous cards were already cleared above and stay
                                        // empty.
                                        if (data.getLstShop() == null) return;
                                        shops.addAll(data.getLstShop());
                                        shopAdapter.setShops(shops);
                                        for (Shop shop : data.getLstShop()) {
                                            shopItems.add(new KeyValue(String.valueOf(shop.getShopId()), shop.getShopName()));
                                            if (shop.getLats() != null && shop.getLongs() != null) {
                                                LatLng latLng = new LatLng(Double.parseDouble(shop.getLats()), Double.parseDouble(shop.getLongs()));
                                                addMarker(latLng, shop.getShopId(), shop.getShopName(), ManageAreaActivity.ManageAreaType.SHOP);
                                            }
                                            // Each shop gets one card with a titled header and
                                            // five rows: code, name, address, parent shop name and
                                            // phone. Missing values become empty strings through
                                            // defaultIfEmpty.
                                            SimpleAreaDetail shopDetail = new SimpleAreaDetail();
                                            shopDetail.setTitle(context.getString(R.string.manage_area_label_shop_info, shop.getShopName()));
                                            List<KeyValue> detailList = new ArrayList<>();
                                            detailList.add(new KeyValue(null, context.getString(R.string.manage_area_label_shop_code, StringUtils.defaultIfEmpty(shop.getShopCode(), ""))));
                                            detailList.add(new KeyValue(null, context.getString(R.string.manage_area_label_shop_name, StringUtils.defaultIfEmpty(shop.getShopName(), ""))));
                                            detailList.add(new KeyValue(null, context.getString(R.string.manage_area_label_shop_address, StringUtils.defaultIfEmpty(shop.getAddress(), ""))));
                                            // A shop with no parent shows an empty parent name
                                            // rather than failing.
                                            detailList.add(new KeyValue(null, context.getString(R.string.manage_area_label_shop_parent, shop.getParentShop() != null ? StringUtils.defaultIfEmpty(shop.getParentShop().getShopName(), "") : "")));
                                            detailList.add(new KeyValue(null, context.getString(R.string.manage_area_label_shop_contact, StringUtils.defaultIfEmpty(shop.getTel(), ""))));
                                            shopDetail.setDetails(detailList);
                                            shopDetails.add(shopDetail);
                                        }
                                        // The adapter is given the full rebuilt list once, after
                                        // the loop, and then told to redraw.
                                        shopDetailAdapter.setAreaDetails(shopDetails);
                                        shopDetailAdapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(BaseException error) {
                                    DialogUtils.showDialog(context, null, error.getMessage(), null);
                                }

                                @Override
                                public void onRequestFinish() {
                                    super.onRequestFinish();
                                    view.hideLoading();
                                }

                                @Override
                                public void onSuccess(GetListShopsByAreaCodeResponse data) {
                                    handleResponse(data);
                                }
                            });
                    shopSubscription = subscription;
                    subscriptions.add(subscription);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Links list picks to the map: the shop label becomes code and name joined by a dash, e.g.
     * "S01-Central", and the camera moves to the shop when both coordinates are present.
     */
    private void setupShopSelection() {
        try {
            shopAdapter.setListener(new ShopAdapter.OnShopSelectedListener() {
                @Override
                public void onShopSelected(Shop item) {
                    shopText.set(item.getShopCode() + "-" + item.getShopName());
                    if (item.getLats() != null && item.getLongs() != null) {
                        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(item.getLats()), Double.parseDouble(item.getLongs())), 15.0F);
                        googleMap.animateCamera(cu);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at the end of onMapReady once location is enabled; it has no body.
     */
    public void onDataLoaded() {
    }

    /**
     * Switches modes by flipping the flag and then refreshing. The map is resumed before returning
     * to map mode and paused before entering list mode, so refreshMapData already sees the new
     * flag value.
     */
    public void toggleMapMode() {
        try {
            if (loading.get()) {
                view.resumeMap();
                loading.set(false);
                refreshMapData();
            } else {
                view.pauseMap();
                loading.set(true);
                refreshMapData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Clearing the composite cancels every tracked request, including the current shop load;
        // the composite can still accept new subscriptions after this.
        subscriptions.clear();
        // The loading view is hidden here directly, not left to each request's onRequestFinish.
        view.hideLoading();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.googleMap = googleMap;
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            UiSettings settings = this.googleMap.getUiSettings();
            settings.setMyLocationButtonEnabled(false);
            this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    try {
                        // Untagged markers return false, so the map's default click behaviour
                        // runs; tagged ones return true, which suppresses it and hands the detail
                        // to handleMarkerClick.
                        if (marker.getTag() == null) return false;
                        MarkerDetail detail = (MarkerDetail) marker.getTag();
                        handleMarkerClick(detail);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            });
            // Fine or coarse permission is enough; without either, the blue dot and button stay
            // off and onDataLoaded is not called.
            if (ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(true);
                this.googleMap.getUiSettings().setZoomControlsEnabled(false);
                this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                this.googleMap.getUiSettings().setMapToolbarEnabled(true);

                MapsInitializer.initialize(Cache.getContext());
                //move my location button to bottom
                View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
                // The button's parent is a RelativeLayout, so the top rule is removed and a bottom
                // rule added, with right and bottom margins of 30 and 150 pixels.
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                rlp.setMargins(0, 0, 30, 150);
                onDataLoaded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
