/*
 * Shows each Language's name in a RecyclerView row and passes a tap on that name to an
 * OnLanguageClickListener. The list is kept by reference from the constructor, and the listener is
 * set separately; LanguagePickerDialog supplies both.
 */
package com.jalrolix.mbccs.languagepicker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private List<Language> languages;
    private OnLanguageClickListener listener;

    public LanguageAdapter(List<Language> languages) {
        this.languages = languages;
    }

    public void setListener(OnLanguageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, final int position) {
        holder.titleView.setText(languages.get(position).getName());
        // A fresh click listener is set on each bind and captures the position it was bound at. If
        // the listener is null when the tap happens, nothing is reported.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLanguageClick(languages.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than throwing.
        return languages == null ? 0 : languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.row_language_title);
        }
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(Language language);
    }
}
