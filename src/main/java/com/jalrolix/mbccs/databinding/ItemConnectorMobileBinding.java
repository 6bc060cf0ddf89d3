/*
 * Binds one contract row to five text views and a clickable icon, with the values coming from a
 * ContractAdapter.ContractViewHolder. setItem (or setVariable) stores the holder, sets dirty bit
 * 32 and requests a rebind. executeBindings then registers each of the holder's five
 * ObservableField<String> values under local ids 0 to 4, so a later change to one of them returns
 * through onFieldChange and marks only its own bit (1, 2, 4, 8 or 16). Each pass takes and clears
 * the dirty bits under the lock and rewrites only the views whose masks meet them. A tap on the
 * icon goes through click callback id 1 to the holder's notifyItemClicked.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.adapter.ContractAdapter;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemConnectorMobileBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once with callback id 1, which leads to _internalCallbackOnClick. It is attached to
     * the icon only on a pass where bit 0x40 is set, that is, after invalidateAll.
     */
    private final View.OnClickListener clickListener;
    private final LinearLayout root;
    private final CustomTextView requestCode;
    private final CustomTextView serviceName;
    private final CustomTextView isdn;
    private final CustomTextView receiveDate;
    private final CustomTextView status;
    private final ImageView icon;
    /**
     * The click callback and executeBindings both copy this into a local before using it, so the
     * null check and the use see the same holder.
     */
    private ContractAdapter.ContractViewHolder item;
    /**
     * Bit layout: 1 contractNo, 2 serviceTypes, 4 isdn, 8 status, 16 dateCreated, 32 item
     * replaced, 64 full invalidation. It starts with all bits set, but the constructor's
     * invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemConnectorMobileBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, and it matches cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // The array has 7 slots: index 0 is the root LinearLayout and 1 to 6 are the text views
        // and the icon.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.requestCode = (CustomTextView) bindings[1];
        this.requestCode.setTag(null);
        this.serviceName = (CustomTextView) bindings[2];
        this.serviceName.setTag(null);
        this.isdn = (CustomTextView) bindings[3];
        this.isdn.setTag(null);
        this.receiveDate = (CustomTextView) bindings[4];
        this.receiveDate.setTag(null);
        this.status = (CustomTextView) bindings[5];
        this.status.setTag(null);
        this.icon = (ImageView) bindings[6];
        this.icon.setTag(null);
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40. Every mask below includes 0x40, so the first pass binds all five
        // texts and also attaches the icon listener.
        invalidateAll();
    }

    public static ItemConnectorMobileBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConnectorMobileBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {
        return (ItemConnectorMobileBinding) DataBindingUtil.inflate(inflater, R.layout.item_connector_mobile, root,
                                                                      attachToRoot, bindingComponent);
    }

    public static ItemConnectorMobileBinding bind(View view,
                                                  DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // fails the equals check and is rejected before the constructor casts its children.
        if (!"layout/item_connector_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConnectorMobileBinding(bindingComponent, view);
    }

    /**
     * Only property id 0 counts as a change; any other id returns false and leaves the flags
     * alone. Bit 1 matches mask 0x61 and no other mask, so a contractNo change re-reads and
     * redraws only the request code.
     */
    private boolean onChangeItemRequestCode(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 feeds only mask 0x62, so just the service name view is refreshed.
     */
    private boolean onChangeItemServiceName(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 feeds only mask 0x64, so just the isdn view is refreshed.
     */
    private boolean onChangeItemIsdn(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Status uses bit 8, and bit 8 feeds only mask 0x68.
     */
    private boolean onChangeItemStatus(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * The receive date uses bit 16, and bit 16 feeds only mask 0x70.
     */
    private boolean onChangeItemReceiveDate(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Copied into a local so the null check and the call act on the same holder even if
        // setItem replaces it meanwhile. With no holder, a tap does nothing.
        ContractAdapter.ContractViewHolder item = this.item;

        boolean itemNonNull = item != null;
        if (itemNonNull) {

            item.notifyItemClicked();
        }
    }

    /**
     * Bit 32 is in every text mask, 0x61 to 0x70. The next pass therefore re-reads all five fields
     * of the new holder and moves each registration slot over to them. Bit 0x40 is not set, so the
     * icon listener is left as it is.
     */
    public void setItem(ContractAdapter.ContractViewHolder item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other variable id falls through and returns false, so the caller can tell the
            // variable was not taken.
            case com.jalrolix.mbccs.por.BR.item:
                setItem((ContractAdapter.ContractViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 contractNo, 1
        // serviceTypes, 2 isdn, 3 status, 4 dateCreated.
        switch (localFieldId) {
            case 0:
                return onChangeItemRequestCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemServiceName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemIsdn((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemStatus((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeItemReceiveDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemRequestCodeGet = null;
        String itemServiceNameGet = null;
        String itemIsdnGet = null;
        String itemStatusGet = null;
        String itemReceiveDateGet = null;
        ContractAdapter.ContractViewHolder item = this.item;
        ObservableField<String> itemContractNo = null;
        ObservableField<String> itemServiceTypes = null;
        ObservableField<String> itemIsdn = null;
        ObservableField<String> itemStatus = null;
        ObservableField<String> itemDateCreated = null;
        // 0x7f covers all seven bits, so any dirty bit enters the value computation.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is bit 1 plus bit 32 (item) plus bit 64 (full invalidation). For example,
            // if only contractNo changed, the flags are 0x01: 0x01 & 0x61 is nonzero but 0x01 &
            // 0x62 is zero, so only the request code is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    itemContractNo = item.contractNo;
                }
                // Called even when there is no holder; a null observable removes the listener from
                // whichever field held slot 0 before.
                updateRegistration(0, itemContractNo);

                itemRequestCodeGet = itemContractNo != null ? itemContractNo.get() : null;

                // The raw value is passed as the single format argument of a string resource, and
                // requestCode's resources supply that resource.
                itemRequestCodeGet = requestCode.getResources()
                        .getString(R.string.item_connector_mobile_ma_yeu_cau, itemRequestCodeGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (item != null) {
                    itemServiceTypes = item.serviceTypes;
                }
                updateRegistration(1, itemServiceTypes);

                itemServiceNameGet = itemServiceTypes != null ? itemServiceTypes.get() : null;

                itemServiceNameGet = serviceName.getResources()
                        .getString(R.string.item_connector_mobile_dich_vu, itemServiceNameGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    itemIsdn = item.isdn;
                }
                updateRegistration(2, itemIsdn);

                itemIsdnGet = itemIsdn != null ? itemIsdn.get() : null;

                itemIsdnGet = isdn.getResources()
                        .getString(R.string.item_connector_mobile_isdn, itemIsdnGet);
            }
            // Status is computed with mask 0x68 and receive date with 0x70. The writes below come
            // in the opposite order, which is harmless because each write checks the same mask as
            // its computation.
            if ((dirtyFlags & 0x68L) != 0) {

                if (item != null) {
                    itemStatus = item.status;
                }
                updateRegistration(3, itemStatus);

                itemStatusGet = itemStatus != null ? itemStatus.get() : null;

                itemStatusGet = status.getResources()
                        .getString(R.string.item_connector_mobile_trang_thai, itemStatusGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (item != null) {
                    itemDateCreated = item.dateCreated;
                }
                updateRegistration(4, itemDateCreated);

                itemReceiveDateGet = itemDateCreated != null ? itemDateCreated.get() : null;

                itemReceiveDateGet = receiveDate.getResources()
                        .getString(R.string.item_connector_mobile_ngay_tiep_nhan, itemReceiveDateGet);
            }
        }

        // Each view is written under the same mask that computed its value. A view is therefore
        // never set from a value that stayed null only because its branch was skipped.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.requestCode, itemRequestCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.serviceName, itemServiceNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.isdn, itemIsdnGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.receiveDate, itemReceiveDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.status, itemStatusGet);
        }
        // The listener reads the current holder when clicked, so it needs attaching only on full
        // invalidation and not on every setItem.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icon.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits. 0x40 is in every mask, so nothing is skipped
            // on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ContractAdapter.ContractViewHolder getItem() {
        return item;
    }
}
