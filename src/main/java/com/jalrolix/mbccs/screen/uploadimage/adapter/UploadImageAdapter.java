/*
 * Declares the RecyclerView adapter type held by the upload-image presenter. As written, it keeps
 * no reference to the list passed to its constructor, creates no view holders and reports zero
 * items.
 */
package com.jalrolix.mbccs.screen.uploadimage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.database.UploadImage;

import java.util.List;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.UploadImageViewHolder> {
    public UploadImageAdapter(List<UploadImage> images) {
    }
    public class UploadImageViewHolder extends RecyclerView.ViewHolder {

        protected UploadImageViewHolder() {
            super(null);
        }
    }

    @Override
    public UploadImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(UploadImageViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
