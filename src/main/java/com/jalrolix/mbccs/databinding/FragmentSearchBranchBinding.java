/*
 * Binds a branch-search form to a SearchBranchPresenter. The presenter's observable fields fill
 * five labels and the search input's text and error, and they decide which of two sections, and
 * whether the staff card, is shown. Work is tracked in the mDirtyFlags bitmask. Field changes,
 * setViewModel and invalidateAll set bits, requestRebind schedules executeBindings, and that pass
 * snapshots and clears the mask and refreshes only the views whose bits are set. Text typed into
 * mEditSearch flows back into the presenter's searchIdNo through mInputTextWatcher. Three button
 * clicks are routed by id through _internalCallbackOnClick to whichever presenter is set when the
 * click happens.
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
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.BR;
import com.jalrolix.mbccs.data.model.StaffSM;
import com.jalrolix.mbccs.screen.branches.form.SearchBranchPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Implements the click callback so that the three OnClickListener wrappers built in the
 * constructor can report their ids back to this binding.
 */
public class FragmentSearchBranchBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables passed to mapBindings are null, meaning this layout has no included layouts and
     * no views that are mapped by id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only public view. Data flows both ways through it: executeBindings writes searchIdNo
     * into it, and mInputTextWatcher reads its text back out.
     */
    public final CustomEditTextInput mEditSearch;
    private final LinearLayout mRoot;
    private final TextInputLayout mTilInput;
    private final CustomButton mBtnAction2;
    private final LinearLayout mLayoutFirst;
    private final CardView mCardStaff;
    private final CustomButton mBtnStaff;
    private final CustomButton mBtnAction1;
    private final LinearLayout mLayoutSecond;
    private final CustomTextView mTvLabelB;
    private final CustomTextView mTvLabelC;
    private final CustomTextView mTvLabelD;
    private final CustomTextView mTvLabelE;
    private final CustomTextView mTvLabelF;
    /**
     * Each wraps this binding with id 1, 2 or 3, and a click calls _internalCallbackOnClick with
     * that id. They are attached to their buttons only during a pass where bit 0x400 is set.
     */
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    // writes the text typed into mEditSearch back to viewModel.searchIdNo
    private InverseBindingListener
            mInputTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // viewModel.searchIdNo
                    ObservableField<String> viewModelIdNo = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModelIdNo != null
                    boolean viewModelIdNoJavaLangObjectNull = false;
                    // text of mEditSearch
                    String viewModelMSISDNJavaLangString = null;
                    // viewModel
                    SearchBranchPresenter viewModel = mViewModel;

                    // The text is read before the null checks. When no presenter is set, or its
                    // searchIdNo is null, the typed value is dropped rather than stored.
                    viewModelMSISDNJavaLangString = TextViewBindingAdapter.getTextString(mEditSearch);
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModelIdNo = viewModel.searchIdNo
                        viewModelIdNo = viewModel.searchIdNo;

                        // viewModelIdNo != null
                        viewModelIdNoJavaLangObjectNull = (viewModelIdNo) != (null);
                        if (viewModelIdNoJavaLangObjectNull) {
                            // viewModelIdNo.set(viewModelMSISDNJavaLangString)
                            viewModelIdNo.set(viewModelMSISDNJavaLangString);
                        }
                    }
                }
            };
    /**
     * Bits 0x1 to 0x100 stand for the nine observed fields by local id (0x1 is field 0, 0x100 is
     * field 8). 0x200 means the presenter was replaced and 0x400 means a full rebind. The field
     * starts with every bit set, but the constructor's invalidateAll overwrites it with 0x400.
     * Every later write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * It is read fresh on each click and each text change, so swapping presenters never requires
     * re-wiring the listeners.
     */
    private SearchBranchPresenter mViewModel;

    public FragmentSearchBranchBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots, matching local field ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // Collects 14 views whose array positions are fixed by the layout. For example, index 2 is
        // the search input and index 13 is the staff button.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it is mapped, so the tags used to find views don't
        // remain for other code that reads view tags.
        this.mRoot.setTag(null);
        this.mTilInput = (TextInputLayout) bindings[1];
        this.mTilInput.setTag(null);
        this.mBtnAction2 = (CustomButton) bindings[10];
        this.mBtnAction2.setTag(null);
        this.mLayoutFirst = (LinearLayout) bindings[11];
        this.mLayoutFirst.setTag(null);
        this.mCardStaff = (CardView) bindings[12];
        this.mCardStaff.setTag(null);
        this.mBtnStaff = (CustomButton) bindings[13];
        this.mBtnStaff.setTag(null);
        this.mBtnAction1 = (CustomButton) bindings[3];
        this.mBtnAction1.setTag(null);
        this.mLayoutSecond = (LinearLayout) bindings[4];
        this.mLayoutSecond.setTag(null);
        this.mTvLabelB = (CustomTextView) bindings[5];
        this.mTvLabelB.setTag(null);
        this.mTvLabelC = (CustomTextView) bindings[6];
        this.mTvLabelC.setTag(null);
        this.mTvLabelD = (CustomTextView) bindings[7];
        this.mTvLabelD.setTag(null);
        this.mTvLabelE = (CustomTextView) bindings[8];
        this.mTvLabelE.setTag(null);
        this.mTvLabelF = (CustomTextView) bindings[9];
        this.mTvLabelF.setTag(null);
        this.mEditSearch = (CustomEditTextInput) bindings[2];
        this.mEditSearch.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // These ids are the values that _internalCallbackOnClick switches on.
        this.mClickListener1 = new OnClickListener(this, 1);
        this.mClickListener2 = new OnClickListener(this, 2);
        this.mClickListener3 = new OnClickListener(this, 3);
        // Sets only bit 0x400 and schedules the first pass. Every section mask includes 0x400, so
        // that pass fills all views and attaches the listeners even if no presenter has been set
        // yet.
        invalidateAll();
    }

    /**
     * Rejects any view whose tag isn't this layout's marker string, so a binding can't be built
     * over another layout's views. The exception message includes the tag that was found.
     */
    public static FragmentSearchBranchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_search_branch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchBranchBinding(bindingComponent, view);
    }

    /**
     * Handles local field 7, which executeBindings registers to viewModel.staffFound, and sets bit
     * 0x80. Only a whole-object change reported as BR._all, which is what ObservableField.set and
     * ObservableBoolean.set send, marks the bit. Any other field id returns false and schedules
     * nothing. The same rule holds for the handlers below.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, registered to viewModel.name. It sets 0x1, which refreshes mTvLabelC.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, registered to viewModel.idNo. It sets 0x2, which refreshes mTvLabelE.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, registered to viewModel.searchIdNoError. It sets 0x4, which refreshes
     * the error shown on mTilInput and mEditSearch.
     */
    private boolean onChangeViewModelError(ObservableField<String> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, registered to viewModel.address. It sets 0x8, which refreshes
     * mTvLabelF.
     */
    private boolean onChangeViewModelLabelD(ObservableField<String> ViewModelLabelD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, registered to viewModel.searchIdNo. It sets 0x10, which rewrites the
     * text of mEditSearch.
     */
    private boolean onChangeViewModelLabelE(ObservableField<String> ViewModelLabelE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 5, registered to viewModel.channelTypeName. It sets 0x20, which
     * refreshes mTvLabelB.
     */
    private boolean onChangeViewModelLabelF(ObservableField<String> ViewModelLabelF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 6, registered to viewModel.phoneNumber. It sets 0x40, which refreshes
     * mTvLabelD.
     */
    private boolean onChangeViewModelLabelG(ObservableField<String> ViewModelLabelG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 8, registered to viewModel.selectedStaff. It sets 0x100, which
     * recomputes the visibility of the staff card and staff button.
     */
    private boolean onChangeViewModelStaff(ObservableField<StaffSM> ViewModelStaff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 comes from mBtnAction1 and calls searchStaff, id 2 comes from mBtnAction2 and calls
     * onContinue, and id 3 comes from mBtnStaff and calls onClear. A click while no presenter is
     * set, or one with an unknown id, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // viewModel
                SearchBranchPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.searchStaff();
                }
                break;
            }
            case 2: {
                // viewModel
                SearchBranchPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onContinue();
                }
                break;
            }
            case 3: {
                // viewModel
                SearchBranchPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClear();
                }
                break;
            }
        }
    }

    /**
     * Sets 0x200, which is in every section mask, so the next pass rereads all nine fields of the
     * new presenter and moves each registration onto them. Listeners are not reattached, because
     * that happens only under 0x400.
     */
    public void setViewModel(SearchBranchPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(123);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted, and the cast fails if the object isn't a
        // SearchBranchPresenter. Any other id returns false so callers can tell the variable
        // wasn't bound here.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SearchBranchPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLabelD((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLabelE((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelLabelF((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelLabelG((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelStaff((ObservableField<StaffSM>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being wiped when this one ends.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLayoutFirst visibility
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        // mLayoutSecond visibility
        int viewModelLoadingViewGONEViewVISIBLE1 = 0;
        // viewModel.phoneNumber.get()
        String viewModelLabelDJavaLangString = null;
        // viewModel.name.get()
        String viewModelTitleJavaLangString = null;
        // viewModel.name
        ObservableField<String> viewModelName1 = null;
        // viewModel
        SearchBranchPresenter viewModel = mViewModel;
        // viewModel.address.get()
        String viewModelAddressJavaLangString = null;
        // viewModel.selectedStaff.get() == null
        boolean viewModelSelectedStaffJavaLangObjectNull = false;
        // viewModel.searchIdNoError.get()
        String viewModelSearchIdNoErrorJavaLangString = null;
        // viewModel.idNo.get()
        String viewModelIdNoJavaLangString = null;
        // viewModel.idNo
        ObservableField<String> viewModelIdNo1 = null;
        // viewModel.address
        ObservableField<String> viewModelAddress1 = null;
        // viewModel.searchIdNo
        ObservableField<String> viewModelSearchIdNo1 = null;
        // viewModel.staffFound
        ObservableBoolean viewModelLoading = null;
        // viewModel.staffFound.get()
        boolean viewModelLoadingB = false;
        // !viewModel.staffFound.get()
        boolean viewModelLoadingNotB = false;
        // mCardStaff and mBtnStaff visibility
        int viewModelSelectedStaffViewGONEViewVISIBLE = 0;
        // viewModel.channelTypeName.get()
        String viewModelYCBSChannelTypeJavaLangString = null;
        // viewModel.searchIdNoError
        ObservableField<String> viewModelSearchIdNoError = null;
        // viewModel.searchIdNo.get()
        String viewModelSearchIdNoJavaLangString = null;
        // viewModel.channelTypeName
        ObservableField<String> viewModelChannelTypeName1 = null;
        // viewModel.phoneNumber
        ObservableField<String> viewModelPhoneNumber1 = null;
        // viewModel.selectedStaff
        ObservableField<StaffSM> viewModelSelectedStaff = null;

        // 0x7ff covers all eleven pending bits. Each block below tests its own bit plus 0x600; for
        // example, 0x601 runs for a name change, a new presenter or a full rebind.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName1 = viewModel.name;
                }
                // Re-subscribes slot 0 to whatever observable was just read, so a new presenter's
                // field is watched and a null one leaves the slot unwatched. Slots 1 to 8 below
                // follow the same pattern.
                updateRegistration(0, viewModelName1);

                if (viewModelName1 != null) {
                    // read viewModel.name.get()
                    viewModelTitleJavaLangString = viewModelName1.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idNo
                    viewModelIdNo1 = viewModel.idNo;
                }
                updateRegistration(1, viewModelIdNo1);

                if (viewModelIdNo1 != null) {
                    // read viewModel.idNo.get()
                    viewModelIdNoJavaLangString = viewModelIdNo1.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchIdNoError
                    viewModelSearchIdNoError = viewModel.searchIdNoError;
                }
                updateRegistration(2, viewModelSearchIdNoError);

                if (viewModelSearchIdNoError != null) {
                    // read viewModel.searchIdNoError.get()
                    viewModelSearchIdNoErrorJavaLangString = viewModelSearchIdNoError.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress1 = viewModel.address;
                }
                updateRegistration(3, viewModelAddress1);

                if (viewModelAddress1 != null) {
                    // read viewModel.address.get()
                    viewModelAddressJavaLangString = viewModelAddress1.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchIdNo
                    viewModelSearchIdNo1 = viewModel.searchIdNo;
                }
                updateRegistration(4, viewModelSearchIdNo1);

                if (viewModelSearchIdNo1 != null) {
                    // read viewModel.searchIdNo.get()
                    viewModelSearchIdNoJavaLangString = viewModelSearchIdNo1.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.channelTypeName
                    viewModelChannelTypeName1 = viewModel.channelTypeName;
                }
                updateRegistration(5, viewModelChannelTypeName1);

                if (viewModelChannelTypeName1 != null) {
                    // read viewModel.channelTypeName.get()
                    viewModelYCBSChannelTypeJavaLangString = viewModelChannelTypeName1.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber1 = viewModel.phoneNumber;
                }
                updateRegistration(6, viewModelPhoneNumber1);

                if (viewModelPhoneNumber1 != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelLabelDJavaLangString = viewModelPhoneNumber1.get();
                }
            }
            // Worked case: staffFound true makes mLayoutFirst GONE and mLayoutSecond VISIBLE.
            // False, a null staffFound or no presenter gives the reverse, so exactly one of the
            // two sections shows.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.staffFound
                    viewModelLoading = viewModel.staffFound;
                }
                updateRegistration(7, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.staffFound.get()
                    viewModelLoadingB = viewModelLoading.get();
                }
                viewModelLoadingNotB = !viewModelLoadingB;

                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelLoadingNotB) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelLoadingB) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read !viewModel.staffFound.get() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE1 = ((viewModelLoadingNotB) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.staffFound.get() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingB) ? (View.GONE) : (View.VISIBLE));
            }
            // The card and staff button show only while no staff is selected. A missing presenter,
            // a null selectedStaff or a null value all count as none and give VISIBLE, while any
            // StaffSM gives GONE.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedStaff
                    viewModelSelectedStaff = viewModel.selectedStaff;
                }
                updateRegistration(8, viewModelSelectedStaff);

                // read viewModel.selectedStaff.get() == null
                viewModelSelectedStaffJavaLangObjectNull = (viewModelSelectedStaff != null ? viewModelSelectedStaff.get() : null) == (null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModelSelectedStaffJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read (viewModel.selectedStaff.get() == null) ? (View.VISIBLE) : (View.GONE)
                viewModelSelectedStaffViewGONEViewVISIBLE = ((viewModelSelectedStaffJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The same string goes to both the input layout and the edit text. It is null when there
        // is no presenter or no error field.
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindings.setErrorText(this.mTilInput, viewModelSearchIdNoErrorJavaLangString);
            ViewBindings.setErrorMessage(this.mEditSearch, viewModelSearchIdNoErrorJavaLangString);
        }
        // This block runs only on invalidateAll's 0x400, not on setViewModel. It attaches the
        // click wrappers, applies the light theme to mEditSearch and installs the inverse
        // listener. The before, on and after text callbacks are passed as null.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mBtnAction2.setOnClickListener(mClickListener2);
            this.mBtnStaff.setOnClickListener(mClickListener3);
            this.mBtnAction1.setOnClickListener(mClickListener1);
            ViewBindings.setThemeLight(this.mEditSearch, true);
            TextViewBindingAdapter.setTextWatcher(this.mEditSearch, null, null, null, mInputTextWatcher);
        }
        // Applies the visibilities computed from staffFound to the two sections.
        if ((dirtyFlags & 0x680L) != 0) {
            this.mLayoutFirst.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.mLayoutSecond.setVisibility(viewModelLoadingViewGONEViewVISIBLE1);
        }
        // The card and the staff button always share one visibility value.
        if ((dirtyFlags & 0x700L) != 0) {
            this.mCardStaff.setVisibility(viewModelSelectedStaffViewGONEViewVISIBLE);
            this.mBtnStaff.setVisibility(viewModelSelectedStaffViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.mTvLabelB, viewModelYCBSChannelTypeJavaLangString);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mTvLabelC, viewModelTitleJavaLangString);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mTvLabelD, viewModelLabelDJavaLangString);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mTvLabelE, viewModelIdNoJavaLangString);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mTvLabelF, viewModelAddressJavaLangString);
        }
        // Runs on 0x10 or 0x600, so a searchIdNo change, including one made by mInputTextWatcher,
        // writes the stored value back into the input.
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mEditSearch, viewModelSearchIdNoJavaLangString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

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
