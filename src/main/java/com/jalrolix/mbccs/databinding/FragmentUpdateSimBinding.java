/*
 * Binds a SIM-change form layout to a ChangeSimPresenter in both directions. The presenter itself
 * is registered under local id 0 and its observable fields under local ids 1 to 20. When one of
 * them reports a change, its onChange handler sets the matching bit in mDirtyFlags, and
 * executeBindings later reads only the flagged values and pushes them into the edit fields, error
 * slots, price labels, image picker and loading panel. In the other direction, text watchers
 * installed on a full rebind copy each edit field's text back into its presenter field through the
 * InverseBindingListener fields, and a submit click runs validateInput. Until setViewModel
 * attaches a presenter, every view is bound to null values and edits and clicks are dropped; after
 * construction mDirtyFlags is only read or changed under the object's lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.presenter.ChangeSimPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;

import java.util.List;

public class FragmentUpdateSimBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The layout has no included layouts, so mapBindings receives null for the includes argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that are located by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 23 is filled from the view whose id is il_old_serial, and the constructor takes
        // that slot as tilIdentityNote.
        sViewsWithIds.put(R.id.il_old_serial, 23);
    }

    /**
     * The public views can be reached by the hosting screen; the private views are only written
     * from this class's bindings and listeners.
     */
    public final TextInputLayout tilOldSerial;
    public final TextInputLayout tilIdentityNote;
    public final TextInputLayout tilNewSerial;
    public final TextInputLayout tilContact1;
    public final TextInputLayout tilContact2;
    public final TextInputLayout tilAddress;
    public final TextInputLayout tilName;
    /**
     * Receives the presenter's image list through setDataImage whenever the image-list mask
     * 0x600001 matches.
     */
    public final CustomSelectImageNo selectImage;
    /**
     * Root of the layout, taken from slot 0 of the binding array.
     */
    private final ScrollView scrollView;
    private final CustomEditTextInput etOldSerial;
    private final CustomEditTextInput etNewSerial;
    private final CustomEditTextInput etContact1;
    private final CustomEditTextInput etContact2;
    private final CustomEditTextInput etAddress;
    private final CustomEditTextInput etName;
    private final CustomEditTextInput etIdentity;
    private final CustomButton submitButton;
    private final CustomEditTextInput etContact3;
    /**
     * Shown or hidden from the presenter's hasImages flag: it is visible while the flag is false
     * or missing, and gone while it is true.
     */
    private final LinearLayout loadingContainer;
    private final CustomEditTextInput etContact4;
    private final CustomEditTextInput etContact5;
    /**
     * The three labels are bound one way only, from priceLabel, simFeeLabel and totalLabel; no
     * watcher writes their text back.
     */
    public final TextView lblPrice;
    public final TextView lblSimFee;
    public final TextView lblTotal;
    /**
     * Every binding reads from this presenter and every listener writes to it. It is null until
     * setViewModel is called, and a later call may set it back to null.
     */
    private ChangeSimPresenter mViewModel;
    /**
     * Inverse listener for etOldSerial: on each text change it reads the field's current text and
     * stores it in oldSerial, and nothing is stored while the view model or oldSerial is null.
     * Storing fires oldSerial's change, which sets bit 0x20000 and leads to a setText back onto
     * the same view. TextViewBindingAdapter.setText leaves the view alone when the text is already
     * equal, so the round trip stops there.
     */
    private InverseBindingListener serialListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String serialTextlValue = TextViewBindingAdapter.getTextString(etOldSerial);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.oldSerial : null
            ObservableField<String> viewModelSerialText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            // mViewModel is read once into a local, so the null check and the field lookup both
            // use the same presenter even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSerialText = viewModel.oldSerial;

                boolean viewModelSerialTextJavaLangObjectNull = false;
                viewModelSerialTextJavaLangObjectNull = (viewModelSerialText) != (null);
                if (viewModelSerialTextJavaLangObjectNull) {


                    viewModelSerialText.set(((serialTextlValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for etNewSerial that stores the text into newSerial, with the same null
     * rules as serialListener. Its writes come back as bit 0x80000 and refresh etNewSerial.
     */
    private InverseBindingListener newSerialListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newSeriallValue = TextViewBindingAdapter.getTextString(etNewSerial);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.newSerial : null
            ObservableField<String> viewModelNewSerialText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewSerialText = viewModel.newSerial;

                boolean viewModelNewSerialTextJavaLangObjectNull = false;
                viewModelNewSerialTextJavaLangObjectNull = (viewModelNewSerialText) != (null);
                if (viewModelNewSerialTextJavaLangObjectNull) {


                    viewModelNewSerialText.set(((newSeriallValue)));
                }
            }
        }
    };
    /**
     * Copies etContact1's text into recentContact1; the edit is not stored when the view
     * model or the field is null.
     */
    private InverseBindingListener contact1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contact1Value = TextViewBindingAdapter.getTextString(etContact1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact1 : null
            ObservableField<String> viewModelRecentContact1 =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // recentContact1 is local id 1, so a stored edit marks bit 0x2 and a later pass
                // re-sets etContact1 from the stored value.
                viewModelRecentContact1 = viewModel.recentContact1;

                boolean viewModelRecentContact1JavaLangObjectNull = false;
                viewModelRecentContact1JavaLangObjectNull = (viewModelRecentContact1) != (null);
                if (viewModelRecentContact1JavaLangObjectNull) {


                    viewModelRecentContact1.set(((contact1Value)));
                }
            }
        }
    };
    /**
     * Copies etContact2's text into recentContact2; the edit is not stored when the view model or the
     * field is null.
     */
    private InverseBindingListener contact2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contact2Value = TextViewBindingAdapter.getTextString(etContact2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact2 : null
            ObservableField<String> viewModelRecentContact2 =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // recentContact2 is local id 5, so a stored edit marks bit 0x20 and a later pass
                // re-sets etContact2.
                viewModelRecentContact2 = viewModel.recentContact2;

                boolean viewModelRecentContact2JavaLangObjectNull = false;
                viewModelRecentContact2JavaLangObjectNull = (viewModelRecentContact2) != (null);
                if (viewModelRecentContact2JavaLangObjectNull) {


                    viewModelRecentContact2.set(((contact2Value)));
                }
            }
        }
    };
    /**
     * Inverse listener for etAddress that stores the text into address and does nothing while the
     * view model or the field is null. Its writes return as bit 0x1000.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressltValue = TextViewBindingAdapter.getTextString(etAddress);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.address : null
            ObservableField<String> viewModelAddressText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressText = viewModel.address;

                boolean viewModelAddressTextJavaLangObjectNull = false;
                viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {


                    viewModelAddressText.set(((addressltValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for etName that stores the text into customerName, with the same null
     * rules. Its writes return as bit 0x100000.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameltValue = TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.customerName : null
            ObservableField<String> viewModelNameText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameText = viewModel.customerName;

                boolean viewModelNameTextJavaLangObjectNull = false;
                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {


                    viewModelNameText.set(((nameltValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for etIdentity that stores the text into idNo, with the same null rules.
     * Its writes return as bit 0x200.
     */
    private InverseBindingListener idListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idltValue = TextViewBindingAdapter.getTextString(etIdentity);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.idNo : null
            ObservableField<String> viewModelIdText =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdText = viewModel.idNo;

                boolean viewModelIdTextJavaLangObjectNull = false;
                viewModelIdTextJavaLangObjectNull = (viewModelIdText) != (null);
                if (viewModelIdTextJavaLangObjectNull) {


                    viewModelIdText.set(((idltValue)));
                }
            }
        }
    };
    /**
     * Copies etContact3's text into recentContact3; the edit is not stored when the view model or the field
     * is null.
     */
    private InverseBindingListener contact3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contact3Value = TextViewBindingAdapter.getTextString(etContact3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact3 : null
            ObservableField<String> viewModelRecentContact3 =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // recentContact3 is local id 10, so a stored edit marks bit 0x400 and refreshes
                // etContact3.
                viewModelRecentContact3 = viewModel.recentContact3;

                boolean viewModelRecentContact3JavaLangObjectNull = false;
                viewModelRecentContact3JavaLangObjectNull = (viewModelRecentContact3) != (null);
                if (viewModelRecentContact3JavaLangObjectNull) {


                    viewModelRecentContact3.set(((contact3Value)));
                }
            }
        }
    };
    /**
     * Copies etContact4's text into recentContact4; the edit is not stored when the view model or the
     * field is null.
     */
    private InverseBindingListener contact4Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contact4Value = TextViewBindingAdapter.getTextString(etContact4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact4 : null
            ObservableField<String> viewModelRecentContact4 =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // recentContact4 is local id 4, so a stored edit marks bit 0x10 and refreshes
                // etContact4.
                viewModelRecentContact4 = viewModel.recentContact4;

                boolean viewModelRecentContact4JavaLangObjectNull = false;
                viewModelRecentContact4JavaLangObjectNull = (viewModelRecentContact4) != (null);
                if (viewModelRecentContact4JavaLangObjectNull) {


                    viewModelRecentContact4.set(((contact4Value)));
                }
            }
        }
    };
    /**
     * Copies etContact5's text into recentContact5; the edit is not stored when the view model or the field
     * is null.
     */
    private InverseBindingListener contact5Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contact5Value = TextViewBindingAdapter.getTextString(etContact5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.recentContact5 : null
            ObservableField<String> viewModelRecentContact5 =
                    null;
            // viewModel
            ChangeSimPresenter viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // recentContact5 is local id 8, so a stored edit marks bit 0x100 and refreshes
                // etContact5.
                viewModelRecentContact5 = viewModel.recentContact5;

                boolean viewModelRecentContact5JavaLangObjectNull = false;
                viewModelRecentContact5JavaLangObjectNull = (viewModelRecentContact5) != (null);
                if (viewModelRecentContact5JavaLangObjectNull) {


                    viewModelRecentContact5.set(((contact5Value)));
                }
            }
        }
    };
    /**
     * Pending-change bitmask. Bits 0 to 20 follow local observable ids 0 to 20 (bit = 1 << id),
     * bit 21 (0x200000) marks the presenter's field id 82 notification, and bit 22 (0x400000)
     * requests a full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before the first pass, and the constructor's invalidateAll then narrows the mask to
     * 0x400000.
     */
    private long mDirtyFlags = -1;

    public FragmentUpdateSimBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the number of local observable slots, ids 0 to 20, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 21);
        // mapBindings fills a 24-entry array (indices 0 to 23) from the tagged views under root
        // and from sViewsWithIds. Each cast below must match the type of the view at that index,
        // or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.tilOldSerial = (TextInputLayout) bindings[7];
        // Each tag is cleared once the view has been taken from the array.
        this.tilOldSerial.setTag(null);
        this.tilIdentityNote = (TextInputLayout) bindings[23];
        this.tilNewSerial = (TextInputLayout) bindings[9];
        this.tilNewSerial.setTag(null);
        this.tilContact1 = (TextInputLayout) bindings[11];
        this.tilContact1.setTag(null);
        this.tilContact2 = (TextInputLayout) bindings[13];
        this.tilContact2.setTag(null);
        this.tilAddress = (TextInputLayout) bindings[15];
        this.tilAddress.setTag(null);
        this.tilName = (TextInputLayout) bindings[17];
        this.tilName.setTag(null);
        this.selectImage = (CustomSelectImageNo) bindings[5];
        this.selectImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.etOldSerial = (CustomEditTextInput) bindings[1];
        this.etOldSerial.setTag(null);
        this.etNewSerial = (CustomEditTextInput) bindings[10];
        this.etNewSerial.setTag(null);
        this.etContact1 = (CustomEditTextInput) bindings[12];
        this.etContact1.setTag(null);
        this.etContact2 = (CustomEditTextInput) bindings[14];
        this.etContact2.setTag(null);
        this.etAddress = (CustomEditTextInput) bindings[16];
        this.etAddress.setTag(null);
        this.etName = (CustomEditTextInput) bindings[18];
        this.etName.setTag(null);
        this.etIdentity = (CustomEditTextInput) bindings[2];
        this.etIdentity.setTag(null);
        this.submitButton = (CustomButton) bindings[22];
        this.submitButton.setTag(null);
        this.etContact3 = (CustomEditTextInput) bindings[3];
        this.etContact3.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[4];
        this.loadingContainer.setTag(null);
        this.etContact4 = (CustomEditTextInput) bindings[6];
        this.etContact4.setTag(null);
        this.etContact5 = (CustomEditTextInput) bindings[8];
        this.etContact5.setTag(null);
        this.lblPrice = (TextView) bindings[19];
        this.lblPrice.setTag(null);
        this.lblSimFee = (TextView) bindings[20];
        this.lblSimFee.setTag(null);
        this.lblTotal = (TextView) bindings[21];
        this.lblTotal.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // click callback with source id 1, routed back to this binding
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field, including the final submitClickListener, is assigned before
        // the full rebind attaches listeners to the views.
        invalidateAll();
    }

    /**
     * Builds a binding over an already inflated root view.
     */
    public static FragmentUpdateSimBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws rather than building a binding over a view whose tag is not the one this layout
        // puts on its root.
        if (!"layout/fragment_update_sim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpdateSimBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x400000 is part of every mask tested in executeBindings, so
        // the next pass re-reads and re-writes every view and installs the watchers and the click
        // listener.
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        // Only schedules the pass; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attaches a presenter, or detaches it when given null. Local id 0 starts listening to the
     * presenter itself, and bit 0x1, which is in every value mask, makes the next pass re-read and
     * re-register each presenter field from the new presenter. Watchers are not reinstalled
     * because 0x1 does not include 0x400000, but they read mViewModel at change time and so follow
     * the new presenter.
     */
    public void setViewModel(ChangeSimPresenter viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable changed, using property id 123 as
        // given.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. A value of another type under that id fails the cast, and
        // any other id returns false so the caller knows the variable is not used here.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ChangeSimPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id that was given to updateRegistration. A true return tells the
        // base class that a rebind is needed. Each cast matches the type registered under that id
        // in executeBindings; for example, id 18 is the ObservableBoolean hasImages.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChangeSimPresenter) object, fieldId);
            case 1:
                return onChangeRecentContact1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePriceLabel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSimFeeLabel((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeRecentContact4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeRecentContact2((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTotalLabel((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeOldSerialError((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeRecentContact5((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeIdNo((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeRecentContact3((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeRecentContact1Error((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeNewSerialError((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeRecentContact2Error((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeAddressError((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeCustomerNameError((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeOldSerial((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeHasImages((android.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onChangeNewSerial((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeCustomerName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is what an observable reports when its whole value changes, as on set; other ids
     * are ignored and return false. Local id 18 maps to bit 0x40000, which drives
     * loadingContainer's visibility.
     */
    private boolean onChangeHasImages(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 maps to bit 0x2. Every handler below follows the same rule, bit = 1 << local id.
     */
    private boolean onChangeRecentContact1(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 re-reads everything through bit 0x1. Field id 82 sets bit 0x200000, which of all
     * the value masks only 0x600001 tests, so that notification refreshes selectImage's image list
     * and nothing else.
     */
    private boolean onChangeViewModel(ChangeSimPresenter ChangeSimPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 maps to bit 0x4, which refreshes lblPrice.
     */
    private boolean onChangePriceLabel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 maps to bit 0x8, which refreshes lblSimFee.
     */
    private boolean onChangeSimFeeLabel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 maps to bit 0x10, which refreshes etContact4.
     */
    private boolean onChangeRecentContact4(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 maps to bit 0x20, which refreshes etContact2.
     */
    private boolean onChangeRecentContact2(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 maps to bit 0x40, which refreshes lblTotal.
     */
    private boolean onChangeTotalLabel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 maps to bit 0x80, the oldSerialError mask.
     */
    private boolean onChangeOldSerialError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 maps to bit 0x100, which refreshes etContact5.
     */
    private boolean onChangeRecentContact5(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 maps to bit 0x200, which refreshes etIdentity from idNo.
     */
    private boolean onChangeIdNo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 maps to bit 0x400, which refreshes etContact3.
     */
    private boolean onChangeRecentContact3(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11 maps to bit 0x800, which refreshes the contact-1 error on tilContact1 and
     * etContact1.
     */
    private boolean onChangeRecentContact1Error(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 maps to bit 0x1000, which refreshes etAddress.
     */
    private boolean onChangeAddress(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 maps to bit 0x2000, which refreshes the new-serial error pair.
     */
    private boolean onChangeNewSerialError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 maps to bit 0x4000, which refreshes the contact-2 error pair.
     */
    private boolean onChangeRecentContact2Error(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 maps to bit 0x8000, which refreshes the address error pair.
     */
    private boolean onChangeAddressError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 maps to bit 0x10000, which refreshes the name error pair.
     */
    private boolean onChangeCustomerNameError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 maps to bit 0x20000, which refreshes etOldSerial.
     */
    private boolean onChangeOldSerial(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19 maps to bit 0x80000, which refreshes etNewSerial.
     */
    private boolean onChangeNewSerial(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20 maps to bit 0x100000, which refreshes etName.
     */
    private boolean onChangeCustomerName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being written then sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. When the presenter or the field is null the value stays
        // null, and the matching view is bound to null.
        java.lang.String oldSerialErrorValue = null;
        java.lang.String recentContact1Value = null;
        java.lang.String priceLabelValue = null;
        java.lang.String simFeeLabelValue = null;
        java.lang.String recentContact4Value = null;
        java.lang.String recentContact2Value = null;
        java.lang.String totalLabelValue = null;
        java.lang.String recentContact5Value = null;
        java.lang.String identityTextValue = null;
        java.lang.String recentContact3Value = null;
        java.lang.String recentContact1ErrorValue = null;
        java.lang.String addressTextValue = null;
        java.lang.String newSerialErrorValue = null;
        java.lang.String recentContact2ErrorValue = null;
        java.lang.String addressErrorValue = null;
        java.lang.String nameErrorValue = null;
        java.util.List<ImageSelect> imageListViewModelImageListGet = null;
        java.lang.String oldSerialTextValue = null;
        int hasImagesViewModelHasImagesViewBVISIBLEVIEWGONE = 0;
        java.lang.String newSerialTextValue = null;
        java.lang.String nameTextValue = null;
        ChangeSimPresenter viewModel = mViewModel;

        // each bit marks one changed observable; 0x400000 requests a full rebind
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each block is gated by full rebind | presenter | its own bit. Worked case: a change
            // only to recentContact4 leaves dirtyFlags = 0x10, and 0x400011 & 0x10 = 0x10, while
            // every other mask gives 0. So only recentContact4 is re-read, and only etContact4 is
            // written.
            if ((dirtyFlags & 0x400003L) != 0) {
                ObservableField<String> recentContact1 = null;
                if (viewModel != null) {
                    recentContact1 = viewModel.recentContact1;
                }
                // updateRegistration moves the id 1 listener onto the current field, or drops it
                // when the field is null. A replaced presenter therefore stops feeding this slot.
                updateRegistration(1, recentContact1);
                if (recentContact1 != null) {
                    recentContact1Value = recentContact1.get();
                }
            }
            if ((dirtyFlags & 0x400005L) != 0) {
                ObservableField<String> priceLabel = null;
                if (viewModel != null) {
                    priceLabel = viewModel.priceLabel;
                }
                updateRegistration(2, priceLabel);
                if (priceLabel != null) {
                    priceLabelValue = priceLabel.get();
                }
            }
            if ((dirtyFlags & 0x400009L) != 0) {
                ObservableField<String> simFeeLabel = null;
                if (viewModel != null) {
                    simFeeLabel = viewModel.simFeeLabel;
                }
                updateRegistration(3, simFeeLabel);
                if (simFeeLabel != null) {
                    simFeeLabelValue = simFeeLabel.get();
                }
            }
            if ((dirtyFlags & 0x400011L) != 0) {
                ObservableField<String> recentContact4 = null;
                if (viewModel != null) {
                    recentContact4 = viewModel.recentContact4;
                }
                updateRegistration(4, recentContact4);
                if (recentContact4 != null) {
                    recentContact4Value = recentContact4.get();
                }
            }
            if ((dirtyFlags & 0x400021L) != 0) {
                ObservableField<String> recentContact2 = null;
                if (viewModel != null) {
                    recentContact2 = viewModel.recentContact2;
                }
                updateRegistration(5, recentContact2);
                if (recentContact2 != null) {
                    recentContact2Value = recentContact2.get();
                }
            }
            if ((dirtyFlags & 0x400041L) != 0) {
                ObservableField<String> totalLabel = null;
                if (viewModel != null) {
                    totalLabel = viewModel.totalLabel;
                }
                updateRegistration(6, totalLabel);
                if (totalLabel != null) {
                    totalLabelValue = totalLabel.get();
                }
            }
            if ((dirtyFlags & 0x400081L) != 0) {
                ObservableField<String> oldSerialError = null;
                if (viewModel != null) {
                    oldSerialError = viewModel.oldSerialError;
                }
                updateRegistration(7, oldSerialError);
                if (oldSerialError != null) {
                    oldSerialErrorValue = oldSerialError.get();
                }
            }
            if ((dirtyFlags & 0x400101L) != 0) {
                ObservableField<String> recentContact5 = null;
                if (viewModel != null) {
                    recentContact5 = viewModel.recentContact5;
                }
                updateRegistration(8, recentContact5);
                if (recentContact5 != null) {
                    recentContact5Value = recentContact5.get();
                }
            }
            if ((dirtyFlags & 0x400201L) != 0) {
                ObservableField<String> identityText = null;
                if (viewModel != null) {
                    identityText = viewModel.idNo;
                }
                updateRegistration(9, identityText);
                if (identityText != null) {
                    identityTextValue = identityText.get();
                }
            }
            if ((dirtyFlags & 0x400401L) != 0) {
                ObservableField<String> recentContact3 = null;
                if (viewModel != null) {
                    recentContact3 = viewModel.recentContact3;
                }
                updateRegistration(10, recentContact3);
                if (recentContact3 != null) {
                    recentContact3Value = recentContact3.get();
                }
            }
            if ((dirtyFlags & 0x400801L) != 0) {
                ObservableField<String> recentContact1Error = null;
                if (viewModel != null) {
                    recentContact1Error = viewModel.recentContact1Error;
                }
                updateRegistration(11, recentContact1Error);
                if (recentContact1Error != null) {
                    recentContact1ErrorValue = recentContact1Error.get();
                }
            }
            if ((dirtyFlags & 0x401001L) != 0) {
                ObservableField<String> addressText = null;
                if (viewModel != null) {
                    addressText = viewModel.address;
                }
                updateRegistration(12, addressText);
                if (addressText != null) {
                    addressTextValue = addressText.get();
                }
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                ObservableField<String> newSerialError = null;
                if (viewModel != null) {
                    newSerialError = viewModel.newSerialError;
                }
                updateRegistration(13, newSerialError);
                if (newSerialError != null) {
                    newSerialErrorValue = newSerialError.get();
                }
            }
            if ((dirtyFlags & 0x404001L) != 0) {
                ObservableField<String> recentContact2Error = null;
                if (viewModel != null) {
                    recentContact2Error = viewModel.recentContact2Error;
                }
                updateRegistration(14, recentContact2Error);
                if (recentContact2Error != null) {
                    recentContact2ErrorValue = recentContact2Error.get();
                }
            }
            if ((dirtyFlags & 0x408001L) != 0) {
                ObservableField<String> addressError = null;
                if (viewModel != null) {
                    addressError = viewModel.addressError;
                }
                updateRegistration(15, addressError);
                if (addressError != null) {
                    addressErrorValue = addressError.get();
                }
            }
            if ((dirtyFlags & 0x410001L) != 0) {
                ObservableField<String> nameError = null;
                if (viewModel != null) {
                    nameError = viewModel.customerNameError;
                }
                updateRegistration(16, nameError);
                if (nameError != null) {
                    nameErrorValue = nameError.get();
                }
            }
            // The image list comes from a plain getter, not an observable. It is re-read only on a
            // full rebind, a presenter change, or the presenter's field id 82 notification; with
            // no presenter it stays null.
            if ((dirtyFlags & 0x600001L) != 0 && viewModel != null) {
                imageListViewModelImageListGet = viewModel.getImageList();
            }
            if ((dirtyFlags & 0x420001L) != 0) {
                ObservableField<String> oldSerialText = null;
                if (viewModel != null) {
                    oldSerialText = viewModel.oldSerial;
                }
                updateRegistration(17, oldSerialText);
                if (oldSerialText != null) {
                    oldSerialTextValue = oldSerialText.get();
                }
            }
            if ((dirtyFlags & 0x440001L) != 0) {
                // hasImages true hides loadingContainer (GONE); false, or a missing observable,
                // leaves it VISIBLE.
                ObservableBoolean hasImagesViewModelHasImages = null;
                boolean hasImagesViewModelHasImagesGet = false;
                if (viewModel != null) {
                    hasImagesViewModelHasImages = viewModel.hasImages;
                }
                updateRegistration(18, hasImagesViewModelHasImages);
                if (hasImagesViewModelHasImages != null) {
                    hasImagesViewModelHasImagesGet = hasImagesViewModelHasImages.get();
                }
                if ((dirtyFlags & 0x440001L) != 0) {
                    if (hasImagesViewModelHasImagesGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // hasImages.get() ? View.GONE : View.VISIBLE
                hasImagesViewModelHasImagesViewBVISIBLEVIEWGONE = ((hasImagesViewModelHasImagesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x480001L) != 0) {
                ObservableField<String> newSerialText = null;
                if (viewModel != null) {
                    newSerialText = viewModel.newSerial;
                }
                updateRegistration(19, newSerialText);
                if (newSerialText != null) {
                    newSerialTextValue = newSerialText.get();
                }
            }
            if ((dirtyFlags & 0x500001L) != 0) {
                ObservableField<String> nameText = null;
                if (viewModel != null) {
                    nameText = viewModel.customerName;
                }
                updateRegistration(20, nameText);
                if (nameText != null) {
                    nameTextValue = nameText.get();
                }
            }
        }
        // From here each view is written only when its block's mask matches, using the values read
        // above.
        if ((dirtyFlags & 0x400081L) != 0) {
            ViewBindings.setErrorText(this.tilOldSerial, oldSerialErrorValue);
            ViewBindings.setError(this.etContact5, oldSerialErrorValue);
        }
        // Error strings go to both the TextInputLayout and its edit field, and they are null when
        // the presenter or the error field is null.
        if ((dirtyFlags & 0x402001L) != 0) {
            ViewBindings.setErrorText(this.tilNewSerial, newSerialErrorValue);
            ViewBindings.setError(this.etNewSerial, newSerialErrorValue);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            ViewBindings.setErrorText(this.tilContact1, recentContact1ErrorValue);
            ViewBindings.setError(this.etContact1, recentContact1ErrorValue);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            ViewBindings.setErrorText(this.tilContact2, recentContact2ErrorValue);
            ViewBindings.setError(this.etContact2, recentContact2ErrorValue);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            ViewBindings.setErrorText(this.tilAddress, addressErrorValue);
            ViewBindings.setError(this.etAddress, addressErrorValue);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            ViewBindings.setErrorText(this.tilName, nameErrorValue);
            ViewBindings.setError(this.etName, nameErrorValue);
        }
        // Also runs on the 0x200000 image-list notification, passing null when no presenter is
        // attached.
        if ((dirtyFlags & 0x600001L) != 0) {
            this.selectImage.setDataImage(imageListViewModelImageListGet);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            TextViewBindingAdapter.setText(this.etOldSerial, oldSerialTextValue);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // two-way binding: edited text is written back to the view model
            TextViewBindingAdapter.setTextWatcher(this.etOldSerial, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, serialListener);
            // These watchers are installed only when 0x400000 is set, that is after invalidateAll;
            // setViewModel alone never reinstalls them.
            TextViewBindingAdapter.setTextWatcher(this.etNewSerial, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, newSerialListener);
            TextViewBindingAdapter.setTextWatcher(this.etContact1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contact1Listener);
            TextViewBindingAdapter.setTextWatcher(this.etContact2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contact2Listener);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.etIdentity, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idListener);
            // The click listener is attached in the same full-rebind pass, so the button has no
            // listener from this binding before the first pass runs.
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etContact3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contact3Listener);
            TextViewBindingAdapter.setTextWatcher(this.etContact4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contact4Listener);
            TextViewBindingAdapter.setTextWatcher(this.etContact5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contact5Listener);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            TextViewBindingAdapter.setText(this.etNewSerial, newSerialTextValue);
        }
        if ((dirtyFlags & 0x400003L) != 0) {
            TextViewBindingAdapter.setText(this.etContact1, recentContact1Value);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            TextViewBindingAdapter.setText(this.etContact2, recentContact2Value);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, addressTextValue);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            TextViewBindingAdapter.setText(this.etName, nameTextValue);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            TextViewBindingAdapter.setText(this.etIdentity, identityTextValue);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            TextViewBindingAdapter.setText(this.etContact3, recentContact3Value);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            // Applies the GONE or VISIBLE value computed from hasImages in the block above.
            this.loadingContainer.setVisibility(hasImagesViewModelHasImagesViewBVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            TextViewBindingAdapter.setText(this.etContact4, recentContact4Value);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            TextViewBindingAdapter.setText(this.etContact5, recentContact5Value);
        }
        // The three price labels are written one way only, with no watcher attached.
        if ((dirtyFlags & 0x400005L) != 0) {
            TextViewBindingAdapter.setText(this.lblPrice, priceLabelValue);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            TextViewBindingAdapter.setText(this.lblSimFee, simFeeLabelValue);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            TextViewBindingAdapter.setText(this.lblTotal, totalLabelValue);
        }
    }

    /**
     * Assigned once in the constructor with source id 1; it routes submit clicks to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener submitClickListener;

    /**
     * Receives clicks from submitClickListener. sourceId is not checked, because this binding
     * creates only that one click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        ChangeSimPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter attached the click does nothing; otherwise the presenter's
        // validateInput runs and decides what follows.
        if (viewModelJavaLangObjectNull) {


            viewModel.validateInput();
        }
    }
}
