/*
 * RecyclerView adapter that shows one data-bound row per Area and reports taps to a listener. It
 * displays the list object passed to its constructor without copying it, so the owner changes that
 * list in place and calls notifyDataSetChanged. Each view holder attaches one click handler when
 * it is created and resolves the tapped item by its position at click time.
 */
package com.jalrolix.mbccs.screen.gbocreport.selectprovince.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemProvinceValueBinding;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class ProvincePickerAdaper extends RecyclerView.Adapter<ProvincePickerAdaper.ProvinceViewHolder> {

    private OnItemClickListener listener;

    /**
     * This is the owner's list reference, so getItemCount and the click lookup always reflect its
     * current contents.
     */
    private List<Area> items;

    public ProvincePickerAdaper(List<Area> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position) {

        holder.bind(items.get(position));
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ProvinceViewHolder(
                DataBindingUtil.<ItemProvinceValueBinding>inflate(inflater, R.layout.item_province_value, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(Area item);
    }

    /**
     * The holder is an inner class so that its click handler can read the adapter's listener and
     * items.
     */
    class ProvinceViewHolder extends RecyclerView.ViewHolder {

        ItemProvinceValueBinding mBinding;

        public ProvinceViewHolder(ItemProvinceValueBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            mBinding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled holder reports the item it
                    // shows now. NO_POSITION, which occurs while a row is being removed or laid
                    // out, is ignored, as is a click made before any listener is set.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(items.get(position));
                    }
                }
            });
        }

        public void bind(Area item) {
            mBinding.setArea(item);
        }
    }
}
