/*
 * Drives a map screen where the user picks a province and then a district, and shows that area's
 * festivals and markets as markers and list rows. Province and district lists come synchronously
 * from UserRepository, while area info and events come from web-service calls on
 * ManageAreaRepository, whose subscriptions are pooled in one CompositeSubscription that
 * unSubscribe clears. refreshMapData is the hub: in map mode it geocodes the area name, moves the
 * camera, replaces the area marker and calls loadEvents; in full-screen mode it fetches events
 * itself and also builds detail rows. Marker taps are routed through a MarkerDetail tag to either
 * an area-info dialog that opens another tab or an event dialog. The map exists only after
 * setMapFragment has led to onMapReady, so selections made before that cannot place markers or
 * move the camera.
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
import com.jalrolix.mbccs.data.model.EventInfo;
import com.jalrolix.mbccs.data.model.FestivalInfo;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.MarkerDetail;
import com.jalrolix.mbccs.data.model.MarketInfo;
import com.jalrolix.mbccs.data.model.SimpleAreaDetail;
import com.jalrolix.mbccs.data.source.ManageAreaRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetAreaInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListEventsByAreaCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAreaInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetListEventsByAreaCodeResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.managearea.adapter.EventAdapter;
import com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter;
import com.jalrolix.mbccs.screen.managearea.dialog.AreaDetailDialog;
import com.jalrolix.mbccs.screen.managearea.dialog.EventDetailDialog;
import com.jalrolix.mbccs.screen.managearea.places.PlacesAutocompleteHelper;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ManageAreaPresenter implements OnMapReadyCallback, ManageAreaMapContract.Presenter {

    /**
     * Parses market issue dates given as day/month/four-digit-year text; a string in another shape
     * throws ParseException, which the response handlers catch, ending the loop for the remaining
     * entries.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private UserRepository userRepository;
    private ManageAreaRepository manageAreaRepository;
    /**
     * Collects the subscription of every web-service request so that unSubscribe can cancel those
     * still pending.
     */
    private CompositeSubscription disposables;
    private Context context;
    /**
     * provinceName and districtName hold the picked display names; refreshMapData builds the
     * geocoding address from them, and onProvinceSelected resets districtName to null.
     */
    public ObservableField<String> provinceName;
    public ObservableField<String> districtName;
    /**
     * Set either to the picker value by onEventSelected or to code-hyphen-name when the event
     * adapter reports a selection.
     */
    public ObservableField<String> eventName;
    /**
     * False means map mode and true means the list view; refreshMapData reads it to pick its
     * branch, and toggleFullScreen is the only code shown that changes it.
     */
    public ObservableBoolean fullScreen;
    /**
     * Wraps the single detailAdapter instance, which is refilled in place rather than replaced.
     */
    public ObservableField<AreaDetailAdapter> detailAdapterObservable;
    private AreaDetailAdapter detailAdapter;
    /**
     * Province code/name pairs, filled once by init through loadProvinces and handed to the
     * province picker; their keys are matched against Area.getProvince in onProvinceSelected.
     */
    private List<KeyValue> provinces;
    /**
     * districtItems mirrors districts entry for entry, the key being the district code and the
     * value its name; loadDistricts rebuilds both together.
     */
    private List<KeyValue> districtItems;
    /**
     * eventItems and events are filled in the same order by both response handlers, festivals
     * first and markets after, and are cleared together before each load.
     */
    private List<KeyValue> eventItems;
    private List<Area> districts;
    private List<EventInfo> events;
    /**
     * Both marker maps go from marker to id. addMarker checks their values to avoid placing a
     * second marker for the same id and type. removeMarkers clears them when a new area is
     * loaded, so an id stays marked until then.
     */
    private Map<Marker, Long> areaMarkers;
    private Map<Marker, Long> eventMarkers;
    /**
     * Shared with detailAdapter from construction; only the full-screen branch of refreshMapData
     * fills it.
     */
    private List<SimpleAreaDetail> eventDetails;
    /**
     * Null until onMapReady stores it, which in turn needs setMapFragment to have been called.
     */
    private GoogleMap googleMap;
    private KeyValue selectedItem;
    private EventAdapter eventAdapter;
    /**
     * The picked province and district; when a district is set its area code wins, otherwise the
     * province's is used, and with neither there is no area code at all.
     */
    private Area province;
    private Area district;
    /**
     * Kept so onMapReady can reach the fragment's view to reposition the map control.
     */
    private SupportMapFragment mapFragment;
    /**
     * Turns the built address into a LatLng and answers through a PlaceCallback with either a
     * place or no result.
     */
    private PlacesAutocompleteHelper geocoder;
    private ManageAreaMapContract.View view;

    /**
     * Everything but the map is ready after init, including the province list; the map arrives
     * later through setMapFragment and onMapReady.
     */
    public ManageAreaPresenter(Context context, ManageAreaMapContract.View view) {
        this.context = context;
        this.view = view;
        init();
    }

    /**
     * width and height are divisors, not target sizes: a 96x120 resource with 3, 3 becomes 32x40,
     * integer division drops remainders, and a divisor of 0 throws ArithmeticException. Filtering
     * is turned off by the false flag.
     */
    private Bitmap scaleBitmap(int resId, int width, int height) {
        Bitmap largeIcon =
                BitmapFactory.decodeResource(context.getResources(), resId);
        return Bitmap.createScaledBitmap(largeIcon, largeIcon.getWidth() / width,
                largeIcon.getHeight() / height, false);
    }

    /** Takes the given markers off the map and forgets their ids; the area screens share it. */
    static void removeMarkers(Map<Marker, Long> markers) {
        for (Marker marker : markers.keySet()) {
            marker.remove();
        }
        // Clearing comes only after every marker is removed, because the keys are the only
        // references to them; once cleared, addMarker no longer treats those ids as marked.
        markers.clear();
    }

    /**
     * Picks the icon and target map by type, skips the marker when that map already holds the id,
     * and tags each new marker with a MarkerDetail carrying type, id, title and the marker itself;
     * a type other than AREA or EVENT adds nothing. Exceptions, including those from a null
     * googleMap, are printed and swallowed.
     */
    private void addMarker(LatLng latLng, long id, String title, ManageAreaActivity.ManageAreaType manageAreaType) {
        try {
            Marker marker = null;
            MarkerDetail markerDetail = new MarkerDetail();
            if (manageAreaType == ManageAreaActivity.ManageAreaType.AREA) {
                // refreshMapData always passes id 1 for area markers and removes the previous
                // area marker first.
                if (!areaMarkers.containsValue(id)) {
                    marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                            .title(title)
                            .icon(BitmapDescriptorFactory.fromBitmap(
                                    scaleBitmap(R.drawable.ic_marker, 3, 3))));
                    markerDetail.setMarkerType(ManageAreaActivity.ManageAreaType.AREA);
                }
            } else if (manageAreaType == ManageAreaActivity.ManageAreaType.EVENT) {
                // Festivals and markets share this map, so a market whose id equals an already
                // marked festival's id gets no marker of its own.
                if (!eventMarkers.containsValue(id)) {
                    marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                            .title(title)
                            .icon(BitmapDescriptorFactory.fromBitmap(
                                    scaleBitmap(R.drawable.ic_marker_yellow, 3, 3))));
                    markerDetail.setMarkerType(ManageAreaActivity.ManageAreaType.EVENT);
                }
            }

            // marker stays null for a duplicate id or another type, and then nothing is tagged or
            // recorded.
            if (marker != null) {
                markerDetail.setTitle(title);
                markerDetail.setId(id);
                markerDetail.setMarker(marker);
                // The tag is what onMarkerClick reads to route the tap; an untagged marker falls
                // back to the map's default handling.
                marker.setTag(markerDetail);
                marker.setTitle(title);
                // Recording under the matching map is what lets later duplicate checks and
                // removeMarkers see this marker.
                if (manageAreaType == ManageAreaActivity.ManageAreaType.EVENT) {
                    eventMarkers.put(marker, id);
                } else {
                    areaMarkers.put(marker, id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the event in a dialog; the dismiss listener does nothing, so closing it leaves the
     * screen as it was.
     */
    private void showEventDialog(EventInfo eventInfo) {
        try {
            EventDetailDialog eventDetailDialog = new EventDetailDialog(context, eventInfo);
            eventDetailDialog.setDismissListener(new EventDetailDialog.DismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            eventDetailDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Area taps start a WS_getAreaInfo request for the current area code and show its first result
     * in a dialog; event taps look the id up in the current events list and show the first match.
     * Any exception is printed and the tap otherwise ignored.
     */
    private void handleMarkerClick(MarkerDetail markerDetail) {
        try {
            if (markerDetail.getMarkerType() == ManageAreaActivity.ManageAreaType.AREA) {
                String areaCode = district != null ? district.getAreaCode() : province != null ? province.getAreaCode() : null;
                // With neither district nor province chosen there is no code, so the tap does
                // nothing and no loading indicator appears.
                if (areaCode != null) {
                    view.showLoading();
                    // The web-service code selects the operation on the server, while the area
                    // code travels inside the wrapped request object.
                    DataRequest<GetAreaInfoRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WS_getAreaInfo");

                    GetAreaInfoRequest getAreaInfoRequest = new GetAreaInfoRequest();
                    getAreaInfoRequest.setAreaCode(areaCode);
                    dataRequest.setWsRequest(getAreaInfoRequest);

                    // The dialog is shown from the subscriber's onSuccess, so nothing appears
                    // until the response arrives.
                    Subscription subscription = manageAreaRepository.getAreaInfo(dataRequest)
                            .subscribe(new ActivityResultSubscriber<GetAreaInfoResponse>() {
                                @Override
                                public void onSuccess(GetAreaInfoResponse response) {
                                    handleAreaInfoResponse(response);
                                }

                                private void handleAreaInfoResponse(GetAreaInfoResponse response) {
                                    try {
                                        // Only the first AreaInfo is shown; a null or empty list
                                        // shows no dialog.
                                        if (response.getLstAreaInfo() != null && response.getLstAreaInfo().size() > 0) {
                                            AreaInfo areaInfo = response.getLstAreaInfo().get(0);
                                            AreaDetailDialog areaDetailDialog = new AreaDetailDialog(context, areaInfo, true);
                                            // Dismissing the area dialog is what opens the BTS
                                            // tab, passing the area info, the tapped marker's
                                            // position, the chosen province and district as JSON,
                                            // and show_serial set to true.
                                            areaDetailDialog.setDismissListener(new AreaDetailDialog.DismissListener() {
                                                @Override
                                                public void onDismiss() {
                                                    try {
                                                        // The cast requires context to be a
                                                        // ManageAreaActivity; anything else throws
                                                        // ClassCastException, which is printed, and no tab
                                                        // opens.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("item_list", JsonUtils.toJson(areaInfo));
                                                        bundle.putDouble("lat", markerDetail.getMarker().getPosition().latitude);
                                                        bundle.putDouble("long", markerDetail.getMarker().getPosition().longitude);
                                                        bundle.putString("province", JsonUtils.toJson(province));
                                                        bundle.putString("district", JsonUtils.toJson(district));
                                                        bundle.putBoolean("show_serial", true);
                                                        ((ManageAreaActivity) context).openTab(ManageAreaActivity.ManageAreaTab.TAB_BTSES, bundle);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                            areaDetailDialog.show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(BaseException e) {
                                    // A failure only shows its message in a dialog; no presenter
                                    // state is changed.
                                    DialogUtils.showDialog(context, null, e.getMessage(), null);
                                }

                                @Override
                                public void onRequestFinish() {
                                    super.onRequestFinish();
                                    // Hides the indicator raised by showLoading before the
                                    // request.
                                    view.hideLoading();
                                }
                            });
                    // Pooling the subscription lets unSubscribe cancel it if the screen goes away
                    // before the answer.
                    disposables.add(subscription);
                }
            } else if (markerDetail.getMarkerType() == ManageAreaActivity.ManageAreaType.EVENT) {
                // Finds the event by comparing ids with equals; when a festival and a market share
                // an id, the festival, added to events first, is the one shown.
                for (EventInfo eventInfo : events) {
                    if (eventInfo.getId().equals(markerDetail.getId())) {
                        showEventDialog(eventInfo);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both lists first, so a repository failure leaves them empty rather than stale, then
     * rebuilds them from the districts of the given province code.
     */
    private void loadDistricts(String provinceCode) {
        try {
            districtItems.clear();
            districts.clear();
            districts.addAll(userRepository.getListDistrictByProvinceId(provinceCode));
            for (Area area : districts) {
                districtItems.add(new KeyValue(area.getDistrict(), area.getName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null area code returns before anything is cleared, so the previous events and their
     * markers stay. Otherwise the response refills events and eventItems, adds a marker per
     * located event and hands events to eventAdapter; unlike the full-screen branch of
     * refreshMapData it builds no detail rows.
     */
    private void loadEvents(final String areaCode) {
        if (areaCode == null) {
            return;
        }

        try {
            eventItems.clear();
            events.clear();
            // Event markers go before the request because the handler only adds markers, and
            // addMarker would skip ids still recorded from the previous area.
            removeMarkers(eventMarkers);

            view.showLoading();
            DataRequest<GetListEventsByAreaCodeRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getListMarketAndFestival");

            GetListEventsByAreaCodeRequest getListEventsByAreaCodeRequest =
                    new GetListEventsByAreaCodeRequest();
            getListEventsByAreaCodeRequest.setAreaCode(areaCode);
            dataRequest.setWsRequest(getListEventsByAreaCodeRequest);

            Subscription subscription =
                    manageAreaRepository.getListEventsByAreaCode(dataRequest)
                            .subscribe(new ActivityResultSubscriber<GetListEventsByAreaCodeResponse>() {
                                @Override
                                public void onSuccess(GetListEventsByAreaCodeResponse response) {
                                    handleEventsResponse(response);
                                }

                                private void handleEventsResponse(
                                        GetListEventsByAreaCodeResponse response) {
                                    try {
                                        // Festivals arrive with a ready date from
                                        // getFromIssueDate, while markets carry text that is
                                        // parsed with dateFormat further down.
                                        if (response.getLstFestival() != null) {
                                            for (FestivalInfo festivalInfo : response.getLstFestival()) {
                                                EventInfo eventInfo = new EventInfo();
                                                eventInfo.setAreaCode(festivalInfo.getAreaCode());
                                                eventInfo.setEventCode(festivalInfo.getFestivalCode());
                                                eventInfo.setEventName(festivalInfo.getName());
                                                eventInfo.setEventType(EventInfo.EventType.FESTIVAL);
                                                eventInfo.setId(festivalInfo.getId());
                                                eventInfo.setIssueDate(festivalInfo.getFromIssueDate());
                                                eventInfo.setLatitude(festivalInfo.getLatitude());
                                                eventInfo.setLongitude(festivalInfo.getLongitude());
                                                eventInfo.setNote(festivalInfo.getNote());
                                                events.add(eventInfo);
                                                // The key is the event id as text, so id 42 becomes
                                                // "42", paired with the event name.
                                                eventItems.add(new KeyValue(
                                                        String.valueOf(festivalInfo.getId()),
                                                        festivalInfo.getName()));
                                                // An event without both coordinates is still listed
                                                // but gets no marker; coordinate text that is not a
                                                // number throws NumberFormatException, caught below,
                                                // which skips the rest of the response and the
                                                // adapter update.
                                                if (eventInfo.getLatitude() != null
                                                        && eventInfo.getLongitude() != null) {
                                                    LatLng latLng = new LatLng(
                                                            Double.parseDouble(eventInfo.getLatitude()),
                                                            Double.parseDouble(eventInfo.getLongitude()));
                                                    addMarker(latLng, eventInfo.getId(),
                                                            eventInfo.getEventName(),
                                                            ManageAreaActivity.ManageAreaType.EVENT);
                                                }
                                            }
                                        }

                                        if (response.getLstMarket() != null) {
                                            for (MarketInfo marketInfo : response.getLstMarket()) {
                                                EventInfo eventInfo = new EventInfo();
                                                eventInfo.setAreaCode(marketInfo.getAreaCode());
                                                eventInfo.setEventCode(marketInfo.getMarketCode());
                                                eventInfo.setEventName(marketInfo.getName());
                                                eventInfo.setEventType(EventInfo.EventType.MARKET);
                                                eventInfo.setId(marketInfo.getMarketId());
                                                // A null date string gives a null issue date instead
                                                // of a parse attempt.
                                                eventInfo.setIssueDate(
                                                        marketInfo.getIssueDate() != null ? dateFormat.parse(
                                                                marketInfo.getIssueDate()) : null);
                                                eventInfo.setLatitude(marketInfo.getLatitude());
                                                eventInfo.setLongitude(marketInfo.getLongitude());
                                                eventInfo.setNote(marketInfo.getNote());
                                                events.add(eventInfo);
                                                eventItems.add(new KeyValue(
                                                        String.valueOf(marketInfo.getMarketId()),
                                                        marketInfo.getName()));

                                                if (eventInfo.getLatitude() != null
                                                        && eventInfo.getLongitude() != null) {
                                                    LatLng latLng = new LatLng(
                                                            Double.parseDouble(eventInfo.getLatitude()),
                                                            Double.parseDouble(eventInfo.getLongitude()));
                                                    addMarker(latLng, eventInfo.getId(),
                                                            eventInfo.getEventName(),
                                                            ManageAreaActivity.ManageAreaType.EVENT);
                                                }
                                            }
                                        }
                                        // Runs only after both lists were processed, so a parse
                                        // failure anywhere leaves the adapter on its previous
                                        // data.
                                        eventAdapter.setEvents(events);
                                    } catch (Exception e) {
                                        e.printStackTrace();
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

            disposables.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creation order matters: the lists and maps must exist before the adapters that receive them,
     * and setupEventAdapter needs eventAdapter. An exception anywhere stops the rest and leaves
     * the later fields null.
     */
    private void init() {
        try {
            userRepository = UserRepository.getInstance();
            manageAreaRepository = ManageAreaRepository.getInstance();
            geocoder = PlacesAutocompleteHelper.getInstance(context);
            disposables = new CompositeSubscription();
            provinceName = new ObservableField<>();
            districtName = new ObservableField<>();
            eventName = new ObservableField<>();
            fullScreen = new ObservableBoolean(false);
            provinces = new ArrayList<>();
            districtItems = new ArrayList<>();
            eventItems = new ArrayList<>();
            districts = new ArrayList<>();
            events = new ArrayList<>();
            areaMarkers = new HashMap<>();
            eventMarkers = new HashMap<>();
            eventDetails = new ArrayList<>();
            detailAdapter = new AreaDetailAdapter(context, eventDetails);
            detailAdapterObservable = new ObservableField<>(detailAdapter);
            // The adapter starts with no list; the response handlers supply events through
            // setEvents.
            eventAdapter = new EventAdapter(context, null);
            setupEventAdapter();
            loadProvinces();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without clearing, so it relies on being called once from init; a repository failure
     * leaves the list partly or wholly empty.
     */
    private void loadProvinces() {
        try {
            for (Area area : userRepository.getListAreaProvince()) {
                provinces.add(new KeyValue(area.getProvince(), area.getName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In map mode the address is built from the trimmed names, skipping null ones: district "A"
     * and province "B" give "A, B, Timor leste", province alone gives "B, Timor leste". A found
     * place zooms to 15, replaces the area marker and loads events; no result loads events without
     * moving the camera. Full-screen mode fetches events directly and also fills eventDetails for
     * the detail list.
     */
    private void refreshMapData() {
        try {
            if (!fullScreen.get()) {
                StringBuilder addressBuilder = new StringBuilder();
                addressBuilder.append(districtName.get() != null ? districtName.get().trim() + ", " : "");
                addressBuilder.append(provinceName.get() != null ? provinceName.get().trim() + ", " : "");
                addressBuilder.append("Timor leste");
                geocoder.search(addressBuilder.toString(), new PlacesAutocompleteHelper.PlaceCallback() {
                    @Override
                    public void onPlaceSelected(LatLng latLng) {
                        try {
                            // Level 15 is the zoom used for every camera move on this screen.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f);
                            googleMap.animateCamera(cameraUpdate);
                            // The area marker always uses id 1, so the previous one is removed
                            // first; see addMarker.
                            removeMarkers(areaMarkers);
                            addMarker(latLng, 1L, null, ManageAreaActivity.ManageAreaType.AREA);
                            String areaCode = district != null ? district.getAreaCode() : province != null ? province.getAreaCode() : null;
                            loadEvents(areaCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNoResult() {
                        try {
                            // Both callbacks load events, so the list follows the new selection
                            // whether or not the address resolved.
                            String areaCode = district != null ? district.getAreaCode() : province != null ? province.getAreaCode() : null;
                            loadEvents(areaCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Clears the detail rows and event lists before checking the area code, so with no
                // code the lists end up empty and no request is sent. Event markers are not
                // removed here, so addMarker skips ids already marked by an earlier load.
                eventDetails.clear();
                events.clear();
                eventItems.clear();
                String areaCode = district != null ? district.getAreaCode() : province != null ? province.getAreaCode() : null;
                if (areaCode != null) {
                    view.showLoading();
                    DataRequest<GetListEventsByAreaCodeRequest> dataRequest = new DataRequest<>();
                    dataRequest.setWsCode("WS_getListMarketAndFestival");

                    GetListEventsByAreaCodeRequest getListEventsByAreaCodeRequest =
                            new GetListEventsByAreaCodeRequest();
                    getListEventsByAreaCodeRequest.setAreaCode(areaCode);
                    dataRequest.setWsRequest(getListEventsByAreaCodeRequest);

                    // Same request as in loadEvents, but answered by a subscriber that also builds
                    // a detail card per event.
                    Subscription subscription =
                            manageAreaRepository.getListEventsByAreaCode(dataRequest)
                                    .subscribe(new ActivityResultSubscriber<GetListEventsByAreaCodeResponse>() {
                                        @Override
                                        public void onSuccess(GetListEventsByAreaCodeResponse response) {
                                            handleEventsResponse(response);
                                        }

                                        private void handleEventsResponse(
                                                GetListEventsByAreaCodeResponse response) {
                                            try {
                                                if (response.getLstFestival() != null) {
                                                    for (FestivalInfo festivalInfo : response.getLstFestival()) {
                                                        EventInfo eventInfo = new EventInfo();
                                                        eventInfo.setAreaCode(
                                                                festivalInfo.getAreaCode());
                                                        eventInfo.setEventCode(
                                                                festivalInfo.getFestivalCode());
                                                        eventInfo.setEventName(festivalInfo.getName());
                                                        eventInfo.setEventType(EventInfo.EventType.FESTIVAL);
                                                        eventInfo.setId(festivalInfo.getId());
                                                        eventInfo.setIssueDate(
                                                                festivalInfo.getFromIssueDate());
                                                        eventInfo.setLatitude(
                                                                festivalInfo.getLatitude());
                                                        eventInfo.setLongitude(
                                                                festivalInfo.getLongitude());
                                                        eventInfo.setNote(festivalInfo.getNote());
                                                        events.add(eventInfo);
                                                        eventItems.add(new KeyValue(
                                                                String.valueOf(festivalInfo.getId()),
                                                                festivalInfo.getName()));
                                                        if (eventInfo.getLatitude() != null
                                                                && eventInfo.getLongitude() != null) {
                                                            LatLng latLng = new LatLng(
                                                                    Double.parseDouble(
                                                                            eventInfo.getLatitude()),
                                                                    Double.parseDouble(
                                                                            eventInfo.getLongitude()));
                                                            addMarker(latLng, eventInfo.getId(),
                                                                    eventInfo.getEventName(),
                                                                    ManageAreaActivity.ManageAreaType.EVENT);
                                                        }
                                                        // Each festival also becomes a detail card titled
                                                        // with the event-info string and holding code, name
                                                        // and note rows; the keys are null, each row's text
                                                        // is the formatted string, and each value goes
                                                        // through StringUtils.defaultIfEmpty with an empty
                                                        // default.
                                                        SimpleAreaDetail areaDetail = new SimpleAreaDetail();
                                                        areaDetail.setTitle(context.getString(
                                                                R.string.manage_area_label_event_info,
                                                                festivalInfo.getName()));
                                                        List<KeyValue> keyValues = new ArrayList<>();
                                                        keyValues.add(new KeyValue(null,
                                                                context.getString(
                                                                        R.string.manage_area_label_event_code,
                                                                        StringUtils.defaultIfEmpty(
                                                                                festivalInfo.getFestivalCode(),
                                                                                ""))));
                                                        keyValues.add(new KeyValue(null,
                                                                context.getString(
                                                                        R.string.manage_area_label_event_name,
                                                                        StringUtils.defaultIfEmpty(
                                                                                festivalInfo.getName(),
                                                                                ""))));
                                                        keyValues.add(new KeyValue(null,
                                                                context.getString(
                                                                        R.string.manage_area_label_event_note,
                                                                        StringUtils.defaultIfEmpty(
                                                                                festivalInfo.getNote(),
                                                                                ""))));
                                                        areaDetail.setDetails(keyValues);
                                                        eventDetails.add(areaDetail);
                                                    }
                                                }

                                                if (response.getLstMarket() != null) {
                                                    for (MarketInfo marketInfo : response.getLstMarket()) {
                                                        EventInfo eventInfo = new EventInfo();
                                                        eventInfo.setAreaCode(
                                                                marketInfo.getAreaCode());
                                                        eventInfo.setEventCode(
                                                                marketInfo.getMarketCode());
                                                        eventInfo.setEventName(
                                                                marketInfo.getName());
                                                        eventInfo.setEventType(EventInfo.EventType.MARKET);
                                                        eventInfo.setId(
                                                                marketInfo.getMarketId());
                                                        // Same day/month/year parse as in loadEvents; a
                                                        // failure skips the remaining markets, including the
                                                        // adapter refresh below.
                                                        eventInfo.setIssueDate(
                                                                marketInfo.getIssueDate() != null
                                                                        ? dateFormat.parse(
                                                                        marketInfo.getIssueDate())
                                                                        : null);
                                                        eventInfo.setLatitude(
                                                                marketInfo.getLatitude());
                                                        eventInfo.setLongitude(
                                                                marketInfo.getLongitude());
                                                        eventInfo.setNote(marketInfo.getNote());
                                                        events.add(eventInfo);
                                                        eventItems.add(new KeyValue(
                                                                String.valueOf(
                                                                        marketInfo.getMarketId()),
                                                                marketInfo.getName()));

                                                        if (eventInfo.getLatitude() != null
                                                                && eventInfo.getLongitude() != null) {
                                                            LatLng latLng = new LatLng(
                                                                    Double.parseDouble(
                                                                            eventInfo.getLatitude()),
                                                                    Double.parseDouble(
                                                                            eventInfo.getLongitude()));
                                                            addMarker(latLng, eventInfo.getId(),
                                                                    eventInfo.getEventName(),
                                                                    ManageAreaActivity.ManageAreaType.EVENT);
                                                        }
                                                        // Built like the festival card above, from the
                                                        // market code, name and note.
                                                        SimpleAreaDetail areaDetail = new SimpleAreaDetail();
                                                        areaDetail.setTitle(context.getString(
                                                                R.string.manage_area_label_event_info,
                                                                marketInfo.getName()));
                                                        List<KeyValue> keyValues = new ArrayList<>();
                                                        keyValues.add(new KeyValue(null,
                                                                context.getString(
                                                                        R.string.manage_area_label_event_code,
                                                                        StringUtils.defaultIfEmpty(
                                                                                marketInfo.getMarketCode(),
                                                                                ""))));
                                                        keyValues.add(new KeyValue(null,
                                                                context.getString(
                                                                        R.string.manage_area_label_event_name,
                                                                        StringUtils.defaultIfEmpty(
                                                                                marketInfo.getName(),
                                                                                ""))));
                                                        keyValues.add(new KeyValue(null,
                                                                context.getString(
                                                                        R.string.manage_area_label_event_note,
                                                                        StringUtils.defaultIfEmpty(
                                                                                marketInfo.getNote(),
                                                                                ""))));
                                                        areaDetail.setDetails(keyValues);
                                                        eventDetails.add(areaDetail);
                                                    }
                                                }
                                                // Hands eventDetails to the adapter and notifies it
                                                // so the list redraws with the new cards.
                                                detailAdapter.setAreaDetails(eventDetails);
                                                detailAdapter.notifyDataSetChanged();
                                                eventAdapter.setEvents(events);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(BaseException e) {
                                            DialogUtils.showDialog(context,
                                                    null, e.getMessage(), null);
                                        }

                                        @Override
                                        public void onRequestFinish() {
                                            super.onRequestFinish();
                                            view.hideLoading();
                                        }
                                    });
                    disposables.add(subscription);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap in the event list shows code and name joined by a hyphen, so code "F1" and name "Fair"
     * give "F1-Fair" and a null code gives "null-Fair", then zooms the map to the event at level
     * 15 when it has both coordinates.
     */
    private void setupEventAdapter() {
        try {
            eventAdapter.setListener(new EventAdapter.OnEventSelectedListener() {
                @Override
                public void onEventSelected(EventInfo eventInfo) {
                    eventName.set(eventInfo.getEventCode() + "-" + eventInfo.getEventName());
                    if (eventInfo.getLatitude() != null && eventInfo.getLongitude() != null) {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                new LatLng(Double.parseDouble(eventInfo.getLatitude())
                                        , Double.parseDouble(eventInfo.getLongitude())), 15.0f);
                        googleMap.animateCamera(cameraUpdate);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // CompositeSubscription.clear unsubscribes every pending request but keeps the composite
        // usable, so later selections can still add new ones.
        disposables.clear();
    }

    /**
     * Hands the province list loaded in init to the view's picker.
     */
    public void showProvinces() {
        try {
            view.showProvincePicker(provinces);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onFragmentAttached(SupportMapFragment mapFragment) {
    }

    /**
     * Looks the province up again in a fresh repository list by code; with no match province stays
     * null while the name is still shown. The district is reset first so the area code falls back
     * to the province, and its districts are loaded before refreshMapData runs. A null keyValue is
     * ignored.
     */
    public void onProvinceSelected(KeyValue keyValue) {
        if (keyValue == null) {
            return;
        }

        province = null;
        for (Area area : userRepository.getListAreaProvince()) {
            if (keyValue.getKey().equals(area.getProvince())) {
                province = area;
                break;
            }
        }
        provinceName.set(keyValue.getValue());
        district = null;
        districtName.set(null);
        loadDistricts(keyValue.getKey());
        refreshMapData();
    }

    /**
     * Passes the district items built by the last loadDistricts, which are empty before any
     * province is picked.
     */
    public void showDistricts() {
        try {
            view.showDistrictPicker(districtItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getMapAsync answers later through onMapReady on this presenter; a null fragment is stored
     * but requests no map.
     */
    public void setMapFragment(SupportMapFragment mapFragment) {
        this.mapFragment = mapFragment;
        if (this.mapFragment != null) {
            this.mapFragment.getMapAsync(this);
        }
    }

    /**
     * Searches only the districts of the current province; an unmatched key leaves district null,
     * so the area code falls back to the province while districtName still shows the picked text.
     */
    public void onDistrictSelected(KeyValue keyValue) {
        if (keyValue == null) {
            return;
        }

        district = null;
        for (Area area : districts) {
            if (keyValue.getKey().equals(area.getDistrict())) {
                district = area;
                break;
            }
        }
        districtName.set(keyValue.getValue());
        refreshMapData();
    }

    public EventAdapter getEventAdapter() {
        return eventAdapter;
    }

    /**
     * Only records the pick and shows its value; the camera is moved only by the event adapter's
     * listener.
     */
    public void onEventSelected(KeyValue selectedEventItem) {
        if (selectedEventItem == null) {
            return;
        }
        this.selectedItem = selectedEventItem;
        eventName.set(selectedEventItem.getValue());
    }

    public void onLocationEnabled() {

    }

    /**
     * The flag is changed before refreshMapData because that method reads it to choose its mode:
     * leaving full screen geocodes and reloads on the map, while entering it fetches events and
     * detail rows for the list.
     */
    public void toggleFullScreen() {
        try {
            if (fullScreen.get()) {
                view.showMap();
                fullScreen.set(false);
                refreshMapData();
            } else {
                view.hideMap();
                fullScreen.set(true);
                refreshMapData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.googleMap = googleMap;
            googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning true consumes the tap, so the map skips its default of centering
                    // on the marker and opening the info window; untagged markers and errors
                    // return false and keep that default.
                    boolean consumed;
                    try {
                        if (marker.getTag() == null) {
                            consumed = false;
                        } else {
                            // The cast relies on addMarker being the only code that sets tags,
                            // always with a MarkerDetail; any other tag type would throw and leave
                            // the tap unconsumed.
                            MarkerDetail markerDetail = (MarkerDetail) marker.getTag();
                            handleMarkerClick(markerDetail);
                            consumed = true;
                        }
                    } catch (Exception e) {
                        consumed = false;
                        e.printStackTrace();
                    }
                    return consumed;
                }
            });

            // setMyLocationEnabled throws SecurityException without one of these permissions, so
            // it is only called after this check.
            if (PackageManager.PERMISSION_GRANTED
                    == ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    || PackageManager.PERMISSION_GRANTED
                    == ActivityCompat.checkSelfPermission(Cache.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setZoomControlsEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.getUiSettings().setMapToolbarEnabled(true);
                MapsInitializer.initialize(Cache.getContext());

                // Move the map's built-in control (view id 2) to the bottom of the map
                View locationLayout = mapFragment.getView()
                        .findViewById(Integer.parseInt("1"));
                View drawableIcon = (View) locationLayout.getParent();
                RelativeLayout.LayoutParams locationLayoutParam =
                        (RelativeLayout.LayoutParams) drawableIcon
                                .findViewById(Integer.parseInt("2"))
                                .getLayoutParams();
                // Passing 0 drops the existing top-alignment rule so only bottom alignment
                // applies; the margins are in pixels, 30 on the right and 150 at the bottom.
                locationLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                locationLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                locationLayoutParam.setMargins(0, 0, 30, 150);
                // The hook runs only when location permission was present.
                onLocationEnabled();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
