/*
 * Shows a list of feedback entries in a RecyclerView with a single row layout. onCreateViewHolder
 * and onBindViewHolder delegate to createHolder and bindHolder, and each bind wraps the entry in a
 * fresh KPPFeedbackDetailViewModel for the row binding. Clicks on a row's read icon or content
 * area go to an optional listener together with the entry. When a view this adapter listens to
 * loses focus, a full refresh is scheduled.
 */
package com.jalrolix.mbccs.screen.kppfeedback.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.KppFeedbackBinding;
import com.jalrolix.mbccs.data.model.KPPFeedback;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class KPPFeedbackAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {

    public interface OnItemClickListener {
        void onItemClick(View view, KPPFeedback feedback);
    }

    private Context context;
    private List<KPPFeedback> feedbacks;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnItemClickListener itemClickListener;

    public KPPFeedbackAdapter(Context context, List<KPPFeedback> feedbacks) {
        this.context = context;
        this.feedbacks = feedbacks;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    public KPPFeedbackViewHolder createHolder(ViewGroup parent, int viewType) {
        KppFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_kpp_feedback, parent, false);
        return new KPPFeedbackViewHolder(binding);
    }

    public void bindHolder(KPPFeedbackViewHolder holder, int position) {
        holder.bind(feedbacks.get(position));
    }


    @Override
    public int getItemCount() {
        return feedbacks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place this adapter creates holders.
        bindHolder((KPPFeedbackViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Swaps the list without a notify call, so callers refresh the RecyclerView themselves.
     */
    public void setFeedbacks(List<KPPFeedback> feedbacks) {
        this.feedbacks = feedbacks;
    }

    class KPPFeedbackViewHolder extends RecyclerView.ViewHolder {
        KppFeedbackBinding binding;
        /**
         * Updated on every bind, so the click listeners set once in the constructor always report
         * the entry this recycled holder currently shows.
         */
        KPPFeedback feedback;

        public KPPFeedbackViewHolder(KppFeedbackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.readIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(v,feedback);
                    }
                }
            });
            this.binding.contentContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(v,feedback);
                    }
                }
            });
        }

        public void bind(KPPFeedback item) {
            feedback = item;
            KPPFeedbackDetailViewModel itemModel = new KPPFeedbackDetailViewModel(context, item);
            binding.setFeedbackModel(itemModel);
        }

    }

    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        if (!hasFocus) {
            // Posting to the calling thread's looper defers notifyDataSetChanged until the current
            // focus callback has returned, instead of running it inside that callback.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }
}
