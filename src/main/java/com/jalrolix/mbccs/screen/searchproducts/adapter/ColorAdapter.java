/*
 * Shows a row of colour swatches in a RecyclerView, keeping one boolean per colour string in a
 * parallel selection list. Each bind wraps a colour and its flag in a new ColorItem and sets it on
 * the item's binding. selectPosition and setColors rewrite the flags, and losing focus on a view
 * this adapter listens to posts a full refresh.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ProductColorBinding;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
    private Context context;
    private List<String> colors;
    /**
     * Parallel to colors: index i tells whether colour i is selected, and both lists must keep the
     * same length for bindHolder to read a matching flag.
     */
    private List<Boolean> selectedStates;

    public ColorAdapter(Context context, List<String> colors) {
        this.context = context;
        this.colors = colors;
        selectedStates = new ArrayList<>();
        if (this.colors != null){
            for (String str : this.colors){
                selectedStates.add(false);
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss triggers a refresh, and it is posted to a Handler on the current
        // thread's looper, so it runs after this callback returns rather than inside it.
        if (!hasFocus){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        ProductColorBinding binding;
        String colorName;

        public ColorViewHolder(ProductColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String colorName, boolean selected){
            this.colorName = colorName;
            // A fresh ColorItem is built on every bind, so the binding shows the flag as it is at
            // bind time.
            ColorItem productItem = new ColorItem(context, colorName, selected);
            binding.setItem(productItem);
        }
    }

    public ColorViewHolder createHolder(ViewGroup parent, int viewType){
        ProductColorBinding productBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_product_color, parent, false);
        return new ColorViewHolder(productBinding);
    }

    /**
     * Makes the given index the only selected one: position 2 in a list of four gives false,
     * false, true, false. A position outside the range clears every flag. All rows are then
     * redrawn.
     */
    public void selectPosition(int position){
        if (selectedStates != null){
            for (int i=0; i<selectedStates.size(); i++){
                if (i == position){
                    selectedStates.set(i, true);
                } else {
                    selectedStates.set(i, false);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void bindHolder(ColorViewHolder holder, int position) {
        holder.bind(colors.get(position), selectedStates.get(position));
    }

    public void setColors(List<String> colors){
        this.colors = colors;
        // Starts a new selection list of all false entries sized to the new colours, so no old
        // selection carries over to a different list.
        this.selectedStates = new ArrayList<>();
        if (this.colors != null){
            for (String str : this.colors){
                selectedStates.add(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ColorViewHolder.
        bindHolder((ColorViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
