/*
 * Binds the SIM swap screen to a SwapSimPresenterImpl. The presenter's error, isdn and title
 * observable fields feed the input's error display, the input text and the toolbar title, and text
 * typed into the input is written back into isdn. Changes only set bits in dirtyFlags (0x1 error,
 * 0x2 isdn, 0x4 title, 0x10 presenter, 0x20 constant setup) and request a rebind. executeBindings
 * snapshots the bits, rereads only the affected fields, applies them and then runs the toolbar
 * include. The toolbar arrow calls goBack and the submit button calls searchSim.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.swapSim.SwapSimPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;

public class ActivitySwapSimBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout layoutRoot;
    private final TextInputLayout inputLayout;
    private final CustomEditTextInput serialInput;
    private final CustomButton submitButton;
    public final ToolbarBinding toolbar;
    private SwapSimPresenterImpl presenter;
    private long dirtyFlags = -1L;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener submitClickListener;
    /**
     * Attached to the input only during the 0x20 setup pass, so edits made before the first
     * binding pass are not written back.
     */
    private InverseBindingListener serialTextWatcher;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sViewsWithIds = null;

        includedLayouts.setIncludes(0, new String[] { "toolbar" }, new int[] { 4 }, new int[] { R.layout.toolbar });
    }

    public ActivitySwapSimBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four registration slots: 0 for error, 1 for isdn, 2 for title, and 3, which
        // onFieldChange treats as a toolbar change.
        super(bindingComponent, root, 4);
        // Writes the edited text back into the presenter's isdn field
        this.serialTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String s = TextViewBindingAdapter.getTextString(ActivitySwapSimBinding.this.serialInput);
                final SwapSimPresenterImpl presenter = ActivitySwapSimBinding.this.presenter;
                boolean presenterJavaLangObjectNull;
                // With no presenter, or a presenter whose isdn is null, the typed text is dropped.
                if (presenter != null) {
                    presenterJavaLangObjectNull = true;
                }
                else {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    ObservableField<String> serialNumber = null;
                    if (presenterJavaLangObjectNull) {
                        serialNumber = presenter.isdn;
                    }
                    // Setting isdn fires its change callback and marks bit 0x2, so the next pass
                    // pushes the same text back into the input. TextViewBindingAdapter.setText
                    // skips text equal to what is already shown.
                    if (serialNumber != null) {
                        serialNumber.set(s);
                    }
                }
            }
        };
        // Five views: root (0), input layout (1), input (2), submit button (3) and the toolbar
        // include binding (4).
        final Object[] views = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        layoutRoot = (LinearLayout) views[0];
        layoutRoot.setTag(null);
        inputLayout = (TextInputLayout) views[1];
        inputLayout.setTag(null);
        serialInput = (CustomEditTextInput) views[2];
        serialInput.setTag(null);
        submitButton = (CustomButton) views[3];
        submitButton.setTag(null);
        toolbar = (ToolbarBinding) views[4];
        this.setContainedBinding(toolbar);
        this.setRootTag(root);
        // Id 1 is the toolbar arrow (goBack) and id 2 is the submit button (searchSim).
        nextClickListener = new OnClickListener(this, 1);
        submitClickListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    public static ActivitySwapSimBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_swap_sim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySwapSimBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((SwapSimPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        // Slot numbers follow executeBindings: slot 0 is presenter.error (bit 0x1), slot 1 is
        // presenter.isdn (bit 0x2) and slot 2 is presenter.title (bit 0x4). Slot 3 marks bit 0x8.
        switch (index) {
            case 0:
                return this.onChangeSerialNumber((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeNewSerialNumber((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeConfirmSerialNumber((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeToolbar((ToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSerialNumber(final ObservableField<String> input, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewSerialNumber(final ObservableField<String> input, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmSerialNumber(final ObservableField<String> input, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding input, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setPresenter(final SwapSimPresenterImpl handler) {
        this.presenter = handler;
        synchronized (this) {
            // Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so a new presenter causes all three
            // fields to be reread and the registrations to move onto them.
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SwapSimPresenterImpl presenter = this.presenter;
        String isdnText = null;
        String error = null;
        String toolbarTitle = null;
        ObservableField<String> serialNumber = null;
        // 0x37 covers the three field bits plus presenter and setup. Each inner mask is one field
        // bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                if (presenter != null) {
                    serialNumber = presenter.error;
                }
                // The same local is reused for each field in turn. Slot 0 moves to the current
                // presenter's error field, or gets null when there is no presenter.
                this.updateRegistration(0, serialNumber);
                if (serialNumber != null) {
                    error = serialNumber.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (presenter != null) {
                    serialNumber = presenter.isdn;
                }
                else {
                    serialNumber = null;
                }
                this.updateRegistration(1, serialNumber);
                if (serialNumber != null) {
                    isdnText = serialNumber.get();
                }
            }
            else {
                isdnText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                if (presenter != null) {
                    serialNumber = presenter.title;
                }
                else {
                    serialNumber = null;
                }
                this.updateRegistration(2, serialNumber);
                if (serialNumber != null) {
                    toolbarTitle = serialNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The same error string, possibly null, is passed to both the input layout and the
            // input.
            ViewBindings.setErrorText(this.inputLayout, error);
            ViewBindings.setErrorMessage(this.serialInput, error);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Example: isdn set to "0123" marks 0x2. Then 0x2 & 0x32 is nonzero, so the input
            // shows "0123", while 0x2 & 0x31 and 0x2 & 0x34 are zero, so the error and title are
            // left as they are.
            TextViewBindingAdapter.setText(this.serialInput, isdnText);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The watcher is attached once, in the setup pass, with only the inverse listener and
            // no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.serialInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.serialTextWatcher);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.toolbar.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(this.getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.toolbar.setTitle(toolbarTitle);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every field mask includes 0x20, so replacing pending bits with it still rebinds all
            // values.
            dirtyFlags = 0x20L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        SwapSimPresenterImpl presenter;
        // A click before a presenter is set does nothing.
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.goBack();
                    break;
                }
                break;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.searchSim();
                    break;
                }
                break;
        }
    }
}
