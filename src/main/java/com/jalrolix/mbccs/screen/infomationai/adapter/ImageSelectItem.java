/*
 * Shows a list of customer rows in a RecyclerView through data binding. Each CustomerItem pairs a
 * Customer with an optional Subscriber. onCreateViewHolder inflates a row binding and wraps it in
 * a CustomerViewHolder, and onBindViewHolder hands the item at that position to the holder's bind.
 * The holder sets itself as the row's view model, so the layout reads its observable fields. A row
 * click sends the bound position to the ItemClickListener given to setListener; the listener is
 * read at click time, so it may be set before or after binding.
 */
package com.jalrolix.mbccs.screen.infomationai.adapter;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemInformationCustomerAiBinding;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class ImageSelectItem extends RecyclerView.Adapter {
    private Context context;
    private List<CustomerItem> items;
    /**
     * Holds only the binding of the most recently inflated row; each holder keeps its own binding
     * separately.
     */
    private ItemInformationCustomerAiBinding binding;
    private ItemClickListener listener;
    /**
     * Chooses the row icon in bind: the file icon when true, the edit icon otherwise; it starts
     * false.
     */
    private boolean showFileIcon = false;

    public ImageSelectItem(Context context, List<CustomerItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * One row's data; bind reads the customer's name without a null check, so the customer must be
     * set, while the subscriber may stay null.
     */
    public static class CustomerItem {
        private Customer customer;
        private Subscriber subscriber;

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public Subscriber getSubscriber() {
            return subscriber;
        }

        public void setSubscriber(Subscriber subscriber) {
            this.subscriber = subscriber;
        }
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {

        private ItemInformationCustomerAiBinding binding;

        public ObservableField<String> name;
        public ObservableField<String> isdn;
        public ObservableField<String> subType;
        public ObservableField<Drawable> icon;
        private int position;

        public CustomerViewHolder(ItemInformationCustomerAiBinding itemInformationCustomerAiBinding) {
            super(itemInformationCustomerAiBinding.getRoot());
            this.binding = itemInformationCustomerAiBinding;
            name = new ObservableField<>();
            isdn = new ObservableField<>();
            subType = new ObservableField<>();
            icon = new ObservableField<>();
        }

        public void onClick() {
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

        public void bind(CustomerItem customerItem, int position) {
            // The binding belongs to this holder for its whole life, so the holder attaches itself
            // once and later binds only update the fields.
            if (binding.getViewModel() == null) {
                binding.setViewModel(this);
            }
            name.set(customerItem.getCustomer().getName());
            if (customerItem.getSubscriber() != null) {
                isdn.set(customerItem.getSubscriber().getIsdn());
                subType.set(customerItem.getSubscriber().getSubType());
            } else {
                isdn.set(null);
                subType.set(null);
            }
            icon.set(showFileIcon ? context.getResources().getDrawable(R.drawable.ic_file_black_24dp)
                    : context.getResources().getDrawable(R.drawable.ic_edit_black));

            // Captured at bind time, so a click reports the position the row had when it was last
            // bound.
            this.position = position;
        }
    }


    public CustomerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        binding = ItemInformationCustomerAiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomerViewHolder(binding);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(CustomerViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CustomerViewHolder.
        bindItem((CustomerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
