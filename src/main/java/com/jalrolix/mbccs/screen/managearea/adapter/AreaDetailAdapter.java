/*
 * Feeds a RecyclerView with one row per SimpleAreaDetail, each row bound to an AreaDetailViewModel
 * that carries its own nested key-value adapter. onCreateViewHolder and onBindViewHolder delegate
 * to the typed createItemViewHolder and bindViewHolder methods. The adapter also serves as a focus
 * listener: gaining focus notifies OnAreaDetailActionListener, and losing focus schedules a full
 * refresh of the rows.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.SimpleAreaDetailBinding;
import com.jalrolix.mbccs.data.model.SimpleAreaDetail;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class AreaDetailAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener{
    private Context context;
    /**
     * Read by reference for both count and binding; setAreaDetails swaps the list but sends no
     * notify call, so the caller has to refresh the adapter.
     */
    private List<SimpleAreaDetail> areaDetails;
    private OnAreaDetailActionListener listener;

    public void setAreaDetails(List<SimpleAreaDetail> areaDetails) {
        this.areaDetails = areaDetails;
    }

    public AreaDetailAdapter(Context context, List<SimpleAreaDetail> areaDetails) {
        this.context = context;
        this.areaDetails = areaDetails;
    }

    public AreaDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        SimpleAreaDetailBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_simple_area_detail,
            parent, false);
        return new AreaDetailViewHolder(itemBinding);
    }

    public void bindViewHolder(AreaDetailViewHolder holder, int position) {
        // A new AreaDetailViewModel is built on every bind, so recycled holders never keep view
        // state from an earlier position.
        holder.setAreaDetail(areaDetails.get(position));
    }

    @Override
    public int getItemCount() {
        return areaDetails.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AreaDetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && listener != null) {
            listener.onFocusGained();
        }
        // The refresh is posted through a Handler on the calling thread's looper, so
        // notifyDataSetChanged runs after this focus callback returns instead of inside it.
        if (!hasFocus) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    class AreaDetailViewHolder extends RecyclerView.ViewHolder{
        SimpleAreaDetailBinding binding;
        SimpleAreaDetail areaDetail;

        public AreaDetailViewHolder(SimpleAreaDetailBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void setAreaDetail(SimpleAreaDetail areaDetail) {
            this.areaDetail = areaDetail;
            AreaDetailViewModel areaDetailViewModel = new AreaDetailViewModel(context, areaDetail);
            binding.setAreaDetail(areaDetailViewModel);
            // The click handler reads the holder's areaDetail field when tapped, so after the
            // holder is rebound it reports the item bound most recently, not the first one.
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAreaDetailClicked(AreaDetailViewHolder.this.areaDetail);
                    }
                }
            });
        }
    }

    /**
     * onFocusGained comes from onFocusChange and onAreaDetailClicked from row taps; both calls are
     * skipped while listener is null.
     */
    public interface OnAreaDetailActionListener {
        void onFocusGained();
        void onAreaDetailClicked(SimpleAreaDetail areaDetail);
    }
}
