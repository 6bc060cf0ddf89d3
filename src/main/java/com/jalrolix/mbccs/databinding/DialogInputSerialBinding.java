/*
 * Binds a serial-number input dialog to an InputSerialDialog view model: the serial text flows
 * both ways between viewModel.serial and the edit text, viewModel.serialError drives the error
 * text of the surrounding TextInputLayout, and three click targets call openScanner, cancel and
 * submit. Changes are collected as bits in mDirtyFlags (0x1 serial changed, 0x2 serialError
 * changed, 0x4 view model replaced, 0x8 full rebind) and applied together in executeBindings. The
 * constructor must run invalidateAll so that the first pass attaches the text watcher and click
 * listeners. Reads and writes of mDirtyFlags are guarded by the binding's own lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.dialogs.InputSerialDialog;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogInputSerialBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds sends the views with resource ids view_header and
     * btn_scanbarcode to slots 7 and 8 of the bindings array; every other slot is filled from view
     * tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_header, 7);
        sViewsWithIds.put(R.id.btn_scanbarcode, 8);
    }

    // views
    public final ImageView btnScanBarcode;
    // variables
    private InputSerialDialog mViewModel;
    // listeners
    private InverseBindingListener serialInverseBindingListener = new InverseBindingListener() {
        // Runs on every edit of edtSerial through the watcher attached in executeBindings. It
        // copies the current text into viewModel.serial and does nothing while the view model or
        // its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.serial.get(): writes the edit text back to viewModel.serial
            String serialGet = TextViewBindingAdapter.getTextString(edtSerial);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel
            InputSerialDialog viewModel = mViewModel;

            // Reads mViewModel once into a local, so a setViewModel call made while this runs
            // cannot switch objects between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.serial != null
            boolean viewModelSerialJavaLangObjectNull = false;
            // viewModel.serial
            ObservableField<String> viewModelSerial = null;

            if (viewModelJavaLangObjectNull) {
                viewModelSerial = viewModel.serial;
                viewModelSerialJavaLangObjectNull = (viewModelSerial) != (null);
                if (viewModelSerialJavaLangObjectNull) {


                    // This set makes onChangeSerial raise bit 0x1, so a rebind pushes the same
                    // text back into edtSerial. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is equal, which keeps the round trip from looping or
                    // moving the cursor.
                    viewModelSerial.set(((String) (serialGet)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.support.design.widget.TextInputLayout textInputLayout;
    private final android.widget.LinearLayout containerLayout;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput edtSerial;
    private final android.widget.LinearLayout layoutAction;
    private final com.jalrolix.mbccs.widget.CustomButton btnFirst;
    // listeners
    private final View.OnClickListener mCallback2;
    private final com.jalrolix.mbccs.widget.CustomButton btnSecond;
    // views
    public final com.jalrolix.mbccs.widget.ToolBarView toolBar;
    public final LinearLayout viewHeader;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    public DialogInputSerialBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: local id 0 for viewModel.serial and local id 1
        // for viewModel.serialError.
        super(bindingComponent, root, 2);
        // Nine slots, 0 to 8. Slots 0 to 6 come from tags in the layout and slots 7 and 8 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnScanBarcode = (ImageView) bindings[8];
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from each view found by tag. Views found by
        // id (slots 7 and 8) keep their tags.
        this.containerLayout.setTag(null);
        this.textInputLayout = (TextInputLayout) bindings[2];
        this.textInputLayout.setTag(null);
        this.edtSerial = (CustomEditTextInput) bindings[3];
        this.edtSerial.setTag(null);
        this.layoutAction = (LinearLayout) bindings[4];
        this.layoutAction.setTag(null);
        this.btnFirst = (CustomButton) bindings[5];
        this.btnFirst.setTag(null);
        this.btnSecond = (CustomButton) bindings[6];
        this.btnSecond.setTag(null);
        this.toolBar = (ToolBarView) bindings[1];
        this.toolBar.setTag(null);
        this.viewHeader = (LinearLayout) bindings[7];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The callback ids are what _internalCallbackOnClick switches on: 1 is used for
        // layoutAction, 2 for btnFirst and 3 for btnSecond, as wired in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the initial -1 flags with 0x8 and schedules the first pass, which binds every
        // view.
        invalidateAll();
    }

    public static DialogInputSerialBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag marks the dialog_input_serial layout. Any other view,
        // including one with no tag, throws before construction.
        if (!"layout/dialog_input_serial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInputSerialBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is recognised. Any other id returns false and changes
            // nothing.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((InputSerialDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is the serial
        // field and 1 is the serialError field.
        switch (localFieldId) {
            case 0:
                return onChangeSerial((ObservableField<String>) object, fieldChangeId);
            case 1:
                return onChangeSerialError((ObservableField<String>) object, fieldChangeId);
        }
        return false;
    }

    private boolean onChangeSerial(ObservableField<String> viewModelSerial, int fieldId) {
        // An ObservableField reports set() with field id 0. Any other id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSerialError(ObservableField<String> viewModelSerialError, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask tests, so a new error message rebinds the error
        // text and leaves edtSerial untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local and skips the call while it is null, so clicks
        // made before setViewModel are ignored.
        switch (sourceId) {
            case 1: {

                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InputSerialDialog viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openScanner();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InputSerialDialog viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
            case 3: {

                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InputSerialDialog viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing discards any pending bits, because 0x8 alone
            // already passes every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left after a previous executeBindings, or raised since, counts as pending
            // work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        InputSerialDialog viewModel = mViewModel;
        // viewModel.createIconListener()
        ToolBarView.OnClickIconListener viewModelCreateIconListener = null;
        // viewModel.serial
        ObservableField<String> viewModelSerial = null;
        // viewModel.serial.get()
        String viewModelSerialGet = null;
        // viewModel.serialError
        ObservableField<String> viewModelSerialError = null;
        // viewModel.serialError.get()
        String viewModelSerialErrorGet = null;

        // 0xf covers all four bits; when none is set, no view model values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, serial.set("123") leaves flags at 0x1, 0x1 &
            // 0xd is nonzero, and the text is reread; 0x1 & 0xe is zero, so the error branch is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.serial
                    viewModelSerial = viewModel.serial;
                }
                // Ties local id 0 to whichever serial field is current, or to none when the view
                // model is null, so onFieldChange case 0 follows a replaced view model.
                updateRegistration(0, viewModelSerial);
                if (viewModelSerial != null) {
                    // read viewModel.serial.get()
                    viewModelSerialGet = viewModelSerial.get();
                }
            }
            // 0xc is 0x4 and 0x8. The toolbar icon listener is created again only when the view
            // model is replaced or everything is rebound, not on field changes.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.createIconListener()
                viewModelCreateIconListener = viewModel.createIconListener();
            }
            // 0xe is 0x2, 0x4 and 0x8. Local id 1 is re-registered to the current serialError
            // field in the same way as the serial field above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.serialError
                    viewModelSerialError = viewModel.serialError;
                }
                updateRegistration(1, viewModelSerialError);
                if (viewModelSerialError != null) {
                    // read viewModel.serialError.get()
                    viewModelSerialErrorGet = viewModelSerialError.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or a null serialError, null is passed here.
            ViewBindings.setErrorText(this.textInputLayout, viewModelSerialErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.edtSerial, viewModelSerialGet);
        }
        // Only a full rebind (bit 0x8) attaches the watcher and click listeners, so they are set
        // once after construction and are not replaced on later field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The null arguments mean no before, on or after text callbacks. Only
            // serialInverseBindingListener is notified, which keeps viewModel.serial in step with
            // what the user types.
            TextViewBindingAdapter.setTextWatcher(this.edtSerial, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, serialInverseBindingListener);
            this.layoutAction.setOnClickListener(mCallback1);
            this.btnFirst.setOnClickListener(mCallback2);
            this.btnSecond.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolBar.setOnClickIconListener(viewModelCreateIconListener);
        }
    }

    public void setViewModel(InputSerialDialog ViewModel) {
        // The field is assigned before the lock is taken. The rebind scheduled below reads
        // whatever mViewModel holds when executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 passes the 0xd, 0xc and 0xe masks, so replacing the view model rereads
            // serial, serialError and the icon listener together.
            mDirtyFlags |= 0x4L;
        }
        // property id of the view model variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

}
