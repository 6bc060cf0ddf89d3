/*
 * Shows a list of countries in a dialog and reports the tapped one to a listener. newInstance puts
 * a title and a JSON array of countries into the arguments bundle. onCreateView reads them back,
 * sets the title and a fixed window size from dimension resources, parses the JSON with Gson, and
 * binds the result to a ListView through CountryAdapter. The listener is a plain field set through
 * setListener and is not part of the arguments.
 */
package com.jalrolix.mbccs.countrypicker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mbccs.por.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CountryPickerDialog extends DialogFragment {
    private ListView listView;
    private List<Country> allCountries = new ArrayList<>();
    /**
     * Replaced by the parsed list in onCreateView. The click handler indexes into it with the row
     * position, so it must stay the same list the adapter shows.
     */
    private List<Country> countries = new ArrayList<>();
    private CountryAdapter adapter;
    /**
     * May stay null, in which case taps do nothing.
     */
    private OnCountrySelectedListener listener;

    /**
     * Both values go into the arguments bundle under the keys onCreateView reads back, so they
     * survive the fragment being recreated. data must be a JSON array of Country objects.
     */
    public static CountryPickerDialog newInstance(String dialogTitle, String data) {
        CountryPickerDialog picker = new CountryPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("dialogTitle", dialogTitle);
        bundle.putString("DATA", data);
        picker.setArguments(bundle);
        return picker;
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.country_picker, null);
        Bundle args = getArguments();
        if(args != null) {
            String dialogTitle = args.getString("dialogTitle");
            getDialog().setTitle(dialogTitle);
            int width = getResources().getDimensionPixelSize(R.dimen.cp_dialog_width);
            int height = getResources().getDimensionPixelSize(R.dimen.cp_dialog_height);
            getDialog().getWindow().setLayout(width, height);
        }
        // The anonymous TypeToken subclass keeps the generic type List<Country>, which erasure
        // would otherwise drop, so Gson builds Country elements.
        Type token = new TypeToken<List<Country>>() {
        }.getType();
        countries = new Gson().fromJson(getArguments().getString("DATA"), token);
        listView = view.findViewById(R.id.country_code_picker_listview);
        adapter = new CountryAdapter(getActivity(), countries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (listener != null) {
                    listener.onCountrySelected(countries.get(position));
                }
            }
        });
        return view;
    }
}
