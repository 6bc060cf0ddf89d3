/*
 * Binds a VAS search form to a VasIsdnPresenter. The form has a spinner showing the selected type
 * name, an ISDN input with an error message, a search button and a clear button, plus two pairs of
 * layouts switched by two booleans. Five observable presenter fields are watched through slots 0
 * to 4. A change sets its bit in mDirtyFlags and requests a rebind, and executeBindings re-reads
 * only the affected fields before updating the views. Typed ISDN text is copied back into the
 * presenter's isdn field by vasSearchAttrChanged, and the three clickable views route through
 * _internalCallbackOnClick to presenter methods.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.search.VasIsdnPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.FakeSpinner;

/**
 * Implements the listener interface so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class SearchVasBinding extends ViewDataBinding implements OnClickListener.Listener{
    /**
     * Both are null: there are no included layouts or extra id-only views, so every view field
     * comes from the constructor's bindings array.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    private final FakeSpinner spinner;
    private final TextView labelIsdn;
    private final CustomEditTextInput isdnInput;
    private final CustomButton searchButton;
    private final LinearLayout bottomLayout;
    private final ImageView clearButton;
    private final View divider;
    private final LinearLayout footerLayout;
    /**
     * Copies the ISDN input's current text into viewModel.isdn whenever that text changes. If the
     * presenter or its isdn field is null, the text is dropped. It is attached to the input only
     * in the full-invalidation pass.
     */
    private InverseBindingListener vasSearchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String vasSearchGet = TextViewBindingAdapter.getTextString(isdnInput);
            VasIsdnPresenter viewModel = SearchVasBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelIsdn = viewModel.isdn;
                boolean viewModelIsdnJavaLangObjectNull = (viewModelIsdn) != (null);
                if (viewModelIsdnJavaLangObjectNull) {
                    viewModelIsdn.set(((String) (vasSearchGet)));
                }
            }
        }
    };
    /**
     * This is set only by setViewModel. The binding pass, the inverse listener and every click
     * callback read it and check it for null.
     */
    private VasIsdnPresenter viewModel;
    /**
     * Bit layout: 0x1 isdnError, 0x2 emptyVisible, 0x4 isdn, 0x8 selectedTypeName, 0x10
     * listVisible, 0x20 a new presenter, 0x40 a full invalidation. The initial all-ones value is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * These three listeners carry source ids 1, 2 and 3 and are attached to the spinner, search
     * button and clear button during the full-invalidation pass.
     */
    private final View.OnClickListener spinnerClickListener;
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener clearClickListener;

    public SearchVasBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observer slots, matching the ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.spinner = (FakeSpinner) bindings[2];
        this.spinner.setTag(null);
        this.labelIsdn = (TextView) bindings[3];
        this.labelIsdn.setTag(null);
        this.isdnInput = (CustomEditTextInput) bindings[4];
        this.isdnInput.setTag(null);
        this.searchButton = (CustomButton) bindings[5];
        this.searchButton.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.clearButton = (ImageView) bindings[7];
        this.clearButton.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.footerLayout = (LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The ids 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on. Because
        // the fields are final, every full pass reattaches the same listener objects.
        spinnerClickListener = new OnClickListener(this, 1);
        searchClickListener = new OnClickListener(this, 2);
        clearClickListener = new OnClickListener(this, 3);
        // Sets the full-invalidation bit and schedules the first pass, which attaches these
        // listeners.
        invalidateAll();
    }

    public static SearchVasBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_search_vas, so the constructor's casts never
        // see another layout's views.
        if (!"layout/fragment_search_vas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchVasBinding(bindingComponent, view);
    }

    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelEmptyVisible(ObservableBoolean ViewModelemptyVisible, int fieldId) {
        // Only fieldId 0 marks bit 0x2, which recomputes the content and bottom layout visibility.
        // Other ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * When isdnError changes, bit 0x1 pushes the new message to the ISDN input.
     */
    private boolean onChangeViewModelIsdnError(ObservableField<String> ViewModelisdnError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * When listVisible changes, bit 0x10 recomputes divider and footer visibility.
     */
    private boolean onChangeViewModelListVisible(ObservableBoolean ViewModellistVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * When isdn changes, bit 0x4 rewrites the input's text. This also fires after the inverse
     * listener copies typed text into isdn.
     */
    private boolean onChangeViewModelIsdn(ObservableField<String> ViewModelisdn, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * When selectedTypeName changes, bit 0x8 updates the spinner's displayed text.
     */
    private boolean onChangeViewModelSelectedTypeName(ObservableField<String> ViewModelselectedTypeName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalrolix.mbccs.screen.sellvas.search.VasIsdnPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showVasTypes();
                }
                break;
            }
            case 2: {
                com.jalrolix.mbccs.screen.sellvas.search.VasIsdnPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.loadVasForIsdn();
                }
                break;
            }
            case 3: {
                com.jalrolix.mbccs.screen.sellvas.search.VasIsdnPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hideEmptyState();
                }
                break;
            }
        }
    }

    /**
     * Replaces the presenter and sets 0x20, which lies in all five field masks. The next pass
     * therefore re-reads and re-registers every field from the new presenter, but leaves the
     * 0x40-only setup alone. Null is allowed and makes every field read as null or false.
     */
    public void setViewModel(VasIsdnPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled, with an unchecked cast that throws ClassCastException for
        // another type. Any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((VasIsdnPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 isdnError, 1
        // emptyVisible, 2 isdn, 3 selectedTypeName, 4 listVisible. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsdnError((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsdn((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSelectedTypeName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelListVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes arriving mid-pass set new bits and
        // trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsdnGet = null;
        com.jalrolix.mbccs.screen.sellvas.search.VasIsdnPresenter viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelIsdn = null;
        int dividerVisibility = 0;
        java.lang.String viewModelSelectedTypeNameGet = null;
        int contentLayoutVisibility = 0;
        boolean viewModelListVisibleJavaLangBooleanFalse = false;
        int footerLayoutVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSelectedTypeName = null;
        java.lang.String viewModelIsdnErrorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIsdnError = null;
        boolean viewModelEmptyVisibleJavaLangBooleanFalse = false;
        int bottomLayoutVisibility = 0;
        android.databinding.ObservableBoolean viewModelListVisible = null;
        android.databinding.ObservableBoolean viewModelEmptyVisible = null;

        // 0x7f covers every source bit, including a new presenter and a full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is isdnError's bit 0x1 plus 0x20 and 0x40. The masks 0x62, 0x64, 0x68 and 0x70
            // below follow the same pattern.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isdnError
                        viewModelIsdnError = viewModel.isdnError;
                    }
                    // Points slot 0 at the current isdnError field, or at null without a
                    // presenter. A replaced presenter's field then no longer triggers rebinds.
                    updateRegistration(0, viewModelIsdnError);


                if (viewModelIsdnError != null) {
                    // read viewModel.isdnError.get()
                    viewModelIsdnErrorGet = viewModelIsdnError.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.emptyVisible;
                    }
                    updateRegistration(1, viewModelEmptyVisible);


                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelEmptyVisibleJavaLangBooleanFalse = viewModelEmptyVisible.get();
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelEmptyVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                    // For example, emptyVisible true hides contentLayout and shows bottomLayout.
                    // False, or a missing presenter or field, shows contentLayout and hides
                    // bottomLayout, so the two never show together.
                    if (viewModelEmptyVisibleJavaLangBooleanFalse) {
                        contentLayoutVisibility = View.GONE;
                    } else {
                        contentLayoutVisibility = View.VISIBLE;
                    }


                    if (viewModelEmptyVisibleJavaLangBooleanFalse) {
                        bottomLayoutVisibility = View.VISIBLE;
                    } else {
                        bottomLayoutVisibility = View.GONE;
                    }

            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isdn
                        viewModelIsdn = viewModel.isdn;
                    }
                    updateRegistration(2, viewModelIsdn);


                if (viewModelIsdn != null) {
                    // read viewModel.isdn.get()
                    viewModelIsdnGet = viewModelIsdn.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTypeName
                        viewModelSelectedTypeName = viewModel.selectedTypeName;
                    }
                    updateRegistration(3, viewModelSelectedTypeName);


                if (viewModelSelectedTypeName != null) {
                    // read viewModel.selectedTypeName.get()
                    viewModelSelectedTypeNameGet = viewModelSelectedTypeName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisible
                        viewModelListVisible = viewModel.listVisible;
                    }
                    updateRegistration(4, viewModelListVisible);


                if (viewModelListVisible != null) {
                    // read viewModel.listVisible.get()
                    viewModelListVisibleJavaLangBooleanFalse = viewModelListVisible.get();
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelListVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelListVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                    // For example, listVisible true shows the divider and hides the footer. False,
                    // or a missing presenter or field, hides the divider and shows the footer.
                    if (viewModelListVisibleJavaLangBooleanFalse) {
                        dividerVisibility = View.VISIBLE;
                    } else {
                        dividerVisibility = View.GONE;
                    }


                    if (viewModelListVisibleJavaLangBooleanFalse) {
                        footerLayoutVisibility = View.GONE;
                    } else {
                        footerLayoutVisibility = View.VISIBLE;
                    }

            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibility);

                this.bottomLayout.setVisibility(bottomLayoutVisibility);

        }
        // Runs only on a full invalidation. It attaches the click listeners, themes, label text
        // and inverse text watcher once per invalidateAll rather than on each field change.
        if ((dirtyFlags & 0x40L) != 0) {

            FakeSpinner.setRootOnClickListener(this.spinner, spinnerClickListener);
            FakeSpinner.applyLightTheme(this.spinner, true);
            // The ISDN label's text comes from a string resource, passed through
            // ViewBindings.setHtmlText.
            ViewBindings.setHtmlText(this.labelIsdn, this.labelIsdn.getResources().getString(R.string.sell_vas_label_isdn));
            ViewBindings.setThemeLight(this.isdnInput, true);
            TextViewBindingAdapter.setTextWatcher(this.isdnInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    vasSearchAttrChanged);
            this.searchButton.setOnClickListener(searchClickListener);
            this.clearButton.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The selected type name is passed even when null, for example when no presenter is
            // set.
            FakeSpinner.setText2(this.spinner, viewModelSelectedTypeNameGet);
        }
        // Comes after the 0x40 block, so on a full pass the text watcher is already attached when
        // the ISDN text is written.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.isdnInput, viewModelIsdnGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Pushed whenever isdnError, the presenter or a full invalidation is pending. This
            // includes null when the presenter or its field is missing.
            ViewBindings.setErrorMessage(this.isdnInput, viewModelIsdnErrorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.divider.setVisibility(dividerVisibility);

                this.footerLayout.setVisibility(footerLayoutVisibility);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 lies in every mask executeBindings checks, so it alone
            // refreshes all views and reattaches listeners and watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20 for a newly set presenter.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
