/*
 * Binds the change-password screen's layout to a ChangePasswordPresenter. It mirrors the
 * presenter's observable text, error, enabled and visibility fields into the views, and writes
 * typed text back into those fields. Observable changes and setViewModel each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, and refreshes only the views whose mask overlaps the snapshot. Clicks from six buttons
 * pass through numbered OnClickListener wrappers into _internalCallbackOnClick, which forwards
 * them to the presenter. A FocusListener forwards focus changes from the four edit fields to the
 * presenter.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changepassword.ChangePasswordPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Works as the binding object for the layout tagged "layout/activity_change_password_outside_0".
 * It is also the single Listener behind every numbered click wrapper it creates.
 */
public class ChangePasswordOutsideBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the view at bindings index 0 includes the toolbar layout,
     * and its binding is stored at index 17 of the 22-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(
                22);
        includes.setIncludes(
                0, new String[]{"toolbar"},
                new int[]{17},
                new int[]{com.jalrolix.mbccs.por.R.layout.toolbar});

        // Maps view ids that carry no binding expressions to their slots 18 to 21, so mapBindings
        // can still find them and expose them as public fields.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_username_field, 18);
        viewIdMap.put(R.id.layout_old_password_field, 19);
        viewIdMap.put(R.id.layout_new_password_field, 20);
        viewIdMap.put(R.id.layout_re_password_field, 21);
    }

    public final ToolbarBinding toolbar;
    public final LinearLayout layoutNewPassword;
    public final LinearLayout layoutOldPassword;
    public final LinearLayout layoutRePassword;
    public final LinearLayout layoutUsername;

    private final LinearLayout rootContainer;
    private final LinearLayout layoutSecondary;
    private final CustomButton btnBack;
    private final LinearLayout layoutPrimary;
    private final CustomTextView tvAutoBackLogin;
    private final CustomButton btnLogin;
    public final CustomEditTextInput edtUsername;
    public final CustomButton btnUsernameAction;
    public final TextInputLayout tilUsername;
    public final CustomEditTextInput edtOldPassword;
    public final CustomButton btnOldPassword;
    public final TextInputLayout tilOldPassword;
    public final CustomEditTextInput edtNewPassword;
    public final CustomButton btnNewPassword;
    public final TextInputLayout tilNewPassword;
    public final CustomEditTextInput edtRePassword;
    public final TextInputLayout tilRePassword;
    /**
     * Each wrapper holds a source id (1 to 6), and _internalCallbackOnClick switches on that id to
     * choose the presenter call.
     */
    private final View.OnClickListener usernameActionClickListener;
    private final View.OnClickListener newPasswordClickListener;
    private final View.OnClickListener oldPasswordClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener toolbarLeftClickListener;
    private final View.OnClickListener loginClickListener;

    /**
     * The presenter that supplies every bound value and receives every click and inverse update.
     * It may be null, and then each read falls back to null, false or 0, and clicks are dropped.
     */
    private ChangePasswordPresenter viewModel;
    /**
     * Created on the first bind that has a non-null presenter, then reused and re-pointed at each
     * new presenter.
     */
    private FocusListener focusListener;
    // inverse binding
    private InverseBindingListener usernameattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUsername()
            //         is viewModel.getUsername().set((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtUsername);
            // Reads the presenter at callback time rather than capturing it, so a presenter
            // swapped in later by setViewModel receives the text.
            ChangePasswordPresenter viewModel = ChangePasswordOutsideBinding.this.viewModel;

            ObservableField<String> viewModelUsername = null;
            boolean viewModelUsernameJavaLangObjectNull = false;

            // Without a presenter, or with a null username field, the typed text is simply not
            // stored anywhere.
            if (viewModel != null) {
                viewModelUsername = viewModel.getUsername();
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    // Setting the field notifies this binding through onFieldChange local id 1,
                    // which sets dirty bit 0x2 and writes the text back into edtUsername on the
                    // next executeBindings.
                    viewModelUsername.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same write-back path as usernameattrChanged, but from edtOldPassword into getOldPassword().
     * The resulting field change comes back as local id 8, dirty bit 0x100.
     */
    private InverseBindingListener oldPasswordattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOldPassword()
            //         is viewModel.getOldPassword().set((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtOldPassword);
            com.jalrolix.mbccs.screen.changepassword.ChangePasswordPresenter viewModel = ChangePasswordOutsideBinding.this.viewModel;

            ObservableField<java.lang.String> viewModelOldPassword = null;
            boolean viewModelOldPasswordJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelOldPassword = viewModel.getOldPassword();
                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {
                    viewModelOldPassword.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same write-back path, from edtNewPassword into getNewPassword(). The field change comes back
     * as local id 0, dirty bit 0x1.
     */
    private InverseBindingListener newPasswordattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPassword()
            //         is viewModel.getNewPassword().set((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtNewPassword);
            com.jalrolix.mbccs.screen.changepassword.ChangePasswordPresenter viewModel = ChangePasswordOutsideBinding.this.viewModel;

            ObservableField<java.lang.String> viewModelNewPassword = null;
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelNewPassword = viewModel.getNewPassword();
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    viewModelNewPassword.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same write-back path, from edtRePassword into getRePassword(). The field change comes back
     * as local id 9, dirty bit 0x200.
     */
    private InverseBindingListener rePasswordattrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRePassword()
            //         is viewModel.getRePassword().set((java.lang.String) callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtRePassword);
            com.jalrolix.mbccs.screen.changepassword.ChangePasswordPresenter viewModel = ChangePasswordOutsideBinding.this.viewModel;

            ObservableField<java.lang.String> viewModelRePassword = null;
            boolean viewModelRePasswordJavaLangObjectNull = false;

            if (viewModel != null) {
                viewModelRePassword = viewModel.getRePassword();
                viewModelRePasswordJavaLangObjectNull = (viewModelRePassword) != (null);
                if (viewModelRePasswordJavaLangObjectNull) {
                    viewModelRePassword.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * One bit per reason to rebind. Bits 0x1 to 0x400 are the eleven observed fields, 0x800 is a
     * new presenter, and 0x1000 means everything. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1;

    public ChangePasswordOutsideBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 11 observable slots, one for each local field id 0 to 10 handled in
        // onFieldChange.
        super(bindingComponent, root, 11);
        // Walks the view tree once and fills 22 slots: tagged views by their index, id-only views
        // through viewIdMap, and the included toolbar binding at 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includes, viewIdMap);
        this.toolbar = (ToolbarBinding) bindings[17];
        // Registers the toolbar as a child binding so it is rebound together with this one.
        setContainedBinding(this.toolbar);
        this.layoutNewPassword = (LinearLayout) bindings[20];
        this.layoutOldPassword = (LinearLayout) bindings[19];
        this.layoutRePassword = (LinearLayout) bindings[21];
        this.layoutUsername = (LinearLayout) bindings[18];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the views, leaving the tags free
        // for other uses.
        this.rootContainer.setTag(null);
        this.layoutSecondary = (LinearLayout) bindings[1];
        this.layoutSecondary.setTag(null);
        this.btnBack = (CustomButton) bindings[13];
        this.btnBack.setTag(null);
        this.layoutPrimary = (LinearLayout) bindings[14];
        this.layoutPrimary.setTag(null);
        this.tvAutoBackLogin = (CustomTextView) bindings[15];
        this.tvAutoBackLogin.setTag(null);
        this.btnLogin = (CustomButton) bindings[16];
        this.btnLogin.setTag(null);
        this.edtUsername = (CustomEditTextInput) bindings[8];
        this.edtUsername.setTag(null);
        this.btnUsernameAction = (CustomButton) bindings[9];
        this.btnUsernameAction.setTag(null);
        this.tilUsername = (TextInputLayout) bindings[7];
        this.tilUsername.setTag(null);
        this.edtOldPassword = (CustomEditTextInput) bindings[5];
        this.edtOldPassword.setTag(null);
        this.btnOldPassword = (CustomButton) bindings[6];
        this.btnOldPassword.setTag(null);
        this.tilOldPassword = (TextInputLayout) bindings[4];
        this.tilOldPassword.setTag(null);
        this.edtNewPassword = (CustomEditTextInput) bindings[11];
        this.edtNewPassword.setTag(null);
        this.btnNewPassword = (CustomButton) bindings[12];
        this.btnNewPassword.setTag(null);
        this.tilNewPassword = (TextInputLayout) bindings[10];
        this.tilNewPassword.setTag(null);
        this.edtRePassword = (CustomEditTextInput) bindings[3];
        this.edtRePassword.setTag(null);
        this.tilRePassword = (TextInputLayout) bindings[2];
        this.tilRePassword.setTag(null);
        // Stores this binding on the root view so that later lookups on the same root find it.
        setRootTag(root);
        // listeners
        usernameActionClickListener = new OnClickListener(this, 3);
        newPasswordClickListener = new OnClickListener(this, 4);
        oldPasswordClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 5);
        toolbarLeftClickListener = new OnClickListener(this, 1);
        loginClickListener = new OnClickListener(this, 6);
        // Marks everything dirty, so the first executeBindings also runs the one-time 0x1000 setup
        // of listeners, watchers and toolbar resources.
        invalidateAll();
    }

    static public ChangePasswordOutsideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that was not inflated from this layout, so the casts in the
        // constructor cannot hit the wrong view types.
        if (!"layout/activity_change_password_outside_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangePasswordOutsideBinding(bindingComponent, view);
    }

    /**
     * Replaces the presenter and schedules a rebind that re-reads every presenter field and
     * re-registers each observable at its local id.
     */
    public void setViewModel(ChangePasswordPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x800 is part of every per-field mask (0x18xx) but not of 0x1000, so a new
            // presenter refreshes all the values without reattaching the click listeners and text
            // watchers.
            mDirtyFlags |= 0x800L;
        }
        // generated id of the bound variable
        notifyPropertyChanged(123);
        // Only schedules the rebind. The views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with 0x1000 alone, because every mask tested in
            // executeBindings includes 0x1000, so each section runs anyway.
            mDirtyFlags = 4096;
        }
        // The toolbar is invalidated as well, so that its own fixed values are applied again.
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
        // Also reports pending work when only the included toolbar still needs to rebind.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field id 0 means that the whole observable changed
    private boolean onChangeUsernameValue(ObservableField<String> Username, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the value dirty. Any other fieldId returns
        // false, so nothing is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 (getRePasswordError) maps to bit 0x4. It refreshes the error shown on
     * tilRePassword.
     */
    private boolean onChangeRePasswordError(ObservableField<String> RePasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 (getRePassword) maps to bit 0x200. It refreshes the text in edtRePassword.
     */
    private boolean onChangeRePasswordValue(ObservableField<String> RePasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 (getNewPassword) maps to bit 0x1. It refreshes the text in edtNewPassword.
     */
    private boolean onChangeNewPasswordValue(ObservableField<String> NewPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 (getOldPassword) maps to bit 0x100. It refreshes the text in edtOldPassword.
     */
    private boolean onChangeOldPasswordValue(ObservableField<String> OldPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 (getNewPasswordError) maps to bit 0x40. It refreshes the error shown on
     * tilNewPassword.
     */
    private boolean onChangeNewPasswordError(ObservableField<String> NewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 (getEnabledFlag) maps to bit 0x8. It refreshes the enabled state of btnBack and
     * the four edit fields.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 (getOldPasswordError) maps to bit 0x80. It refreshes the error shown on
     * tilOldPassword.
     */
    private boolean onChangeOldPasswordError(ObservableField<String> OldPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 (getUsernameError) maps to bit 0x10. It refreshes the error shown on tilUsername.
     */
    private boolean onChangeUsernameError(ObservableField<String> UsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 (getBackToLoginVisible) maps to bit 0x400. It refreshes which of layoutPrimary
     * and layoutSecondary is visible.
     */
    private boolean onChangeBackToLoginVisible(ObservableBoolean BackToLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable. Any other id returns false, so the caller can tell
        // that this layout does not declare it.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ChangePasswordPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number passed to updateRegistration in executeBindings, so the
        // two numberings must stay in step. For example, slot 0 holds getNewPassword(), and case 0
        // routes it to the handler that sets bit 0x1.
        switch (localFieldId) {
            case 0: {
                return onChangeNewPasswordValue((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeUsernameValue((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeRePasswordError((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeUsernameError((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
            case 6: {
                return onChangeNewPasswordError((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeOldPasswordError((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeOldPasswordValue((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeRePasswordValue((ObservableField<String>) object, fieldId);
            }
            case 10: {
                return onChangeBackToLoginVisible((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes made during this pass set new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameJavaLangObjectToString = null;
        java.lang.String viewModelRePasswordJavaLangObjectToString = null;
        java.lang.String viewModelOldPasswordErrorJavaLangObjectToString = null;
        java.lang.String viewModelOldPasswordJavaLangObjectToString = null;
        int layoutSecondaryAndroidVisibility = 0;
        int layoutPrimaryAndroidVisibility = 0;
        java.lang.String viewModelNewPasswordJavaLangObjectToString = null;
        java.lang.String viewModelRePasswordErrorJavaLangObjectToString = null;
        ObservableField<java.lang.String> viewModelOldPasswordError = null;
        ObservableField<java.lang.String> viewModelNewPassword = null;
        ObservableField<java.lang.String> viewModelRePasswordError = null;
        FocusListener viewModelFocusListener = null;
        java.lang.String viewModelUsernameErrorJavaLangObjectToString = null;
        ObservableBoolean viewModelEnabledFlag = null;
        boolean viewModelEnabledFlagAndroidDatabindingObservableBoolean = false;
        ObservableField<java.lang.String> viewModelRePassword = null;
        ObservableField<java.lang.String> viewModelUsername = null;
        ObservableField<java.lang.String> viewModelOldPassword = null;
        ObservableField<java.lang.String> viewModelNewPasswordError = null;
        ObservableField<java.lang.String> viewModelUsernameError = null;
        ObservableBoolean viewModelBackToLoginVisible = null;
        java.lang.String viewModelNewPasswordErrorJavaLangObjectToString = null;
        // Read once into a local so that the whole pass uses one presenter even if setViewModel
        // runs at the same time.
        ChangePasswordPresenter viewModel = this.viewModel;

        // 0x1fdf covers every bit that needs presenter data. Only 0x20 is left out, and reads are
        // skipped when just that bit is set.
        if ((dirtyFlags & 0x1fdfL) != 0) {

            // 0x1801 means a new-password change, a new presenter or a full refresh. For example,
            // a new-password change sets 0x1; 0x1 & 0x1801 is non-zero, while 0x1 & 0x1802 is 0,
            // so only this read and the edtNewPassword update run.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNewPassword()
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                // Moves slot 0's listener onto the current field object, or removes it when the
                // field is null, so changes to a previous presenter's field stop reaching this
                // binding.
                updateRegistration(0, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.getNewPassword().get()
                    viewModelNewPasswordJavaLangObjectToString = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUsername()
                    viewModelUsername = viewModel.getUsername();
                }
                updateRegistration(1, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.getUsername().get()
                    viewModelUsernameJavaLangObjectToString = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRePasswordError()
                    viewModelRePasswordError = viewModel.getRePasswordError();
                }
                updateRegistration(2, viewModelRePasswordError);

                if (viewModelRePasswordError != null) {
                    // read viewModel.getRePasswordError().get()
                    viewModelRePasswordErrorJavaLangObjectToString = viewModelRePasswordError.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnabledFlag()
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                }
                updateRegistration(3, viewModelEnabledFlag);

                if (viewModelEnabledFlag != null) {
                    // read viewModel.getEnabledFlag().get()
                    viewModelEnabledFlagAndroidDatabindingObservableBoolean = viewModelEnabledFlag.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUsernameError()
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                updateRegistration(4, viewModelUsernameError);

                if (viewModelUsernameError != null) {
                    // read viewModel.getUsernameError().get()
                    viewModelUsernameErrorJavaLangObjectToString = viewModelUsernameError.get();
                }
            }
            // The listener depends only on the presenter, so it is rebuilt only on 0x800 or
            // 0x1000. With a null presenter it stays null and the fields' focus handlers are
            // cleared.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                if (focusListener == null) {
                    focusListener = new FocusListener();
                }
                // setValue returns the listener itself for a non-null presenter, and null
                // otherwise.
                viewModelFocusListener = focusListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNewPasswordError()
                    viewModelNewPasswordError = viewModel.getNewPasswordError();
                }
                updateRegistration(6, viewModelNewPasswordError);

                if (viewModelNewPasswordError != null) {
                    // read viewModel.getNewPasswordError().get()
                    viewModelNewPasswordErrorJavaLangObjectToString = viewModelNewPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOldPasswordError()
                    viewModelOldPasswordError = viewModel.getOldPasswordError();
                }
                updateRegistration(7, viewModelOldPasswordError);

                if (viewModelOldPasswordError != null) {
                    // read viewModel.getOldPasswordError().get()
                    viewModelOldPasswordErrorJavaLangObjectToString = viewModelOldPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOldPassword()
                    viewModelOldPassword = viewModel.getOldPassword();
                }
                updateRegistration(8, viewModelOldPassword);

                if (viewModelOldPassword != null) {
                    // read viewModel.getOldPassword().get()
                    viewModelOldPasswordJavaLangObjectToString = viewModelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRePassword()
                    viewModelRePassword = viewModel.getRePassword();
                }
                updateRegistration(9, viewModelRePassword);

                if (viewModelRePassword != null) {
                    // read viewModel.getRePassword().get()
                    viewModelRePasswordJavaLangObjectToString = viewModelRePassword.get();
                }
            }
            // When backToLoginVisible is false the primary layout shows and the secondary is gone.
            // When it is true it is the reverse. Exactly one of the two is ever visible.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBackToLoginVisible()
                    viewModelBackToLoginVisible = viewModel.getBackToLoginVisible();
                }
                updateRegistration(10, viewModelBackToLoginVisible);

                // A null presenter or null ObservableBoolean counts as false, which leaves
                // layoutPrimary visible and layoutSecondary gone.
                boolean viewModelBackToLoginVisibleAndroidDatabindingObservableBoolean = false;
                if (viewModelBackToLoginVisible != null) {
                    // read viewModel.getBackToLoginVisible().get()
                    viewModelBackToLoginVisibleAndroidDatabindingObservableBoolean = viewModelBackToLoginVisible.get();
                }
                // read !viewModel.getBackToLoginVisible().get()
                boolean viewModelBackToLoginVisibleAndroidDatabindingObservableBooleanInverse = (!viewModelBackToLoginVisibleAndroidDatabindingObservableBoolean);
                // These bits are set only on the local snapshot, never on mDirtyFlags, and no
                // later test in this method reads them.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModelBackToLoginVisibleAndroidDatabindingObservableBooleanInverse) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                if (viewModelBackToLoginVisibleAndroidDatabindingObservableBooleanInverse) {
                    layoutSecondaryAndroidVisibility = View.GONE;
                } else {
                    layoutSecondaryAndroidVisibility = View.VISIBLE;
                }
                if (viewModelBackToLoginVisibleAndroidDatabindingObservableBooleanInverse) {
                    layoutPrimaryAndroidVisibility = View.VISIBLE;
                } else {
                    layoutPrimaryAndroidVisibility = View.GONE;
                }
            }
        }
        // One-time setup that runs only on invalidateAll: fixed toolbar colour, icon and title,
        // the click listeners and the inverse text watchers. A presenter change alone does not
        // repeat it.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(toolbarLeftClickListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_input_password));
            this.btnBack.setOnClickListener(backClickListener);
            // The auto-back-login text comes from a string resource and is passed through
            // ViewBindings.setHtmlText rather than being set as plain text.
            ViewBindings.setHtmlText(this.tvAutoBackLogin, tvAutoBackLogin.getResources().getString(R.string.auto_back_login));
            this.btnLogin.setOnClickListener(loginClickListener);
            // Only the inverse-change callback is attached here. Every edit in edtUsername then
            // runs usernameattrChanged.
            TextViewBindingAdapter.setTextWatcher(this.edtUsername, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameattrChanged);
            this.btnUsernameAction.setOnClickListener(usernameActionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.edtOldPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, oldPasswordattrChanged);
            this.btnOldPassword.setOnClickListener(oldPasswordClickListener);
            TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, newPasswordattrChanged);
            this.btnNewPassword.setOnClickListener(newPasswordClickListener);
            TextViewBindingAdapter.setTextWatcher(this.edtRePassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, rePasswordattrChanged);
        }
        // Both visibilities are applied together, so the pair computed above is never left
        // half-applied.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.layoutSecondary.setVisibility(layoutSecondaryAndroidVisibility);
            this.layoutPrimary.setVisibility(layoutPrimaryAndroidVisibility);
        }
        // A single flag enables or disables btnBack and all four edit fields. btnLogin and the
        // action buttons are not affected.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.btnBack.setEnabled(viewModelEnabledFlagAndroidDatabindingObservableBoolean);
            this.edtUsername.setEnabled(viewModelEnabledFlagAndroidDatabindingObservableBoolean);
            this.edtOldPassword.setEnabled(viewModelEnabledFlagAndroidDatabindingObservableBoolean);
            this.edtNewPassword.setEnabled(viewModelEnabledFlagAndroidDatabindingObservableBoolean);
            this.edtRePassword.setEnabled(viewModelEnabledFlagAndroidDatabindingObservableBoolean);
        }
        // Pushes the presenter's username into the field. When the presenter or the
        // ObservableField is null, null is passed.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.edtUsername, viewModelUsernameJavaLangObjectToString);
        }
        // All four edit fields share one FocusListener, so the presenter tells them apart by the
        // View argument.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindings.setOnFocusChange(this.edtUsername, viewModelFocusListener);
            ViewBindings.setOnFocusChange(this.edtOldPassword, viewModelFocusListener);
            ViewBindings.setOnFocusChange(this.edtNewPassword, viewModelFocusListener);
            ViewBindings.setOnFocusChange(this.edtRePassword, viewModelFocusListener);
        }
        // A null error string is passed through to ViewBindings.setErrorState unchanged.
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindings.setErrorState(this.tilUsername, viewModelUsernameErrorJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.edtOldPassword, viewModelOldPasswordJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindings.setErrorState(this.tilOldPassword, viewModelOldPasswordErrorJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.edtNewPassword, viewModelNewPasswordJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindings.setErrorState(this.tilNewPassword, viewModelNewPasswordErrorJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.edtRePassword, viewModelRePasswordJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewBindings.setErrorState(this.tilRePassword, viewModelRePasswordErrorJavaLangObjectToString);
        }
        // Runs the toolbar's pending bindings after this binding's own updates, including the
        // toolbar values set in the 0x1000 section.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.jalrolix.mbccs.screen.changepassword.ChangePasswordPresenter viewModel = this.viewModel;

        // Each case checks the presenter for null first, so a click that arrives before
        // setViewModel, or after it is given null, does nothing.
        switch(sourceId) {
            // btnLogin (id 6) and the toolbar left icon (id 1) both lead to exitScreen.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.exitScreen();
                }
                break;
            }
            // The clicked view and its edit field are both passed, so togglePasswordVisibility can
            // act on the field as well as the button.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordVisibility(callbackArg_0, edtUsername);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordVisibility(callbackArg_0, edtNewPassword);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePasswordVisibility(callbackArg_0, edtOldPassword);
                }
                break;
            }
            // btnBack (id 5) is the button that calls changePassword.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changePassword();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.exitScreen();
                }
                break;
            }
        }
    }

    /**
     * Lets the focus binding be set once and re-pointed, so a presenter swap does not need a new
     * listener object.
     */
    public static class FocusListener implements View.OnFocusChangeListener {
        private ChangePasswordPresenter value;

        public FocusListener setValue(ChangePasswordPresenter value) {
            this.value = value;
            // Returning null for a null presenter makes executeBindings remove the focus listener
            // instead of attaching one with nothing behind it.
            return value == null ? null : this;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Forwards the event with the view that gained or lost focus, so one listener can
            // serve several fields.
            this.value.onFocusChange(view, hasFocus);
        }
    }
}
