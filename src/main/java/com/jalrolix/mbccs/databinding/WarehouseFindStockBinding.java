/*
 * Binds the warehouse find-stock screen to a WareHouseFindStockPresenterImpl. Clicks on the
 * toolbar back icon, the three buttons and the three spinners are routed by callback id to
 * presenter methods. Four of the presenter's ObservableField<String> values and its adapter are
 * shown in the spinners, the filter item and the result list. Each ObservableField is registered
 * under its own local field id, so a set() on it reaches onFieldChange, marks one dirty bit and
 * leads to a rebind. executeBindings copies the bits, re-reads only what changed, writes the
 * views, then runs the included toolbar and filter item bindings.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockPickerAdapter;
import com.jalrolix.mbccs.screen.warehousecommon.findstock.WareHouseFindStockPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class WarehouseFindStockBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts PRE_INFLATE_INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout addStockButtonLayout;
    public final LinearLayout contentLayout;
    public final FakeSpinner thirdSpinner;
    public final View viewOpen;
    /**
     * Included binding for the item_text_filter layout; its text is written from the presenter's
     * codeText.
     */
    public final ItemTextFilterBinding filterItemBinding;
    public final RelativeLayout headerLayout;
    public final MultiDirectionSlidingDrawer drawer;
    private final ToolbarBinding toolbarBinding;
    private final LinearLayout rootLayout;
    private final CustomButton cancelButton;
    private final CustomButton searchButton;
    private final RecyclerView resultList;
    private final FakeSpinner firstSpinner;
    private final FakeSpinner secondSpinner;
    private final CustomButton clearButton;
    /**
     * Each generated listener carries a source id that _internalCallbackOnClick switches on, so
     * one method serves all seven clickable views.
     */
    private final View.OnClickListener secondSpinnerClickListener;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener toolbarNavClickListener;
    private final View.OnClickListener thirdSpinnerClickListener;
    private final View.OnClickListener firstSpinnerClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener searchClickListener;
    /**
     * Read at click time and during each pass; while it is null, clicks do nothing and the bound
     * texts and adapter are null.
     */
    private WareHouseFindStockPresenterImpl viewModel;
    // Bits: 1 filterText, 2 filter item, 4 codeText, 8 statusText, 16 stockText, 32 viewModel, 64
    // full rebind
    private long dirtyFlags = -1L;

    static {
        // Fifteen binding slots. Slot 8 (headerLayout) includes item_text_filter, bound into slot
        // 11, and slot 0 (the root) includes the toolbar, bound into slot 10.
        PRE_INFLATE_INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        PRE_INFLATE_INCLUDES.setIncludes(8, new String[]{"item_text_filter"},
            new int[]{11}, new int[]{R.layout.item_text_filter});
        PRE_INFLATE_INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id-only views, mapped to slots 9 and 12 to 14 without binding tags, so their tags are
        // not cleared in the constructor.
        VIEWS_WITH_IDS.put(R.id.view_open, 9);
        VIEWS_WITH_IDS.put(R.id.btn_add_stock, 12);
        VIEWS_WITH_IDS.put(R.id.drawer, 13);
        VIEWS_WITH_IDS.put(R.id.content, 14);
    }

    public WarehouseFindStockBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of local observable ids, 0 to 4, the same ids onFieldChange switches on.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, PRE_INFLATE_INCLUDES, VIEWS_WITH_IDS);
        this.addStockButtonLayout = (LinearLayout) bindings[12];
        this.contentLayout = (LinearLayout) bindings[14];
        this.drawer = (MultiDirectionSlidingDrawer) bindings[13];
        this.headerLayout = (RelativeLayout) bindings[8];
        this.headerLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[10];
        // Makes the included toolbar binding a child of this one, so its rebinds are driven from
        // this binding's passes.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (CustomButton) bindings[1];
        this.cancelButton.setTag(null);
        this.searchButton = (CustomButton) bindings[2];
        this.searchButton.setTag(null);
        this.resultList = (RecyclerView) bindings[3];
        this.resultList.setTag(null);
        this.firstSpinner = (FakeSpinner) bindings[5];
        this.firstSpinner.setTag(null);
        this.secondSpinner = (FakeSpinner) bindings[6];
        this.secondSpinner.setTag(null);
        this.clearButton = (CustomButton) bindings[7];
        this.clearButton.setTag(null);
        this.thirdSpinner = (FakeSpinner) bindings[4];
        this.thirdSpinner.setTag(null);
        this.filterItemBinding = (ItemTextFilterBinding) bindings[11];
        setContainedBinding(this.filterItemBinding);
        this.viewOpen = (View) bindings[9];
        setRootTag(root);
        // The second argument is the source id: 1 toolbar back, 2 cancel, 3 search, 4 third
        // spinner, 5 first spinner, 6 second spinner, 7 clear.
        secondSpinnerClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        clearClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        toolbarNavClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        thirdSpinnerClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        firstSpinnerClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        searchClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the full-rebind pass is where they get attached
        // to the views.
        invalidateAll();
    }

    public static WarehouseFindStockBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's binding tag; any other tag, null
        // included, ends in a RuntimeException that names the tag.
        if ("layout/activity_warehouse_find_stock_0".equals(view.getTag())) {
            return new WarehouseFindStockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeViewModelFilterText(ObservableField<String> viewModelFilterText, int fieldId) {
        // Only field id 0, the id an ObservableField reports from set(), marks bit 1 and returns
        // true; any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterItem(ItemTextFilterBinding filterItem, int fieldId) {
        // Same rule as the filter text handler, on bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeText(ObservableField<String> viewModelCodeText, int fieldId) {
        // Same rule for codeText, on bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(ObservableField<String> viewModelStatusText, int fieldId) {
        // Same rule for statusText, on bit 8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStockText(ObservableField<String> viewModelStockText, int fieldId) {
        // Same rule for stockText, on bit 16.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1:
                final WareHouseFindStockPresenterImpl viewModel0 = this.viewModel;
                final boolean viewModelNotNull1 = viewModel0 != null;
                if (viewModelNotNull1) {
                    viewModel0.onCancel();
                    return;
                }
                return;
            case 2:
                final WareHouseFindStockPresenterImpl viewModel1 = this.viewModel;
                final boolean viewModelNotNull2 = viewModel1 != null;
                if (viewModelNotNull2) {
                    viewModel1.onCancel();
                    return;
                }
                return;
            case 3:
                final WareHouseFindStockPresenterImpl viewModel2 = this.viewModel;
                final boolean viewModelNotNull3 = viewModel2 != null;
                if (viewModelNotNull3) {
                    viewModel2.onSearch();
                    return;
                }
                return;
            case 4:
                final WareHouseFindStockPresenterImpl viewModel3 = this.viewModel;
                final boolean viewModelNotNull4 = viewModel3 != null;
                if (viewModelNotNull4) {
                    viewModel3.onChooseFilter();
                    return;
                }
                return;
            case 5:
                final WareHouseFindStockPresenterImpl viewModel4 = this.viewModel;
                final boolean viewModelNotNull5 = viewModel4 != null;
                if (viewModelNotNull5) {
                    viewModel4.onChooseStatus();
                    return;
                }
                return;
            case 6:
                final WareHouseFindStockPresenterImpl viewModel5 = this.viewModel;
                final boolean viewModelNotNull6 = viewModel5 != null;
                if (viewModelNotNull6) {
                    viewModel5.onChooseStock();
                    return;
                }
                return;
            case 7:
                final WareHouseFindStockPresenterImpl viewModel6 = this.viewModel;
                final boolean viewModelNotNull7 = viewModel6 != null;
                if (viewModelNotNull7) {
                    viewModel6.onClear();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bit 32 is in every presenter mask in executeBindings, so a new presenter makes the next pass
     * re-register all four fields and re-read the adapter.
     */
    public void setViewModel(WareHouseFindStockPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((WareHouseFindStockPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFilterItem((ItemTextFilterBinding) object, fieldId);
            case 2:
                return onChangeViewModelCodeText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelStockText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a field changed during this pass sets a
        // new bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> viewModelFilterText = null;
        WareHouseFindStockPresenterImpl viewModel = this.viewModel;
        String viewModelCodeTextGet = null;
        String viewModelFilterTextGet = null;
        StockPickerAdapter viewModelAdapter;
        String viewModelStatusTextGet;
        String viewModelStockTextGet;
        // 0x7d covers every bit except 2; when none of them is set, no presenter value is read and
        // all the locals stay null.
        if ((0x7dL & dirtyFlags) != 0L) {
            // 0x61 is 64 plus 32 plus 1. The read also re-registers slot 0 on the current
            // presenter's filterText, and passing null when there is no presenter drops the old
            // registration. For example, filterText.set() sets only bit 1, so of the value blocks
            // only this one and the thirdSpinner write below run.
            if ((0x61L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelFilterText = viewModel.filterText;
                }
                updateRegistration(0, viewModelFilterText);
                if (viewModelFilterText != null) {
                    viewModelFilterTextGet = viewModelFilterText.get();
                }
            }
            // 0x64 adds bit 4: codeText, registered in slot 2.
            if ((0x64L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelCodeText;
                if (viewModel != null) {
                    viewModelCodeText = viewModel.codeText;
                } else {
                    viewModelCodeText = null;
                }
                updateRegistration(2, viewModelCodeText);
                if (viewModelCodeText != null) {
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
            }
            // 0x68 adds bit 8: statusText, registered in slot 3.
            if ((0x68L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelStatusText;
                if (viewModel != null) {
                    viewModelStatusText = viewModel.statusText;
                } else {
                    viewModelStatusText = null;
                }
                updateRegistration(3, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get();
                } else {
                    viewModelStatusTextGet = null;
                }
            } else {
                viewModelStatusTextGet = null;
            }
            // The adapter is not observable, so it is re-read only when the presenter or a full
            // rebind is dirty (0x60).
            viewModelAdapter = (0x60L & dirtyFlags) != 0L && viewModel != null ? viewModel.getAdapter() : null;
            // 0x70 adds bit 16: stockText, registered in slot 4.
            if ((0x70L & dirtyFlags) != 0L) {
                ObservableField<String> viewModelStockText;
                if (viewModel != null) {
                    viewModelStockText = viewModel.stockText;
                } else {
                    viewModelStockText = null;
                }
                updateRegistration(4, viewModelStockText);
                if (viewModelStockText != null) {
                    viewModelStockTextGet = viewModelStockText.get();
                } else {
                    viewModelStockTextGet = null;
                }
            } else {
                viewModelStockTextGet = null;
            }
        } else {
            viewModelFilterTextGet = null;
            viewModelAdapter = null;
            viewModelStockTextGet = null;
            viewModelCodeTextGet = null;
            viewModelStatusTextGet = null;
        }
        // Runs only on a full rebind. It sets the toolbar color, back icon, title and nav
        // listener, the button listeners, and the R.string.all_ hint and light theme on each
        // spinner.
        if ((64 & dirtyFlags) != 0) {
            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.toolbarNavClickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.kpp_order_label_add_stocl_model));
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.searchButton.setOnClickListener(this.searchClickListener);
            FakeSpinner.setOnSpinnerClickListener(this.firstSpinner, this.firstSpinnerClickListener);
            FakeSpinner.setHint2(this.firstSpinner, this.firstSpinner.getResources().getString(R.string.all_));
            FakeSpinner.applyLightTheme(this.firstSpinner, true);
            FakeSpinner.setOnSpinnerClickListener(this.secondSpinner, this.secondSpinnerClickListener);
            FakeSpinner.setHint2(this.secondSpinner, this.secondSpinner.getResources().getString(R.string.all_));
            FakeSpinner.applyLightTheme(this.secondSpinner, true);
            this.clearButton.setOnClickListener(this.clearClickListener);
            FakeSpinner.setOnSpinnerClickListener(this.thirdSpinner, this.thirdSpinnerClickListener);
            FakeSpinner.setHint2(this.thirdSpinner, this.thirdSpinner.getResources().getString(R.string.all_));
            FakeSpinner.applyLightTheme(this.thirdSpinner, true);
        }
        if ((96 & dirtyFlags) != 0) {
            // 96 is 0x60, the same condition as the adapter read above, so a null presenter passes
            // a null adapter here.
            ViewBindings.setRecyclerLayout(this.resultList, viewModelAdapter, 0, 0, 0);
        }
        // statusText goes to firstSpinner (104 is 64 plus 32 plus 8), stockText to secondSpinner
        // (112), filterText to thirdSpinner (97) and codeText to the filter item (100).
        if ((104 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.firstSpinner, viewModelStatusTextGet);
        }
        if ((112 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.secondSpinner, viewModelStockTextGet);
        }
        if ((97 & dirtyFlags) != 0) {
            FakeSpinner.setText2(this.thirdSpinner, viewModelFilterTextGet);
        }
        if ((100 & dirtyFlags) != 0) {
            this.filterItemBinding.setText(viewModelCodeTextGet);
        }
        // The included bindings run after their variables were set above, so the toolbar and
        // filter item show the new values in this same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.filterItemBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 64 rather than ORing it; every mask includes 64, and the included
            // bindings are invalidated too so they also redraw fully.
            dirtyFlags = 64L;
        }
        this.toolbarBinding.invalidateAll();
        this.filterItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings() || this.filterItemBinding.hasPendingBindings();
    }
}
