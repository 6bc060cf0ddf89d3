/*
 * Shows a list of Customer items as rows built from item_info_customer, through the shared base
 * recycler adapter that owns the item list, the click listener and the selected position. Each row
 * holder is created as an anonymous subclass whose click records the row as selected and passes
 * the customer and its position to the listener. bindItem fills the three text views of a holder
 * from one customer.
 */
package com.jalrolix.mbccs.screen.change.installation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseRecyclerAdapter;
import com.jalrolix.mbccs.base.BaseViewHolder;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class InstallationAddressAdapter
        extends BaseRecyclerAdapter<Customer, InstallationAddressAdapter.InstallationAddressViewHolder> {

    public InstallationAddressAdapter(List<Customer> bscpdtStaffList, Context context) {
        super(bscpdtStaffList, context);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_info_customer;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new InstallationAddressViewHolder(view) {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // getAdapterPosition is negative (RecyclerView.NO_POSITION) when the holder no
                // longer maps to an adapter position, so the click is dropped instead of calling
                // items.get(-1).
                if (getAdapterPosition() < 0) {
                    return;
                }
                selectedPosition = getAdapterPosition();
                onCustomerClick(items.get(getAdapterPosition()), getAdapterPosition());

            }
        };
    }

    /**
     * With no listener set, a click only updates selectedPosition.
     */
    public void onCustomerClick(Customer bscpdtCat, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(bscpdtCat, position);
        }
    }

    @Override
    public void bindItem(Customer item, InstallationAddressViewHolder holder, int position) {
        // A null item leaves the holder's texts untouched, so a recycled holder keeps showing the
        // previous row's values.
        if (item != null) {
            holder.mNameCustomer.setText(item.getName());
            holder.mPhoneNumberCustomer.setText(item.getIdNo());
            holder.mService.setText(item.getName());
        }
    }

    public class InstallationAddressViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name_customer)
        TextView mNameCustomer;
        @BindView(R.id.tv_phone_number)
        TextView mPhoneNumberCustomer;
        @BindView(R.id.tv_service)
        TextView mService;

        public InstallationAddressViewHolder(View view) {
            super(view);
        }

        /**
         * Empty on purpose for the plain holder; the anonymous subclass in createViewHolder
         * supplies the click behaviour.
         */
        @Override public void onClick(View v) {

        }
    }
}
