/*
 * Shows a list of languages in a dialog and reports the tapped one to a listener, in the same
 * pattern as CountryPickerDialog. newInstance stores a title and a JSON array of languages in the
 * arguments. onCreateView sets the title and a fixed window size, parses the JSON into Language
 * objects with Gson, and shows them in a RecyclerView through LanguageAdapter. The adapter's click
 * callback is forwarded to the OnLanguageSelectedListener set through setListener.
 */
package com.jalrolix.mbccs.languagepicker;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mbccs.por.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LanguagePickerDialog extends DialogFragment {
    private List<Language> languages = new ArrayList<>();
    private RecyclerView languageList;
    private LanguageAdapter adapter;
    private OnLanguageSelectedListener listener;

    public static LanguagePickerDialog newInstance(String dialogTitle, String data) {
        LanguagePickerDialog picker = new LanguagePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("dialogTitle", dialogTitle);
        bundle.putString("DATA", data);
        picker.setArguments(bundle);
        return picker;
    }

    public void setListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.language_picker, null);
        Bundle args = getArguments();
        if(args != null) {
            String dialogTitle = args.getString("dialogTitle");
            getDialog().setTitle(dialogTitle);
            int width = getResources().getDimensionPixelSize(R.dimen.cp_dialog_width);
            int height = getResources().getDimensionPixelSize(R.dimen.cp_dialog_height);
            // Uses the same cp_dialog_* dimensions as the country picker, so both dialogs open at
            // one size.
            getDialog().getWindow().setLayout(width, height);
        }
        Type token = new TypeToken<List<Language>>() {
        }.getType();
        languages = new Gson().fromJson(getArguments().getString("DATA"), token);
        languageList = view.findViewById(R.id.language_picker);
        adapter = new LanguageAdapter(languages);
        // listener is read when a tap happens, not when this bridge is made, so setListener still
        // takes effect if it is called after the view is created.
        adapter.setListener(new LanguageAdapter.OnLanguageClickListener() {
            @Override
            public void onLanguageClick(Language language) {
                if (listener != null) {
                    listener.onLanguageSelected(language);
                }
            }
        });
        languageList.setLayoutManager(new LinearLayoutManager(languageList.getContext()));
        // Tells RecyclerView that changes to the adapter's content do not change its own size, so
        // it can skip a full relayout.
        languageList.setHasFixedSize(true);
        languageList.setAdapter(adapter);
        return view;
    }

}
