/*
 * Binds one stock-total row to its view-model. The view-model's observable total supplies the
 * code, name, quantities and serial-check value shown in four text views. Setters and change
 * callbacks record what changed as bits in a dirty mask under the object lock, then request a
 * rebind. executeBindings later takes and clears that mask, reads the current total and updates
 * the texts and the serial link's visibility. A click on the serial text comes back through the
 * click callback and is passed to the view-model's onClick.
 */
package com.jalrolix.mbccs.databinding;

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
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.viewwarehouse.adapter.StockTotalAdapter.StockTotalViewHolder;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Acts as the listener for the serial text's click wrapper, so clicks reach
 * _internalCallbackOnClick on this object.
 */
public class StockTotalItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: this layout has no included layouts, and no view is looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds =
        null;
    // views
    private final LinearLayout rootLayout;
    private final CustomTextView codeText;
    private final CustomTextView numberResponsesText;
    private final CustomTextView actualNumberText;
    private final CustomTextView serialText;
    // variables
    private StockTotalViewHolder viewModel;
    // listeners
    private final View.OnClickListener clickListener;

    public StockTotalItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, is the number of observed local fields. Slot 0 is the view-model's
        // total, which executeBindings registers.
        super(bindingComponent, root, 1);
        // Requests 5 views: index 0 is the root layout and indices 1 to 4 are the code, responses,
        // actual-number and serial texts. Each tag is cleared once its view has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (CustomTextView) bindings[1];
        this.codeText.setTag(null);
        this.numberResponsesText = (CustomTextView) bindings[2];
        this.numberResponsesText.setTag(null);
        this.actualNumberText = (CustomTextView) bindings[3];
        this.actualNumberText.setTag(null);
        this.serialText = (CustomTextView) bindings[4];
        this.serialText.setTag(null);
        setRootTag(root);
        // The wrapper carries source id 1 into _internalCallbackOnClick. That method ignores the
        // id because this is the only clickable view.
        this.clickListener = new OnClickListener(this, 1);
        // Starts with a full refresh, so the first pass also sets up the serial text's listener
        // and underline, which run only on bit 0x4.
        invalidateAll();
    }

    public static StockTotalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StockTotalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (StockTotalItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_view_ware_house_order, root, attachToRoot, bindingComponent);
    }

    public static StockTotalItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, so a binding is never built over a
        // different layout.
        if (!"layout/item_view_ware_house_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockTotalItemBinding(bindingComponent, view);
    }

    /**
     * Runs when the registered total changes. Field id 0 sets bit 0x1, which lies inside the 0x7
     * mask that rebuilds every text. It returns true so the caller schedules a rebind; any other
     * field id is ignored and returns false.
     */
    private boolean onStockTotalChanged(ObservableField<StockTotal> observable, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // viewModel
        StockTotalViewHolder viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // A click that arrives before any view-model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than adding to it, leaving only 0x4. Because 0x4 is inside
            // 0x7, this still rebuilds all texts as well as the serial link setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of the field.
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x2, so the next pass rereads viewModel.total and moves the slot-0 registration to
     * the new total.
     */
    public void setViewModel(StockTotalViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public StockTotalViewHolder getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is accepted; any other id returns false so the caller
            // can tell it was not handled.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((StockTotalViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStockTotalChanged((ObservableField<StockTotal>)object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. Changes that arrive during the pass set fresh
        // bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalrolix.mbccs.screen.viewwarehouse.adapter.StockTotalAdapter.StockTotalViewHolder viewModel = this.viewModel;
        long quantity = 0;
        android.databinding.ObservableField<com.jalrolix.mbccs.data.model.StockTotal> stockTotal = null;
        int checkSerialInt1 = 0;
        double checkSerial = 0;
        java.lang.String stockModelName1 = null;
        int checkSerialViewCODEGONE1 = 0;
        java.lang.String stockModelCode1 = null;
        com.jalrolix.mbccs.data.model.StockTotal stockTotal1 = null;
        long quantityIssue = 0;
        java.lang.String textViewJavaLangStringQuantityIssueIntAndroidViewViewNumbernumberResponsesTextValue = null;
        java.lang.String textViewJavaLangStringStockModelCodeStockModelNameAndroidTextStringTextCodeStockDescription = null;
        java.lang.String textViewJavaLangStringQuantityQuantityIntAndroidViewViewNumberactualNumberTextValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.total
                    stockTotal = viewModel.total;
                }
                // Registers slot 0 even when stockTotal is null, which drops any earlier total so
                // its changes stop marking this row dirty.
                updateRegistration(0, stockTotal);


                if (stockTotal != null) {
                    // read viewModel.total.get()
                    stockTotal1 = stockTotal.get();
                }


                // If the view-model, its total or the total's value is null, the fields keep their
                // defaults: null code and name, 0 for both quantities, and 0 for checkSerial.
                if (stockTotal1 != null) {
                    // read viewModel.total.get().getStockModelCode()
                    stockModelCode1 = stockTotal1.getStockModelCode();
                    // read viewModel.total.get().getQuantityIssue()
                    quantityIssue = stockTotal1.getQuantityIssue();
                    // read viewModel.total.get().getStockModelName()
                    stockModelName1 = stockTotal1.getStockModelName();
                    // read viewModel.total.get().getQuantity()
                    quantity = stockTotal1.getQuantity();
                    // read viewModel.total.get().getCheckSerial()
                    checkSerial = stockTotal1.getCheckSerial();
                }


                // read viewModel.total.get().getCheckSerial() == 1.0
                checkSerialInt1 = ((checkSerial == (1.0))?(1):(0));


                // read viewModel.total.get().getCheckSerial() == 1.0 ? View.VISIBLE : View.GONE
                checkSerialViewCODEGONE1 = ((checkSerialInt1 != 0)?(0):(8));
                if ((dirtyFlags & 0x7L) != 0) {
                    if (checkSerialInt1 != 0) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // Each text is a formatted string resource filled with the values read above. With
                // no total, the quantities format as 0 and the code and name are passed as null
                // arguments.
                textViewJavaLangStringQuantityIssueIntAndroidViewViewNumbernumberResponsesTextValue = numberResponsesText.getResources().getString(R.string.item_view_ware_house_number_responses, quantityIssue
                );
                textViewJavaLangStringStockModelCodeStockModelNameAndroidTextStringTextCodeStockDescription = codeText.getResources().getString(R.string.item_view_ware_house_code_stock, stockModelCode1, stockModelName1
                );
                textViewJavaLangStringQuantityQuantityIntAndroidViewViewNumberactualNumberTextValue = actualNumberText.getResources().getString(R.string.item_view_ware_house_number_actual, quantity
                );
        }
        // Only a full refresh attaches the click listener and writes the underlined label, because
        // neither depends on the view-model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.serialText.setOnClickListener(this.clickListener);
            ViewBindings.setUnderlinedText(this.serialText,
                this.serialText.getResources().getString(R.string.item_view_ware_house_view_serial));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Visibility is 0 (View.VISIBLE) only when checkSerial equals exactly 1.0. For
                // example, 1.0 shows the serial link, while 0.0 or 2.0 gives 8 (View.GONE).
                this.serialText.setVisibility(checkSerialViewCODEGONE1);

                TextViewBindingAdapter.setText(this.codeText, textViewJavaLangStringStockModelCodeStockModelNameAndroidTextStringTextCodeStockDescription);
                TextViewBindingAdapter.setText(this.numberResponsesText, textViewJavaLangStringQuantityIssueIntAndroidViewViewNumbernumberResponsesTextValue);
                TextViewBindingAdapter.setText(this.actualNumberText, textViewJavaLangStringQuantityQuantityIntAndroidViewViewNumberactualNumberTextValue);
            }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.total.get().getCheckSerial() != 1.0
        flag 4 (0x10L): viewModel.total.get().getCheckSerial() == 1.0
    flag mapping end*/
}
