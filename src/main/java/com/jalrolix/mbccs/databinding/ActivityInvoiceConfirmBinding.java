/*
 * Drives the invoice-confirm layout from a ConfirmInvoicePresenterImpl. executeBindings registers
 * two of the view model's observable fields, invoiceCreated and notice, as slots 0 and 1. Their
 * changes and setViewModel set dirty bits that choose which parts of the next pass run.
 * invoiceCreated switches between the list with its buttons and the included success layout,
 * notice becomes the toolbar title, and the adapter from getAdapter fills the recycler view. Three
 * click callbacks, created once, route through _internalCallbackOnClick to onCancel or onConfirm,
 * and both included bindings are invalidated and executed together with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.billing.adapter.SaleTransReadOnlyAdapter;
import com.jalrolix.mbccs.screen.billing.confirm.ConfirmInvoicePresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Binds the invoice-confirm screen. Bits: 0x1 viewModel.invoiceCreated, 0x2 viewModel.notice, 0x4
 * toolbar, 0x8 new view model, 0x10 one-time setup. The masks combine these: 0x19 for success,
 * 0x1a for message, 0x18 for the view model, 0x1b for any of them.
 */
public class ActivityInvoiceConfirmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final InvoiceSuccessBinding successLayout;
    public final CustomButton firstButton;
    public final CustomButton secondButton;
    public final LinearLayout buttonsLayout;
    private final LinearLayout listLayout;
    public final CustomTextView transactionText;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    private ConfirmInvoicePresenterImpl viewModel;
    private final View.OnClickListener callbackThird;
    private final View.OnClickListener callbackFirst;
    private final View.OnClickListener callbackSecond;

    // bits mark the bindings waiting to be re-evaluated
    private long flags = -1L;

    static {
        // Nine mapped entries: root 0 includes the toolbar at 6 and the success view at 7; then
        // buttons layout 1, buttons 2 and 3, list layout 4, recycler 5, and the transaction text
        // found by id at 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"toolbar", "view_make_invoice_success"}, new int[]{6, 7}, new int[]{R.layout.toolbar, R.layout.view_make_invoice_success});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_trans, 8);
    }

    public ActivityInvoiceConfirmBinding(DataBindingComponent bindingComponent, View view) {
        // Three observable slots, matching the three cases of onFieldChange.
        super(bindingComponent, view, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, this.includes, this.viewsWithIds);
        this.firstButton = (CustomButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (CustomButton) bindings[3];
        this.secondButton.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.successLayout = (InvoiceSuccessBinding) bindings[7];
        setContainedBinding(this.successLayout);
        this.listLayout = (LinearLayout) bindings[4];
        this.listLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        this.transactionText = (CustomTextView) bindings[8];
        setRootTag(view);
        // Source ids 1 to 3 select the branch in _internalCallbackOnClick; the setup pass gives id
        // 1 to the toolbar's left icon, 2 to firstButton and 3 to secondButton.
        this.callbackThird = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.callbackFirst = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.callbackSecond = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with the setup bit alone; see invalidateAll for why that still
        // computes every value.
        invalidateAll();
    }

    public static ActivityInvoiceConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/activity_invoice_confirm_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityInvoiceConfirmBinding(bindingComponent, view);
    }

    // click callback; sourceId tells which listener fired
    @Override
    public final void _internalCallbackOnClick(int sourceId, View eventArg) {
        // Ids 1 and 2 (the close icon and firstButton) both cancel, and id 3 (secondButton)
        // confirms. Each branch reads viewModel at click time and does nothing while it is null.
        switch (sourceId) {
            case 1: {
                // viewModel
                final ConfirmInvoicePresenterImpl viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // viewModel
                final ConfirmInvoicePresenterImpl viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
            case 3: {
                // viewModel
                final ConfirmInvoicePresenterImpl viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirm();
                }
                break;
            }
        }
    }

    public void setViewModel(ConfirmInvoicePresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in each of the masks 0x19, 0x1a and 0x18, so a new view model refreshes
            // visibility, title, adapter and handler on the next pass.
            flags |= 0x8L;
        }
        // id of the bound variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ConfirmInvoicePresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the registrations in executeBindings: slot 0 holds
        // viewModel.invoiceCreated and slot 1 holds viewModel.notice.
        switch (localFieldId) {
            case 0:
                return onChangeSuccess((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSuccess(ObservableBoolean Success, int fieldId) {
        // 0 is the id reporting a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(ObservableField<String> Message,
                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                flags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass are kept for
            // the next one.
            flags = this.flags;
            this.flags = 0;
        }
        ObservableBoolean viewModelSuccess = null;
        // field viewModel
        final ConfirmInvoicePresenterImpl viewModel = this.viewModel;
        // viewModel.invoiceCreated ? View.VISIBLE : View.GONE
        int successVisibility = 0;
        // viewModel.invoiceCreated ? View.GONE : View.VISIBLE
        int contentVisibility = 0;
        String viewModelMessageGet;
        SaleTransReadOnlyAdapter viewModelAdapter;

        // When none of 0x1, 0x2, 0x8 or 0x10 is set (for example a toolbar-only change, 0x4),
        // every value keeps its default and no view setter below runs.
        if ((flags & 0x1bL) != 0) {
            if ((flags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelSuccess = viewModel.invoiceCreated;
                }
                // Re-registering on each pass keeps slot 0 on the current view model's field; a
                // null view model registers null and stops listening to the old one.
                this.updateRegistration(0, viewModelSuccess);
                boolean success;
                if (viewModelSuccess != null) {
                    success = viewModelSuccess.get();
                } else {
                    // A missing view model or field counts as "not created", so the list and
                    // buttons show and the success view hides.
                    success = false;
                }
                if ((flags & 0x19L) != 0) {
                    if (success) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
                // Example: invoiceCreated true gives successVisibility VISIBLE and
                // contentVisibility GONE, and false gives the reverse, so only one of the two
                // areas is visible.
                if (success) {
                    successVisibility = View.VISIBLE;
                } else {
                    successVisibility = View.GONE;
                }
                boolean notSuccess = !success;
                if ((flags & 0x19L) != 0) {
                    if (notSuccess) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }
                contentVisibility = notSuccess ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x1aL) != 0) {
                ObservableField<String> viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.notice;
                } else {
                    viewModelMessage = null;
                }
                this.updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                } else {
                    viewModelMessageGet = null;
                }
            } else {
                viewModelMessageGet = null;
            }
            // The adapter is fetched only for a new view model or the setup pass, so a change to
            // invoiceCreated or notice alone does not call getAdapter again.
            if ((flags & 0x18L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            } else {
                viewModelAdapter = null;
            }
        } else {
            viewModelMessageGet = null;
            viewModelAdapter = null;
            contentVisibility = 0;
            successVisibility = 0;
        }

        if ((flags & 0x10L) != 0) {
            // firstButton gets callbackSecond (source 2, cancel) and secondButton gets
            // callbackThird (source 3, confirm); the toolbar's close icon uses callbackFirst
            // (source 1, cancel).
            this.firstButton.setOnClickListener(this.callbackSecond);
            this.secondButton.setOnClickListener(this.callbackThird);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white_24dp));
            this.toolbar.setLeftClickListener(this.callbackFirst);
        }
        if ((flags & 0x19L) != 0) {
            // The buttons row and the list share contentVisibility, so they appear and disappear
            // together, opposite to the success layout.
            this.buttonsLayout.setVisibility(contentVisibility);
            this.successLayout.getRoot().setVisibility(successVisibility);
            this.listLayout.setVisibility(contentVisibility);
        }
        if ((flags & 0x18L) != 0) {
            // The success layout's handler is updated under the same 0x18 condition as the
            // adapter, that is only when the view model itself changed or on setup.
            this.successLayout.setHandler(viewModel);
            ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapter, false);
        }
        if ((flags & 0x1aL) != 0) {
            // The toolbar title shows viewModel.notice, or null when the view model or its field
            // is missing.
            this.toolbar.setTitle(viewModelMessageGet);
        }
        // Both included bindings run after the setters above, so the title and handler just given
        // to them take effect in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(successLayout);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x10 discards the initial -1; 0x10 alone still satisfies 0x19, 0x1a
            // and 0x18, so the first pass computes every value.
            flags = 0x10L;
        }
        toolbar.invalidateAll();
        successLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (successLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
