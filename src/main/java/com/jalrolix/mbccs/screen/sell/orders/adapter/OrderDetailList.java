/*
 * Binds a RecyclerView to the lines of one order, wrapping each SaleOrdersDetail in a
 * SellOrderDetailItem that is built again on every bind. The item computes the row's title, price
 * and check flags from the line, using SerialUtils to count the serials. Both the item's remove
 * action and the row's serial link call the presenter's onItemClick with the line's position. The
 * list is held as given, so its size is the row count, and a null list shows no rows.
 */
package com.jalrolix.mbccs.screen.sell.orders.adapter;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.SaleOrdersDetail;
import com.jalrolix.mbccs.databinding.OrderDetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.List;

/**
 * Lines of an order: model, quantity and the serials found for it. Tapping a line's serial link
 * passes its position to the presenter.
 */
public class OrderDetailList extends RecyclerView.Adapter<OrderDetailList.ViewHolder> {

    /** Receives the position of the line the user opened. */
    public interface SaleOrdersPresenter {
        /**
         * Receives an index into the same details list the adapter shows.
         */
        void onItemClick(int position);
    }

    private final Context context;
    private final List<SaleOrdersDetail> details;
    private final SaleOrdersPresenter presenter;

    public OrderDetailList(Context context, List<SaleOrdersDetail> details, SaleOrdersPresenter presenter) {
        this.context = context;
        // The list is not copied, so later changes to it are seen only after the adapter is
        // notified.
        this.details = details;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(OrderDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new item on each bind, so the row reflects the line at this position as it is at bind
        // time.
        holder.binding.setViewModel(new SellOrderDetailItem(details.get(position), position));
        // Applies the bindings right away so that a recycled row does not briefly show the
        // previous line's values.
        holder.binding.executePendingBindings();
        // the binding wires only its remove link; its serial link opens the line's serials too
        holder.binding.viewSerial.setOnClickListener(v -> presenter.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called on it.
        return details == null ? 0 : details.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final OrderDetailBinding binding;

        ViewHolder(OrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One order line as the row shows it. */
    public class SellOrderDetailItem {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> productName = new ObservableField<>();
        public final ObservableField<String> productCode = new ObservableField<>();
        public final ObservableField<String> selectedProduct = new ObservableField<>();
        public final ObservableField<String> price = new ObservableField<>();
        public final ObservableField<String> status = new ObservableField<>();
        public final ObservableBoolean selected = new ObservableBoolean();
        public final ObservableBoolean enabled = new ObservableBoolean();
        /**
         * The position at bind time, which onRemoveClick passes on.
         */
        private final int position;

        SellOrderDetailItem(SaleOrdersDetail detail, int position) {
            this.position = position;
            // Counted first because the enabled flag below compares it with the quantity.
            long serials = SerialUtils.count(detail.getLstSerial());
            // For example, model "X" with quantity 3 reads "X x 3".
            title.set(detail.getStockModelName() + " x " + detail.getQuantity());
            productName.set(detail.getStockModelName());
            productCode.set(detail.getStockModelCode());
            selectedProduct.set(detail.getStockModelName());
            // A missing price is shown as "-".
            price.set(detail.getPrice() == null ? "-" : SerialUtils.format(detail.getPrice()));
            // Any non-zero checkSerial marks the line as one that uses serials.
            selected.set(detail.getCheckSerial() != 0);
            // Enabled only when serials are used and their count equals the quantity: 3 serials
            // for a quantity of 3 enables the row, while 2 serials do not.
            enabled.set(detail.getCheckSerial() != 0 && serials == detail.getQuantity());
        }

        public String getRemoveText() {
            // The remove link's label is the view-serial string, so that link reads as a serial
            // link.
            return context.getString(R.string.item_view_ware_house_view_serial);
        }

        public void onRemoveClick() {
            // Uses the position stored at bind time rather than the holder's current position.
            presenter.onItemClick(position);
        }
    }
}
