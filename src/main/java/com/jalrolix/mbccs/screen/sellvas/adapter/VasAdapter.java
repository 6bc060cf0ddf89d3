/*
 * Renders a list of Vas as item_register_vas rows, each bound to a fresh VasItemViewModel seeded
 * from its Vas. A row tap goes to the optional click listener. A checkbox click copies the view
 * model's registered flag back onto the Vas, so the list returned by getVasList carries the user's
 * choices. The adapter also serves as a focus listener that redraws every row after a view loses
 * focus.
 */
package com.jalrolix.mbccs.screen.sellvas.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemRegisterVasBinding;
import com.jalrolix.mbccs.data.model.Vas;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class VasAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
    private Context context;
    /**
     * Held by reference; setVasList swaps it without a notify call, so rows change only after the
     * next notify.
     */
    private List<Vas> vasList;

    public VasAdapter(Context context, List<Vas> vasList) {
        this.context = context;
        this.vasList = vasList;
    }

    @Override
    public VasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVasViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a VasViewHolder.
        bindViewHolder((VasViewHolder) holder, position);
    }

    public interface OnVasClickListener {
        void onVasClick(View view, Vas vas);
    }

    @Override
    public int getItemCount() {
        return vasList.size();
    }

    /**
     * Null until setOnVasClickListener is called; row taps are ignored while it is null.
     */
    private OnVasClickListener listener;

    class VasViewHolder extends RecyclerView.ViewHolder {
        ItemRegisterVasBinding binding;
        Vas vas;

        public VasViewHolder(ItemRegisterVasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Vas vas) {
            this.vas = vas;
            final VasItemViewModel viewModel = new VasItemViewModel(context, vas);
            binding.setViewModel(viewModel);

            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Reads the holder's field, so the tap reports whichever Vas this recycled
                        // holder was last bound to.
                        listener.onVasClick(view, VasViewHolder.this.vas);
                    }
                }
            });
            binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bind rebuilds the view model from vas.isRegistered(), so this write is what
                    // keeps the tick when the row is rebound after scrolling.
                    vas.setRegistered(viewModel.isRegistered());
                }
            });
        }
    }

    public VasViewHolder createVasViewHolder(ViewGroup parent, int viewType) {
        return new VasViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_register_vas, parent, false));
    }

    public List<Vas> getVasList() {
        return vasList;
    }

    public void setOnVasClickListener(OnVasClickListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(VasViewHolder holder, int position) {
        holder.bind(vasList.get(position));
    }

    public void setVasList(List<Vas> vasList) {
        this.vasList = vasList;
    }

    @Override
    public void onFocusChange(View v, boolean isFocused) {
        if (!isFocused) {
            // Posting defers the full refresh until the current focus change has finished
            // dispatching, instead of rebuilding rows in the middle of it.
            new Handler().post(new Runnable() {
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }
}
