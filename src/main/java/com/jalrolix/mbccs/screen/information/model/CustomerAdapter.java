/*
 * Feeds a list of customer rows to a RecyclerView. onCreateViewHolder hands off to
 * createItemHolder, which inflates a row binding and wraps it in a SubscriberViewHolder.
 * onBindViewHolder casts the holder and calls bind, which fills the observable fields that the row
 * layout reads through its view model. Row clicks report the position saved at bind time to the
 * listener given through setListener. The fileMode flag picks one icon for every row.
 */
package com.jalrolix.mbccs.screen.information.model;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemInformationCustomerBinding;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter {
    private List<SubInfoItem> items;

    private Context context;
    private OnItemClickListener listener;
    /**
     * Overwritten on every inflate, so it only ever points to the most recently created row; each
     * holder keeps its own binding for binding work.
     */
    private ItemInformationCustomerBinding binding;
    // Shows the file icon instead of the edit icon on each row
    private boolean fileMode;

    public CustomerAdapter(Context context, List<SubInfoItem> items, boolean fileMode) {
        this.context = context;
        this.items = items;
        this.fileMode = fileMode;

    }

    public SubscriberViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, because RecyclerView attaches rows itself.
        binding = ItemInformationCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubscriberViewHolder(binding);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindItemHolder(SubscriberViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SubscriberViewHolder
        // instances.
        bindItemHolder((SubscriberViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public class SubscriberViewHolder extends RecyclerView.ViewHolder {
        public ObservableField<String> nameText;
        public ObservableField<String> isdnText;
        public ObservableField<String> subTypeText;
        public ObservableField<Drawable> iconDrawable;
        private ItemInformationCustomerBinding binding;
        /**
         * Set at the end of bind and read by onRowClick, so a click reports the adapter position
         * from the last bind, not a live lookup.
         */
        private int position;

        public SubscriberViewHolder(ItemInformationCustomerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            nameText = new ObservableField<>();
            isdnText = new ObservableField<>();
            subTypeText = new ObservableField<>();
            iconDrawable = new ObservableField<>();
        }

        /**
         * Does nothing when no listener has been set.
         */
        public void onRowClick() {
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

        /**
         * The view model is attached once per holder, and later binds only update the fields. The
         * customer must be non-null. The subscriber may be null, and then the number and type
         * fields are cleared.
         */
        public void bind(SubInfoItem item, int position) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            nameText.set(item.getCustomer().getName());
            if (item.getSubscriber() != null) {
                isdnText.set(item.getSubscriber().getIsdn());
                subTypeText.set(item.getSubscriber().getSubType());
            } else {
                isdnText.set(null);
                subTypeText.set(null);
            }
            // Resolved on every bind from the adapter-wide flag, so all rows show the same icon.
            iconDrawable.set(fileMode ? context.getResources().getDrawable(R.drawable.ic_file_black_24dp) : context.getResources().getDrawable(R.drawable.ic_edit_black));
            this.position = position;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Pairs a customer with an optional subscriber for one row; bind needs the customer to be set,
     * while a null subscriber only clears the number and type.
     */
    public static class SubInfoItem {
        private Customer customer;
        private Subscriber subscriber;
        private Integer sequence;

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public void setSubscriber(Subscriber subscriber) {
            this.subscriber = subscriber;
        }

        public void setSequence(Integer sequence) {
            this.sequence = sequence;
        }

        public Subscriber getSubscriber() {
            return subscriber;
        }
    }
}
