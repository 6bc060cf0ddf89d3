/*
 * Shows a list of KeyValueIcon entries as data-bound specification rows in a RecyclerView. The
 * RecyclerView's create and bind callbacks hand off to newViewHolder and bindViewHolder. Each bind
 * builds a SpecificationItem for the entry and sets it as the row's view model. The list passed to
 * the constructor is kept as is, so its owner fills it in place and calls notifyDataSetChanged to
 * show changes.
 */
package com.jalrolix.mbccs.screen.viewproduct.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemProductSpecificationBinding;
import com.jalrolix.mbccs.data.model.KeyValueIcon;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class SpecificationAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
    private Context context;
    /**
     * Shared with the owner, not copied. It must be non-null, or getItemCount fails.
     */
    private List<KeyValueIcon> items;

    public SpecificationAdapter(Context context, List<KeyValueIcon> items) {
        this.context = context;
        this.items = items;
    }

    public SpecificationViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only to size the row.
        return new SpecificationViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_product_specification, parent, false));
    }

    public void bindViewHolder(SpecificationViewHolder holder, int position) {
        // position is in the range 0 to size minus 1, as given by the RecyclerView from
        // getItemCount.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only SpecificationViewHolder instances are created here, so the cast cannot fail.
        bindViewHolder((SpecificationViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * An inner class, so bind can use the adapter's context.
     */
    class SpecificationViewHolder extends RecyclerView.ViewHolder {

        KeyValueIcon item;
        ItemProductSpecificationBinding binding;

        public SpecificationViewHolder(ItemProductSpecificationBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }

        public void bind(KeyValueIcon item) {
            this.item = item;
            // Built anew on each bind so a reused holder drops its earlier entry.
            SpecificationItem viewModel = new SpecificationItem(context, item);
            binding.setViewModel(viewModel);
        }
    }
}
