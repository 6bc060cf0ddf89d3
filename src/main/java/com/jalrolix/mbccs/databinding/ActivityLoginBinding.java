/*
 * Connects the login screen's views to a LoginPresenter. It caches the views found in the inflated
 * layout, forwards clicks and focus changes to the presenter by numeric callback id, and pushes
 * presenter state into the views: user name, password, error message, loading flag and link texts.
 * Observable presenter fields are registered under slots 0–3, and a change to one of them sets a
 * bit in mDirtyFlags. executeBindings later reads and clears those bits and updates only the views
 * whose mask matches. Text typed into the two edit fields flows back into the presenter through
 * the two InverseBindingListener fields, and setViewModel and invalidateAll each request their own
 * rebind pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.login.LoginPresenter;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * The two Listener interfaces receive the calls from the click and focus listener objects built in
 * the constructor, and each of those objects carries its own id.
 */
public class ActivityLoginBinding extends ViewDataBinding
	implements android.databinding.generated.callback.OnClickListener.Listener,
	android.databinding.generated.callback.OnFocusChangeListener.Listener {
	/**
	 * No other bound layouts are included, so mapBindings is given null for them.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Views that have a resource id but no binding expression, mapped to slots 13–18 of the
	 * bindings array so mapBindings can place them by id.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.Linear_chooose_login, 13);
		sViewsWithIds.put(R.id.layout_username, 14);
		sViewsWithIds.put(R.id.usernameWrapper, 15);
		sViewsWithIds.put(R.id.input_password, 16);
		sViewsWithIds.put(R.id.passwordWrapper, 17);
		sViewsWithIds.put(R.id.txt_otp_time, 18);
	}
    public final LinearLayout linearChooseLogin;
    public final CustomButton btnCancel;
    public final CustomButton btnRegister;
    public final CustomButton btnLogin;
    public final CustomButton btnSwitch;
    public final CustomTextView textTitle;
    public final CustomTextView textError;
    public final LinearLayout inputPassword;
    public final LinearLayout layoutUsername;
    /**
     * The root view, cached from slot 0 of the bindings array.
     */
    private final PercentRelativeLayout rootLayout;
    private final CustomTextView textNotice;
    private final ContentLoadingProgressBar progressBar;
    public final CustomEditTextInput edtUsername;
    public final CustomButton btnRetry;
    public final TextInputLayout passwordWrapper;
    public final CustomTextView textHelp;
    public final CustomTextView txtOtpTime;
    public final CustomEditTextInput edtPassword;
    public final TextInputLayout usernameWrapper;
    /**
     * Each listener carries the id that selects a case in _internalCallbackOnFocusChange or
     * _internalCallbackOnClick; they are created once in the constructor and attached to views
     * during a full rebind.
     */
    private final View.OnFocusChangeListener onFocusChangeGroup;
    private final View.OnFocusChangeListener onFocusChangeUsername;
    private final View.OnFocusChangeListener onFocusChangePassword;
    private final View.OnClickListener onClickLogin;
    private final View.OnFocusChangeListener onFocusChangeRegister;
    private final View.OnFocusChangeListener onFocusChangeSubmit;
    private final View.OnFocusChangeListener onFocusChangeCancel;
    private final View.OnClickListener onClickUsername;
    private final View.OnClickListener onClickHelp;
    /**
     * Runs on every edit to edtUsername, through the text watcher attached in executeBindings, and
     * copies the current text into the presenter's ObservableField read below.
     */
    private InverseBindingListener usernameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtUsername.getText()
            String usernameEdtUsername = TextViewBindingAdapter.getTextString(edtUsername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginPresenter viewModel = mViewModel;

            // While no presenter has been set, or when its field is null, the typed text is
            // dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.password
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(((String) (usernameEdtUsername)));
                }
            }
        }
    };
    /**
     * Runs on every edit to edtPassword and copies its text into the presenter's ObservableField
     * read below, under the same null rules as the listener above.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtPassword.getText()
            String passwordEdtPassword = TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.userName
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(((String) (passwordEdtPassword)));
                }
            }
        }
    };
    /**
     * The presenter read by every binding pass and callback; it is null until setViewModel runs,
     * and each reader copies it to a local before use.
     */
    private LoginPresenter mViewModel;

    /**
     * Pending-change bits: 0x1 userName, 0x2 password, 0x4 errorMessage, 0x8 loading, 0x10
     * presenter replaced, 0x20 full rebind. It starts with every bit set, but the constructor's
     * invalidateAll overwrites that with 0x20. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Four local observable slots, matching the registration indices 0–3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree from root and fills 19 slots: the views tagged in the layout land at
        // indexes 0–12, and the id-only views at 13–18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.linearChooseLogin = (LinearLayout) bindings[13];
        this.btnCancel = (CustomButton) bindings[2];
        // Clearing the tag once the view is cached leaves the view's tag free for other use.
        this.btnCancel.setTag(null);
        this.btnRegister = (CustomButton) bindings[1];
        this.btnRegister.setTag(null);
        this.btnLogin = (CustomButton) bindings[7];
        this.btnLogin.setTag(null);
        this.btnSwitch = (CustomButton) bindings[4];
        this.btnSwitch.setTag(null);
        this.textTitle = (CustomTextView) bindings[9];
        this.textTitle.setTag(null);
        this.textError = (CustomTextView) bindings[8];
        this.textError.setTag(null);
        this.inputPassword = (LinearLayout) bindings[16];
        this.layoutUsername = (LinearLayout) bindings[14];
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNotice = (CustomTextView) bindings[10];
        this.textNotice.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.edtUsername = (CustomEditTextInput) bindings[5];
        this.edtUsername.setTag(null);
        this.btnRetry = (CustomButton) bindings[6];
        this.btnRetry.setTag(null);
        this.passwordWrapper = (TextInputLayout) bindings[17];
        this.textHelp = (CustomTextView) bindings[11];
        this.textHelp.setTag(null);
        this.txtOtpTime = (CustomTextView) bindings[18];
        this.edtPassword = (CustomEditTextInput) bindings[3];
        this.edtPassword.setTag(null);
        this.usernameWrapper = (TextInputLayout) bindings[15];
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        this.onFocusChangeGroup = new android.databinding.generated.callback.OnFocusChangeListener(this, 5);
        this.onFocusChangeUsername = new android.databinding.generated.callback.OnFocusChangeListener(this, 6);
        this.onFocusChangePassword = new android.databinding.generated.callback.OnFocusChangeListener(this, 3);
        this.onClickLogin = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.onFocusChangeRegister = new android.databinding.generated.callback.OnFocusChangeListener(this, 1);
        this.onFocusChangeSubmit = new android.databinding.generated.callback.OnFocusChangeListener(this, 9);
        this.onFocusChangeCancel = new android.databinding.generated.callback.OnFocusChangeListener(this, 2);
        this.onClickUsername = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.onClickHelp = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Sets only the full-rebind bit, so the first pass computes every value and attaches all
        // listeners and text watchers.
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals "layout/activity_login_0"; any other tag, including
     * null, throws before any view is mapped.
     */
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);


    }

    /**
     * Marks the loading bit only when fieldId is 0, meaning the whole observable changed.
     * Returning true tells the base class a rebind is needed, and any other property id is ignored
     * and returns false. The three handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsername(ObservableField<String> viewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorMessage(ObservableField<String> viewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the id given to each listener at construction: 4 calls requestOtp, 7 calls
     * togglePasswordVisibility with the clicked view and edtUsername, and 8 calls onLoginClicked.
     * Any other id, or a missing presenter, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        LoginPresenter viewModel_1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel
        LoginPresenter viewModel_2 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel
        LoginPresenter viewModel_3 = mViewModel;
        switch (sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel_3.requestOtp();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModel_2.togglePasswordVisibility(callbackArg_0, edtUsername);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onLoginClicked();
                }
                break;
            }
        }
    }

    /**
     * The six focus ids (1, 2, 3, 5, 6 and 9) all do the same thing and pass the view's new focus
     * state to resetErrors. The id therefore only matters for which view was wired, and focus
     * changes are ignored while no presenter is set.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, View _view, boolean getBooleanGetEditTextHasFocusForEdtUsernamePasswordGetEditTextHasFocusViewModelResetErrorsGetBooleanGetEditTextHasFocusForEdtPasswordUsername) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel
        LoginPresenter viewModel_4 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_5 = false;
        // viewModel
        LoginPresenter viewModel_5 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_6 = false;
        // viewModel
        LoginPresenter viewModel_6 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_7 = false;
        // viewModel
        LoginPresenter viewModel_7 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_8 = false;
        // viewModel
        LoginPresenter viewModel_8 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_9 = false;
        // viewModel
        LoginPresenter viewModel_9 = mViewModel;
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_9 = (viewModel_9) != (null);
                if (viewModelJavaLangObjectNull_9) {


                    viewModel_9.resetErrors(getBooleanGetEditTextHasFocusForEdtUsernamePasswordGetEditTextHasFocusViewModelResetErrorsGetBooleanGetEditTextHasFocusForEdtPasswordUsername);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_8 = (viewModel_8) != (null);
                if (viewModelJavaLangObjectNull_8) {


                    viewModel_8.resetErrors(getBooleanGetEditTextHasFocusForEdtUsernamePasswordGetEditTextHasFocusViewModelResetErrorsGetBooleanGetEditTextHasFocusForEdtPasswordUsername);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_7 = (viewModel_7) != (null);
                if (viewModelJavaLangObjectNull_7) {


                    viewModel_7.resetErrors(getBooleanGetEditTextHasFocusForEdtUsernamePasswordGetEditTextHasFocusViewModelResetErrorsGetBooleanGetEditTextHasFocusForEdtPasswordUsername);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull_6 = (viewModel_6) != (null);
                if (viewModelJavaLangObjectNull_6) {


                    viewModel_6.resetErrors(getBooleanGetEditTextHasFocusForEdtUsernamePasswordGetEditTextHasFocusViewModelResetErrorsGetBooleanGetEditTextHasFocusForEdtPasswordUsername);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull_5 = (viewModel_5) != (null);
                if (viewModelJavaLangObjectNull_5) {


                    viewModel_5.resetErrors(getBooleanGetEditTextHasFocusForEdtUsernamePasswordGetEditTextHasFocusViewModelResetErrorsGetBooleanGetEditTextHasFocusForEdtPasswordUsername);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    viewModel_4.resetErrors(getBooleanGetEditTextHasFocusForEdtUsernamePasswordGetEditTextHasFocusViewModelResetErrorsGetBooleanGetEditTextHasFocusForEdtPasswordUsername);
                }
                break;
            }
        }
    }

    /**
     * Marks bit 0x10, which every value mask in executeBindings includes, so every presenter value
     * is read again and every observable is registered again. It does not set 0x20, so listeners
     * are not re-attached; they look up mViewModel each time they fire.
     */
    public void setViewModel(LoginPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled; other ids return false so the caller knows
        // nothing was set, and an object of another type fails at the cast.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((LoginPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 userName, 1 password, 2
        // errorMessage, 3 loading. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeUsername((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeErrorMessage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginPresenter viewModel = mViewModel;
        String viewModelUserNameGet = null;
        Spannable viewModelBuildCustomerServiceLink = null;
        String viewModelPasswordGet = null;
        Spannable viewModelBuildChangePasswordLink = null;
        ObservableField<String> viewModelUserName = null;
        String viewModelErrorMessageGet = null;
        MovementMethod getLinkMovementMethodViewModelGetLinkMovementMethod = null;
        // loading ? View.VISIBLE : View.GONE
        int loadingVISIBLEGONE;
        // TextUtils.isEmpty(strErrorMessage) ? View.INVISIBLE : View.VISIBLE
        int TextUtilsStrErrorMessageViewINVISIBLEViewVISIBLE;
        // loading ? android.R.color.darker_gray : R.color.blue
        int loadingRColorGrayRColorBlue;
        // !loading
        boolean loadingEnabled;

        // 0x3f covers all six bits. For example, a loading change alone gives 0x8: this test and
        // 0x38 match, while 0x30, 0x31, 0x32 and 0x34 do not, so only the login button and the
        // progress bar are touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The link texts and movement method come from method calls rather than observables,
            // so they are recomputed only when the presenter is replaced or on a full rebind
            // (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelBuildCustomerServiceLink = viewModel.buildCustomerServiceLink();
                viewModelBuildChangePasswordLink = viewModel.buildChangePasswordLink();
                getLinkMovementMethodViewModelGetLinkMovementMethod = viewModel.getLinkMovementMethod();
            }
            // viewModel.userName
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                // Moves the slot-0 change listener to the current field and drops the old one when
                // the presenter changed; a null field just unregisters the slot.
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // viewModel.password
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                // Same slot handling for slot 1; a null presenter or field leaves the text value
                // null.
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // viewModel.errorMessage
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                updateRegistration(2, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                } else {
                    viewModelErrorMessageGet = null;
                }
                // A null or empty error message hides textError with INVISIBLE, so it keeps its
                // layout space; any other text makes it VISIBLE.
                boolean errorMessageEmpty = TextUtils.isEmpty(viewModelErrorMessageGet);
                // marks the chosen branch; these bits are not read below
                if ((dirtyFlags & 0x34L) != 0) {
                    if (errorMessageEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                TextUtilsStrErrorMessageViewINVISIBLEViewVISIBLE = errorMessageEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                TextUtilsStrErrorMessageViewINVISIBLEViewVISIBLE = 0;
            }
            // viewModel.loading
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Slot 3 tracks the loading flag, and a null ObservableBoolean counts as not
                // loading.
                updateRegistration(3, viewModelLoading);
                boolean loading;
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
                // marks the chosen branch; these bits are not read below
                if ((dirtyFlags & 0x38L) != 0) {
                    if (loading) {
                        dirtyFlags = 0x200L | (0x80L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x100L | (0x40L | dirtyFlags);
                    }
                }
                // While loading, the login button turns the platform darker grey and is disabled,
                // and the progress bar is shown; otherwise the button is blue and enabled, and the
                // bar is GONE.
                loadingRColorGrayRColorBlue = loading ? getColorFromResource(this.btnLogin, android.R.color.darker_gray) : getColorFromResource(this.btnLogin, R.color.blue);
                loadingVISIBLEGONE = loading ? View.VISIBLE : View.GONE;
                loadingEnabled = !loading;
            } else {
                // These zero defaults are never applied, because the 0x38 block below runs only
                // when the branch above computed real values.
                loadingEnabled = false;
                loadingVISIBLEGONE = 0;
                loadingRColorGrayRColorBlue = 0;
            }
        } else {
            loadingEnabled = false;
            loadingVISIBLEGONE = 0;
            loadingRColorGrayRColorBlue = 0;
            TextUtilsStrErrorMessageViewINVISIBLEViewVISIBLE = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setOnFocusChange(this.btnCancel, onFocusChangeCancel);
            com.jalrolix.mbccs.util.ViewBindings.setOnFocusChange(this.btnRegister, onFocusChangeRegister);
            // btnLogin clicks go to id 8 (onLoginClicked), btnSwitch clicks to id 4 (requestOtp),
            // and btnRetry clicks to id 7.
            this.btnLogin.setOnClickListener(onClickHelp);
            com.jalrolix.mbccs.util.ViewBindings.setOnFocusChange(this.btnLogin, onFocusChangeSubmit);
            this.btnSwitch.setOnClickListener(onClickLogin);
            com.jalrolix.mbccs.util.ViewBindings.setOnFocusChange(this.btnSwitch, onFocusChangeGroup);
            com.jalrolix.mbccs.util.ViewBindings.setOnFocusChange(this.edtUsername, onFocusChangeUsername);
            // Only the inverse listener is passed, so each edit to edtUsername just runs
            // usernameAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.edtUsername, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameAttrChanged);
            this.btnRetry.setOnClickListener(onClickUsername);
            com.jalrolix.mbccs.util.ViewBindings.setOnFocusChange(this.edtPassword, onFocusChangePassword);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The resolved colour is wrapped as a drawable and used as the whole button
            // background.
            ViewBindingAdapter.setBackground(this.btnLogin, Converters.convertColorToDrawable(loadingRColorGrayRColorBlue));
            this.btnLogin.setEnabled(loadingEnabled);
            this.progressBar.setVisibility(loadingVISIBLEGONE);
        }
        // textTitle and textNotice get spannable link text plus a movement method, while textHelp
        // gets only the movement method. A null presenter passes null to all of them.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelBuildChangePasswordLink);
            com.jalrolix.mbccs.util.ViewBindings.setMovement(this.textTitle, getLinkMovementMethodViewModelGetLinkMovementMethod);
            TextViewBindingAdapter.setText(this.textNotice, viewModelBuildCustomerServiceLink);
            com.jalrolix.mbccs.util.ViewBindings.setMovement(this.textNotice, getLinkMovementMethodViewModelGetLinkMovementMethod);
            com.jalrolix.mbccs.util.ViewBindings.setMovement(this.textHelp, getLinkMovementMethodViewModelGetLinkMovementMethod);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Text and visibility are set together from the same error value, so they cannot
            // disagree after a pass.
            TextViewBindingAdapter.setText(this.textError, viewModelErrorMessageGet);
            this.textError.setVisibility(TextUtilsStrErrorMessageViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.edtUsername, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, viewModelUserNameGet);
        }
    }

    /**
     * Replaces the flags with 0x20 rather than adding to them. Because every mask includes 0x20,
     * the next pass recomputes everything and re-attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including right after construction until the first pass runs.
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
