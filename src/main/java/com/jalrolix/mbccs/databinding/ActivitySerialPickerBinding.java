/*
 * Binds the serial-picker screen to a SerialPickerPresenter. It shows a from/to serial range with
 * two-way text, a check icon that appears when search is allowed, two recycler lists with their
 * adapters, HTML total text, selected-count text and a toolbar. Five presenter fields are observed
 * in local slots 0 to 4. Each one sets its own bit in mDirtyFlags, and executeBindings recomputes
 * only the values whose masks meet those bits. Edits typed into the two serial fields flow back
 * into the presenter through inverse listeners. Five click callbacks with ids 1 to 5 are routed
 * through _internalCallbackOnClick to presenter actions.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.serialpicker.SerialPickerPresenter;
import com.jalrolix.mbccs.screen.serialpicker.adapter.AvailableSerialAdapter;
import com.jalrolix.mbccs.screen.serialpicker.adapter.SelectedSerialAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.MaxHeightRecyclerView;

public class ActivitySerialPickerBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageCheck;
    public final ImageView imageScanBarcode;
    public final CustomEditText editSerialFrom;
    public final CustomEditText editSerialTo;
    public final LinearLayout layoutButton;
    public final LinearLayout layoutDelete;
    public final CustomTextView textHint;
    public final CustomTextView textSelected;
    private final CustomButton buttonConfirm;
    private final CustomButton buttonClose;
    private final CustomTextView textStep1;
    private final CustomTextView textStep2;
    public final CustomTextView textStep3;
    public final CustomTextView textTotal;
    public final CustomTextView textTitle;
    public final RecyclerView recyclerView;
    public final MaxHeightRecyclerView recyclerSerialsSelected;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback9;
    private final LinearLayout layoutHeader;
    public final CustomTextView textSerialLabel;
    private final RelativeLayout layoutRoot;
    private final LinearLayout layoutStep2;
    private final ToolbarBinding toolbar;
    /**
     * Two-way half for editSerialFrom: copies the field's current text into the presenter's
     * fromSerial, and drops the value when there is no presenter or no field.
     */
    private InverseBindingListener mSerialFromTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String serialFromTextGet = TextViewBindingAdapter.getTextString(ActivitySerialPickerBinding.this.editSerialFrom);
            SerialPickerPresenter serialPickerPresenter = ActivitySerialPickerBinding.this.mViewModel;
            boolean viewModelNotNullViewModel = serialPickerPresenter != null;
            if (viewModelNotNullViewModel) {
                ObservableField<String> serialFrom = serialPickerPresenter.fromSerial;
                boolean serialFromNonNull = serialFrom != null;
                if (serialFromNonNull) {
                    serialFrom.set(serialFromTextGet);
                }
            }
        }
    };
    /**
     * Same as above for editSerialTo and the presenter's toSerial.
     */
    private InverseBindingListener mSerialToTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String serialToTextGet = TextViewBindingAdapter.getTextString(ActivitySerialPickerBinding.this.editSerialTo);
            SerialPickerPresenter serialPickerPresenter = ActivitySerialPickerBinding.this.mViewModel;
            boolean viewModelNotNullViewModel = serialPickerPresenter != null;
            if (viewModelNotNullViewModel) {
                ObservableField<String> serialTo = serialPickerPresenter.toSerial;
                boolean serialToNonNull = serialTo != null;
                if (serialToNonNull) {
                    serialTo.set(serialToTextGet);
                }
            }
        }
    };
    /**
     * Bits: 1 canSearch, 2 fromSerial, 4 selectedCountText, 8 countText, 16 toSerial, 32 new
     * presenter, 64 full refresh; -1 leaves everything pending until invalidateAll sets 64.
     */
    private long mDirtyFlags = -1;
    private SerialPickerPresenter mViewModel;

    public static ActivitySerialPickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including a null tag, by throwing.
        if ("layout/activity_serial_picker_0".equals(view.getTag())) {
            return new ActivitySerialPickerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The toolbar include lives inside slot 3 (layoutHeader) and fills slot 15.
        sIncludes.setIncludes(3, new String[]{"toolbar"}, new int[]{15}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // These six views have no expressions and are located by id into slots 16 to 21.
        sViewsWithIds.put(R.id.layout_button, 16);
        sViewsWithIds.put(R.id.customTextView, 17);
        sViewsWithIds.put(R.id.btn_scanbarcode, 18);
        sViewsWithIds.put(R.id.customTextView4, 19);
        sViewsWithIds.put(R.id.text_serial_to, 20);
        sViewsWithIds.put(R.id.layout_delete, 21);
    }

    public ActivitySerialPickerBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 matches the local observable slots 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        Object[] objArr = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.buttonClose = (CustomButton) objArr[1];
        // Each setTag(null) clears the lookup tag on a view that carries bindings; views found by
        // id keep theirs.
        this.buttonClose.setTag(null);
        this.buttonConfirm = (CustomButton) objArr[2];
        this.buttonConfirm.setTag(null);
        this.editSerialFrom = (CustomEditText) objArr[8];
        this.editSerialFrom.setTag(null);
        this.editSerialTo = (CustomEditText) objArr[9];
        this.editSerialTo.setTag(null);
        this.imageCheck = (ImageView) objArr[10];
        this.imageCheck.setTag(null);
        this.imageScanBarcode = (ImageView) objArr[18];
        this.layoutButton = (LinearLayout) objArr[16];
        this.layoutDelete = (LinearLayout) objArr[21];
        this.layoutHeader = (LinearLayout) objArr[3];
        this.layoutHeader.setTag(null);
        this.layoutRoot = (RelativeLayout) objArr[0];
        this.layoutRoot.setTag(null);
        this.layoutStep2 = (LinearLayout) objArr[6];
        this.layoutStep2.setTag(null);
        this.recyclerSerialsSelected = (MaxHeightRecyclerView) objArr[5];
        this.recyclerSerialsSelected.setTag(null);
        this.recyclerView = (RecyclerView) objArr[13];
        this.recyclerView.setTag(null);
        this.textHint = (CustomTextView) objArr[20];
        this.textSelected = (CustomTextView) objArr[14];
        this.textSelected.setTag(null);
        this.textSerialLabel = (CustomTextView) objArr[19];
        this.textStep1 = (CustomTextView) objArr[4];
        this.textStep1.setTag(null);
        this.textStep2 = (CustomTextView) objArr[7];
        this.textStep2.setTag(null);
        this.textStep3 = (CustomTextView) objArr[11];
        this.textStep3.setTag(null);
        this.textTitle = (CustomTextView) objArr[17];
        this.textTotal = (CustomTextView) objArr[12];
        this.textTotal.setTag(null);
        this.toolbar = (ToolbarBinding) objArr[15];
        setContainedBinding((ViewDataBinding) this.toolbar);
        setRootTag(root);
        // Callback ids are 1 close button, 2 confirm button, 3 toolbar left icon, 4 layoutStep2
        // and 5 imageCheck, and _internalCallbackOnClick switches on them.
        this.mCallback9 = new OnClickListener(this, 5);
        this.mCallback12 = new OnClickListener(this, 3);
        this.mCallback10 = new OnClickListener(this, 4);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The included toolbar is invalidated too, so its own setters rerun.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change also counts as pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SerialPickerPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds canSearch, 1 fromSerial, 2 selectedCountText, 3 countText and 4 toSerial,
        // as registered in executeBindings; each handler below sets that slot's bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelFrom((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelSerialsSelected((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelError((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelChecked(ObservableField<Boolean> viewModelChecked, int fieldId) {
        // Only fieldId 0, a change to the whole value, is handled; any other property id returns
        // false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFrom(ObservableField<String> viewModelFrom, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for slot 2, which holds selectedCountText, so it marks bit 4.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached for slot 3, which holds countText, so it marks bit 8.
     */
    private boolean onChangeViewModelSerialsSelected(ObservableField<String> viewModelSerialsSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached for slot 4, which holds toSerial, so it marks bit 16.
     */
    private boolean onChangeViewModelError(ObservableField<String> viewModelError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock; changes made while the pass runs set new
            // bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable checkDrawable = null;
        SerialPickerPresenter viewModel = this.mViewModel;
        ObservableField<Boolean> canSearch = null;
        String selectedCountTextGet;
        String countTextGet;
        SelectedSerialAdapter selectedAdapter;
        String fromSerialGet;
        String toSerialGet;
        AvailableSerialAdapter availableAdapter;
        // 0x7f covers every bit, 1 to 64. When none is set, the else branch nulls all locals and
        // only the toolbar's pending bindings run.
        if ((0x7fL & dirtyFlags) != 0) {
            // 0x61 is bits 64, 32 and 1. For example, if only canSearch changed, dirtyFlags is 1:
            // this block runs, 0x62 & 1 is 0 so fromSerial is neither read nor written to the
            // view, and only the check icon is updated.
            if ((0x61L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    canSearch = viewModel.canSearch;
                }
                updateRegistration(0, canSearch);
                // safeUnbox turns a null Boolean, or a missing field, into false, so the icon is
                // then cleared.
                boolean canSearchGet = DynamicUtil.safeUnbox(canSearch != null ? canSearch.get() : null);
                if ((0x61L & dirtyFlags) != 0) {
                    if (canSearchGet) {
                        // These extra bits go only into the local copy, not into mDirtyFlags.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // With canSearch false the drawable is null, which removes the check image.
                checkDrawable = canSearchGet ? getDrawableFromResource(this.imageCheck, R.drawable.ic_circle_check) : null;
            }
            // Adapters are fetched only for a new presenter or a full refresh, since they are read
            // by getter and not observed.
            if ((0x60L & dirtyFlags) != 0 && viewModel != null) {
                selectedAdapter = viewModel.getSelectedAdapter();
                availableAdapter = viewModel.getAvailableAdapter();
            } else {
                availableAdapter = null;
                selectedAdapter = null;
            }
            if ((0x62L & dirtyFlags) != 0) {
                ObservableField<String> fromSerial;
                if (viewModel != null) {
                    fromSerial = viewModel.fromSerial;
                } else {
                    fromSerial = null;
                }
                // Re-points slot 1 at the current presenter's fromSerial; a null field just drops
                // the old registration.
                updateRegistration(1, fromSerial);
                if (fromSerial != null) {
                    fromSerialGet = fromSerial.get();
                } else {
                    fromSerialGet = null;
                }
            } else {
                fromSerialGet = null;
            }
            // 0x64 is bits 64, 32 and 4, so selectedCountText is re-read on its own change, a new
            // presenter or a full refresh; the same pattern holds for 0x68 with countText and 0x70
            // with toSerial.
            if ((0x64L & dirtyFlags) != 0) {
                ObservableField<String> selectedCountText;
                if (viewModel != null) {
                    selectedCountText = viewModel.selectedCountText;
                } else {
                    selectedCountText = null;
                }
                updateRegistration(2, selectedCountText);
                if (selectedCountText != null) {
                    selectedCountTextGet = selectedCountText.get();
                } else {
                    selectedCountTextGet = null;
                }
            } else {
                selectedCountTextGet = null;
            }
            if ((0x68L & dirtyFlags) != 0) {
                ObservableField<String> countText;
                if (viewModel != null) {
                    countText = viewModel.countText;
                } else {
                    countText = null;
                }
                updateRegistration(3, countText);
                if (countText != null) {
                    countTextGet = countText.get();
                } else {
                    countTextGet = null;
                }
            } else {
                countTextGet = null;
            }
            if ((0x70L & dirtyFlags) != 0) {
                ObservableField<String> toSerial;
                if (viewModel != null) {
                    toSerial = viewModel.toSerial;
                } else {
                    toSerial = null;
                }
                updateRegistration(4, toSerial);
                if (toSerial != null) {
                    toSerialGet = toSerial.get();
                } else {
                    toSerialGet = null;
                }
            } else {
                toSerialGet = null;
            }
        } else {
            availableAdapter = null;
            selectedCountTextGet = null;
            countTextGet = null;
            toSerialGet = null;
            selectedAdapter = null;
            checkDrawable = null;
            fromSerialGet = null;
        }
        // Listeners, text watchers, the toolbar look and the step labels are set only on a full
        // refresh; they do not depend on the presenter.
        if ((0x40L & dirtyFlags) != 0) {
            this.imageCheck.setOnClickListener(this.mCallback9);
            // Installs the inverse listener as the text watcher, so user edits reach fromSerial.
            TextViewBindingAdapter.setTextWatcher(this.editSerialFrom, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mSerialFromTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editSerialTo, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.mSerialToTextAttrChanged);
            this.buttonClose.setOnClickListener(this.mCallback1);
            this.buttonConfirm.setOnClickListener(this.mCallback2);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white_24dp));
            this.toolbar.setLeftClickListener(this.mCallback12);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.common_label_select_serials));
            TextViewBindingAdapter.setText(this.textStep1, this.textStep1.getResources().getString(R.string.serial_step1));
            this.layoutStep2.setOnClickListener(this.mCallback10);
            TextViewBindingAdapter.setText(this.textStep2, this.textStep2.getResources().getString(R.string.common_label_select_serials_step2));
            TextViewBindingAdapter.setText(this.textStep3, this.textStep3.getResources().getString(R.string.common_label_select_serials_step3));
        }
        if ((0x61L & dirtyFlags) != 0) {
            // Always applied when 0x61 matches, so a false or missing canSearch clears the image
            // rather than keeping the old one.
            ImageViewBindingAdapter.setImageDrawable(this.imageCheck, checkDrawable);
        }
        if ((0x62L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editSerialFrom, fromSerialGet);
        }
        if ((0x70L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editSerialTo, toSerialGet);
        }
        if ((0x60L & dirtyFlags) != 0) {
            // recyclerView receives the presenter's selected adapter and recyclerSerialsSelected
            // receives the available adapter; the false argument is passed as it stands to
            // ViewBindings.setRecyclerList.
            ViewBindings.setRecyclerList(this.recyclerView, selectedAdapter, false);
            ViewBindings.setRecyclerList(this.recyclerSerialsSelected, availableAdapter, false);
        }
        if ((0x68L & dirtyFlags) != 0) {
            // countText is rendered as HTML, while the selected count below is plain text.
            ViewBindings.setHtmlText(this.textTotal, countTextGet);
        }
        if ((0x64L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textSelected, selectedCountTextGet);
        }
        // The toolbar's bindings run last, so the setters called above apply in this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View _internalCallbackViewPresenter) {
        SerialPickerPresenter serialPickerPresenter;
        // Each case looks up the current presenter at click time; with no presenter the click is
        // ignored. Ids 1 and 3 both call cancel.
        switch (_internalCallbackViewId) {
            case 1:
                serialPickerPresenter = this.mViewModel;
                if (serialPickerPresenter != null) {
                    serialPickerPresenter.cancel();
                    return;
                }
                return;
            case 2:
                serialPickerPresenter = this.mViewModel;
                if (serialPickerPresenter != null) {
                    serialPickerPresenter.confirm();
                    return;
                }
                return;
            case 3:
                serialPickerPresenter = this.mViewModel;
                if (serialPickerPresenter != null) {
                    serialPickerPresenter.cancel();
                    return;
                }
                return;
            case 4:
                serialPickerPresenter = this.mViewModel;
                if (serialPickerPresenter != null) {
                    serialPickerPresenter.close();
                    return;
                }
                return;
            case 5:
                serialPickerPresenter = this.mViewModel;
                if (serialPickerPresenter != null) {
                    serialPickerPresenter.selectSerials();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(SerialPickerPresenter ViewModel) {
        // The presenter is stored before bit 32 is set, so the rebind reads it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
}
