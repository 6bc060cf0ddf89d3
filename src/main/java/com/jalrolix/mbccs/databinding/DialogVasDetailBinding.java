/*
 * Shows a VasDetailDialog's title, description and regSyntax in a dialog_vas_detail view tree and
 * routes the action button to the view model. Field listeners, setViewModel and invalidateAll only
 * set dirty bits and request a rebind. executeBindings later takes the bits and redoes only the
 * reads, registrations and text updates they select. A binding is built with bind and then given
 * its view model through setViewModel or setVariable.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.dialog.VasDetailDialog;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Binds a VasDetailDialog to dialog_vas_detail: three text fields (0x1 title, 0x2 regSyntax, 0x4
 * description) and an action button that calls dismissDialog. setViewModel owns 0x8 and invalidateAll
 * owns 0x10.
 */
public class DialogVasDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn_close and view_header are found by id at indexes 5 and 6. They carry no binding tag, so
     * the constructor clears none for them, and this class sets no listener on btnClose.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.view_header, 6);
    }

    public final ImageView btnClose;
    private final CustomTextView tvLabel1;
    private final CustomTextView tvLabel2;
    private final CustomTextView tvLabel3;
    public final LinearLayout viewHeader;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener callback;
    /**
     * Receives the single callback (source id 1) only on a full refresh.
     */
    private final CustomButton btnAction;
    private VasDetailDialog viewModel;
    /**
     * Set to 0x10 when the constructor calls invalidateAll. After that it is read and written
     * under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public DialogVasDetailBinding(DataBindingComponent DataBindingComponent, View View) {
        // 3 observed-field slots (title, regSyntax, description). mapBindings returns 7 views,
        // indexes 0 to 6.
        super(DataBindingComponent, View, 3);
        Object[] objs = mapBindings(DataBindingComponent, View, 7, sIncludes, sViewsWithIds);
        this.btnClose = (ImageView) objs[5];
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.tvLabel1 = (CustomTextView) objs[1];
        this.tvLabel1.setTag(null);
        this.tvLabel2 = (CustomTextView) objs[2];
        this.tvLabel2.setTag(null);
        this.tvLabel3 = (CustomTextView) objs[3];
        this.tvLabel3.setTag(null);
        this.btnAction = (CustomButton) objs[4];
        this.btnAction.setTag(null);
        this.viewHeader = (LinearLayout) objs[6];

        setRootTag(View);
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Throws RuntimeException, naming the tag found, unless the view carries this layout's marker
     * tag; a null tag fails too.
     */
    public static DialogVasDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_vas_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVasDetailBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 tracks title, 0x2 regSyntax and 0x4 description. Other field ids return false.
     */
    private boolean onChangeViewModelField0(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (regSyntax) and slot 2 below follow slot 0's pattern: only BR._all marks the bit and
     * returns true.
     */
    private boolean onChangeViewModelField1(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelField2(ObservableField<String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case com.android.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId is not checked because there is one callback. A null view model makes the click a
     * no-op, and the local copy keeps the check and the call on the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final VasDetailDialog viewModel = this.viewModel;

        boolean localViewModelNotNull = viewModel != null;

        if (localViewModelNotNull) {
            viewModel.dismissDialog();
        }
    }

    /**
     * Accepts null. Bit 0x8 is in all three field masks (0x19, 0x1a, 0x1c), so every field is
     * re-read and re-registered. It is not in 0x10, so the button listener is left as it is.
     */
    public void setViewModel(VasDetailDialog ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Handles only BR.viewModel; other ids return false. A value that is not a VasDetailDialog
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((VasDetailDialog) variable);
                return true;
        }
        return false;
    }

    /**
     * Slot numbers must match the updateRegistration indexes: 0 for title, 1 for regSyntax, 2 for
     * description. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelField1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelField2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change that arrives during this pass sets a
     * bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelRegSyntax = null;
        java.lang.String viewModelRegSyntaxGet = null;
        VasDetailDialog viewModel = this.viewModel;
        ObservableField<String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;

        // 0x1f covers all five bits. Example: a regSyntax change sets 0x2. Since 0x2 & 0x1a is
        // nonzero while 0x2 & 0x19 and 0x2 & 0x1c are 0, only regSyntax is re-read and only
        // tvLabel3 changes.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 (invalidateAll) | 0x8 (new view model) | 0x1 (title changed).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 0 follows the current title field, and a null view model clears it.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.regSyntax
                    viewModelRegSyntax = viewModel.regSyntax;
                }
                updateRegistration(1, viewModelRegSyntax);

                if (viewModelRegSyntax != null) {
                    // read viewModel.regSyntax.get()
                    viewModelRegSyntaxGet = viewModelRegSyntax.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel1, viewModelTitleGet);
        }
        // tvLabel2 shows description and tvLabel3 shows regSyntax. Masks follow the field, not the view order.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel2, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel3, viewModelRegSyntaxGet);
        }
        // The listener reads the view model at click time, so attaching it on a full refresh is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAction.setOnClickListener(callback);
        }
    }

    /**
     * Assigns 0x10 rather than ORing it in. Pending field bits are not lost, because 0x10 is in
     * every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the constructor's 0x10 until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
