package com.jalrolix.mbccs.service.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.por.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * First-run step: builds the area table (provinces and their districts) that the area screens
 * read, from the bundled seed res/raw/area.json. Reports progress as local broadcasts:
 * action_success (data_success = percent), then action_completed (data_completed = 100), or
 * action_fail.
 */
public class CreateDataBaseService extends IntentService {

    public CreateDataBaseService() {
        super(CreateDataBaseService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        UserRepository userRepository = UserRepository.getInstance();
        try (Reader reader = new InputStreamReader(getResources().openRawResource(R.raw.area), "UTF-8")) {
            List<Area> areas = new Gson().fromJson(reader, new TypeToken<List<Area>>() {}.getType());
            send(new Intent("action_success").putExtra("data_success", 50));
            userRepository.saveListArea(areas);
            userRepository.setCreateDataBaseArea(true);
            send(new Intent("action_completed").putExtra("data_completed", 100));
        } catch (Exception e) {
            send(new Intent("action_fail"));
        }
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
