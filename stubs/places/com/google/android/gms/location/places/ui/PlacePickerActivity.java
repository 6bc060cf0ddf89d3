// Stand-in for Places' place picker screen: lists the places GeoDataApi holds; tapping one returns it as the result; the Places library is not served here.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;

import java.util.ArrayList;
import java.util.List;

public class PlacePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the Places picker, which offers places near the device, the choices here are only
        // those added to GeoDataApi, read once at creation.
        final List<Place> places = Places.GeoDataApi.getPlaces();
        List<String> names = new ArrayList<>();
        for (Place place : places) {
            names.add(place.getName() + " (" + place.getLatLng().latitude + ", " + place.getLatLng().longitude + ")");
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, PlacePicker.toResult(places.get(position)));
                finish();
            }
        });
        setContentView(list);
    }
}
