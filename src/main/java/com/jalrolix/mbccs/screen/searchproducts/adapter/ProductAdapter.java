/*
 * Shows search results as RecyclerView rows, each bound to a new SearchProductItem built from its
 * SearchProduct. A click on a row's root layout and a focus gain are both passed to the optional
 * OnProductClickListener, while focus loss posts a full refresh. The product list is held by
 * reference and setProducts does not notify, so callers refresh the adapter after swapping it.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ProductBinding;
import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
    private Context context;
    private List<SearchProduct> products;
    private OnProductClickListener listener;

    /**
     * Receives row clicks and focus gains. The adapter calls it only while one is set, so with no
     * listener these events are dropped.
     */
    public interface OnProductClickListener {
        void onProductClick(SearchProduct product);
        void onFocusGained();
    }

    public ProductAdapter(Context context, List<SearchProduct> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gain and loss are handled apart: gain tells the listener at once, and loss queues
        // notifyDataSetChanged on a Handler for the current thread so it runs after this callback
        // returns.
        if (hasFocus && listener != null){
            listener.onFocusGained();
        }
        if (!hasFocus){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        ProductBinding binding;
        SearchProduct product;

        public ProductViewHolder(ProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SearchProduct product){
            this.product = product;
            SearchProductItem productItem = new SearchProductItem(context, product);
            binding.setViewModel(productItem);
            // A new click listener is attached on every bind. It reads the holder's product field
            // when clicked, so a recycled holder reports the product it shows now, not one from an
            // earlier bind.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onProductClick(ProductViewHolder.this.product);
                    }
                }
            });
        }
    }

    public ProductViewHolder createHolder(ViewGroup parent, int viewType){
        ProductBinding productBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_product, parent, false);
        return new ProductViewHolder(productBinding);
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    public void setProducts(List<SearchProduct> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns a ProductViewHolder.
        bindHolder((ProductViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
