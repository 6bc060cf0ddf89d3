/*
 * Binds the fixed-service connection screen to a ConnectFixedServicePresenter. The constructor
 * maps the inflated views into fields, setViewModel registers the presenter and marks it dirty,
 * and executeBindings later copies presenter getters into the views. Property changes the
 * presenter reports arrive through onFieldChange, which sets one bit per property in dirtyFlags so
 * executeBindings refreshes only the views that depend on it. User edits flow back through three
 * InverseBindingListeners, for the two radio buttons and the text input, and four click listeners
 * route through _internalCallbackOnClick to presenter actions. Each update and each read-and-clear
 * of dirtyFlags happens under the binding's own lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connectfixed.adapter.ConnectFixedAdapter;
import com.jalrolix.mbccs.screen.connectfixed.fixed.ConnectFixedServicePresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivityConnectFixedServiceBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Says which layouts are included inside which container slots; it is filled once in the
     * static block and passed to mapBindings.
     */
    private static final IncludedLayouts includeBindings;
    /**
     * Maps resource ids of views that have no binding expressions to their slots in the bindings
     * array.
     */
    private static final SparseIntArray viewIdMap;
    public final LinearLayout contentLayout;
    public final MultiDirectionSlidingDrawer slidingDrawer;
    public final FrameLayout rootFrame;
    public final RelativeLayout textFilterLayout;
    private final LinearLayout buttonBar;
    private final CustomButton saveButton;
    private final RecyclerView recyclerView;
    private final CustomButton cancelButton;
    private final AppCompatRadioButton radioFirst;
    private final AppCompatRadioButton radioSecond;
    private final FakeSpinner spinner;
    private final TextInputLayout inputLayout;
    private final CustomEditTextInput inputEditText;
    public final CustomTextView titleText;
    public final ToolbarBinding toolbarBinding;
    public final ItemTextFilterBinding itemTextFilterBinding;
    public final View viewOpen;
    /**
     * The four click listeners are numbered 1 to 4, and that number comes back as sourceId in
     * _internalCallbackOnClick: 1 is the toolbar's left icon, 2 the cancel button, 3 the spinner
     * and 4 the save button.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener fourthClickListener;

    /**
     * The current presenter, which may be null; every read-back listener and click case checks it
     * and does nothing when none is set.
     */
    private ConnectFixedServicePresenter viewModel;
    /**
     * Two-way binding for the first radio button: when its checked state changes, the new state is
     * written to the presenter with setPrepaid.
     */
    private InverseBindingListener checkedListenerFirst = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioFirst.isChecked();
            ConnectFixedServicePresenter viewModel = ActivityConnectFixedServiceBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setPrepaid(checked);
            }
        }
    };
    /**
     * Same pattern for the second radio button, writing through setPostpaid.
     */
    private InverseBindingListener checkedListenerSecond = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioSecond.isChecked();
            ConnectFixedServicePresenter viewModel = ActivityConnectFixedServiceBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setPostpaid(checked);
            }
        }
    };
    /**
     * Two-way binding for the text input: after a text change the current string is passed to
     * setIdNumber.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            ConnectFixedServicePresenter viewModel = ActivityConnectFixedServiceBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setIdNumber(callbackArg_0);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 means the presenter was replaced, 0x2 and 0x4 the included filter
     * and toolbar bindings, 0x8 to 0x1000 one presenter property each, and 0x2000 a full refresh.
     * It starts with every bit set, but the constructor's invalidateAll leaves only 0x2000.
     */
    private long dirtyFlags = -1;

    static {
        // Seventeen slots: 0 to 11 are views with binding work, 12, 15 and 16 are plain views
        // found by id, and 13 and 14 hold the included bindings.
        includeBindings = new IncludedLayouts(17);
        // The toolbar layout is included inside slot 1 with its binding in slot 13; the text
        // filter item is included inside slot 11 with its binding in slot 14.
        includeBindings.setIncludes(1,
                new String[]{"toolbar"}, new int[]{13}, new int[]{R.layout.toolbar});
        includeBindings.setIncludes(11,
                new String[]{"item_text_filter"}, new int[]{14}, new int[]{R.layout.item_text_filter});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_open, 12);
        viewIdMap.put(R.id.drawer, 15);
        viewIdMap.put(R.id.content, 16);
    }

    public ActivityConnectFixedServiceBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for the presenter, 1 for the filter item
        // binding and 2 for the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns each slot's view or included binding, so the fields
        // below are casts of its entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includeBindings, viewIdMap);
        this.contentLayout = (LinearLayout) bindings[16];
        this.slidingDrawer = (MultiDirectionSlidingDrawer) bindings[15];
        this.rootFrame = (FrameLayout) bindings[0];
        // Each view mapped by its binding marker has its tag cleared once it has been found.
        this.rootFrame.setTag(null);
        this.textFilterLayout = (RelativeLayout) bindings[11];
        this.textFilterLayout.setTag(null);
        this.buttonBar = (LinearLayout) bindings[1];
        this.buttonBar.setTag(null);
        this.saveButton = (CustomButton) bindings[10];
        this.saveButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.cancelButton = (CustomButton) bindings[4];
        this.cancelButton.setTag(null);
        this.radioFirst = (AppCompatRadioButton) bindings[5];
        this.radioFirst.setTag(null);
        this.radioSecond = (AppCompatRadioButton) bindings[6];
        this.radioSecond.setTag(null);
        this.spinner = (FakeSpinner) bindings[7];
        this.spinner.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[8];
        this.inputLayout.setTag(null);
        this.inputEditText = (CustomEditTextInput) bindings[9];
        this.inputEditText.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[13];
        setContainedBinding(this.toolbarBinding);
        this.itemTextFilterBinding = (ItemTextFilterBinding) bindings[14];
        setContainedBinding(this.itemTextFilterBinding);
        this.viewOpen = (View) bindings[12];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        thirdClickListener = new OnClickListener(this, 3);
        fourthClickListener = new OnClickListener(this, 4);
        // Runs last so every field the first refresh touches, including the click listeners it
        // attaches, is already assigned.
        invalidateAll();
    }

    public static ActivityConnectFixedServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, including one
        // with no tag, makes equals return false and throws.
        if (!"layout/activity_connect_fixed_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectFixedServiceBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The presenter is the only variable this layout accepts; any other id returns false.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ConnectFixedServicePresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the constructor's slot count;
        // each slot forwards to its own handler, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConnectFixedServicePresenter) object, fieldId);
            case 1:
                return onChangeItemTextFilter((ItemTextFilterBinding) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    // Maps the view model's property ids to their dirty flag bits.
    private boolean onChangeViewModel(ConnectFixedServicePresenter ViewModel, int fieldId) {
        // Field id 0 means the whole presenter changed and sets the same bit as replacing it, so
        // every presenter-driven block reruns. For example, id 37 sets 0x8, which only the title
        // mask 0x2009 contains. An unlisted id returns false and asks for no refresh.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x4 bit lies outside every mask in executeBindings, so a toolbar change refreshes none
     * of this layout's own views, only the included binding run at the end.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Likewise 0x2 touches no mask here; it only marks the binding as having pending work.
     */
    private boolean onChangeItemTextFilter(ItemTextFilterBinding ItemTextFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the presenter is null: count 0, every
        // flag false, strings and adapter null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRequestCount0 = 0;
        boolean viewModelCancelVisible1 = false;
        String viewModelIdCardNumberError2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCancelVisibleViewVISIBLEViewGONE3 = 0;
        boolean viewModelLoadError4 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadError4Binding = 0;
        ConnectFixedAdapter viewModelRequestItems5 = null;
        String connectorMobileDanhSachYeuCauAndroidxDatabindingViewDataBindingSafeUnboxViewModelRequestCount6 = null;
        boolean viewModelSomRequest7 = false;
        String viewModelIdCardTypes8 = null;
        boolean viewModelPostpaid9 = false;
        String viewModelSummary10 = null;
        String viewModelIdCardType11 = null;
        ConnectFixedServicePresenter viewModel = this.viewModel;
        // 0x3ff9 is every bit except 0x2 and 0x4, so a change only in an included binding skips
        // all presenter reads.
        if ((dirtyFlags & 0x3ff9L) != 0) {
            // Each inner mask is 0x2000 plus 0x1 plus one property bit, meaning a full refresh, a
            // new presenter or that property's own change; 0x2009 adds 0x8 for the title.
            if ((dirtyFlags & 0x2009L) != 0) {
                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRequestCount0 = viewModel.getContractCount();
                }
                // The contract count is formatted into a string resource, so with no presenter the
                // title shows 0.
                connectorMobileDanhSachYeuCauAndroidxDatabindingViewDataBindingSafeUnboxViewModelRequestCount6 = titleText.getResources().getString(R.string.connector_mobile_danh_sach_yeu_cau, androidxDatabindingViewDataBindingSafeUnboxViewModelRequestCount0);
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                if (viewModel != null) {
                    viewModelSomRequest7 = viewModel.isPrepaid();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                if (viewModel != null) {
                    viewModelIdCardType11 = viewModel.getSelectedType();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                if (viewModel != null) {
                    viewModelPostpaid9 = viewModel.isPostpaid();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                if (viewModel != null) {
                    viewModelCancelVisible1 = viewModel.hasContracts();
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                    if (viewModelCancelVisible1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // hasContracts true gives GONE for the cancel button; false, or no presenter,
                // gives VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCancelVisibleViewVISIBLEViewGONE3 = viewModelCancelVisible1 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (viewModel != null) {
                    viewModelLoadError4 = viewModel.isNewCustomer();
                }
                if ((dirtyFlags & 0x2021L) != 0) {
                    if (viewModelLoadError4) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // isNewCustomer true hides the list with GONE; false, or no presenter, keeps it
                // VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadError4Binding = viewModelLoadError4 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    viewModelSummary10 = viewModel.getSummary();
                }
            }
            // Bit 0x10 drives the adapter, which is applied to the list separately from its
            // visibility.
            if ((dirtyFlags & 0x2011L) != 0) {
                if (viewModel != null) {
                    viewModelRequestItems5 = viewModel.getAdapter();
                }
            }
            // Bits 0x800 and 0x400 split the input's text and its error message, so one can change
            // without resetting the other.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (viewModel != null) {
                    viewModelIdCardTypes8 = viewModel.getIdNumber();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                if (viewModel != null) {
                    viewModelIdCardNumberError2 = viewModel.getErrorMessage();
                }
            }
        }
        // one-time setup of listeners and fixed attributes
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only the full-refresh bit reaches this block, so listeners, hint, theme and toolbar
            // look are set on the first pass and after each invalidateAll, never on ordinary
            // property changes.
            this.saveButton.setOnClickListener(fourthClickListener);
            this.cancelButton.setOnClickListener(secondClickListener);
            // Passing null as the plain listener leaves only the inverse listener attached, which
            // writes the checked state back to the presenter.
            CompoundButtonBindingAdapter.setListeners(this.radioFirst, (CompoundButton.OnCheckedChangeListener)null, checkedListenerFirst);
            CompoundButtonBindingAdapter.setListeners(this.radioSecond, (CompoundButton.OnCheckedChangeListener)null, checkedListenerSecond);
            FakeSpinner.setRootOnClickListener(this.spinner, thirdClickListener);
            FakeSpinner.applyLightTheme(this.spinner, true);
            ViewBindings.setHint(this.inputLayout, this.inputLayout.getResources().getString(R.string.connector_mobile_so_giay_to));
            ViewBindings.setThemeLight(this.inputEditText, true);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            // The toolbar's back arrow uses listener 1, which routes to onBackClicked.
            this.toolbarBinding.setLeftClickListener(firstClickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.connector_mobile_title));
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // Each view setter repeats the mask of the block that computed its value, so it only
            // runs when that value was actually read this pass.
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadError4Binding);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            ViewBindings.setRecyclerLayout(this.recyclerView, viewModelRequestItems5, 0, 0, 0);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            this.cancelButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCancelVisibleViewVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, viewModelSomRequest7);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, viewModelPostpaid9);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            FakeSpinner.setText2(this.spinner, viewModelIdCardType11);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            ViewBindings.setErrorText(this.inputLayout, viewModelIdCardNumberError2);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, viewModelIdCardTypes8);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, connectorMobileDanhSachYeuCauAndroidxDatabindingViewDataBindingSafeUnboxViewModelRequestCount6);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.itemTextFilterBinding.setText(viewModelSummary10);
        }
        // The included bindings apply their own pending work after the setters above have been
        // called on them, so new toolbar and filter values show in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(itemTextFilterBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 is part of every mask, so it alone refreshes
            // everything and any other pending bit is redundant.
            dirtyFlags = 0x2000L;
        }
        // Included bindings are invalidated too, so their own views are rebuilt in the same pass.
        toolbarBinding.invalidateAll();
        itemTextFilterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either included binding still has work to apply.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (itemTextFilterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(ConnectFixedServicePresenter ViewModel) {
        // Registers the presenter in slot 0 before storing it, so its later property notifications
        // reach onChangeViewModel; whatever was registered in that slot before is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every presenter mask, so a new presenter, or null, refreshes all
            // presenter-driven views on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Each case reads the presenter at click time rather than capturing it earlier, and skips
        // the action when it is null.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                ConnectFixedServicePresenter viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                ConnectFixedServicePresenter viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDefaultPager();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                ConnectFixedServicePresenter viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showServiceDialog();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                ConnectFixedServicePresenter viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.searchCustomer();
                }
                break;
            }
        }
    }
}
