package com.jalrolix.mbccs.service.service;

import android.content.Intent;

import com.jalrolix.mbccs.data.model.database.UploadImage;
import com.jalrolix.mbccs.data.source.UserRepository;

import java.util.List;

/**
 * Uploads the photos queued as UploadImage records after a subscriber is connected or its
 * customer data is registered or updated. It takes the same extras as UploadImageAIService
 * ("data_intent" names, "receiver", "function", "ARG_DATA_CUST_ID") and sends each photo under the
 * default wsCode WS_uploadImage.
 */
public class UploadImageService extends UploadImageAIService {

    public UploadImageService() {
        super();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The connect screens give no customer id extra: the records already carry the id they were
        // queued with, so that id is kept.
        List<String> names = intent.getStringArrayListExtra("data_intent");
        if (!intent.hasExtra("ARG_DATA_CUST_ID") && names != null && !names.isEmpty()) {
            UploadImage first = UserRepository.getInstance().getUploadImageByName(names.get(0));
            if (first != null) {
                intent.putExtra("ARG_DATA_CUST_ID", first.getCustId());
            }
        }
        super.onHandleIntent(intent);
    }
}
