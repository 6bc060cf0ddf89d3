/*
 * Binds the change-survey layout to an AddressPresenter: three CustomEditTextInput fields, three
 * FakeSpinner views, three TextInputLayout views and three button views. Presenter data comes in
 * through setViewModel and nine observed ObservableField<String> members, each owning one bit of
 * mDirtyFlags that onFieldChange sets. executeBindings then consumes those bits and pushes only
 * the affected values into views. Text typed into editAddress, editContact and editNote flows back
 * through InverseBindingListener objects into precinctName, stationCode and reasonCode. Clicks on
 * six views are routed by id through _internalCallbackOnClick to presenter methods, looked up on
 * mViewModel at click time.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.jalrolix.mbccs.screen.change.installation.address.AddressPresenter;
import com.jalrolix.mbccs.widget.ButtonIconView;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.FakeSpinner;

/**
 * Implements OnClickListener.Listener so that each of the six OnClickListener instances built in
 * the constructor reports back here with its own numeric id.
 */
public class FragmentChangeSurveyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both tables are null, so mapBindings finds the views only through their binding tags.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    public final ButtonIconView buttonIcon;
    public final CustomButton buttonNext;
    public final CustomButton buttonCancel;
    public final CustomEditTextInput editAddress;
    public final CustomEditTextInput editContact;
    /**
     * Reverse direction for editAddress. The text watcher attached in the 0x400 block of
     * executeBindings fires this listener, which copies the current text into
     * viewModel.precinctName. Nothing is written while the presenter or that field is null. The
     * set raises dirty bit 0x2 through onFieldChange, so the next pass writes the same string back
     * into editAddress.
     */
    private InverseBindingListener editAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editAddress);
            AddressPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPrecinctNameJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> viewModelPrecinctName = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPrecinctName = viewModel.precinctName;

                viewModelPrecinctNameJavaLangObjectNull = (viewModelPrecinctName) != (null);
                if (viewModelPrecinctNameJavaLangObjectNull) {




                    viewModelPrecinctName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for editContact. Its text goes into viewModel.stationCode, whose change raises
     * dirty bit 0x80 and refreshes editContact on the next pass.
     */
    private InverseBindingListener editContactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editContact);
            AddressPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelStationCodeJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> viewModelStationCode = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelStationCode = viewModel.stationCode;

                viewModelStationCodeJavaLangObjectNull = (viewModelStationCode) != (null);
                if (viewModelStationCodeJavaLangObjectNull) {




                    viewModelStationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for editNote. Its text goes into viewModel.reasonCode, which raises dirty bit
     * 0x40. editNote is declared below, but the listener reads it only when it fires, after the
     * constructor has assigned it.
     */
    private InverseBindingListener editNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editNote);
            AddressPresenter viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelReasonCodeJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> viewModelReasonCode = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelReasonCode = viewModel.reasonCode;

                viewModelReasonCodeJavaLangObjectNull = (viewModelReasonCode) != (null);
                if (viewModelReasonCodeJavaLangObjectNull) {




                    viewModelReasonCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final CustomEditTextInput editNote;
    /**
     * Bits 0x1 to 0x100 belong to the nine observed fields in onFieldChange slot order, 0x200
     * marks a new presenter and 0x400 marks a full rebind. The -1L start value is overwritten with
     * 0x400 when the constructor calls invalidateAll. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * These views are reached only through the bindings array. The numeric suffix is not the array
     * slot: mboundView10 is read from bindings[4], mboundView3 from bindings[5] and mboundView5
     * from bindings[8].
     */
    private final ScrollView mboundView0;
    private final TextInputLayout mboundView1;
    private final FakeSpinner mboundView10;
    private final FakeSpinner mboundView3;
    private final FakeSpinner mboundView5;
    private final TextInputLayout mboundView6;
    private final TextInputLayout mboundView8;
    /**
     * Each adapter carries an id from 1 to 6, and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    /**
     * Set through setViewModel or setVariable and may be null. Every reader checks it before use.
     */
    private AddressPresenter mViewModel;

    /**
     * The 9 passed to super is the number of observable slots (0 to 8) that updateRegistration
     * uses. The 13 is the number of tagged views mapBindings collects, indexes 0 to 12. Each tag
     * is cleared once its view is captured, and setRootTag links the root to this binding.
     * invalidateAll at the end makes the first executeBindings run every branch, including the
     * one-time setup.
     */
    public FragmentChangeSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIds);
        this.buttonIcon = ((com.jalrolix.mbccs.widget.ButtonIconView) bindings[3]);
        this.buttonIcon.setTag(null);
        this.buttonNext = ((com.jalrolix.mbccs.widget.CustomButton) bindings[11]);
        this.buttonNext.setTag(null);
        this.buttonCancel = ((com.jalrolix.mbccs.widget.CustomButton) bindings[12]);
        this.buttonCancel.setTag(null);
        this.editAddress = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[2]);
        this.editAddress.setTag(null);
        this.editContact = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[7]);
        this.editContact.setTag(null);
        this.mboundView0 = ((android.widget.ScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.support.design.widget.TextInputLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[4]);
        this.mboundView10.setTag(null);
        this.mboundView3 = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[5]);
        this.mboundView3.setTag(null);
        this.mboundView5 = ((com.jalrolix.mbccs.widget.FakeSpinner) bindings[8]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.support.design.widget.TextInputLayout) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView8 = ((android.support.design.widget.TextInputLayout) bindings[9]);
        this.mboundView8.setTag(null);
        this.editNote = ((com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[10]);
        this.editNote.setTag(null);
        setRootTag(root);

        // These ids must match the cases in _internalCallbackOnClick. Which view gets which
        // callback is decided in the 0x400 block of executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Delegates with the default DataBindingComponent that DataBindingUtil holds.
     */
    public static FragmentChangeSurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_change_survey and builds this binding for the inflated
     * root.
     */
    public static FragmentChangeSurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChangeSurveyBinding)DataBindingUtil.<FragmentChangeSurveyBinding>inflate(inflater, com.jalrolix.mbccs.por.R.layout.fragment_change_survey, root, attachToRoot, bindingComponent);
    }

    /**
     * Accepts only a root whose tag is the layout marker for fragment_change_survey. Any other
     * tag, including null, throws a RuntimeException before a binding is built.
     */
    public static FragmentChangeSurveyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_change_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeSurveyBinding(bindingComponent, view);
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value notice an ObservableField sends
     * on set, and ORs in its own bit. Returning true makes the base class schedule a rebind.
     * reasonName owns bit 0x1 and ends up as the text of mboundView5.
     */
    private boolean onChangeViewModelReasonName(ObservableField<String> ViewModelReasonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrecinctName(ObservableField<String> ViewModelPrecinctName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * reasonNote owns bit 0x4 and is shown as error text on mboundView8, not as input text.
     */
    private boolean onChangeViewModelReasonNote(ObservableField<String> ViewModelReasonNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * houseNumber owns bit 0x8 and is shown as error text on mboundView1.
     */
    private boolean onChangeViewModelHouseNumber(ObservableField<String> ViewModelHouseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * stationAddress owns bit 0x10 and is shown as error text on mboundView6.
     */
    private boolean onChangeViewModelStationAddress(ObservableField<String> ViewModelStationAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * stationName owns bit 0x20 and is shown as the text of mboundView3.
     */
    private boolean onChangeViewModelStationName(ObservableField<String> ViewModelStationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonCode(ObservableField<String> ViewModelReasonCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationCode(ObservableField<String> ViewModelStationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * teamName owns bit 0x100 and is shown as the text of mboundView10.
     */
    private boolean onChangeViewModelTeamName(ObservableField<String> ViewModelTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 appears in every field mask of executeBindings. The next pass therefore rereads
     * all nine fields from the new presenter and moves their registrations, but the 0x400 setup
     * block does not run again. With a null presenter, every field value passed to the views is
     * null.
     */
    public void setViewModel(AddressPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((AddressPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrecinctName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelReasonNote((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHouseNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStationAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStationName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelReasonCode((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelStationCode((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTeamName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so bits raised while this pass
        // runs are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressPresenter viewModel = mViewModel;
        ObservableField<String> viewModelReasonName = null;
        ObservableField<String> viewModelPrecinctName = null;
        ObservableField<String> viewModelReasonNote = null;
        ObservableField<String> viewModelHouseNumber = null;
        ObservableField<String> viewModelStationAddress = null;
        ObservableField<String> viewModelStationName = null;
        ObservableField<String> viewModelReasonCode = null;
        ObservableField<String> viewModelStationCode = null;
        ObservableField<String> viewModelTeamName = null;
        String viewModelReasonNameGet = null;
        String viewModelPrecinctNameGet = null;
        String viewModelReasonNoteGet = null;
        String viewModelHouseNumberGet = null;
        String viewModelStationAddressGet = null;
        String viewModelStationNameGet = null;
        String viewModelReasonCodeGet = null;
        String viewModelStationCodeGet = null;
        String viewModelTeamNameGet = null;

        // 0x7ff covers all eleven bits. Each field block runs when its own bit, 0x200 or 0x400 is
        // set; for reasonName the mask is 0x601 = 0x400 | 0x200 | 0x1. After a user edit that
        // raises only 0x2, only the precinctName block passes (0x2 & 0x602 = 0x2), so only
        // editAddress is refreshed.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reasonName
                    viewModelReasonName = viewModel.reasonName;
                }
                // Called even when the field is null. A missing presenter therefore drops the
                // observation held in slot 0 instead of leaving the old field registered.
                updateRegistration(0, viewModelReasonName);

                if (viewModelReasonName != null) {
                    // read viewModel.reasonName.get()
                    viewModelReasonNameGet = viewModelReasonName.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.precinctName
                    viewModelPrecinctName = viewModel.precinctName;
                }
                updateRegistration(1, viewModelPrecinctName);

                if (viewModelPrecinctName != null) {
                    // read viewModel.precinctName.get()
                    viewModelPrecinctNameGet = viewModelPrecinctName.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reasonNote
                    viewModelReasonNote = viewModel.reasonNote;
                }
                updateRegistration(2, viewModelReasonNote);

                if (viewModelReasonNote != null) {
                    // read viewModel.reasonNote.get()
                    viewModelReasonNoteGet = viewModelReasonNote.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.houseNumber
                    viewModelHouseNumber = viewModel.houseNumber;
                }
                updateRegistration(3, viewModelHouseNumber);

                if (viewModelHouseNumber != null) {
                    // read viewModel.houseNumber.get()
                    viewModelHouseNumberGet = viewModelHouseNumber.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stationAddress
                    viewModelStationAddress = viewModel.stationAddress;
                }
                updateRegistration(4, viewModelStationAddress);

                if (viewModelStationAddress != null) {
                    // read viewModel.stationAddress.get()
                    viewModelStationAddressGet = viewModelStationAddress.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stationName
                    viewModelStationName = viewModel.stationName;
                }
                updateRegistration(5, viewModelStationName);

                if (viewModelStationName != null) {
                    // read viewModel.stationName.get()
                    viewModelStationNameGet = viewModelStationName.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reasonCode
                    viewModelReasonCode = viewModel.reasonCode;
                }
                updateRegistration(6, viewModelReasonCode);

                if (viewModelReasonCode != null) {
                    // read viewModel.reasonCode.get()
                    viewModelReasonCodeGet = viewModelReasonCode.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stationCode
                    viewModelStationCode = viewModel.stationCode;
                }
                updateRegistration(7, viewModelStationCode);

                if (viewModelStationCode != null) {
                    // read viewModel.stationCode.get()
                    viewModelStationCodeGet = viewModelStationCode.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.teamName
                    viewModelTeamName = viewModel.teamName;
                }
                updateRegistration(8, viewModelTeamName);

                if (viewModelTeamName != null) {
                    // read viewModel.teamName.get()
                    viewModelTeamNameGet = viewModelTeamName.get();
                }
            }
        }
        // Runs only after invalidateAll, which the constructor calls. It attaches the click
        // callbacks, the three text watchers that feed the inverse listeners, the three hint
        // strings and the FakeSpinner settings. The callbacks read mViewModel at click time, so a
        // later setViewModel does not need them reattached.
        if ((dirtyFlags & 0x400L) != 0) {
                this.buttonIcon.setOnClickListener(mCallback1);
                this.buttonNext.setOnClickListener(mCallback5);
                this.buttonCancel.setOnClickListener(mCallback6);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddressandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContact, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editContactandroidTextAttrChanged);

                com.jalrolix.mbccs.util.ViewBindings.setHint(this.mboundView1, this.mboundView1.getResources().getString(com.jalrolix.mbccs.por.R.string.fragment_change_survey_dia_chi_lap_dat));

                // The three spinners send root clicks to callbacks 2, 3 and 4, which reach
                // showTeamPicker, showLamPicker and showReasonPicker.
                FakeSpinner.setRootOnClickListener(this.mboundView10, mCallback2);
                FakeSpinner.setIsBackgroundDialog(this.mboundView10, false);
                FakeSpinner.setRootOnClickListener(this.mboundView3, mCallback3);
                FakeSpinner.setIsBackgroundDialog(this.mboundView3, false);
                com.jalrolix.mbccs.util.ViewBindings.setHint(this.mboundView6, this.mboundView6.getResources().getString(com.jalrolix.mbccs.por.R.string.title_survey_port));

                FakeSpinner.setRootOnClickListener(this.mboundView5, mCallback4);
                FakeSpinner.setIsBackgroundDialog(this.mboundView5, false);
                com.jalrolix.mbccs.util.ViewBindings.setHint(this.mboundView8, this.mboundView8.getResources().getString(com.jalrolix.mbccs.por.R.string.fragment_change_survey_sdt_to_doi));

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNote, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNoteandroidTextAttrChanged);
        }
        // Each update below uses the same mask as the block that read its value. A view is written
        // only when its source was just reread; otherwise the matching Get local is still null and
        // would blank the view.
        if ((dirtyFlags & 0x602L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, viewModelPrecinctNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editContact, viewModelStationCodeGet);
        }
        // houseNumber, stationAddress and reasonNote feed the error text of the TextInputLayout
        // views, not their input text.
        if ((dirtyFlags & 0x608L) != 0) {
                com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.mboundView1, viewModelHouseNumberGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                FakeSpinner.setText2(this.mboundView10, viewModelTeamNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                FakeSpinner.setText2(this.mboundView3, viewModelStationNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.mboundView6, viewModelStationAddressGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                FakeSpinner.setText2(this.mboundView5, viewModelReasonNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                com.jalrolix.mbccs.util.ViewBindings.setErrorText(this.mboundView8, viewModelReasonNoteGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editNote, viewModelReasonCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AddressPresenter viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loadBts()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loadBts();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showTeamPicker()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTeamPicker();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showLamPicker()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showLamPicker();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.showReasonPicker()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showReasonPicker();
                }
                break;
            }
            // buttonNext (callback 5) calls handleClick with the clicked view. buttonCancel
            // (callback 6) calls handleNextClick.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.handleClick(view)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.handleNextClick(view)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleNextClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
