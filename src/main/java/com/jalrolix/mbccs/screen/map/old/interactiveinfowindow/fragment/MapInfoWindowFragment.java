/*
 * Hosts a map child fragment and an InteractiveInfoWindowPresenter, and ties them to this
 * fragment's lifecycle. onViewCreated creates the presenter and initializes it with the root view.
 * onResume then asks the child SupportMapFragment for its map asynchronously and hands the map to
 * the presenter once it is ready. onDestroyView tears the presenter down and clears the map, so
 * the next onResume fetches it again. Saved state is forwarded to the presenter.
 */
package com.jalrolix.mbccs.screen.map.old.interactiveinfowindow.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.map.old.interactiveinfowindow.InteractiveInfoWindowPresenter;
import com.jalrolix.mbccs.screen.map.old.interactiveinfowindow.customview.TouchInterceptFrameLayout;

public class MapInfoWindowFragment extends Fragment {

    private InteractiveInfoWindowPresenter presenter;
    private GoogleMap map;

    private void setUpMap() {
        // The request is skipped once a map has been delivered; because onDestroyView resets map
        // to null, a recreated view requests it again.
        if (map == null) {
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getChildFragmentManager().findFragmentById(R.id.mapFragment);
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    map = googleMap;
                    pushMapToPresenter();
                }
            });
        }
    }

    private void pushMapToPresenter() {
        presenter.setMap(map);
    }

    public InteractiveInfoWindowPresenter getPresenter() {
        return presenter;
    }

    /**
     * Gives callers their own callback on the same child map, separate from the presenter; the
     * child fragment is looked up by id, so the view must already be inflated.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_infowindow, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        map = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpMap();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new InteractiveInfoWindowPresenter(getChildFragmentManager());
        // The root of fragment_map_infowindow must be a TouchInterceptFrameLayout, otherwise this
        // cast throws.
        TouchInterceptFrameLayout rootView = (TouchInterceptFrameLayout) view;
        presenter.initialize(rootView, savedInstanceState);

    }
}
