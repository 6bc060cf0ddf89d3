/*
 * Binds the export-success dialog layout to a StockTransDetailDialog view model. The constructor
 * maps nine view slots, one of which holds an included toolbar binding. setViewModel and changes
 * to seven observed fields set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then reads only the view-model fields whose bits are set, re-registers their
 * observers and pushes text, visibility, the adapter and the toolbar title into the views. Bit
 * 0x100 from invalidateAll alone applies the fixed toolbar styling and listener wiring, and the
 * three click listeners all end in viewModel.close().
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.ExportWareHouseAdapter;
import com.jalrolix.mbccs.screen.warehousecommon.transdetail.StockTransDetailDialog;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Implements OnClickListener.Listener so that each generated click listener calls back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class ExportSuccessDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomButton actionButton;
    private final LinearLayout rootLayout;
    /**
     * Shows viewModel.refOfferCode, and shares that field's visibility with stockText.
     */
    private final CustomTextView mboundView1;
    private final CustomTextView mboundView2;
    private final CustomTextView nameText;
    private final CustomTextView quantityText;
    private final RecyclerView itemList;
    /**
     * Its text comes from itemCount, but its visibility follows refOfferCode (see
     * executeBindings).
     */
    public final CustomTextView stockText;
    public final ToolbarBinding toolbar;
    /**
     * Null until setViewModel is called; executeBindings and the click handler both treat null as
     * "nothing to show or close".
     */
    private StockTransDetailDialog viewModel;

    static {
        // The root view at slot 0 contains one include, the toolbar layout, whose binding is
        // stored at slot 8 of the nine-slot array; with sViewsWithIds null, mapBindings finds
        // views only through their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 itemCount (slot 0), 0x2 receiveTitleObs (slot 1), 0x4 refOfferCode (slot 2), 0x8
     * conditionTitle (slot 3), 0x10 toolbar (slot 4), 0x20 receiverName (slot 5), 0x40 titleObs
     * (slot 6), 0x80 viewModel, 0x100 full rebind. The -1 start value is replaced by invalidateAll
     * in the constructor, and every access is guarded by synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Ids 3, 1 and 2 given to these listeners come back as sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener closeClickListener;

    public ExportSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // Slots: 0 root, 1 and 2 unnamed text views, 3 nameText, 4 quantityText, 5 stockText, 6
        // itemList, 7 actionButton, 8 toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionButton = (CustomButton) bindings[7];
        // Clears the binding tag that mapBindings used to locate each view.
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText = (CustomTextView) bindings[3];
        this.nameText.setTag(null);
        this.quantityText = (CustomTextView) bindings[4];
        this.quantityText.setTag(null);
        this.itemList = (RecyclerView) bindings[6];
        this.itemList.setTag(null);
        this.stockText = (CustomTextView) bindings[5];
        this.stockText.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[8];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        this.actionClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        this.closeClickListener = new OnClickListener(this, 2);
        // Runs last, so the listeners that executeBindings attaches already exist when the first
        // rebind happens.
        invalidateAll();
    }

    public static ExportSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExportSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ExportSuccessDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_export_success, root, attachToRoot, bindingComponent);
    }

    public static ExportSuccessDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged for this layout; any other tag, including null, throws
        // and reports the tag it found.
        if (!"layout/dialog_export_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExportSuccessDialogBinding(bindingComponent, view);
    }

    /**
     * fieldId 0 means the whole observable changed; any other property id is ignored and returns
     * false. Slot 0 holds itemCount, so bit 0x1 re-runs only the stock-text blocks (mask 0x181).
     */
    private boolean onChangeTotalStock(ObservableInt totalStock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 is registered to receiveTitleObs, so bit 0x2 refreshes the second text view and its
     * visibility.
     */
    private boolean onChangeWarehouseName(ObservableField<String> receiveName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 2 holds refOfferCode; bit 0x4 refreshes the first text view and the visibility of both
     * it and stockText.
     */
    private boolean onChangeCode(ObservableField<String> code, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 holds conditionTitle; bit 0x8 refreshes quantityText.
     */
    private boolean onChangeQuantity(ObservableField<String> quantity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 5 holds receiverName; bit 0x20 refreshes nameText.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 holds titleObs; bit 0x40 refreshes the toolbar title.
     */
    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean isNull3;
        // The back (1), close (2) and action (3) sources all behave the same way, so a click
        // before a view model is set does nothing.
        switch (sourceId) {
            case 1: {
                StockTransDetailDialog viewModel = this.viewModel;
                isNull3 = viewModel != null;
                if (isNull3) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                StockTransDetailDialog viewModel = this.viewModel;
                isNull3 = viewModel != null;
                if (isNull3) {
                    viewModel.close();
                }
                break;
            }
            case 3: {
                StockTransDetailDialog viewModel = this.viewModel;
                isNull3 = viewModel != null;
                if (isNull3) {
                    viewModel.close();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Every view-model block mask in executeBindings contains 0x80, so a new view model re-reads
     * every field. requestRebind schedules executeBindings instead of running it immediately.
     */
    public void setViewModel(StockTransDetailDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is a variable of this layout; false tells the caller that any other id
        // was not consumed.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((StockTransDetailDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTotalStock((ObservableInt) object, fieldId);
            case 1:
                return onChangeWarehouseName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeQuantity((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 5:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StockTransDetailDialog viewModel = this.viewModel;
        ObservableInt totalStock = null;
        String stockTextValue = null;
        String receiveTitleGet = null;
        int receiveTitleVisibility = 0;
        ExportWareHouseAdapter viewModelAdapter = null;
        String refOfferCodeGet = null;
        int refOfferCodeVisibility = 0;
        String conditionTitleGet = null;
        int conditionTitleVisibility = 0;
        String receiverNameGet = null;
        int receiverNameVisibility = 0;
        String titleGet = null;
        // Example: after construction and setViewModel, the flags are 0x100|0x80 = 0x180, so every
        // block below runs. If only itemCount later changes, the flags are 0x1 and only the 0x181
        // blocks run.
        if ((dirtyFlags & 0x1EF) != 0) {
            if ((dirtyFlags & 0x181) != 0) {
                if (viewModel != null) {
                    totalStock = viewModel.itemCount;
                }
                // Points observer slot 0 at the current itemCount; a new view model moves the
                // listener, and null leaves the slot unobserved.
                updateRegistration(0, totalStock);
                // If itemCount holds 12, the string resource is formatted with 12; with no view
                // model it is formatted with 0.
                stockTextValue = String.format(this.stockText.getResources().getString(R.string.view_ware_house_list_stock), totalStock != null ? totalStock.get() : 0);
            }
            if ((dirtyFlags & 0x182) != 0) {
                ObservableField<String> receiveTitleObs;
                if (viewModel != null) {
                    receiveTitleObs = viewModel.receiveTitleObs;
                } else {
                    receiveTitleObs = null;
                }
                updateRegistration(1, receiveTitleObs);
                if (receiveTitleObs != null) {
                    receiveTitleGet = receiveTitleObs.get();
                }
                // TextUtils.isEmpty is true for null as well as "", so a missing view model or
                // value makes the view GONE.
                boolean receiveTitleEmpty = TextUtils.isEmpty(receiveTitleGet);
                if ((dirtyFlags & 0x182) != 0) {
                    if (receiveTitleEmpty) {
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x800;
                    }
                }
                receiveTitleVisibility = receiveTitleEmpty ? View.GONE : View.VISIBLE;
            }
            // The adapter is not observable, so it is read again only when the view model changes
            // or on a full rebind.
            if ((dirtyFlags & 0x180) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x184) != 0) {
                ObservableField<String> refOfferCode;
                if (viewModel != null) {
                    refOfferCode = viewModel.refOfferCode;
                } else {
                    refOfferCode = null;
                }
                updateRegistration(2, refOfferCode);
                if (refOfferCode != null) {
                    refOfferCodeGet = refOfferCode.get();
                }
                boolean refOfferCodeEmpty = TextUtils.isEmpty(refOfferCodeGet);
                if ((dirtyFlags & 0x184) != 0) {
                    if (refOfferCodeEmpty) {
                        dirtyFlags |= 0x10000;
                    } else {
                        dirtyFlags |= 0x8000;
                    }
                }
                refOfferCodeVisibility = refOfferCodeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x188) != 0) {
                ObservableField<String> conditionTitle;
                if (viewModel != null) {
                    conditionTitle = viewModel.conditionTitle;
                } else {
                    conditionTitle = null;
                }
                updateRegistration(3, conditionTitle);
                if (conditionTitle != null) {
                    conditionTitleGet = conditionTitle.get();
                }
                boolean conditionTitleEmpty = TextUtils.isEmpty(conditionTitleGet);
                if ((dirtyFlags & 0x188) != 0) {
                    if (conditionTitleEmpty) {
                        dirtyFlags |= 0x4000;
                    } else {
                        dirtyFlags |= 0x2000;
                    }
                }
                conditionTitleVisibility = conditionTitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1A0) != 0) {
                ObservableField<String> receiverName;
                if (viewModel != null) {
                    receiverName = viewModel.receiverName;
                } else {
                    receiverName = null;
                }
                updateRegistration(5, receiverName);
                if (receiverName != null) {
                    receiverNameGet = receiverName.get();
                }
                boolean receiverNameEmpty = TextUtils.isEmpty(receiverNameGet);
                if ((dirtyFlags & 0x1A0) != 0) {
                    if (receiverNameEmpty) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }
                receiverNameVisibility = receiverNameEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1C0) != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.titleObs;
                } else {
                    title = null;
                }
                updateRegistration(6, title);
                if (title != null) {
                    titleGet = title.get();
                }
            }
        }
        // Runs only on invalidateAll: it applies the fixed toolbar colour, icon and listeners
        // once, and does not repeat them when the view model changes.
        if ((dirtyFlags & 0x100) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            // Left icon is the back source (id 1) and right is close (id 2); both lead to
            // viewModel.close().
            this.toolbar.setLeftClickListener(this.backClickListener);
            this.toolbar.setRightClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 0x184) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, refOfferCodeGet);
            this.mboundView1.setVisibility(refOfferCodeVisibility);
            // stockText is hidden together with the reference-code view whenever refOfferCode is
            // empty, even though its text comes from itemCount below.
            this.stockText.setVisibility(refOfferCodeVisibility);
        }
        if ((dirtyFlags & 0x182) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, receiveTitleGet);
            this.mboundView2.setVisibility(receiveTitleVisibility);
        }
        if ((dirtyFlags & 0x1A0) != 0) {
            TextViewBindingAdapter.setText(this.nameText, receiverNameGet);
            this.nameText.setVisibility(receiverNameVisibility);
        }
        if ((dirtyFlags & 0x188) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, conditionTitleGet);
            this.quantityText.setVisibility(conditionTitleVisibility);
        }
        if ((dirtyFlags & 0x180) != 0) {
            // Hands the possibly null adapter to ViewBindings.setRecyclerList.
            ViewBindings.setRecyclerList(this.itemList, viewModelAdapter, false);
        }
        if ((dirtyFlags & 0x181) != 0) {
            TextViewBindingAdapter.setText(this.stockText, stockTextValue);
        }
        if ((dirtyFlags & 0x1C0) != 0) {
            this.toolbar.setTitle(titleGet);
        }
        // Runs the toolbar binding's pending work now, so the title and styling set above appear
        // in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x100 is part of every mask in
            // executeBindings.
            this.dirtyFlags = 0x100;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar still has dirty
        // state.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
