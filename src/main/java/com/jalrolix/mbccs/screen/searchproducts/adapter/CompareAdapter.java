/*
 * Lists CompareProducts rows in a RecyclerView, inflating each from item_product_feature and
 * binding it to a new CompareItem view model. The list is held by reference. setCompareList only
 * swaps the field, so the caller decides when to notify the adapter, and getCompareList returns
 * the same list the rows read from. The focus listener has an empty body.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ProductFeatureBinding;
import com.jalrolix.mbccs.data.model.CompareProducts;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class CompareAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
    private Context context;
    private List<CompareProducts> compareList;

    public CompareAdapter(Context context, List<CompareProducts> compareList) {
        this.context = context;
        this.compareList = compareList;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    class CompareViewHolder extends RecyclerView.ViewHolder {
        ProductFeatureBinding binding;
        CompareProducts compareProducts;

        public CompareViewHolder(ProductFeatureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind builds a new CompareItem, which for type 2 rows also creates two ColorAdapter
         * instances.
         */
        public void bind(CompareProducts compareProducts){
            this.compareProducts = compareProducts;
            CompareItem compareItem = new CompareItem(context, compareProducts);
            binding.setViewModel(compareItem);
        }
    }

    public CompareViewHolder createHolder(ViewGroup parent, int viewType){
        ProductFeatureBinding productBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_product_feature, parent, false);
        return new CompareViewHolder(productBinding);
    }

    public List<CompareProducts> getCompareList() {
        return compareList;
    }

    public void bindHolder(CompareViewHolder holder, int position) {
        holder.bind(compareList.get(position));
    }

    public void setCompareList(List<CompareProducts> compareList) {
        // Nothing is notified here, so rows change only after the caller notifies the adapter.
        this.compareList = compareList;
    }

    @Override
    public int getItemCount() {
        return compareList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns a CompareViewHolder.
        bindHolder((CompareViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
