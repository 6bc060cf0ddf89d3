/*
 * Binds the views of one screen layout to a CreateCmdNotePresenter and keeps them in sync with it.
 * The constructor looks up every view, wires the included toolbar binding, and creates seven click
 * relays. Each relay reports a small source id to _internalCallbackOnClick(), which forwards the
 * click to the presenter. setViewModel() and onFieldChange() only set bits in mDirtyFlags and
 * request a rebind. executeBindings() later reads those bits, re-reads just the presenter
 * observables whose bits are set, works out the text and visibility values, and writes them to the
 * views.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.CreateCmdNotePresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter;

/**
 * The binding also serves as the callback target for its own generated OnClickListener relays.
 * That is why it implements OnClickListener.Listener and why every click lands in
 * _internalCallbackOnClick() here.
 */
public class ActivityCreateCommandNoteBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the toolbar layout that is included inside this layout. mapBindings() uses it to
     * create the nested ToolbarBinding stored at bindings[20]; it is filled in by the static block
     * at the end of the class.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings() can still find them. Only layout_bottom, at index 21, is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Exposed so the hosting screen can reach it. executeBindings() never writes to layoutBottom;
     * only the constructor touches it.
     */
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutContainer;
    /**
     * The nested binding for the included toolbar layout. Its bindings run from this class's
     * executeBindings() through executeBindingsOn(), and its pending state is folded into
     * hasPendingBindings().
     */
    @Nullable
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout layoutCode;
    @NonNull
    private final LinearLayout layoutFirstRow;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final CustomTextView tvWarehouseName;
    @NonNull
    private final CustomTextView tvTitle;
    @NonNull
    private final CustomTextView tvCode;
    @NonNull
    private final CustomTextView tvReceiveCode;
    @NonNull
    private final CustomTextView tvReceiveLabel;
    @NonNull
    private final FakeSpinner spinnerWarehouse;

    @NonNull
    private final RecyclerView recyclerItems;

    @NonNull
    private final RelativeLayout layoutSpinner;

    @NonNull
    private final CustomButton btnAdd;

    @NonNull
    private final CustomButton btnSave;

    @NonNull
    private final CustomButton btnCancel;
    @NonNull
    private final LinearLayout layoutButtons;
    @NonNull
    private final CustomButton btnHistory;
    @NonNull
    private final LinearLayout layoutStock;
    @NonNull
    private final CustomTextView tvStock;
    /**
     * The seven click relays are created once in the constructor and attached to views on the
     * first binding pass only. Each one forwards to _internalCallbackOnClick() with its own source
     * id.
     */
    @Nullable
    private final View.OnClickListener mOnSubmitClick;
    @Nullable
    private final View.OnClickListener mOnNavigationClick;
    @Nullable
    private final View.OnClickListener mOnHistoryClick;
    @Nullable
    private final View.OnClickListener mOnAddClick;
    @Nullable
    private final View.OnClickListener mOnWarehouseSelected;
    @Nullable
    private final View.OnClickListener mOnRejectClick;
    @Nullable
    private final View.OnClickListener mOnContainerClick;
    /**
     * Shows the formatted selection count. executeBindings() builds its text from a string
     * resource plus presenter.selectionCount.
     */
    public final CustomTextView tvStockQuantity;
    /**
     * The current presenter, which may be null. Every read in executeBindings() and every click
     * handler checks it for null first, so the views can be bound before a presenter is attached.
     */
    private CreateCmdNotePresenter viewModel;
    /**
     * A bit mask of what needs rebinding. Bits 0 to 11 belong to observable slots 0 to 11, so slot
     * n sets 1 << n. Bit 12 (4096) marks a new presenter and bit 13 (8192) marks a full
     * invalidation. Writes are guarded by synchronized (this) because changes can arrive on any
     * thread. The initial -1 is replaced by invalidateAll() before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root view whose tag matches this layout; bind() checks that before calling here.
     * The constructor clears the tag on every bound view and sets the root tag, so the view tree
     * can later be matched back to this binding.
     */
    public ActivityCreateCommandNoteBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 is the number of observable slots this binding can listen to. It must match the
        // slot numbers 0 to 11 that updateRegistration() and onFieldChange() use.
        super(bindingComponent, root, 12);
        // Walks the view tree once and returns 22 views, indexed as the generated layout numbers
        // them. The casts below depend on those indices. For example, index 20 is the included
        // toolbar binding, not a view.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        layoutContainer = (LinearLayout) bindings[19];
        this.layoutContainer.setTag(null);
        layoutBottom = (LinearLayout) bindings[21];
        toolbar = (ToolbarBinding) bindings[20];
        // Registers the toolbar as a child binding so its lifecycle follows this one.
        setContainedBinding(toolbar);
        this.layoutFirstRow = (LinearLayout) bindings[0];
        this.layoutFirstRow.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.tvWarehouseName = (CustomTextView) bindings[10];
        this.tvWarehouseName.setTag(null);
        this.tvTitle = (CustomTextView) bindings[11];
        this.tvTitle.setTag(null);
        this.tvCode = (CustomTextView) bindings[12];
        this.tvCode.setTag(null);
        this.layoutCode = (LinearLayout) bindings[13];
        this.layoutCode.setTag(null);
        this.tvReceiveCode = (CustomTextView) bindings[14];
        this.tvReceiveCode.setTag(null);
        this.tvReceiveLabel = (CustomTextView) bindings[15];
        this.tvReceiveLabel.setTag(null);
        this.spinnerWarehouse = (FakeSpinner) bindings[16];
        this.spinnerWarehouse.setTag(null);
        this.recyclerItems = (RecyclerView) bindings[18];
        this.recyclerItems.setTag(null);
        this.layoutSpinner = (RelativeLayout) bindings[2];
        this.layoutSpinner.setTag(null);
        this.btnAdd = (CustomButton) bindings[3];
        this.btnAdd.setTag(null);
        this.btnSave = (CustomButton) bindings[4];
        this.btnSave.setTag(null);
        this.btnCancel = (CustomButton) bindings[5];
        this.btnCancel.setTag(null);
        this.layoutButtons = (LinearLayout) bindings[6];
        this.layoutButtons.setTag(null);
        this.btnHistory = (CustomButton) bindings[7];
        this.btnHistory.setTag(null);
        this.layoutStock = (LinearLayout) bindings[8];
        this.layoutStock.setTag(null);
        this.tvStock = (CustomTextView) bindings[9];
        this.tvStock.setTag(null);
        this.tvStockQuantity = (CustomTextView) bindings[17];
        this.tvStockQuantity.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance and does not create a second one.
        setRootTag(root);
        // Each OnClickListener carries the source id that _internalCallbackOnClick() switches on: 1
        // navigation, 2 add, 3 reject, 4 submit, 5 history, 6 warehouse, 7 container. The ids must
        // stay in step with the cases in _internalCallbackOnClick().
        this.mOnSubmitClick = new OnClickListener(this, 4);
        this.mOnNavigationClick = new OnClickListener(this, 1);
        this.mOnHistoryClick = new OnClickListener(this, 5);
        this.mOnAddClick = new OnClickListener(this, 2);
        this.mOnWarehouseSelected = new OnClickListener(this, 6);
        this.mOnRejectClick = new OnClickListener(this, 3);
        this.mOnContainerClick = new OnClickListener(this, 7);
        // Sets bit 13 and requests the first rebind. That first pass also attaches all click
        // listeners and toolbar styling, so it must run after the relays above exist.
        invalidateAll();
    }

    /**
     * Refuses any view not inflated from this layout's first variant; a mismatched tag throws a
     * RuntimeException rather than returning a binding that would cast views wrongly.
     */
    public static ActivityCreateCommandNoteBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        if (!"layout/activity_create_command_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateCommandNoteBinding(component, view);
    }

    /**
     * Handles slot 1, which executeBindings() registers for presenter.stockModelMode. Only fieldId
     * 0 counts as a change of the whole value; any other id is declined with false.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 7 (presenter.selectionCount) by setting bit 7 (128), so that only the stock
     * quantity text is rebuilt.
     */
    private boolean onChangeViewModelStockCount(ObservableInt stockCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Handles slot 0 (presenter.selectedOptionText) by setting bit 0 (1), which causes only the
     * spinner text to be re-read.
     */
    private boolean onChangeViewModelWarehouseName(ObservableField<String> warehouseName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Handles slot 11 (presenter.editable) by setting bit 11 (2048), which toggles the second row
     * and the button row.
     */
    private boolean onChangeViewModelCanEdit(ObservableBoolean canEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Handles slot 2, which executeBindings() registers for presenter.reasonText. Bit 2 (4) drives
     * both the text and the visibility of tvCode.
     */
    private boolean onChangeViewModelCode(ObservableField<String> code, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles slot 3 (presenter.showCreateButton). Bit 8 affects btnAdd and, combined with
     * showDestroyButton, the spinner row.
     */
    private boolean onChangeViewModelCanSave(ObservableField<Boolean> canSave, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Handles slot 4 (presenter.createdDayText) by setting bit 4 (16) for tvTitle.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Handles slot 5 (presenter.titleText) by setting bit 5 (32) for tvReceiveCode's text and
     * visibility.
     */
    private boolean onChangeViewModelStock(ObservableField<String> stock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Handles slot 6 (presenter.cmdCodeText) by setting bit 6 (64) for tvStock.
     */
    private boolean onChangeViewModelReceiveLabel(ObservableField<String> receiveLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Handles slot 8, which executeBindings() registers for presenter.screenTitle. Bit 8 (256)
     * re-sets btnCancel's text.
     */
    private boolean onChangeViewModelItems(ObservableField<String> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Handles slot 9 (presenter.showDestroyButton). Bit 9 (512) feeds btnSave's visibility and the
     * spinner row.
     */
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> isLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Handles slot 10 (presenter.receiveWarehouseText) by setting bit 10 (1024) for
     * tvWarehouseName.
     */
    private boolean onChangeViewModelButtonText(ObservableField<String> buttonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CreateCmdNotePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // The presenter is read into a local first, so a concurrent setViewModel(null)
                // cannot turn this check into a null call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CreateCmdNotePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                CreateCmdNotePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRejectClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                CreateCmdNotePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                CreateCmdNotePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                CreateCmdNotePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The warehouse spinner's relay (id 6) ends here, so the presenter can open
                    // its warehouse choice.
                    viewModel.onWarehouseClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                CreateCmdNotePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContainerClick();
                }
                break;
            }
        }
    }

    /**
     * Stores the presenter before setting bit 12, so the rebind that follows reads the new
     * instance. Bit 12 is part of every section mask in executeBindings(), so a new presenter
     * forces every observable to be re-read and re-registered.
     */
    public void setViewModel(CreateCmdNotePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        // Tells anything observing this binding that its variable changed, then schedules the
        // rebind rather than running it inline.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((CreateCmdNotePresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWarehouseName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCanSave((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelStock((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelReceiveLabel((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelStockCount((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelItems((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelCanEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a new bit and triggers another pass; it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<String> viewModelSelectedOptionText = null;
        // A single local read of the presenter keeps every section of this pass working from the
        // same instance.
        CreateCmdNotePresenter presenter = viewModel;
        String viewModelActionTitle = null;
        int stockModelModeGone = 0;
        String viewModelReasonTextValue = null;
        String viewModelTitleTextValue = null;
        BaseRecyclerAdapter viewModelCurrentAdapter = null;
        ObservableField<Boolean> viewModelShowDestroyButton = null;
        String viewModelSelectedOptionTextValue = null;
        int stockModelModeVisible = 0;
        int reasonTextVisibility = 0;
        Boolean viewModelShowDestroyButtonValue;
        String viewModelCmdCodeTextValue;
        String viewModelReceiveWarehouseTextValue;
        String viewModelCreatedDayTextValue;
        int editableVisible;
        int showCreateButtonVisibility;
        int editableGone;
        int showDestroyButtonVisibility;
        int titleTextVisibility;
        boolean showCreateButton;
        String stockQuantityText;
        String viewModelScreenTitleValue;
        boolean showDestroyButton;
        // 0x3fff covers bits 0 to 13, every source of change. When none of these bits is set, the
        // else branch resets all derived values, and the view writes below are skipped by their
        // own masks.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each section mask is 0x3000 plus its slot bit, so the section runs on a new
            // presenter, on a full invalidation, or when its own field changed. Here that is
            // 0x3000 | 1 for slot 0.
            if ((dirtyFlags & 0x3001L) != 0L) {
                // read viewModel.selectedOptionText.get()
                if (presenter != null) {
                    viewModelSelectedOptionText = presenter.selectedOptionText;
                }
                // Registration happens even when the field is null. That keeps slot 0 pointing at
                // the current presenter's field, so later edits to it set bit 0.
                updateRegistration(0, viewModelSelectedOptionText);
                if (viewModelSelectedOptionText != null) {
                    viewModelSelectedOptionTextValue = viewModelSelectedOptionText.get();
                }
            }
            // The action title and the adapter are plain getters, not observables, so they are
            // only refreshed when the presenter is replaced or everything is invalidated. Field
            // changes alone never update them.
            if ((dirtyFlags & 0x3000L) != 0L && presenter != null) {
                // read viewModel.actionTitle and viewModel.currentAdapter
                viewModelActionTitle = presenter.getActionTitle();
                viewModelCurrentAdapter = presenter.getCurrentAdapter();
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                // read viewModel.stockModelMode.get()
                ObservableBoolean viewModelStockModelMode;
                if (presenter != null) {
                    viewModelStockModelMode = presenter.stockModelMode;
                } else {
                    viewModelStockModelMode = null;
                }
                updateRegistration(1, viewModelStockModelMode);
                boolean stockModelMode;
                if (viewModelStockModelMode != null) {
                    stockModelMode = viewModelStockModelMode.get();
                } else {
                    stockModelMode = false;
                }
                // The extra high bits set here and in the sections below mark which branch was
                // taken. Apart from 0x4000, nothing later in this method reads them.
                if ((dirtyFlags & 0x3002L) != 0L) {
                    if (stockModelMode) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000000L;
                    }
                }
                // Stock mode swaps two groups. If true, layoutContainer and layoutCode become
                // VISIBLE and layoutStock GONE; if false, the reverse.
                if (stockModelMode) {
                    stockModelModeGone = View.GONE;
                } else {
                    stockModelModeGone = View.VISIBLE;
                }
                stockModelModeVisible = stockModelMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                // read viewModel.reasonText.get() == null
                ObservableField<String> viewModelReasonText;
                if (presenter != null) {
                    viewModelReasonText = presenter.reasonText;
                } else {
                    viewModelReasonText = null;
                }
                updateRegistration(2, viewModelReasonText);
                if (viewModelReasonText != null) {
                    viewModelReasonTextValue = viewModelReasonText.get();
                }
                // Only null hides tvCode. An empty reason string still leaves it VISIBLE, unlike
                // the title check below.
                boolean viewModelReasonTextJavaLangStringNull = viewModelReasonTextValue == null;
                if ((dirtyFlags & 0x3004L) != 0L) {
                    if (viewModelReasonTextJavaLangStringNull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                reasonTextVisibility = viewModelReasonTextJavaLangStringNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3208L) != 0L) {
                // read viewModel.showCreateButton.get()
                ObservableField<Boolean> viewModelShowCreateButton;
                if (presenter != null) {
                    viewModelShowCreateButton = presenter.showCreateButton;
                } else {
                    viewModelShowCreateButton = null;
                }
                updateRegistration(3, viewModelShowCreateButton);
                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // both count as not showing the create button.
                showCreateButton = DynamicUtil.safeUnbox(viewModelShowCreateButton != null ? viewModelShowCreateButton.get() : null);
                if ((dirtyFlags & 0x3208L) != 0L) {
                    if (showCreateButton) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0x3008 excludes the showDestroyButton bit, so btnAdd's visibility is only
                // recomputed when its own field changed or the presenter was reset.
                if ((dirtyFlags & 0x3008L) != 0L) {
                    if (showCreateButton) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3008L) != 0L) {
                    showCreateButtonVisibility = showCreateButton ? View.VISIBLE : View.GONE;
                } else {
                    showCreateButtonVisibility = 0;
                }
            } else {
                showCreateButtonVisibility = 0;
                showCreateButton = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                // read viewModel.createdDayText.get()
                ObservableField<String> viewModelCreatedDayText;
                if (presenter != null) {
                    viewModelCreatedDayText = presenter.createdDayText;
                } else {
                    viewModelCreatedDayText = null;
                }
                updateRegistration(4, viewModelCreatedDayText);
                if (viewModelCreatedDayText != null) {
                    viewModelCreatedDayTextValue = viewModelCreatedDayText.get();
                } else {
                    viewModelCreatedDayTextValue = null;
                }
            } else {
                viewModelCreatedDayTextValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                // read TextUtils.isEmpty(viewModel.titleText.get())
                ObservableField<String> viewModelTitleText;
                if (presenter != null) {
                    viewModelTitleText = presenter.titleText;
                } else {
                    viewModelTitleText = null;
                }
                updateRegistration(5, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextValue = viewModelTitleText.get();
                } else {
                    viewModelTitleTextValue = null;
                }
                // TextUtils.isEmpty treats both null and a zero-length string as empty. Either one
                // gives GONE for tvReceiveCode.
                boolean javaLangObjectNullStock = TextUtils.isEmpty(viewModelTitleTextValue);
                if ((dirtyFlags & 0x3020L) != 0L) {
                    if (javaLangObjectNullStock) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                titleTextVisibility = javaLangObjectNullStock ? View.GONE : View.VISIBLE;
            } else {
                titleTextVisibility = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                // read viewModel.cmdCodeText.get()
                ObservableField<String> viewModelCmdCodeText;
                if (presenter != null) {
                    viewModelCmdCodeText = presenter.cmdCodeText;
                } else {
                    viewModelCmdCodeText = null;
                }
                updateRegistration(6, viewModelCmdCodeText);
                if (viewModelCmdCodeText != null) {
                    viewModelCmdCodeTextValue = viewModelCmdCodeText.get();
                } else {
                    viewModelCmdCodeTextValue = null;
                }
            } else {
                viewModelCmdCodeTextValue = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                // read String.format(view_ware_house_list_stock, viewModel.selectionCount)
                ObservableInt viewModelSelectionCount;
                if (presenter != null) {
                    viewModelSelectionCount = presenter.selectionCount;
                } else {
                    viewModelSelectionCount = null;
                }
                updateRegistration(7, viewModelSelectionCount);
                // The count is substituted into the view_ware_house_list_stock format string. A
                // null selectionCount field formats as 0, so the label never shows a missing
                // value.
                stockQuantityText = String.format(tvStockQuantity.getResources().getString(R.string.view_ware_house_list_stock), viewModelSelectionCount != null ? viewModelSelectionCount.get() : 0);
            } else {
                stockQuantityText = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                // read viewModel.screenTitle.get()
                ObservableField<String> viewModelScreenTitle;
                if (presenter != null) {
                    viewModelScreenTitle = presenter.screenTitle;
                } else {
                    viewModelScreenTitle = null;
                }
                updateRegistration(8, viewModelScreenTitle);
                if (viewModelScreenTitle != null) {
                    viewModelScreenTitleValue = viewModelScreenTitle.get();
                } else {
                    viewModelScreenTitleValue = null;
                }
            } else {
                viewModelScreenTitleValue = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                // read viewModel.showDestroyButton.get()
                if (presenter != null) {
                    viewModelShowDestroyButton = presenter.showDestroyButton;
                } else {
                    viewModelShowDestroyButton = null;
                }
                updateRegistration(9, viewModelShowDestroyButton);
                if (viewModelShowDestroyButton != null) {
                    viewModelShowDestroyButtonValue = viewModelShowDestroyButton.get();
                } else {
                    viewModelShowDestroyButtonValue = null;
                }
                // As with the create flag, null unboxes to false. The resulting visibility is
                // stored now, before the spinner row logic below can overwrite showDestroyButton.
                showDestroyButton = DynamicUtil.safeUnbox(viewModelShowDestroyButtonValue);
                if ((dirtyFlags & 0x3200L) != 0L) {
                    if (showDestroyButton) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                showDestroyButtonVisibility = showDestroyButton ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowDestroyButtonValue = null;
                showDestroyButtonVisibility = 0;
                showDestroyButton = false;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                // read viewModel.receiveWarehouseText.get()
                ObservableField<String> viewModelReceiveWarehouseText;
                if (presenter != null) {
                    viewModelReceiveWarehouseText = presenter.receiveWarehouseText;
                } else {
                    viewModelReceiveWarehouseText = null;
                }
                updateRegistration(10, viewModelReceiveWarehouseText);
                if (viewModelReceiveWarehouseText != null) {
                    viewModelReceiveWarehouseTextValue = viewModelReceiveWarehouseText.get();
                } else {
                    viewModelReceiveWarehouseTextValue = null;
                }
            } else {
                viewModelReceiveWarehouseTextValue = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                // read viewModel.editable.get()
                ObservableBoolean viewModelCanEdit;
                if (presenter != null) {
                    viewModelCanEdit = presenter.editable;
                } else {
                    viewModelCanEdit = null;
                }
                updateRegistration(11, viewModelCanEdit);
                boolean viewModelCanEditB;
                if (viewModelCanEdit != null) {
                    viewModelCanEditB = viewModelCanEdit.get();
                } else {
                    viewModelCanEditB = false;
                }
                // Editable mode hides layoutSecond and shows layoutButtons. Non-editable does the
                // opposite, and a null field counts as non-editable.
                editableGone = viewModelCanEditB ? View.GONE : View.VISIBLE;
                editableVisible = viewModelCanEditB ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x3800L) != 0L) {
                    if (viewModelCanEditB) {
                        dirtyFlags = 0x800000L | dirtyFlags | 0x8000000L;
                    } else {
                        dirtyFlags = 0x400000L | dirtyFlags | 0x4000000L;
                    }
                }
            } else {
                editableVisible = 0;
                editableGone = 0;
            }
        } else {
            titleTextVisibility = 0;
            editableVisible = 0;
            viewModelShowDestroyButtonValue = null;
            viewModelCmdCodeTextValue = null;
            showCreateButton = false;
            showDestroyButton = false;
            viewModelScreenTitleValue = null;
            showDestroyButtonVisibility = 0;
            viewModelReceiveWarehouseTextValue = null;
            showCreateButtonVisibility = 0;
            editableGone = 0;
            viewModelCreatedDayTextValue = null;
            stockQuantityText = null;
        }
        // showCreateButton is false: the spinner row still depends on showDestroyButton
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Reached only when showCreateButton came out false. If just bit 3 changed, the
            // showDestroyButton section was skipped and left false, so the value is re-read here.
            // Example: dirty = 8, create false, destroy true; without this read the spinner row
            // would wrongly hide.
            if (presenter != null) {
                viewModelShowDestroyButton = presenter.showDestroyButton;
            }
            updateRegistration(9, viewModelShowDestroyButton);
            showDestroyButton = DynamicUtil.safeUnbox(viewModelShowDestroyButton != null ? viewModelShowDestroyButton.get() : viewModelShowDestroyButtonValue);
            if ((dirtyFlags & 0x3200L) != 0L) {
                if (showDestroyButton) {
                    dirtyFlags = 0x80000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x40000L | dirtyFlags;
                }
            }
        }
        int layoutSpinnerVisibility;
        // The spinner row is shown when either flag is true. A true create flag short-circuits by
        // forcing showDestroyButton to true. This does not touch btnSave, whose visibility was
        // already fixed above.
        if ((dirtyFlags & 0x3208L) != 0L) {
            // showCreateButton || showDestroyButton
            if (showCreateButton) {
                showDestroyButton = true;
            }
            if ((dirtyFlags & 0x3208L) != 0L) {
                if (showDestroyButton) {
                    dirtyFlags = 0x200000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x100000L | dirtyFlags;
                }
            }
            // With create false and destroy false the row is GONE; with either one true it is
            // VISIBLE.
            layoutSpinnerVisibility = showDestroyButton ? View.VISIBLE : View.GONE;
        } else {
            layoutSpinnerVisibility = 0;
        }
        // 0x2000 is set only by invalidateAll, for the first binding
        if ((dirtyFlags & 0x2000L) != 0L) {

            // Bit 13 is set only by invalidateAll(), so listeners and toolbar styling are attached
            // once. They stay in place across later rebinds because nothing else changes them.
            this.layoutContainer.setOnClickListener(mOnContainerClick);
            // The toolbar is set up from resources here: accent background, container shown, and a
            // left arrow icon that sends clicks to relay id 1.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);

            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(mOnNavigationClick);


            // The receive label text comes from a fixed string resource rendered through
            // setHtmlText, so it does not depend on the presenter.
            ViewBindings.setHtmlText(this.tvReceiveLabel, this.tvReceiveLabel.getResources().getString(R.string.nhanvien_xuattra_label_warehouse_receive_code));
            // FakeSpinner exposes its click hook through a static helper and not
            // setOnClickListener, so relay id 6 is attached this way.
            FakeSpinner.setOnSpinnerClick(this.spinnerWarehouse, mOnWarehouseSelected);

            this.btnAdd.setOnClickListener(mOnAddClick);

            this.btnSave.setOnClickListener(mOnRejectClick);

            this.btnCancel.setOnClickListener(mOnSubmitClick);

            this.btnHistory.setOnClickListener(mOnHistoryClick);
        }
        // The three views below are written together under bit 1, so the stock-mode groups can
        // never be left half-switched.
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.layoutContainer.setVisibility(stockModelModeVisible);
            this.layoutCode.setVisibility(stockModelModeVisible);
            this.layoutStock.setVisibility(stockModelModeGone);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.toolbar.setTitle(viewModelActionTitle);
            // A null adapter is passed through unchanged when there is no presenter. The false
            // argument is forwarded to ViewBindings.setRecyclerList as given.
            ViewBindings.setRecyclerList(this.recyclerItems, viewModelCurrentAdapter, false);
        }
        // Written together so that exactly one of layoutSecond and layoutButtons is visible
        // whenever the editable section ran.
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.layoutSecond.setVisibility(editableGone);
            this.layoutButtons.setVisibility(editableVisible);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            ViewBindings.setHtmlText(this.tvWarehouseName, viewModelReceiveWarehouseTextValue);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            ViewBindings.setHtmlText(this.tvTitle, viewModelCreatedDayTextValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Visibility is set before the text, both from the same reasonText read, so tvCode is
            // hidden whenever the text is null.
            this.tvCode.setVisibility(reasonTextVisibility);
            ViewBindings.setHtmlText(this.tvCode, viewModelReasonTextValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // Uses the TextUtils.isEmpty result computed above, so an empty title hides
            // tvReceiveCode even though the empty text is still written.
            this.tvReceiveCode.setVisibility(titleTextVisibility);
            ViewBindings.setHtmlText(this.tvReceiveCode, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // Uses the static FakeSpinner helper to show the selected option, which is null when
            // there is no presenter or field.
            FakeSpinner.setSpinnerText(this.spinnerWarehouse, viewModelSelectedOptionTextValue);
        }
        if ((dirtyFlags & 0x3208L) != 0L) {
            // Written whenever either flag or the presenter changed, using the OR result computed
            // above.
            this.layoutSpinner.setVisibility(layoutSpinnerVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.btnAdd.setVisibility(showCreateButtonVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // Uses the visibility saved before the spinner OR step, so btnSave follows
            // showDestroyButton alone.
            this.btnSave.setVisibility(showDestroyButtonVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // A plain text binding, with no HTML handling, for btnCancel's label taken from
            // screenTitle.
            TextViewBindingAdapter.setText(this.btnCancel, viewModelScreenTitleValue);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            ViewBindings.setHtmlText(this.tvStock, viewModelCmdCodeTextValue);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // A null quantity text only happens when the section was skipped, and in that case
            // this write is skipped too.
            TextViewBindingAdapter.setText(this.tvStockQuantity, stockQuantityText);
        }
        // Runs the toolbar's own pending bindings after this binding has pushed title and
        // listeners into it, so the toolbar sees the final values of this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // 22 matches the view count passed to mapBindings(). The toolbar include sits under view 0
        // and fills slot 20 using the toolbar layout.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{20}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // layout_bottom has no binding expression, so it is found by id and put in slot 21, which
        // the constructor assigns to layoutBottom.
        sViewsWithIds.put(R.id.layout_bottom, 21);
    }
}
