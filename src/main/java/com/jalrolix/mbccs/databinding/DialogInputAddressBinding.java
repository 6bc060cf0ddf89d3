/*
 * Binds the address-input dialog layout to an AddressHandler, with two-way binding between
 * editAddress and handler.address. The constructor maps four slots, including an included toolbar,
 * creates two click listeners and invalidates everything. executeBindings then registers on
 * handler.address and handler.hint, writes their values into editAddress and textBack, and
 * configures the toolbar on full invalidation. Edits flow back through addressAttrChanged into
 * handler.address. Changes to either observable return through onFieldChange as dirty bits that
 * trigger another pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.dialog.AddressHandler;

public class DialogInputAddressBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots; slot 3 is the toolbar binding included inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[] { "toolbar" },
                new int[] { 3 },
                new int[] { R.layout.toolbar });
        sViewsWithIds = null;
    }
    // views
    public final CustomEditText editAddress;
    private final LinearLayout layoutRoot;
    private final CustomTextView textBack;
    public final ToolbarBinding toolbar;
    // variables
    private AddressHandler handler;
    // listeners
    private final View.OnClickListener navigationClickListener;
    private final View.OnClickListener textBackClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on each edit; while handler or handler.address is null the
        // edit lives only in the view.
        @Override
        public void onChange() {
            // writes the edited text back into handler.address
            String newValue = TextViewBindingAdapter.getTextString(editAddress);
            AddressHandler handler = DialogInputAddressBinding.this.handler;
            // handler != null
            final boolean handlerBoolean = (handler) != (null);
            if (handlerBoolean) {
                ObservableField<String> handlerAddress = handler.address;
                // handler.address != null
                final boolean handlerAddressBoolean = (handlerAddress) != (null);
                if (handlerAddressBoolean) {
                    handlerAddress.set(newValue);
                }
            }
        }
    };

    public DialogInputAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 passed to super is the number of observed slots: 0 for handler.address, 1 for the
        // toolbar, 2 for handler.hint, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editAddress = (CustomEditText) bindings[1];
        this.editAddress.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textBack = (CustomTextView) bindings[2];
        this.textBack.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        navigationClickListener = new OnClickListener(this, 1);
        textBackClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout and creates its
     * binding, which the cast expects to be this class.
     */
    public static DialogInputAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogInputAddressBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_input_address, root, attachToRoot, bindingComponent);
    }

    /**
     * Rejects a view not tagged as the dialog_input_address root, so the slot mapping is never
     * applied to another layout.
     */
    public static DialogInputAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_input_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInputAddressBinding(bindingComponent, view);
    }

    /**
     * Field id 0 means the whole observed object changed; only that sets 0x2, and other ids return
     * false so no rebind is requested.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableField.set reports its change with field id 0, which sets 0x1 so only the address
     * section reruns.
     */
    private boolean onChangeAddressObservable(ObservableField<String> addressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintObservable(ObservableField<String> hintObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source 1 is the toolbar's left icon and source 2 is textBack; nothing happens while handler
     * is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        AddressHandler handler = this.handler;
        switch (sourceId) {
        case 1: {
            // handler != null
            final boolean handlerBoolean = (handler) != (null);
            if (handlerBoolean) {
                handler.onNavigationClick();
            }
            break;
        }
        case 2: {
            // handler != null
            final boolean handlerBoolean1 = (handler) != (null);
            if (handlerBoolean1) {
                handler.onBackClick();
            }
            break;
        }
        }
    }

    /**
     * Sets 0x8, which masks 0x19 and 0x1c both include, so the next pass re-reads and re-registers
     * both observables of the new handler.
     */
    public void setHandler(AddressHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.handler:
                setHandler((AddressHandler) variable);
                return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot a registration was made under; the matching helper says whether the
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeHintObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 address value, 0x2 toolbar, 0x4 hint value, 0x8 handler replaced and 0x10
     * full invalidation. So 0x19 rebinds the address, 0x1c the hint and 0x1d is their union.
     * Example: hint.set(...) sets only 0x4, so the address is neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressHandler handler = this.handler;
        String handlerHint = null;
        String handlerAddress = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> handlerAddressObservable = null;
                if (handler != null) {
                    // read handler.address
                    handlerAddressObservable = handler.address;
                }
                // Moves slot 0's listener to the current observable, dropping the previous one, or
                // unregisters when it is null.
                updateRegistration(0, handlerAddressObservable);

                if (handlerAddressObservable != null) {
                    // read handler.address.get()
                    handlerAddress = handlerAddressObservable.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> handlerHintObservable = null;
                if (handler != null) {
                    // read handler.hint
                    handlerHintObservable = handler.hint;
                }
                updateRegistration(2, handlerHintObservable);

                if (handlerHintObservable != null) {
                    // read handler.hint.get()
                    handlerHint = handlerHintObservable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // With no handler or no address field this sets null. After an edit, address.set fires
            // 0x1 and this writes the same text back, which TextViewBindingAdapter.setText skips
            // because the text is unchanged, so the cursor is kept.
            TextViewBindingAdapter.setText(this.editAddress, handlerAddress);
        }
        // Bit 0x10 comes only from invalidateAll, so the text watcher, click listener and the
        // fixed toolbar colour, back-arrow icon and title string are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.addressAttrChanged);
            this.textBack.setOnClickListener(this.textBackClickListener);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), android.R.color.darker_gray));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.navigationClickListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.dialog_input_address_title));
        }
        // textBack shows handler.hint's value, or null when it is missing.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textBack, handlerHint);
        }
        // Runs the toolbar binding's pending work within this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites the flags with 0x10; every mask in executeBindings includes 0x10, so this forces
     * every section to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding or the included toolbar has any dirty bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
