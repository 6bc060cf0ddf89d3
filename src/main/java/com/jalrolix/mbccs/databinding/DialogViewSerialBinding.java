/*
 * Binds a serial-list dialog layout to a SerialListDialog view model: a detail text, a
 * RecyclerView, a total text, an action button and an included toolbar. Observable fields on the
 * model report changes through onFieldChange, which sets bits in dirtyFlags, while setViewModel
 * and invalidateAll set their own bits and request a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose mask matches, re-registering the
 * observable fields it reads. The toolbar's left icon and the action button both route through
 * _internalCallbackOnClick to the model's close().
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SerialListDialog;
import com.jalrolix.mbccs.screen.common.success.SerialListDialog.SerialAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class DialogViewSerialBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots match the six bound views; the toolbar layout is included under root slot 0
        // and its binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {5},
                new int[] {R.layout.toolbar});
        // With no id map, views are found only through their bound indices 0 to 4.
        sViewsWithIds = null;
    }

    private final android.view.View.OnClickListener actionClickListener;
    private final CustomButton actionButton;
    private final CustomTextView detailText;
    /**
     * Bits used: 1 serial adapter field, 2 model name field, 4 total quantity field, 8 view model
     * replaced, 16 full refresh; the -1 start is replaced by 16 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final RecyclerView serialList;
    private final ToolbarBinding toolbarBinding;
    private final android.view.View.OnClickListener toolbarNavigationListener;
    private final CustomTextView totalText;

    private SerialListDialog viewModel;

    public DialogViewSerialBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Three observable slots, local ids 0 to 2, matching onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent,
                root,
                6,
                sIncludes,
                sViewsWithIds);
        this.toolbarBinding = (ToolbarBinding) bindings[5];
        // Registering the toolbar as a contained binding ties its lifecycle to this one;
        // hasPendingBindings also asks it directly.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.rootLayout.setTag(null);
        this.detailText = (CustomTextView) bindings[1];
        this.detailText.setTag(null);
        this.serialList = (RecyclerView) bindings[2];
        this.serialList.setTag(null);
        this.totalText = (CustomTextView) bindings[3];
        this.totalText.setTag(null);
        this.actionButton = (CustomButton) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.toolbarNavigationListener = new android.databinding.generated.callback.OnClickListener(this,
                1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on:
        // executeBindings gives 1 to the toolbar's left icon and 2 to the action button.
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this,
                2);
        // Sets bit 16 so the first executeBindings fills every view and attaches both listeners.
        invalidateAll();
    }

    public static DialogViewSerialBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater,
                root,
                attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogViewSerialBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (DialogViewSerialBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_view_serial,
                root,
                attachToRoot,
                bindingComponent);
    }

    public static DialogViewSerialBinding bind(View view,
            android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is rejected with a RuntimeException rather
        // than cast onto the wrong views.
        if (!"layout/dialog_view_serial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogViewSerialBinding(bindingComponent, view);
    }

    /**
     * fieldId 0 means the whole ObservableInt changed; it marks bit 4 so the next pass reformats
     * the total, while other ids return false and request nothing.
     */
    private boolean onChangeTotal(ObservableInt totalCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 so the next pass re-reads the adapter and resets the list.
     */
    private boolean onChangeSerialItems(android.databinding.ObservableField<SerialAdapter> serialItems,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            default:
                return false;

        }
    }

    /**
     * Marks bit 2 so the next pass rebuilds the detail string.
     */
    private boolean onChangeSerialText(android.databinding.ObservableField<String> serialText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            default:
                return false;

        }
    }

    /**
     * Both sources end in close(); the model is read once into a local so the null check and the
     * call see the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Do not execute anything if the view model is null.
        switch (sourceId) {
            case 1: {

                final com.jalrolix.mbccs.screen.common.success.SerialListDialog viewModel = this.viewModel;
                boolean viewModelBoolean0 = false;
                if (viewModel != null) {
                    viewModelBoolean0 = true;
                }
                if (viewModelBoolean0) {
                    viewModel.close();
                }
                return;
            }
            case 2: {

                final com.jalrolix.mbccs.screen.common.success.SerialListDialog viewModel = this.viewModel;
                boolean viewModelBoolean0 = false;
                if (viewModel != null) {
                    viewModelBoolean0 = true;
                }
                if (viewModelBoolean0) {
                    viewModel.close();
                }
                return;
            }
        }
    }

    /**
     * Bit 8 is in masks 0x19, 0x1a and 0x1c, so a new model refreshes all three model-driven views
     * and moves the field registrations onto it, without redoing the toolbar setup tied to bit 16.
     */
    public void setViewModel(
            SerialListDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other bits, but 16 is inside every mask in
            // executeBindings, so nothing is skipped.
            dirtyFlags = 16;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SerialListDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 serialAdapter, 1 stockModelName,
        // 2 totalQuantity.
        switch (localFieldId) {
            case 0:
                return onChangeSerialItems((android.databinding.ObservableField<SerialAdapter>) object,
                        fieldId);
            case 1:
                return onChangeSerialText((android.databinding.ObservableField<String>) object,
                        fieldId);
            case 2:
                return onChangeTotal((ObservableInt) object,
                        fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<SerialAdapter> serialItems = null;
        final com.jalrolix.mbccs.screen.common.success.SerialListDialog viewModel = this.viewModel;
        SerialAdapter serialListDialogSerialAdapter = null;
        int totalCountInt = 0;
        java.lang.String serialTextViewModelJavaLangString0 = null;
        android.databinding.ObservableField<java.lang.String> serialText = null;
        java.lang.String androidStringDialogViewSerialDetailString1 = null;
        android.databinding.ObservableInt totalCount = null;
        java.lang.String androidStringDialogViewSerialTotalString0 = null;

        // 0x1f covers every bit, so the model reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 16, 8 and 1; for example, after only the total changes dirtyFlags is 4, 4 &
            // 0x19 is 0, and the list is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialAdapter
                        serialItems = viewModel.serialAdapter;
                    }
                    // With no model, null is registered, which drops the listener left on the
                    // previous model's field.
                    updateRegistration(0,
                            serialItems);


                if (serialItems != null) {
                    // read serialItems.get()
                    serialListDialogSerialAdapter = serialItems.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockModelName
                        serialText = viewModel.stockModelName;
                    }
                    updateRegistration(1,
                            serialText);


                // If the model or field is null the argument stays null and the formatted string
                // is still built and shown.
                if (serialText != null) {
                    // read serialText.get()
                    serialTextViewModelJavaLangString0 = serialText.get();
                }


                // read @string/dialog_view_serial_detail_serial
                androidStringDialogViewSerialDetailString1 = detailText.getResources().getString(R.string.dialog_view_serial_detail_serial, serialTextViewModelJavaLangString0);
            }
            // 0x1c is 16, 8 and 4, the total quantity path.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalQuantity
                        totalCount = viewModel.totalQuantity;
                    }
                    updateRegistration(2,
                            totalCount);


                // A missing field leaves the count at 0, so the total string is still formatted
                // with zero.
                if (totalCount != null) {
                    // read totalCount.get()
                    totalCountInt = totalCount.get();
                }


                // read @string/dialog_view_serial_total
                androidStringDialogViewSerialTotalString0 = this.totalText.getResources().getString(R.string.dialog_view_serial_total, totalCountInt);
            }
        }
        // Toolbar colour, icon, title and both click listeners are set only on a full refresh, not
        // on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.toolbarNavigationListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.dialog_view_serial_title));

            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setHtmlText(this.detailText, androidStringDialogViewSerialDetailString1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Bit 1 or a new model resets the list with the adapter currently held in the field,
            // which may be null.
            ViewBindings.setRecyclerList(this.serialList, serialListDialogSerialAdapter, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindings.setHtmlText(this.totalText, androidStringDialogViewSerialTotalString0);
        }
        // The toolbar's variables were set above, so running its bindings here applies them in the
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
