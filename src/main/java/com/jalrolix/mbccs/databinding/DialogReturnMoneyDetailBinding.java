/*
 * Binds a return-money detail dialog: an ItemReturnMoneyDetail supplies the transaction code,
 * status, creation date and amount texts, a KeyValueAdapter read from viewModel.viewModel fills
 * the recycler list, and an included toolbar is set up once with a close icon whose click calls
 * the view model's close. mDirtyFlags uses 0x1 for the observed adapter field, 0x2 for the item,
 * 0x4 for the view model and 0x8 for a full rebind. The toolbar is a child binding: invalidateAll,
 * hasPendingBindings and executeBindings each pass the work on to it so the two stay in step.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.ItemReturnMoneyDetail;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.adapter.KeyValueAdapter;
import com.jalrolix.mbccs.screen.returnmoneyticket.dialog.ReturnMoneyDialog;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class DialogReturnMoneyDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the toolbar layout, whose binding lands in slot 7. There are no
     * id-mapped views.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    // views
    public final RecyclerView recyclerItems;
    // variables
    private ItemReturnMoneyDetail mItem;
    private ReturnMoneyDialog mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final com.jalrolix.mbccs.databinding.ToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    private final com.jalrolix.mbccs.widget.CustomTextView textTransCode;
    private final com.jalrolix.mbccs.widget.CustomTextView textStatus;
    private final com.jalrolix.mbccs.widget.CustomTextView textCreateDate;
    private final com.jalrolix.mbccs.widget.CustomTextView textTotalAmount;
    private final com.jalrolix.mbccs.widget.CustomTextView textItemsTitle;
    // listeners
    private final View.OnClickListener mCallback1;

    public DialogReturnMoneyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: id 0 is viewModel.viewModel.
        super(bindingComponent, root, 1);
        // Eight slots: the root, six tagged views in 1 to 6, and the toolbar binding in 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.toolbar = (ToolbarBinding) bindings[7];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTransCode = (CustomTextView) bindings[1];
        this.textTransCode.setTag(null);
        this.textStatus = (CustomTextView) bindings[2];
        this.textStatus.setTag(null);
        this.textCreateDate = (CustomTextView) bindings[3];
        this.textCreateDate.setTag(null);
        this.textTotalAmount = (CustomTextView) bindings[4];
        this.textTotalAmount.setTag(null);
        this.textItemsTitle = (CustomTextView) bindings[5];
        this.textItemsTitle.setTag(null);
        this.recyclerItems = (RecyclerView) bindings[6];
        this.recyclerItems.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static DialogReturnMoneyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root not tagged for dialog_return_money_detail, throwing a RuntimeException.
        if (!"layout/dialog_return_money_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReturnMoneyDetailBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // Local id 0 is the field registered in executeBindings from viewModel.viewModel.
        switch (localFieldId) {
            case 0:
                return onChangeTicketItems((ObservableField<KeyValueAdapter>) object, fieldChangeId);
        }
        return false;
    }

    private boolean onChangeTicketItems(ObservableField<KeyValueAdapter> viewModelTicketItems, int fieldId) {
        // A whole-field change (id 0) sets bit 0x1, which only the 0xd mask tests, so a new
        // adapter reloads the list without reformatting the item texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ReturnMoneyDialog viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Closes through the view model and does nothing while mViewModel is null.
            viewModel.close();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included toolbar is marked dirty too, so a full rebind also refreshes the toolbar's
        // own views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts, even when this binding's flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so changes arriving
            // mid-pass raise new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ItemReturnMoneyDetail item = mItem;
        // viewModel.viewModel.get()
        KeyValueAdapter viewModelItems = null;
        // item.amount
        Double itemAmount = null;
        // item.transCode
        String itemTransCode = null;
        // viewModel
        ReturnMoneyDialog viewModel = mViewModel;
        // item.createDate
        String itemCreateDate = null;
        // item.status
        String itemStatus = null;
        // viewModel.viewModel
        ObservableField<KeyValueAdapter> viewModelItems1 = null;

        String itemTransCodeJavaLangStringTextTextViewTextFormat = null;
        String itemStatusJavaLangStringTextTextViewTextFormat = null;
        String itemAmountJavaLangDoubleViewResourcesGetStringR2StringAmountUSDCharSequenceFormatted = null;
        String itemCreateDateText = null;

        // 0xa is 0x2 and 0x8: the four texts are formatted only when the item changes or on a full
        // rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.createDate
                itemCreateDate = item.getCreateDate();
                // read item.status
                itemStatus = item.getStatus();
                // read item.amount
                itemAmount = item.getAmount();
                // read item.transCode
                itemTransCode = item.getTransCode();
            }

            // With a null item the four values stay null and are still passed into the formats
            // below.
            itemCreateDateText = textCreateDate.getResources().getString(R.string.create_return_money_ticket_create_date, itemCreateDate);
            itemStatusJavaLangStringTextTextViewTextFormat = (String.format(textStatus.getResources().getString(R.string.item_connector_mobile_trang_thai), itemStatus));
            // The amount is passed as a Double format argument together with the literal currency
            // code "USD".
            itemAmountJavaLangDoubleViewResourcesGetStringR2StringAmountUSDCharSequenceFormatted = (textTotalAmount.getResources().getString(R.string.make_invoice_label_total_amount, itemAmount, "USD"));
            itemTransCodeJavaLangStringTextTextViewTextFormat = (String.format(textTransCode.getResources().getString(R.string.make_invoice_code_transaction), itemTransCode));
        }
        // 0xd is 0x1, 0x4 and 0x8. A new adapter set on the field gives 0x1, which passes this
        // mask but fails 0xa (0x1 & 0xa is 0), so only the list is rebound.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelItems1 = viewModel.viewModel;
                }
                // Moves local id 0 to the current adapter field, or to none while the view model
                // is null.
                updateRegistration(0, viewModelItems1);
                if (viewModelItems1 != null) {
                    // read viewModel.viewModel.get()
                    viewModelItems = viewModelItems1.get();
                }
        }

        // Runs only on a full rebind: the toolbar colour, close icon, click listener and title,
        // and the items heading, are fixed texts and resources that do not change with the data.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setRightIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white_24dp));
            this.toolbar.setRightClickListener((mCallback1));
            this.toolbar.setRightVisible(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.commmon_warehouse_msg_reject_detail_title));
            TextViewBindingAdapter.setText(this.textItemsTitle, textItemsTitle.getResources().getString(R.string.create_return_money_ticket_items));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.textTransCode, itemTransCodeJavaLangStringTextTextViewTextFormat);
            TextViewBindingAdapter.setText(this.textStatus, itemStatusJavaLangStringTextTextViewTextFormat);
            TextViewBindingAdapter.setText(this.textCreateDate, itemCreateDateText);
            TextViewBindingAdapter.setText(this.textTotalAmount, itemAmountJavaLangDoubleViewResourcesGetStringR2StringAmountUSDCharSequenceFormatted);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setRecyclerLayout(this.recyclerItems, viewModelItems, 0, 0, 0);
        }
        // Runs the toolbar's pending bindings after this pass, so the toolbar properties set above
        // appear in the same frame.
        executeBindingsOn(toolbar);
    }
}
