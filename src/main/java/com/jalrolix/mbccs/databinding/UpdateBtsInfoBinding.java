/*
 * Binds an UpdateBtsInfoPresenterImpl to activity_update_bts_info and sends toolbar-navigation and
 * submit clicks to its close() and submit(). Each observed slot owns one dirty bit. An onChange
 * handler sets that bit, and executeBindings() snapshots the bits, re-reads and re-registers only
 * the fields whose masks match, then writes the matching views. setViewModel() sets 0x200 so that
 * every field is re-read. invalidateAll() sets 0x400, which also attaches labels, text watchers,
 * click listeners and toolbar styling. Three inverse listeners copy edited text back into
 * longitude, population and latitude, and this marks slots 8, 6 and 7 dirty again.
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
import com.jalrolix.mbccs.screen.managearea.UpdateBtsInfoPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Binds activity_update_bts_info. Text flows one way from the view model's ObservableFields, and
 * two ways on tvBtsName, edtBtsName and edtAddress. Clicks are forwarded to the view model. Views
 * are captured once in the constructor, and every later update goes through the dirty-bit pass in
 * executeBindings().
 */
public class UpdateBtsInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Holds the one include: the child at bindings slot 12 is inflated from R.layout.toolbar and
     * becomes the toolbar binding.
     */
    private static final IncludedLayouts includedLayouts;
    /**
     * Holds views located by id rather than by binding tag. ivLocationPicker lands in slot 13, and
     * unlike the tagged views its tag is left alone in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivLocationPicker;
    public final ToolbarBinding toolbar;
    public final TextInputLayout tilError;
    private final LinearLayout rootLayout;
    private final CustomTextView lblBtsName;
    private final CustomTextView tvBtsName;

    private final CustomButton btnSubmit;
    private final CustomTextView tvTitle;
    private final CustomTextView lblAddress;
    private final CustomTextView tvAddress;
    private final CustomTextView lblBtsType;
    private final CustomTextView tvBtsType;
    private final CustomEditTextInput edtBtsName;
    private final CustomTextView edtAddress;
    /**
     * Both listeners are created once in the constructor, so each full rebind attaches the same
     * instances.
     */
    private final View.OnClickListener toolbarNavigationClick;
    private final View.OnClickListener submitClick;
    /**
     * Written only by setViewModel() and read without the lock by click callbacks, inverse
     * listeners and executeBindings(). It may be null: clicks are then ignored and the bound views
     * receive null text.
     */
    private UpdateBtsInfoPresenterImpl viewModel;
    // One bit per observed field (0x1..0x100), 0x200 = view model, 0x400 = full rebind.
    private long dirtyFlags = -1;

    static {
        // Fourteen binding slots, 0 to 13, matching the size passed to mapBindings in the
        // constructor.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{12},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLocationPicker, 13);
    }

    public UpdateBtsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Nine observed slots, matching local ids 0 to 8 in onFieldChange(int, Object, int) and the
        // updateRegistration(N, field) registrations in executeBindings().
        super(bindingComponent, root, 9);
        // Returns an array indexed by slot: tagged views at 0 to 11, the toolbar binding at 12 and
        // ivLocationPicker at 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds);
        this.ivLocationPicker = (ImageView) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view. The root
        // gets its tag back from setRootTag(root) below.
        this.rootLayout.setTag(null);
        this.lblBtsName = (CustomTextView) bindings[1];
        this.lblBtsName.setTag(null);
        this.tvBtsName = (CustomTextView) bindings[10];
        this.tvBtsName.setTag(null);
        this.btnSubmit = (CustomButton) bindings[11];
        this.btnSubmit.setTag(null);
        this.tvTitle = (CustomTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.lblAddress = (CustomTextView) bindings[3];
        this.lblAddress.setTag(null);
        this.tvAddress = (CustomTextView) bindings[4];
        this.tvAddress.setTag(null);
        this.lblBtsType = (CustomTextView) bindings[5];
        this.lblBtsType.setTag(null);
        this.tvBtsType = (CustomTextView) bindings[6];
        this.tvBtsType.setTag(null);
        this.edtBtsName = (CustomEditTextInput) bindings[8];
        this.edtBtsName.setTag(null);
        this.edtAddress = (CustomTextView) bindings[9];
        this.edtAddress.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[12];
        // Registers the toolbar as a child binding. this.toolbar must be assigned before
        // invalidateAll() below, because that method calls toolbar.invalidateAll().
        setContainedBinding(this.toolbar);
        this.tilError = (TextInputLayout) bindings[7];
        this.tilError.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 select the branch in _internalCallbackOnClick(int, View): 1 is
        // toolbar navigation and 2 is submit.
        this.toolbarNavigationClick = new OnClickListener(this, 1);
        this.submitClick = new OnClickListener(this, 2);
        // dirtyFlags starts at -1, and invalidateAll() narrows it to 0x400. That bit is in every
        // mask of executeBindings(), so the first pass still binds everything.
        invalidateAll();
    }

    public static UpdateBtsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly. Any other tag, or a null tag,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_update_bts_info_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateBtsInfoBinding(bindingComponent, view);
    }


    /**
     * Handles local slot 0, which executeBindings() registers for viewModel.btsName. Bit 0x1
     * selects the 0x601 blocks, which reload btsName into tvTitle. Only fieldId 0, a change to the
     * whole field, marks the bit; any other id returns false.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is outside every mask tested in executeBindings(), so a toolbar change only makes
     * hasPendingBindings() report pending work.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.title. Bit 0x2 reloads it and sets the toolbar title through the
     * 0x602 blocks.
     */
    private boolean onChangeViewModelToolbarTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.address. Bit 0x4 drives the 0x604 blocks, which update tvAddress.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.populationError. Bit 0x10 re-reads it and passes it to
     * ViewBindings.setErrorText on tilError.
     */
    private boolean onChangeViewModelError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.coverType, which bit 0x20 writes into tvBtsType.
     */
    private boolean onChangeViewModelBtsType(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.population. For example, a population change sets 0x40. That bit
     * matches 0x7f7 and 0x640 but no other mask, so only population is re-read and only edtBtsName
     * is written.
     */
    private boolean onChangeViewModelBtsName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.latitude, which bit 0x80 writes into edtAddress.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds viewModel.longitude, which bit 0x100 writes into tvBtsName.
     */
    private boolean onChangeViewModelButtonText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // viewModel is read once per click. With no view model set, both branches do nothing, and
        // ids other than 1 and 2 match no case and are ignored.
        boolean viewModelJavaLangObjectNull = false;
        UpdateBtsInfoPresenterImpl viewModel;
        switch (id) {
            case 1: {

                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x200 is in every per-field mask but not in 0x400. A new view model therefore re-reads
     * and re-registers all eight fields, which moves the observers off the old ones, but it does
     * not re-attach listeners or label texts. Passing null registers null and binds null text into
     * every field view.
     */
    public void setViewModel(UpdateBtsInfoPresenterImpl viewModel) {
        this.viewModel = viewModel;
        // The field is written before the lock, but the bit is set under it, so a concurrent
        // snapshot in executeBindings() cannot wipe it.
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(123);
        // Only schedules a pass; the views change when executeBindings() later runs.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((UpdateBtsInfoPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each registered slot to its handler. A true result schedules a rebind, and false
        // leaves the notification without effect.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelToolbarTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 4:
                return onChangeViewModelError((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelBtsType((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelBtsName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel() runs meanwhile.
        UpdateBtsInfoPresenterImpl viewModel = this.viewModel;

        ObservableField<String> viewModelBtsName = null;
        ObservableField<String> viewModelAddress = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelErrorMessage = null;
        ObservableField<String> viewModelBtsType = null;
        ObservableField<String> viewModelPopulation = null;
        ObservableField<String> viewModelLatitude = null;
        ObservableField<String> viewModelLongitude = null;
        String viewModelBtsNameJavaLangStringViewModelBtsNameGet = null;
        String viewModelAddressJavaLangStringViewModelAddressGet = null;
        String viewModelTitleJavaLangStringViewModelTitleGet = null;
        String viewModelErrorMessageJavaLangStringViewModelErrorMessageGet = null;
        String viewModelBtsTypeJavaLangStringViewModelBtsTypeGet = null;
        String viewModelPopulationJavaLangStringViewModelPopulationGet = null;
        String viewModelLatitudeJavaLangStringViewModelLatitudeGet = null;
        String viewModelLongitudeJavaLangStringViewModelLongitudeGet = null;
        // 0x7f7 covers every bit except the toolbar's 0x8. Each block below adds 0x600 to its own
        // field bit, so a new view model or a full rebind re-reads every field.
        if ((dirtyFlags & 0x7f7L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    viewModelBtsName = viewModel.btsName;
                }
                // Re-registering on each read moves the slot-0 observer to the field instance the
                // current view model holds, or drops it when there is none.
                updateRegistration(0, viewModelBtsName);


                if (viewModelBtsName != null) {
                    viewModelBtsNameJavaLangStringViewModelBtsNameGet = viewModelBtsName.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleJavaLangStringViewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(2, viewModelAddress);


                if (viewModelAddress != null) {
                    viewModelAddressJavaLangStringViewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.populationError;
                }
                updateRegistration(4, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageJavaLangStringViewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    viewModelBtsType = viewModel.coverType;
                }
                updateRegistration(5, viewModelBtsType);


                if (viewModelBtsType != null) {
                    viewModelBtsTypeJavaLangStringViewModelBtsTypeGet = viewModelBtsType.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    viewModelPopulation = viewModel.population;
                }
                updateRegistration(6, viewModelPopulation);


                if (viewModelPopulation != null) {
                    viewModelPopulationJavaLangStringViewModelPopulationGet = viewModelPopulation.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    viewModelLatitude = viewModel.latitude;
                }
                updateRegistration(7, viewModelLatitude);


                if (viewModelLatitude != null) {
                    viewModelLatitudeJavaLangStringViewModelLatitudeGet = viewModelLatitude.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    viewModelLongitude = viewModel.longitude;
                }
                updateRegistration(8, viewModelLongitude);


                if (viewModelLongitude != null) {
                    viewModelLongitudeJavaLangStringViewModelLongitudeGet = viewModelLongitude.get();
                }
            }
        }
        // Only invalidateAll() sets 0x400, so label texts, text watchers, click listeners and
        // toolbar styling are attached on a full rebind, not on field changes.
        if ((dirtyFlags & 0x400L) != 0) {


            TextViewBindingAdapter.setText(
                    this.lblBtsName,
                    this.lblBtsName.getResources().getString(
                            R.string.update_bts_label_bts_name2));
            // The last argument of each setTextWatcher call is an inverse listener, called when
            // the view's text changes, that pushes the edit back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.tvBtsName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, btsNameListener);
            this.btnSubmit.setOnClickListener(this.submitClick);
            TextViewBindingAdapter.setText(
                    this.lblAddress,
                    this.lblAddress.getResources().getString(
                            R.string.update_bts_label_address));
            TextViewBindingAdapter.setText(
                    this.lblBtsType,
                    this.lblBtsType.getResources().getString(
                            R.string.update_bts_label_bts_type));
            TextViewBindingAdapter.setTextWatcher(this.edtBtsName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, btsNameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.edtAddress, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, addressInputListener);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            // Back clicks on the toolbar go through callback id 1 to viewModel.close().
            this.toolbar.setLeftClickListener(this.toolbarNavigationClick);
        }
        if ((dirtyFlags & 0x700L) != 0) {


            // tvBtsName shows longitude and writes edits back through btsNameListener. Typing
            // therefore notifies slot 8, and this line runs again with the value just typed.
            TextViewBindingAdapter.setText(this.tvBtsName, viewModelLongitudeJavaLangStringViewModelLongitudeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {


            TextViewBindingAdapter.setText(this.tvTitle, viewModelBtsNameJavaLangStringViewModelBtsNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {


            TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressJavaLangStringViewModelAddressGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {


            TextViewBindingAdapter.setText(this.tvBtsType, viewModelBtsTypeJavaLangStringViewModelBtsTypeGet);
        }

        if ((dirtyFlags & 0x640L) != 0) {


            // edtBtsName pairs with population: this line writes the value out, and
            // btsNameInputListener writes edits back.
            TextViewBindingAdapter.setText(
                    this.edtBtsName,
                    viewModelPopulationJavaLangStringViewModelPopulationGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {


            // edtAddress pairs with latitude, and addressInputListener writes edits back.
            TextViewBindingAdapter.setText(this.edtAddress, viewModelLatitudeJavaLangStringViewModelLatitudeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {


            this.toolbar.setTitle(viewModelTitleJavaLangStringViewModelTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {


            // A null view model or a null populationError passes null to setErrorText.
            ViewBindings.setErrorText(this.tilError, viewModelErrorMessageJavaLangStringViewModelErrorMessageGet);
        }
        // Runs on every pass, so the toolbar's own pending changes are flushed even when none of
        // this binding's bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any per-field bits. That loses nothing, because every mask in
            // executeBindings() contains 0x400.
            dirtyFlags = 0x400;
        }
        // Also invalidates the included toolbar, so both bindings are fully rebound.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the toolbar's 0x8 that executeBindings() ignores. The
            // toolbar's own pending state is checked after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Initialised before the constructor body runs, so the listener exists when the first full
     * rebind attaches it to tvBtsName. It stores the current text into viewModel.longitude, and
     * drops the edit if the view model or the field is null.
     */
    private InverseBindingListener btsNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvBtsName);

            UpdateBtsInfoPresenterImpl viewModel = UpdateBtsInfoBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelLongitudeJavaLangObjectNull = false;


            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelLongitude = viewModel.longitude;

                viewModelLongitudeJavaLangObjectNull = (viewModelLongitude) != (null);
                if (viewModelLongitudeJavaLangObjectNull) {


                    viewModelLongitude.set(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies edtBtsName's text into viewModel.population, and ignores the edit if either is null.
     * The set notifies slot 6, so the next pass writes the text back into edtBtsName.
     */
    private InverseBindingListener btsNameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtBtsName);

            UpdateBtsInfoPresenterImpl viewModel = UpdateBtsInfoBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelPopulationJavaLangObjectNull = false;


            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelPopulation = viewModel.population;

                viewModelPopulationJavaLangObjectNull = (viewModelPopulation) != (null);
                if (viewModelPopulationJavaLangObjectNull) {


                    viewModelPopulation.set(callbackArg0);
                }
            }
        }
    };

    /**
     * Copies edtAddress's text into viewModel.latitude under the same null rules. The set notifies
     * slot 7 and so sets bit 0x80.
     */
    private InverseBindingListener addressInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtAddress);

            UpdateBtsInfoPresenterImpl viewModel = UpdateBtsInfoBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelLatitudeJavaLangObjectNull = false;


            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelLatitude = viewModel.latitude;

                viewModelLatitudeJavaLangObjectNull = (viewModelLatitude) != (null);
                if (viewModelLatitudeJavaLangObjectNull) {


                    viewModelLatitude.set(callbackArg0);
                }
            }
        }
    };
}
