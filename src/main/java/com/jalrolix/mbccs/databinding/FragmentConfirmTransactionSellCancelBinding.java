/*
 * Binds the sell-cancel confirmation screen's views to a ConfirmSellCancelViewModel. Callers
 * create it through inflate() or bind(), then hand in the view model with setViewModel() or
 * setVariable(). Each observable on the view model is registered under a local id, and a change to
 * it sets a bit in mDirtyFlags. executeBindings() takes and clears those bits, rereads only the
 * dirty observables, formats amount, phone and channel through string resources, and pushes text,
 * visibility, spinner data and toolbar settings to the views. Clicks on the toolbar's left icon
 * and on the three buttons go through numbered callbacks into _internalCallbackOnClick(), which
 * calls onCancel() or onConfirm() on the view model.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.confirm.ConfirmSellCancelViewModel;
import com.jalrolix.mbccs.util.ItemSpinnerAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.SpinnerWithBorder;

/**
 * Holds one field per bound view plus the view model. The included toolbar is itself a binding, so
 * its pending state and execution are folded into this one's.
 */
public class FragmentConfirmTransactionSellCancelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the one included layout: the root at slot 0 includes the toolbar layout, whose
     * binding lands at index 10 of the 13-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to their array indexes, so mapBindings() can
     * still find layout_information (11) and layout_button (12).
     */
    private static final SparseIntArray sViewsWithIds;
    private final CustomButton btnConfirm;
    private final CustomButton btnNo;
    private final CustomButton btnYes;
    private final CustomTextView tvAmount;
    private final CustomTextView tvChannelOrder;
    public final CustomTextView tvDeposit;
    private final CustomTextView tvPhone;
    /**
     * These listeners are built once in the constructor and attached on the first full rebind.
     * Each one forwards its id to _internalCallbackOnClick().
     */
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback119;
    public final LinearLayout layoutButton;
    public final LinearLayout layoutInformation;
    public final LinearLayout layoutSellCancel;
    private final RelativeLayout mboundView0;
    public final SpinnerWithBorder spinnerReason;
    public final ToolbarBinding toolbar;
    /**
     * Not guarded by the lock. setViewModel() writes it, and executeBindings() and click handling
     * read it; null means no data is shown and clicks do nothing.
     */
    private ConfirmSellCancelViewModel viewModel;
    /**
     * Bit set of pending work: 0x1 to 0x100 match local observable ids 0 to 8, 0x200 means a new
     * view model, and 0x400 means a full refresh. The starting -1 is replaced by invalidateAll()
     * at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(13)).setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_information, 11);
        sViewsWithIds.put(R.id.layout_button, 12);
    }

    public FragmentConfirmTransactionSellCancelBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 9 is the number of local observable slots, ids 0 to 8, that onFieldChange() dispatches
        // on.
        super(dataBindingComponent, view, 9);
        // Walks the view tree once and fills the 13-entry array by tag, include and id. The
        // indexes used below must match those in sIncludes and sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, FragmentConfirmTransactionSellCancelBinding.sIncludes, FragmentConfirmTransactionSellCancelBinding.sViewsWithIds);
        this.btnConfirm = (CustomButton) bindings[9];
        // Clearing the tag after lookup removes the binding marker that the layout put on the
        // view.
        this.btnConfirm.setTag((Object) null);
        this.btnNo = (CustomButton) bindings[7];
        this.btnNo.setTag((Object) null);
        this.btnYes = (CustomButton) bindings[8];
        this.btnYes.setTag((Object) null);
        this.layoutButton = (LinearLayout) bindings[12];
        this.layoutInformation = (LinearLayout) bindings[11];
        this.layoutSellCancel = (LinearLayout) bindings[5];
        this.layoutSellCancel.setTag((Object) null);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag((Object) null);
        this.spinnerReason = (SpinnerWithBorder) bindings[6];
        this.spinnerReason.setTag((Object) null);
        this.toolbar = (ToolbarBinding) bindings[10];
        // Registering the toolbar as contained lets its changes reach onChangeToolbar() as local
        // id 7.
        this.setContainedBinding(this.toolbar);
        this.tvAmount = (CustomTextView) bindings[4];
        this.tvAmount.setTag((Object) null);
        this.tvChannelOrder = (CustomTextView) bindings[2];
        this.tvChannelOrder.setTag((Object) null);
        this.tvDeposit = (CustomTextView) bindings[1];
        this.tvDeposit.setTag((Object) null);
        this.tvPhone = (CustomTextView) bindings[3];
        this.tvPhone.setTag((Object) null);
        this.setRootTag(view);
        // The ids 1 to 4 are the sourceId values that _internalCallbackOnClick() switches on: 1 is
        // the toolbar's left click and 2 is btnNo, both cancel; 3 is btnYes and 4 is btnConfirm,
        // both confirm.
        this.mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit and schedules the first executeBindings(), which attaches the
        // listeners and the toolbar styling.
        this.invalidateAll();
    }

    public static FragmentConfirmTransactionSellCancelBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root tag names the layout and its variant, so a view from any other layout is
        // rejected with a RuntimeException that carries the tag it found.
        if ("layout/fragment_confirm_transaction_sell_cancel_0".equals(view.getTag())) {
            return new FragmentConfirmTransactionSellCancelBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentConfirmTransactionSellCancelBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmTransactionSellCancelBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout and, through its layout-to-binding mapping, ends in
        // this class's constructor.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_confirm_transaction_sell_cancel, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    public void _internalCallbackOnClick(final int sourceId, final View view) {
        // Each flag mirrors one null check. A missing view model makes every click fall through
        // without effect.
        boolean viewModelMissing = true;
        boolean viewModelPresent = true;
        // Ids come from the callbacks made in the constructor; any id other than 1 to 4 does
        // nothing.
        switch (sourceId) {
            case 1:
            case 2: {
                final ConfirmSellCancelViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelMissing = false;
                }
                if (!viewModelMissing) {
                    viewModel.onCancel();
                    return;
                }
                break;
            }
            case 3:
            case 4: {
                final ConfirmSellCancelViewModel viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    viewModelPresent = false;
                }
                if (viewModelPresent) {
                    viewModel2.onConfirm();
                    return;
                }
                break;
            }
        }
    }

    /**
     * The view model is only read later, in executeBindings(). Here only the 0x200 bit is set, and
     * every per-field mask below includes it, so all fields are reread and re-registered against
     * the new object.
     */
    public void setViewModel(final ConfirmSellCancelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // rebind rather than running it inline.
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted. Any other id returns false so the caller knows
        // it was not handled, and a value of the wrong type fails the cast.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ConfirmSellCancelViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index passed to updateRegistration() in executeBindings(): 0 amount,
        // 1 phone, 2 title, 3 saleOrderText, 4 orderChannel, 5 visible, 6 buttonText and 8
        // reasons, while 7 is the contained toolbar. Each handler sets bit 1 shifted left by that
        // index.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangePhone((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeCustomerCode((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeSaleOrder((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return this.onChangeOrderChannel((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return this.onChangePaymentNote((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            }
            case 8: {
                return this.onChangeReasons((ObservableField<ItemSpinnerAdapter<String>>) object, fieldId);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<String> amountField = null;
        String phoneText = null;
        final ConfirmSellCancelViewModel viewModel = this.viewModel;
        String amountText = null;
        String saleOrderText;
        int layoutVisibility;
        String buttonText;
        int confirmVisibility;
        String title;
        String channelText;
        ItemSpinnerAdapter reasons;
        // 0x77F covers every bit through 0x400 except 0x80, so a toolbar-only change skips all
        // view-model reads and goes straight to executeBindingsOn().
        if ((0x77FL & dirtyFlags) != 0x0L) {
            // Each mask pairs one field bit with 0x200 and 0x400. For example, when amount
            // changes, onChangeViewModelAmount() sets 0x1; here 0x1 & 0x601 is nonzero, so only
            // amount is reread and only tvAmount is set below.
            if ((dirtyFlags & 0x601L) != 0x0L) {
                if (viewModel != null) {
                    amountField = viewModel.amount;
                }
                // Re-registering on each read moves the listener from an old view model's field to
                // the new one's, and passing null drops it.
                this.updateRegistration(0, amountField);
                String amount = amountField != null ? amountField.get() : null;
                // The raw amount is substituted into a string resource, so the label comes from
                // resources. A missing view model passes null as the argument.
                amountText = this.tvAmount.getResources().getString(R.string.confirm_transaction_sell_cancel_so_tien_thanh_toan, amount);
            }
            if ((dirtyFlags & 0x602L) != 0x0L) {
                ObservableField<String> phoneField;
                if (viewModel != null) {
                    phoneField = viewModel.phone;
                } else {
                    phoneField = null;
                }
                this.updateRegistration(1, phoneField);
                String phone = phoneField != null ? phoneField.get() : null;
                phoneText = this.tvPhone.getResources().getString(R.string.confirm_transaction_sell_cancel_sdt, phone);
            }
            if ((dirtyFlags & 0x604L) != 0x0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                this.updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x608L) != 0x0L) {
                ObservableField<String> saleOrderField;
                if (viewModel != null) {
                    saleOrderField = viewModel.saleOrderText;
                } else {
                    saleOrderField = null;
                }
                this.updateRegistration(3, saleOrderField);
                if (saleOrderField != null) {
                    saleOrderText = saleOrderField.get();
                } else {
                    saleOrderText = null;
                }
            } else {
                saleOrderText = null;
            }
            if ((dirtyFlags & 0x610L) != 0x0L) {
                ObservableField<String> channelField;
                if (viewModel != null) {
                    channelField = viewModel.orderChannel;
                } else {
                    channelField = null;
                }
                this.updateRegistration(4, channelField);
                String channel = channelField != null ? channelField.get() : null;
                channelText = this.tvChannelOrder.getResources().getString(R.string.confirm_transaction_sell_cancel_don_dat_hang_tu_kenh, channel);
            } else {
                channelText = null;
            }
            if ((dirtyFlags & 0x620L) != 0x0L) {
                ObservableBoolean viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.visible;
                } else {
                    viewModelVisible = null;
                }
                // Visibility uses 0 (View.VISIBLE) and 8 (View.GONE). A null view model or field
                // counts as not visible, which shows btnConfirm and hides the rest.
                this.updateRegistration(5, viewModelVisible);
                boolean visible;
                if (viewModelVisible != null) {
                    visible = viewModelVisible.get();
                } else {
                    visible = false;
                }
                if ((dirtyFlags & 0x620L) != 0x0L) {
                    if (visible) {
                        dirtyFlags = 0x4000L | (0x1000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x2000L | (0x800L | dirtyFlags);
                    }
                }
                // The sell-cancel layout and yes button show while visible is set; the confirm
                // button shows otherwise
                if (visible) {
                    confirmVisibility = 8;
                } else {
                    confirmVisibility = 0;
                }
                layoutVisibility = visible ? 0 : 8;
            } else {
                // These defaults are never applied, because the setters below use the same 0x620
                // guard as the computation.
                layoutVisibility = 0;
                confirmVisibility = 0;
            }
            if ((dirtyFlags & 0x640L) != 0x0L) {
                ObservableField<String> buttonTextField;
                if (viewModel != null) {
                    buttonTextField = viewModel.buttonText;
                } else {
                    buttonTextField = null;
                }
                this.updateRegistration(6, buttonTextField);
                if (buttonTextField != null) {
                    buttonText = buttonTextField.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x700L) != 0x0L) {
                ObservableField<ItemSpinnerAdapter<String>> reasonsField;
                if (viewModel != null) {
                    reasonsField = viewModel.reasons;
                } else {
                    reasonsField = null;
                }
                this.updateRegistration(8, reasonsField);
                if (reasonsField != null) {
                    reasons = reasonsField.get();
                } else {
                    reasons = null;
                }
            } else {
                reasons = null;
            }
        } else {
            // When no bit in 0x77F is dirty, these nulls are never written, because every setter
            // guard below needs one of those bits.
            channelText = null;
            layoutVisibility = 0;
            reasons = null;
            title = null;
            amountText = null;
            saleOrderText = null;
            buttonText = null;
            phoneText = null;
            confirmVisibility = 0;
        }
        if ((dirtyFlags & 0x608L) != 0x0L) {
            // tvDeposit shows the view model's saleOrderText field as it is, without a format
            // resource.
            TextViewBindingAdapter.setText(this.tvDeposit, saleOrderText);
        }
        if ((dirtyFlags & 0x620L) != 0x0L) {
            this.layoutSellCancel.setVisibility(layoutVisibility);
            this.btnYes.setVisibility(layoutVisibility);
            this.btnConfirm.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvChannelOrder, channelText);
        }
        if ((dirtyFlags & 0x602L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvPhone, phoneText);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
        // Listeners and the fixed toolbar styling are applied only on a full refresh, from
        // construction or invalidateAll(), because they do not depend on the view model.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            this.btnNo.setOnClickListener(this.mCallback117);
            this.btnYes.setOnClickListener(this.mCallback118);
            this.btnConfirm.setOnClickListener(this.mCallback119);
            this.toolbar.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(this.getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.mCallback116);
        }
        if ((dirtyFlags & 0x640L) != 0x0L) {
            // One text drives both buttons, and the visible field decides which of the two is
            // shown.
            TextViewBindingAdapter.setText(this.btnYes, buttonText);
            TextViewBindingAdapter.setText(this.btnConfirm, buttonText);
        }
        if ((0x700L & dirtyFlags) != 0x0L) {
            // The spinner gets the reasons adapter with fixed zero, null and false extras. A null
            // adapter is passed through when there is no view model.
            ViewBindings.setSpinnerWithBorder(this.spinnerReason, reasons, 0, (Drawable) null, (String) null, false);
        }
        if ((0x604L & dirtyFlags) != 0x0L) {
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's own pending bindings after its setters above, so the title and icon
        // land in the same pass.
        this.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any field bits. That loses nothing, since 0x400
            // is part of every field mask and already forces every field to be reread.
            this.mDirtyFlags = 1024L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeCustomerCode(final ObservableField<String> field, final int fieldId) {
        // Sets bit 0x4, which executeBindings() reads as the title field registered at local id 2
        // and feeds to the toolbar title.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSaleOrder(final ObservableField<String> field, final int fieldId) {
        // Bit 0x8 refreshes the tvDeposit text from saleOrderText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOrderChannel(final ObservableField<String> field, final int fieldId) {
        // Bit 0x10 refreshes the formatted channel line.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePaymentNote(final ObservableField<String> field, final int fieldId) {
        // Bit 0x40 is the buttonText field registered at id 6, shown on btnYes and btnConfirm.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangePhone(final ObservableField<String> field, final int fieldId) {
        // Bit 0x2 refreshes the formatted phone line.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeReasons(final ObservableField<ItemSpinnerAdapter<String>> field, final int fieldId) {
        // Bit 0x100 refreshes the reason spinner's adapter.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding toolbarBinding, final int fieldId) {
        // Bit 0x80 is outside 0x77F, so it only triggers a rebind that runs the toolbar's own
        // bindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAmount(final ObservableField<String> field, final int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVisible(final ObservableBoolean observableBoolean, final int fieldId) {
        // Bit 0x20 recomputes which of the sell-cancel layout and btnConfirm is shown.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
}
