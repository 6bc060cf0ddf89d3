/*
 * RecyclerView adapter that shows contracts, one data-bound row each, and reports row taps through
 * ContractItemListener. Each view holder exposes observable string fields that the row layout
 * reads; bind copies the contract's values into them and remembers the row position, which
 * notifyItemClicked passes to the listener.
 */
package com.jalrolix.mbccs.screen.connector.adapter;

import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.databinding.ItemConnectorMobileBinding;

import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter {
    private List<Contract> contracts;
    private ContractItemListener listener;

    /**
     * The list is held as given, not copied, so later changes to it show after a notify call.
     */
    public ContractAdapter(List<Contract> contracts){
        this.contracts = contracts;
    }

    public ContractViewHolder createContractViewHolder(ViewGroup parent, int viewType){
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemConnectorMobileBinding itemBinding = ItemConnectorMobileBinding.inflate(layoutInflater, parent, false);
        return new ContractViewHolder(itemBinding);
    }

    public void setListener(ContractItemListener listener) {
        this.listener = listener;
    }

    public void bindContractViewHolder(ContractViewHolder contractViewHolder, int position) {
        contractViewHolder.bind(contracts.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return contracts == null ? 0 : contracts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ContractViewHolder.
        bindContractViewHolder((ContractViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContractViewHolder(parent, viewType);
    }

    /**
     * Set through setListener; with none set, row taps are ignored.
     */
    public interface ContractItemListener {
        void onItemClick(int position);
    }

    public class ContractViewHolder extends RecyclerView.ViewHolder{

        /**
         * Observable so the row layout refreshes when bind sets new values as the holder is reused
         * for another contract.
         */
        public ObservableField<String> contractNo;                //Don hang
        public ObservableField<String> serviceTypes;              //Dich vu
        public ObservableField<String> isdn;                      //So goi
        public ObservableField<String> dateCreated;               //TG tao
        public ObservableField<String> status;                    //Trang thai

        Contract contract;

        ItemConnectorMobileBinding binding;
        int position;
        public ContractViewHolder(ItemConnectorMobileBinding columnContractBinding) {
            super(columnContractBinding.getRoot());
            binding = columnContractBinding;
            contractNo = new ObservableField<>();
            serviceTypes = new ObservableField<>();
            isdn = new ObservableField<>();
            dateCreated = new ObservableField<>();
            status = new ObservableField<>();
        }

        /**
         * Reports the position stored by the latest bind, so a reused holder reports the row it
         * currently shows.
         */
        public void notifyItemClicked() {
            if(listener != null){
                listener.onItemClick(position);
            }
        }

        public void bind(Contract contract, int position) {
            // Holders are recycled, so the holder is attached to its binding only on the first
            // bind; later binds just update the fields.
            if (binding.getItem() == null) {
                binding.setItem(this);
            }
            this.contract = contract;
            this.position = position;
            contractNo.set(this.contract.getContractNo());
            serviceTypes.set(this.contract.getServiceTypes());
            isdn.set(this.contract.getIsdn());
            dateCreated.set(this.contract.getDateCreate());
            status.set(this.contract.getStatus());
        }
    }
}
