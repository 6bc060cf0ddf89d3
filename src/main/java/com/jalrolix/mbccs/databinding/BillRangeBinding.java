/*
 * Shows one InvoiceItemViewModel as a bill-range row: received status, invoice range, count,
 * assignment date and store name. The view model exposes its data as seven observables.
 * executeBindings registers a listener on each one with updateRegistration, under local ids 0 to
 * 6. A later change to one observable arrives in onFieldChange, which sets only that observable's
 * dirty bit, so the next executeBindings pass recomputes and rewrites only the views that bit
 * feeds. setInputOrder (bit 128) and invalidateAll (bit 256) are part of every mask, so either one
 * forces every branch. A null view model, or a null observable inside it, is read as 0, false or
 * null.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.inputorder.invoice.item.InvoiceItemViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class BillRangeBinding extends ViewDataBinding {


    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout layout;
    private final CustomTextView receivedText;
    private InvoiceItemViewModel inputOrder;
    private final CustomTextView billRangeText;
    private final CustomTextView countText;
    private final CustomTextView dateText;
    private final CustomTextView storeNameText;
    /**
     * Bits: 1 importFlag, 2 status, 4 rangeSize, 8 dateAssignText, 16 fromInvoice, 32 toInvoice,
     * 64 ownerName, 128 inputOrder, 256 full refresh.
     */
    private long mDirtyFlags = -1;

    public BillRangeBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the number of observable slots. It matches local ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 7);
        // Six tagged views: root 0, received 1, bill range 2, count 3, date 4, store name 5.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.receivedText = (CustomTextView) bindings[1];
        this.receivedText.setTag(null);
        this.billRangeText = (CustomTextView) bindings[2];
        this.billRangeText.setTag(null);
        this.countText = (CustomTextView) bindings[3];
        this.countText.setTag(null);
        this.dateText = (CustomTextView) bindings[4];
        this.dateText.setTag(null);
        this.storeNameText = (CustomTextView) bindings[5];
        this.storeNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static BillRangeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_bill_range_0".equals(view.getTag())) {
            return new BillRangeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Each of these handlers marks its bit only for fieldId 0, the notice that the whole
     * observable changed. Any other id returns false and leaves the flags alone.
     */
    private boolean onBooleanChanged(ObservableBoolean importFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onIntChanged(ObservableInt status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onLongChanged(ObservableLong rangeSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onStringChanged(ObservableField<String> dateAssignText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    private boolean onSecondLongChanged(ObservableLong fromInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * ownerName maps to bit 64 and toInvoice to bit 32, so the handler order here differs from the
     * bit order.
     */
    private boolean onSecondStringChanged(ObservableField<String> ownerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    private boolean onThirdLongChanged(ObservableLong toInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Setting a new view model marks bit 128. That bit is in every mask below, so all seven
     * observables are read again and re-registered from the new model.
     */
    public void setInputOrder(InvoiceItemViewModel inputOrder) {
        this.inputOrder = inputOrder;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.inputOrder:
                setInputOrder((InvoiceItemViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the type
        // registered in that slot. Slot 0 sets bit 1, 1 sets 2, 2 sets 4, 3 sets 8, 4 sets 16, 5
        // sets 32 and 6 sets 64. A true return lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onIntChanged((ObservableInt) object, fieldId);
            case 2:
                return onLongChanged((ObservableLong) object, fieldId);
            case 3:
                return onStringChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onSecondLongChanged((ObservableLong) object, fieldId);
            case 5:
                return onThirdLongChanged((ObservableLong) object, fieldId);
            case 6:
                return onSecondStringChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means an observable change that arrives during
            // this pass keeps its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        InvoiceItemViewModel inputOrder = this.inputOrder;
        int inputOrderImportFlagBindingDeprecated = 0;
        String inputOrderStatusBindingReceivedTextViewAndroidStringInputOrderReceivedReceivedTextViewAndroidStringInputOrderNotReceiveDeprecated = null;
        String inputOrderToInvoiceBindingBillRangeTextResourcesGetStringR_stringBillRangeTextDeprecated = null;
        ObservableBoolean inputOrderImportFlag = null;
        String inputOrderRangeSizeBindingCountTextResourcesGetStringR_stringInputOrderCountDeprecated = null;
        String inputOrderDateAssignTextBindingDateTextResourcesGetStringR_stringInputOrderDateDeprecated = null;
        ObservableInt inputOrderStatus = null;
        String inputOrderOwnerNameBindingStoreNameTextResourcesGetStringR_stringInputOrderStoreNameDeprecated = null;
        int receivedTextColor = 0;
        ObservableLong inputOrderToInvoice = null;
        ObservableLong inputOrderRangeSize = null;
        ObservableLong inputOrderFromInvoice = null;
        ObservableField<String> inputOrderDateAssignText = null;
        ObservableField<String> inputOrderOwnerName = null;
        boolean inputOrderImportFlagBindingDeprecated2 = false;
        // 511 is all nine bits. If none is set, the whole computation is skipped.
        if ((511 & dirtyFlags) != 0) {
            // Mask 385 is importFlag bit 1 plus 128 plus 256.
            if ((385 & dirtyFlags) != 0) {
                if (inputOrder != null) {
                    inputOrderImportFlag = inputOrder.importFlag;
                }
                // Registering slot 0 with the observable just read means later changes to this
                // observable reach onFieldChange as local id 0.
                updateRegistration(0, inputOrderImportFlag);
                inputOrderImportFlagBindingDeprecated2 = inputOrderImportFlag != null ? inputOrderImportFlag.get() : false;
                if ((385 & dirtyFlags) != 0) {
                    if (inputOrderImportFlagBindingDeprecated2) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so an imported row hides the received
                // label, and a missing flag counts as not imported.
                inputOrderImportFlagBindingDeprecated = inputOrderImportFlagBindingDeprecated2 ? 8 : 0;
            }
            // Mask 386 is status bit 2 plus 128 plus 256. Status feeds both the text and the color
            // of the received label.
            if ((386 & dirtyFlags) != 0) {
                if (inputOrder != null) {
                    inputOrderStatus = inputOrder.status;
                }
                updateRegistration(1, inputOrderStatus);
                // status 1 means the order has been received
                boolean inputOrderStatusReceived = (inputOrderStatus != null ? inputOrderStatus.get() : 0) == 1;
                if ((386 & dirtyFlags) != 0) {
                    if (inputOrderStatusReceived) {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 512;
                        dirtyFlags |= 8192;
                    }
                }
                // A received status shows green with the received string. Any other value,
                // including a missing status read as 0, shows orange with the not-received string.
                if (inputOrderStatusReceived) {
                    receivedTextColor = getColorFromResource(this.receivedText, R.color.green);
                } else {
                    receivedTextColor = getColorFromResource(this.receivedText, R.color.orange);
                }
                inputOrderStatusBindingReceivedTextViewAndroidStringInputOrderReceivedReceivedTextViewAndroidStringInputOrderNotReceiveDeprecated = inputOrderStatusReceived ? this.receivedText.getResources().getString(R.string.input_order_received) : this.receivedText.getResources().getString(R.string.input_order_not_receive);
            }
            if ((388 & dirtyFlags) != 0) {
                if (inputOrder != null) {
                    inputOrderRangeSize = inputOrder.rangeSize;
                }
                updateRegistration(2, inputOrderRangeSize);
                // A missing rangeSize is formatted as 0L, so the count template always gets a Long
                // argument.
                inputOrderRangeSizeBindingCountTextResourcesGetStringR_stringInputOrderCountDeprecated = String.format(this.countText.getResources().getString(R.string.input_order_count), new Object[]{inputOrderRangeSize != null ? inputOrderRangeSize.get() : 0L});
            }
            if ((392 & dirtyFlags) != 0) {
                if (inputOrder != null) {
                    inputOrderDateAssignText = inputOrder.dateAssignText;
                }
                updateRegistration(3, inputOrderDateAssignText);
                // The date is already text in the view model. If the observable is missing, null
                // is passed to the template.
                inputOrderDateAssignTextBindingDateTextResourcesGetStringR_stringInputOrderDateDeprecated = String.format(this.dateText.getResources().getString(R.string.input_order_date), new Object[]{inputOrderDateAssignText != null ? inputOrderDateAssignText.get() : null});
            }
            // 432 is fromInvoice 16 plus toInvoice 32 plus 128 plus 256. Both ends are recomputed
            // together because a change to either one rewrites the shared template. For example,
            // from 1000 and to 1049 become its first and second arguments, and a missing end
            // becomes 0L.
            if ((432 & dirtyFlags) != 0) {
                if (inputOrder != null) {
                    inputOrderFromInvoice = inputOrder.fromInvoice;
                    inputOrderToInvoice = inputOrder.toInvoice;
                }
                updateRegistration(4, inputOrderFromInvoice);
                updateRegistration(5, inputOrderToInvoice);
                inputOrderToInvoiceBindingBillRangeTextResourcesGetStringR_stringBillRangeTextDeprecated = String.format(this.billRangeText.getResources().getString(R.string.bill_range_text), new Object[]{inputOrderFromInvoice != null ? inputOrderFromInvoice.get() : 0L, inputOrderToInvoice != null ? inputOrderToInvoice.get() : 0L});
            }
            if ((448 & dirtyFlags) != 0) {
                if (inputOrder != null) {
                    inputOrderOwnerName = inputOrder.ownerName;
                }
                updateRegistration(6, inputOrderOwnerName);
                // Mask 448 is ownerName bit 64 plus 128 plus 256. The owner name goes into the
                // store-name template.
                inputOrderOwnerNameBindingStoreNameTextResourcesGetStringR_stringInputOrderStoreNameDeprecated = String.format(this.storeNameText.getResources().getString(R.string.input_order_store_name), new Object[]{inputOrderOwnerName != null ? inputOrderOwnerName.get() : null});
            }
        }
        // The write phase reuses the masks from the computation, so each view is only touched when
        // its value was produced above in this pass.
        if ((386 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.receivedText, inputOrderStatusBindingReceivedTextViewAndroidStringInputOrderReceivedReceivedTextViewAndroidStringInputOrderNotReceiveDeprecated);
            this.receivedText.setTextColor(receivedTextColor);
        }
        if ((385 & dirtyFlags) != 0) {
            // The received label's text and color use mask 386, and its visibility uses 385. A
            // status change updates only the text and color, and an importFlag change updates only
            // the visibility.
            this.receivedText.setVisibility(inputOrderImportFlagBindingDeprecated);
        }
        if ((432 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.billRangeText, inputOrderToInvoiceBindingBillRangeTextResourcesGetStringR_stringBillRangeTextDeprecated);
        }
        if ((388 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.countText, inputOrderRangeSizeBindingCountTextResourcesGetStringR_stringInputOrderCountDeprecated);
        }
        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.dateText, inputOrderDateAssignTextBindingDateTextResourcesGetStringR_stringInputOrderDateDeprecated);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.storeNameText, inputOrderOwnerNameBindingStoreNameTextResourcesGetStringR_stringInputOrderStoreNameDeprecated);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 256 alone reaches every branch because each mask
            // includes it.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the view model last passed to setInputOrder, or null before the first call.
     */
    public InvoiceItemViewModel getInputOrder() {
        return this.inputOrder;
    }
}
