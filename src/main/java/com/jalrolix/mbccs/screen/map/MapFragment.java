/*
 * Builds a screen that shows each BTS from the JSON list under "bts_list" as a titled marker on a
 * Google map that is created at runtime. onCreateView binds the layout, adds a new container with
 * a generated id, puts a SupportMapFragment into it as a child and asks for the map. When the map
 * is ready, onMapReady parses the arguments and adds the markers, tagging each one with its Bts.
 * Tapping an info window reads that tag back and opens a BtsInfoDialog filled from it. Saving the
 * dialog tells the listener set by setListener, then pops the back stack, which the toolbar's back
 * action also does.
 */
package com.jalrolix.mbccs.screen.map;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.databinding.DialogSelectBtsBinding;
import com.jalrolix.mbccs.databinding.MapFragmentBinding;
import com.jalrolix.mbccs.screen.map.dialog.BtsInfoDialog;
import com.jalrolix.mbccs.screen.map.listener.BtsSelectListener;
import com.jalrolix.mbccs.util.JsonUtils;

import java.util.List;

/**
 * Shows the BTSes passed as JSON under "bts_list" as map markers. Tapping a marker's info window
 * opens the BTS details; saving there reports the BTS to the listener and returns to the previous
 * screen.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback {

    private MapFragmentBinding binding;
    /**
     * Optional; when it is null, saving a BTS only closes the dialog and pops the screen.
     */
    private BtsSelectListener listener;
    /**
     * Filled in onMapReady, not in onCreateView, because parsing waits until the map exists.
     */
    private List<Bts> btsList;

    /**
     * The JSON string is stored unparsed in the arguments; it is read only when the map is ready.
     */
    public static MapFragment newInstance(String btsJson) {
        Bundle args = new Bundle();
        args.putString("bts_list", btsJson);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(BtsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapFragmentBinding.inflate(inflater, container, false);
        // The toolbar's back action leaves this screen by popping the fragment back stack rather
        // than finishing the activity.
        binding.setPresenter(new MapPresenter() {
            @Override
            public void onReady() {
                getFragmentManager().popBackStack();
            }
        });
        // The child transaction needs a container with a real id, and generateViewId gives one
        // that does not collide with ids generated at build time.
        FrameLayout mapContainer = new FrameLayout(inflater.getContext());
        mapContainer.setId(View.generateViewId());
        ((LinearLayout) binding.getRoot()).addView(mapContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SupportMapFragment mapFragment = new SupportMapFragment();
        // The child fragment manager ties the map's lifecycle to this fragment; getMapAsync may be
        // called right after commit because onMapReady runs later, once the map exists.
        getChildFragmentManager().beginTransaction().replace(mapContainer.getId(), mapFragment).commit();
        mapFragment.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // If the argument bundle is missing or the parser returns null, the map gets no markers
        // and no info-window listener.
        btsList = getArguments() == null ? null
                : JsonUtils.fromJsonArray(getArguments().getString("bts_list"), Bts[].class);
        if (btsList == null) {
            return;
        }
        for (Bts bts : btsList) {
            // A BTS that lacks either coordinate gets no marker; the coordinates are strings, so
            // "21.03" and "105.85" become LatLng(21.03, 105.85).
            if (TextUtils.isEmpty(bts.getLats()) || TextUtils.isEmpty(bts.getLongs())) {
                continue;
            }
            LatLng position = new LatLng(Double.parseDouble(bts.getLats()), Double.parseDouble(bts.getLongs()));
            Marker marker = map.addMarker(new MarkerOptions().position(position).title(bts.getBtsName()));
            // The tag carries the Bts so that the info-window click can recover it without
            // searching btsList.
            marker.setTag(bts);
        }
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                showBtsInfo((Bts) marker.getTag());
            }
        });
    }

    /**
     * Only five of the dialog's fields are filled (code, company, both coordinates and name); the
     * others stay null.
     */
    private void showBtsInfo(final Bts bts) {
        BtsInfoDialog dialog = new BtsInfoDialog(getContext()) {
            @Override
            public void onSave() {
                // super.onSave dismisses the dialog before the listener runs and the screen is
                // popped.
                super.onSave();
                if (listener != null) {
                    listener.onBtsSelected(bts);
                }
                getFragmentManager().popBackStack();
            }
        };
        // The dialog is also the binding's view model, so the layout shows the fields set below
        // and its save action reaches the onSave override above.
        DialogSelectBtsBinding dialogBinding = DialogSelectBtsBinding.inflate(LayoutInflater.from(getContext()), null, false);
        dialogBinding.setViewModel(dialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.btsCode.set(bts.getBtsCode());
        dialog.organization.set(bts.getCompany());
        dialog.latitude.set(bts.getLats());
        dialog.longitude.set(bts.getLongs());
        dialog.btsService.set(bts.getBtsName());
        dialog.show();
    }
}
