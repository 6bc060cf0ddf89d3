/*
 * Shows one sale order row from an OrderItemInfo: the formatted order id, the order date, a status
 * text in its status color, and an amount line visible only for approved orders. The view model
 * supplies status, color, amount and approval directly, and the nested SaleOrders supplies the
 * date and id. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings later
 * clears both bits and rewrites all four text views in one pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SaleOrders;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.adapter.OrderItemInfo;
import com.jalrolix.mbccs.widget.CustomTextView;

public class KppOrderBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;

    private final CustomTextView orderIdText;

    private final CustomTextView ownerText;

    private final CustomTextView orderDateText;

    private final CustomTextView orderCodeText;

    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private OrderItemInfo viewModel;

    public KppOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots in binding-tag order: 0 root, 1 id, 2 amount, 3 date, 4 status.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText = (CustomTextView)bindings[1];
        this.orderIdText.setTag(null);
        this.ownerText = (CustomTextView)bindings[2];
        this.ownerText.setTag(null);
        this.orderDateText = (CustomTextView)bindings[3];
        this.orderDateText.setTag(null);
        this.orderCodeText = (CustomTextView)bindings[4];
        this.orderCodeText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static KppOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_kpp_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KppOrderBinding(bindingComponent, view);
    }
    /**
     * A null view model is accepted, and the next pass then shows defaults: id 0, a hidden amount,
     * a null date and status, and color 0.
     */
    public void setViewModel(OrderItemInfo viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((OrderItemInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long orderIdValue = 0;
        java.lang.String stringValueOfOrderIdValueTextOneStringR6 = null;
        boolean viewModelApproved = false;
        int viewModelApprovedViewVISIBLEViewGONE = 0;
        com.jalrolix.mbccs.screen.kpp.order.adapter.OrderItemInfo viewModel = this.viewModel;
        java.lang.String viewModelFormatOrderDate = null;
        java.lang.String viewModelAmountText = null;
        int viewModelStatusColor = 0;
        java.lang.String viewModelStatusText = null;
        SaleOrders viewModelOrder = null;

        // Every value is recomputed when either bit in 0x3 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the locals keep their defaults: order null, approved false,
                // statusColor 0 and orderIdValue 0.
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.approved
                    viewModelApproved = viewModel.isApproved();
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.getAmountText();
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelApproved) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null order leaves the date null and the id at 0, so the id line still formats
                // the number "0" rather than showing nothing.
                if (viewModelOrder != null) {
                    // read viewModel.order.formatOrderDate
                    viewModelFormatOrderDate = viewModelOrder.getFormatOrderDate();
                    // read viewModel.order.saleOrdersId
                    orderIdValue = viewModelOrder.getSaleOrdersId();
                }


                // read viewModel.approved ? View.VISIBLE : View.GONE
                viewModelApprovedViewVISIBLEViewGONE = ((viewModelApproved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                // read String.valueOf(viewModel.order.saleOrdersId)
                stringValueOfOrderIdValueTextOneStringR6 = String.valueOf(orderIdValue);


                // read (@string/item_orders_id, String.valueOf(viewModel.order.saleOrdersId))
                stringValueOfOrderIdValueTextOneStringR6 = this.orderIdText.getResources().getString(R.string.item_orders_id, stringValueOfOrderIdValueTextOneStringR6);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The id is turned into a string and then passed as the argument of the item_orders_id
            // resource format. For example, saleOrdersId 1234 is passed as "1234".
            TextViewBindingAdapter.setText(this.orderIdText, stringValueOfOrderIdValueTextOneStringR6);
            TextViewBindingAdapter.setText(this.ownerText, viewModelAmountText);
            // When approved is false the amount view is set to GONE, so it is hidden and takes no
            // space in the row.
            this.ownerText.setVisibility(viewModelApprovedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderDateText, viewModelFormatOrderDate);
            TextViewBindingAdapter.setText(this.orderCodeText, viewModelStatusText);
            // statusColor is passed as a raw color int. With no view model it stays 0, which as an
            // ARGB value is fully transparent.
            this.orderCodeText.setTextColor(viewModelStatusColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only, which is covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
