/*
 * Binds a stock-information row to a StockSerialViewHolder. textCode shows stockModelName,
 * spinnerSerial shows stockModelId and editSerial shows serialNumber, and text typed into
 * editSerial is written back into serialNumber. Observable slots 0, 1 and 2 track serialNumber,
 * stockModelId and stockModelName and set bits 0b1, 0b10 and 0b100; setViewModel sets 0b1000 and
 * invalidateAll sets 0b10000. executeBindings takes and clears the bits and rewrites only the
 * views whose masks match. A tap on layoutScan reaches notifyItemClicked through
 * _internalCallbackOnClick.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.adapter.StockSerialAdapter.StockSerialViewHolder;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class ItemSelectInformationStockBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnScanBarcode;
    private final LinearLayout layoutRoot;
    private final CustomTextView textCode;
    private final CustomTextView labelProductCode;
    private final FakeSpinner spinnerSerial;
    private final TextInputLayout layoutSerial;
    private final CustomEditTextInput editSerial;
    private final LinearLayout layoutScan;
    private final View.OnClickListener clickListener;
    private StockSerialViewHolder viewModel;
    // writes the edited serial text back into the view model
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editSerialJavaLangStringValueCustomEditTextStringValue = TextViewBindingAdapter.getTextString(editSerial);


            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                boolean viewModelSerialNumberJavaLangObjectNull = (viewModel.serialNumber) != (null);
                if (viewModelSerialNumberJavaLangObjectNull) {


                    viewModel.serialNumber.set(editSerialJavaLangStringValueCustomEditTextStringValue);
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnScanBarcode at index 7 is found through this id, and unlike the other views its tag
        // is not reset.
        sViewsWithIds.put(R.id.btn_scanbarcode, 7);
    }

    public ItemSelectInformationStockBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnScanBarcode = (ImageView) bindings[7];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textCode = (CustomTextView) bindings[1];
        this.textCode.setTag(null);
        this.labelProductCode = (CustomTextView) bindings[2];
        this.labelProductCode.setTag(null);
        this.spinnerSerial = (FakeSpinner) bindings[3];
        this.spinnerSerial.setTag(null);
        this.layoutSerial = (TextInputLayout) bindings[4];
        this.layoutSerial.setTag(null);
        this.editSerial = (CustomEditTextInput) bindings[5];
        this.editSerial.setTag(null);
        this.layoutScan = (LinearLayout) bindings[6];
        this.layoutScan.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemSelectInformationStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectInformationStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_select_information_stock and returns the binding attached to it.
        return (ItemSelectInformationStockBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_information_stock, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectInformationStockBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, including a null tag.
        if (!"layout/item_select_information_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectInformationStockBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 0b10000. Every mask in executeBindings contains it, so all views and
            // the one-time setup are applied.
            mDirtyFlags = 0b10000;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only from this binding's own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, serialNumber: field id 0 sets bit 0b1 and asks for a rebind. The two handlers below
     * do the same for slots 1 and 2 with bits 0b10 and 0b100.
     */
    private boolean onChangeModelCode(ObservableField<String> ModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b10;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelSerial(ObservableField<String> ModelSerial, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b100;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Reads the field once so the check and the call use the same reference.
        final StockSerialViewHolder viewModel = this.viewModel;

        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyItemClicked();
        }
    }

    public StockSerialViewHolder getViewModel() {
        return viewModel;
    }

    /**
     * Bit 0b1000 sits in all three field masks, so a new view model re-registers and rereads all
     * three fields.
     */
    public void setViewModel(StockSerialViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0b1000;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((StockSerialViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler and so the dirty bit; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeModelCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelSerial((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change during this pass sets bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCodeJavaLangObjectNullModelCodeGet = null;
        StockSerialViewHolder viewModel = this.viewModel;
        String modelNameGet = null;
        ObservableField<String> modelCode = null;
        String modelSerialGet = null;
        ObservableField<String> modelSerial = null;
        ObservableField<String> modelName = null;
        if ((dirtyFlags & 0b11111) != 0) {

            // Mask 0b11001 means serialNumber changed, the view model changed, or a full refresh
            // is pending.
            if ((dirtyFlags & 0b11001) != 0) {
                if (viewModel != null) {
                    modelCode = viewModel.serialNumber;
                }
                // Moves slot 0's listener to the current view model's field; null leaves it
                // unregistered.
                updateRegistration(0, modelCode);


                if (modelCode != null) {
                    modelCodeJavaLangObjectNullModelCodeGet = modelCode.get();
                }
            }
            if ((dirtyFlags & 0b11010) != 0) {
                if (viewModel != null) {
                    modelName = viewModel.stockModelId;
                }
                updateRegistration(1, modelName);


                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0b11100) != 0) {
                if (viewModel != null) {
                    modelSerial = viewModel.stockModelName;
                }
                updateRegistration(2, modelSerial);


                if (modelSerial != null) {
                    modelSerialGet = modelSerial.get();
                }
            }
        }
        if ((dirtyFlags & 0b11100) != 0) {

            TextViewBindingAdapter.setText(this.textCode, modelSerialGet);
        }
        // This setup does not depend on the view model, so it runs only on a full refresh: the
        // label text and hint from string resources, the text watcher, and the click listener.
        if ((dirtyFlags & 0b10000) != 0) {

            ViewBindings.setHtmlText(this.labelProductCode, this.labelProductCode.getResources().getString(R.string.item_select_information_stock_ma_mat_hang));
            ViewBindings.setHint(this.layoutSerial, this.layoutSerial.getResources().getString(R.string.item_select_information_stock_serial));
            // Only the after-change inverse listener is set; the other three callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.editSerial, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
            this.layoutScan.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0b11010) != 0) {

            FakeSpinner.setText(this.spinnerSerial, modelNameGet);
        }
        if ((dirtyFlags & 0b11001) != 0) {

            // A null value, from a missing view model or field, clears the edit text.
            TextViewBindingAdapter.setText(this.editSerial, modelCodeJavaLangObjectNullModelCodeGet);
        }
    }
}
