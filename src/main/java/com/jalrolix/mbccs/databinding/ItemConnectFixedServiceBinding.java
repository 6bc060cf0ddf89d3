/*
 * Shows one fixed-service connection request in a list row. Five observable strings of the holder
 * (contract number, service types, ISDN, status and creation date) are each formatted through a
 * string resource and written to a text view, and a tap on detailButton calls the holder's onTap.
 * Each field is registered as its own local observable, 0 to 4, so a change to one field sets only
 * its dirty bit and the next executeBindings rewrites only that view. A new holder marks bit 5,
 * which re-reads and re-registers all five fields, and invalidateAll marks bit 6, which also
 * attaches the click listener.
 */
package com.jalrolix.mbccs.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connectfixed.adapter.ConnectFixedAdapter.ConnectFixedViewHolder;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemConnectFixedServiceBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback1;
    private final CustomTextView dateView;
    private final ImageView detailButton;
    // Bits 0-4: observable fields, bit 5: view model, bit 6: click listener
    private long mDirtyFlags;
    private final CustomTextView requestCodeView;
    private final LinearLayout rootLayout;
    private final CustomTextView statusView;
    private final CustomTextView uid;
    private final CustomTextView username;
    private ConnectFixedViewHolder viewModel;

    public static ItemConnectFixedServiceBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever component DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConnectFixedServiceBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot,
                                                         DataBindingComponent bindingComponent) {
        return (ItemConnectFixedServiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_connect_fixed_service, root, attachToRoot,
                bindingComponent);
    }

    public static ItemConnectFixedServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if ("layout/item_connect_fixed_service_0".equals(view.getTag())) {
            return new ItemConnectFixedServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemConnectFixedServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves five observable slots, matching the ids 0 to 4 passed to updateRegistration.
        super(bindingComponent, root, 5);
        // Overwritten by invalidateAll below, which leaves bit 6 alone set.
        this.mDirtyFlags = -1;
        // Seven slots: the root at 0, five text views at 1 to 5 and the detail button at 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uid = (CustomTextView) bindings[1];
        this.uid.setTag(null);
        this.requestCodeView = (CustomTextView) bindings[2];
        this.requestCodeView.setTag(null);
        this.username = (CustomTextView) bindings[3];
        this.username.setTag(null);
        this.statusView = (CustomTextView) bindings[4];
        this.statusView.setTag(null);
        this.dateView = (CustomTextView) bindings[5];
        this.dateView.setTag(null);
        this.detailButton = (ImageView) bindings[6];
        this.detailButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, and _internalCallbackOnClick does not check it.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void setViewModel(ConnectFixedViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 is part of every field mask, so a new holder refreshes all five texts in one
            // pass.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Resources resources;
        Object[] objArr;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConnectFixedViewHolder viewModel = this.viewModel;
        ObservableField<String> viewModelServiceTypes = null;
        String viewModelContractNoJavaLangObjectJavaLangStringJavaLangStringViewModelContractNo = null;
        ObservableField<String> viewModelIsdn = null;
        ObservableField<String> viewModelStatus = null;
        String viewModelIsdnJavaLangObjectJavaLangStringJavaLangStringViewModelIsdn = null;
        ObservableField<String> viewModelDateCreated = null;
        String viewModelServiceTypesJavaLangObjectJavaLangStringJavaLangStringViewModelServiceTypes = null;
        String viewModelStatusJavaLangObjectJavaLangStringJavaLangStringViewModelStatus = null;
        String viewModelDateCreatedJavaLangObjectJavaLangStringJavaLangStringViewModelDateCreated = null;
        // Mask 127 covers bits 0 to 6, so any pending change enters this block, and each inner
        // mask then picks one field.
        if ((127 & dirtyFlags) != 0) {
            ObservableField<String> viewModelContractNo = null;
            // 97 = 64 + 32 + 1, so the contract number is read on invalidation, on a new holder or
            // on its own change; for example, flags of 4 from an ISDN change give 97 & 4 = 0, and
            // this block is skipped.
            if ((97 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelContractNo = viewModel.contractNo;
                }
                // Registering replaces whatever field was watched in slot 0, so after a holder
                // swap the old holder's contract number no longer marks this row dirty;
                // registering null just unregisters.
                updateRegistration(0, viewModelContractNo);
                // A missing holder or field still formats the resource, with a null argument, and
                // the view is still written.
                viewModelContractNoJavaLangObjectJavaLangStringJavaLangStringViewModelContractNo = viewModelContractNo != null ? viewModelContractNo.get() : null;
                resources = this.uid.getResources();
                objArr = new Object[1];
                objArr[0] = viewModelContractNoJavaLangObjectJavaLangStringJavaLangStringViewModelContractNo;
                viewModelContractNoJavaLangObjectJavaLangStringJavaLangStringViewModelContractNo = resources.getString(R.string.item_connector_mobile_ma_yeu_cau, objArr);
            }
            // 98 = 64 + 32 + 2 selects service types, watched in slot 1.
            if ((98 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelServiceTypes = viewModel.serviceTypes;
                }
                updateRegistration(1, viewModelServiceTypes);
                viewModelServiceTypesJavaLangObjectJavaLangStringJavaLangStringViewModelServiceTypes = viewModelServiceTypes != null ? viewModelServiceTypes.get() : null;
                resources = this.requestCodeView.getResources();
                objArr = new Object[1];
                objArr[0] = viewModelServiceTypesJavaLangObjectJavaLangStringJavaLangStringViewModelServiceTypes;
                viewModelServiceTypesJavaLangObjectJavaLangStringJavaLangStringViewModelServiceTypes = resources.getString(R.string.item_connector_mobile_dich_vu, objArr);
            }
            // 100 = 64 + 32 + 4 selects the ISDN, watched in slot 2.
            if ((100 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelIsdn = viewModel.isdn;
                }
                updateRegistration(2, viewModelIsdn);
                viewModelIsdnJavaLangObjectJavaLangStringJavaLangStringViewModelIsdn = viewModelIsdn != null ? viewModelIsdn.get() : null;
                resources = this.username.getResources();
                objArr = new Object[1];
                objArr[0] = viewModelIsdnJavaLangObjectJavaLangStringJavaLangStringViewModelIsdn;
                viewModelIsdnJavaLangObjectJavaLangStringJavaLangStringViewModelIsdn = resources.getString(R.string.item_connector_mobile_isdn, objArr);
            }
            // 104 = 64 + 32 + 8 selects the status, watched in slot 3; its formatted text is
            // written to dateView below.
            if ((104 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(3, viewModelStatus);
                viewModelStatusJavaLangObjectJavaLangStringJavaLangStringViewModelStatus = viewModelStatus != null ? viewModelStatus.get() : null;
                resources = this.dateView.getResources();
                objArr = new Object[1];
                objArr[0] = viewModelStatusJavaLangObjectJavaLangStringJavaLangStringViewModelStatus;
                viewModelStatusJavaLangObjectJavaLangStringJavaLangStringViewModelStatus = resources.getString(R.string.item_connector_mobile_trang_thai, objArr);
            }
            // 112 = 64 + 32 + 16 selects the creation date, watched in slot 4; its formatted text
            // is written to statusView below.
            if ((112 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDateCreated = viewModel.dateCreated;
                }
                updateRegistration(4, viewModelDateCreated);
                viewModelDateCreatedJavaLangObjectJavaLangStringJavaLangStringViewModelDateCreated = viewModelDateCreated != null ? viewModelDateCreated.get() : null;
                resources = this.statusView.getResources();
                objArr = new Object[1];
                objArr[0] = viewModelDateCreatedJavaLangObjectJavaLangStringJavaLangStringViewModelDateCreated;
                viewModelDateCreatedJavaLangObjectJavaLangStringJavaLangStringViewModelDateCreated = resources.getString(R.string.item_connector_mobile_ngay_tiep_nhan, objArr);
            }
        }
        // Each write uses the same mask as its read, so a view whose bit is clear keeps its old
        // text and never gets a null from an unread local.
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.uid, viewModelContractNoJavaLangObjectJavaLangStringJavaLangStringViewModelContractNo);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.requestCodeView, viewModelServiceTypesJavaLangObjectJavaLangStringJavaLangStringViewModelServiceTypes);
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.username, viewModelIsdnJavaLangObjectJavaLangStringJavaLangStringViewModelIsdn);
        }
        if ((112 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelDateCreatedJavaLangObjectJavaLangStringJavaLangStringViewModelDateCreated);
        }
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelStatusJavaLangObjectJavaLangStringJavaLangStringViewModelStatus);
        }
        // Only invalidateAll sets bit 6, so the listener is attached once; it reads this.viewModel
        // on each tap, so later holder changes need no reattachment.
        if ((64 & dirtyFlags) != 0) {
            this.detailButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is refused with false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ConnectFixedViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case maps back to one of
        // the five fields.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContractNo((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelServiceTypes((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsdn((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelStatus((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelDateCreated((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelContractNo(ObservableField<String> student, int fieldId) {
        // Only fieldId 0, which an ObservableField reports on set, marks the contract number
        // dirty; returning true lets the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 refreshes only the service-types view, under the same fieldId rule.
     */
    private boolean onChangeViewModelServiceTypes(ObservableField<String> student, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 refreshes only the ISDN view, under the same fieldId rule.
     */
    private boolean onChangeViewModelIsdn(ObservableField<String> student, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 refreshes only the status text shown in dateView.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> student, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 refreshes only the date text shown in statusView.
     */
    private boolean onChangeViewModelDateCreated(ObservableField<String> student, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null holder makes the tap a no-op.
        ConnectFixedViewHolder viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTap();
        }
    }

    public ConnectFixedViewHolder getViewModel() {
        return this.viewModel;
    }
}
