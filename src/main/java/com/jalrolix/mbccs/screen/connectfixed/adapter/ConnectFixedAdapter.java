/*
 * Shows Contract records in a RecyclerView, using data binding so that each row's view holder also
 * serves as that row's view model. On bind, the holder copies the contract number, service types,
 * ISDN, creation date and status into observable fields that the layout reads. A tap on a row is
 * passed to an optional OnContractClickListener as the row's position, and the listener can use it
 * to look the contract up. A null contract list is shown as zero rows.
 */
package com.jalrolix.mbccs.screen.connectfixed.adapter;

import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemConnectFixedServiceBinding;
import com.jalrolix.mbccs.data.model.Contract;

import java.util.List;

public class ConnectFixedAdapter extends RecyclerView.Adapter {
    private List<Contract> contracts;
    private ConnectFixedAdapter.OnContractClickListener listener;

    public ConnectFixedAdapter(List<Contract> items) {
        this.contracts = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ConnectFixedAdapter.ConnectFixedViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Logs the count at info level on every call, and RecyclerView calls this method often.
        Log.i("ConnectorMobileAdapter", "getItemCount --------------------: " + (contracts == null ? 0 : contracts.size()));
        // A null list yields zero rows instead of throwing.
        return contracts == null ? 0 : contracts.size();
    }

    public void setListener(ConnectFixedAdapter.OnContractClickListener listener) {
        this.listener = listener;
    }

    public ConnectFixedAdapter.ConnectFixedViewHolder createItemHolder(final ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the row itself.
        ItemConnectFixedServiceBinding binding = ItemConnectFixedServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConnectFixedViewHolder(binding);
    }

    public void bindItem(final ConnectFixedAdapter.ConnectFixedViewHolder holder, final int position) {
        // Only positions below getItemCount reach this call, so the list is non-null here.
        holder.bind(contracts.get(position), position);
    }

    public class ConnectFixedViewHolder extends RecyclerView.ViewHolder {
        public ObservableField<String> contractNo;
        public ObservableField<String> serviceTypes;
        public ObservableField<String> isdn;
        public ObservableField<String> dateCreated;
        public ObservableField<String> status;
        ItemConnectFixedServiceBinding binding;
        Contract contract;
        int position;


        public ConnectFixedViewHolder(ItemConnectFixedServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            contractNo = new ObservableField<>();
            serviceTypes = new ObservableField<>();
            isdn = new ObservableField<>();
            dateCreated = new ObservableField<>();
            status = new ObservableField<>();
        }

        /**
         * The listener is read at tap time, and the position is the one from the most recent bind.
         */
        public void onTap() {
            if (listener != null) {
                listener.onContractClick(position);
            }
        }

        public void bind(Contract c, int position) {
            // The view model is attached once per binding, and later binds of a reused holder only
            // refresh the fields.
            if (binding.getViewModel() == null) {
                this.binding.setViewModel(this);
            }
            this.contract = c;
            this.position = position;

            // Values are copied at bind time, so later changes to the Contract object show only
            // after the row is bound again.
            contractNo.set(contract.getContractNo());
            serviceTypes.set(contract.getServiceTypes());
            isdn.set(contract.getIsdn());
            dateCreated.set(contract.getDateCreate());
            status.set(contract.getStatus());
        }
    }

    public interface OnContractClickListener {
        void onContractClick(int position);
    }
}
