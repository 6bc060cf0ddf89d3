/*
 * Binds a warehouse search filter form to a ViewWarehousePresenter. The form holds an included
 * toolbar, four FakeSpinner pickers, two labels, and search and clear buttons. Seven
 * OnClickListener wrappers are built once in the constructor, each with a source id. On the first
 * full bind they are attached to the spinners, buttons and the toolbar's left action. Every click
 * then lands in _internalCallbackOnClick, which calls the presenter method tied to that id. The
 * presenter is watched as one observable in slot 0, and onChangeViewModelObservable turns its
 * property ids into dirty bits that executeBindings uses to re-read the four spinner texts. The
 * included toolbar is kept in step through invalidateAll, hasPendingBindings and
 * executeBindingsOn.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.viewwarehouse.contract.ViewWarehousePresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class FragmentViewWareHouseSearchBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The root at index 0 includes the toolbar layout, whose binding is stored at index 9 of the
     * mapped array, giving ten slots in all.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final FakeSpinner spinnerStatus;
    public final FakeSpinner spinnerType;
    public final FakeSpinner spinnerCode;
    private final ToolbarBinding toolbar;
    private final LinearLayout llSearchForm;
    private final CustomTextView tvWarehouseCodeLabel;
    private final CustomTextView tvStatusLabel;
    private final FakeSpinner spinnerWarehouse;
    private final CustomButton btnSearch;
    private final CustomButton btnClear;
    private final View.OnClickListener statusClickListener;
    private final View.OnClickListener warehouseClickListener;
    private final View.OnClickListener typeClickListener;
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener codeClickListener;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener backClickListener;
    private ViewWarehousePresenter viewModel;
    /**
     * Bits: 1 whole presenter changed; 2, 4, 8 and 16 for the four presenter property ids handled
     * in onChangeViewModelObservable; 32 full rebind set by invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        includes = new IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});

        viewsWithIds = null;
    }

    public FragmentViewWareHouseSearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, reserved for the presenter.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.spinnerStatus = (FakeSpinner) bindings[4];
        this.spinnerStatus.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[9];
        // Links the toolbar binding to this one, so its pending bindings are run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.llSearchForm = (LinearLayout) bindings[0];
        this.llSearchForm.setTag(null);
        this.tvWarehouseCodeLabel = (CustomTextView) bindings[2];
        this.tvWarehouseCodeLabel.setTag(null);
        this.tvStatusLabel = (CustomTextView) bindings[5];
        this.tvStatusLabel.setTag(null);
        this.spinnerWarehouse = (FakeSpinner) bindings[6];
        this.spinnerWarehouse.setTag(null);
        this.btnSearch = (CustomButton) bindings[7];
        this.btnSearch.setTag(null);
        this.btnClear = (CustomButton) bindings[8];
        this.btnClear.setTag(null);
        this.spinnerType = (FakeSpinner) bindings[1];
        this.spinnerType.setTag(null);
        this.spinnerCode = (FakeSpinner) bindings[3];
        this.spinnerCode.setTag(null);
        setRootTag(root);
        // listeners
        this.statusClickListener = new OnClickListener(
                this, 4);
        // Like the status wrapper above, each wrapper forwards its view's click to
        // _internalCallbackOnClick with a fixed id from 1 to 7. They are created once and reused
        // by every bind, so reattaching them never changes which method a click reaches.
        this.warehouseClickListener = new OnClickListener(this, 5);
        this.typeClickListener = new OnClickListener(this, 2);
        this.searchClickListener = new OnClickListener(this, 6);
        this.codeClickListener = new OnClickListener(this, 3);
        this.clearClickListener = new OnClickListener(this, 7);
        this.backClickListener = new OnClickListener(this, 1);
        // Sets bit 32 and invalidates the toolbar, so the first pass attaches all listeners and
        // static texts.
        invalidateAll();
    }

    public static FragmentViewWareHouseSearchBinding bind(View view,
                                                          DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view is rejected with
        // a RuntimeException.
        if (!"layout/fragment_view_ware_house_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentViewWareHouseSearchBinding(bindingComponent, view);
    }

    /**
     * Called for slot 0 with a presenter property id. Id 0 means everything changed and sets bit
     * 1, which is part of every text mask. Each of the four listed ids sets one bit that refreshes
     * one spinner text. Unlisted ids return false and cause no rebind.
     */
    private boolean onChangeViewModelObservable(ViewWarehousePresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean flag = false;
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                ViewWarehousePresenter viewModel1 = this.viewModel;
                // viewModel != null
                flag = (viewModel1) != (null);


                if (flag) {


                    // Reached through the toolbar's left icon, whose listener is attached in the
                    // bit-32 block of executeBindings.
                    viewModel1.goBack();
                }
                break;
            case 2:
                // localize variables for thread safety
                ViewWarehousePresenter viewModel2 = this.viewModel;
                // viewModel != null
                flag = (viewModel2) != (null);


                if (flag) {


                    viewModel2.pickShop();
                }
                break;
            case 3:
                // localize variables for thread safety
                ViewWarehousePresenter viewModel3 = this.viewModel;
                // viewModel != null
                flag = (viewModel3) != (null);


                if (flag) {


                    viewModel3.pickOwnerCode();
                }
                break;
            case 4:
                // localize variables for thread safety
                ViewWarehousePresenter viewModel4 = this.viewModel;
                // viewModel != null
                flag = (viewModel4) != (null);


                if (flag) {


                    viewModel4.pickStatus();
                }
                break;
            case 5:
                // localize variables for thread safety
                ViewWarehousePresenter viewModel5 = this.viewModel;
                // viewModel != null
                flag = (viewModel5) != (null);


                if (flag) {


                    viewModel5.showNoStockTotal();
                }
                break;
            case 6:
                // localize variables for thread safety
                ViewWarehousePresenter viewModel6 = this.viewModel;
                // viewModel != null
                flag = (viewModel6) != (null);


                if (flag) {


                    viewModel6.loadStockTotals();
                }
                break;
            case 7:
                // localize variables for thread safety
                ViewWarehousePresenter viewModel7 = this.viewModel;
                // viewModel != null
                flag = (viewModel7) != (null);


                if (flag) {


                    viewModel7.viewStockTotal();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; false tells the caller the id is unknown to this
        // binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A change from it is passed on with the presenter's property id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservable((ViewWarehousePresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock so property changes during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelGetStatusName = null;
        String viewModelGetWarehouseName = null;
        String viewModelGetTypeName = null;
        String viewModelGetCodeName = null;
        com.jalrolix.mbccs.screen.viewwarehouse.contract.ViewWarehousePresenter viewModel = this.viewModel;

        // Masks: 37 = 32+4+1 owner code name, 49 = 32+16+1 status name, 35 = 32+2+1 stock model
        // name, 41 = 32+8+1 shop name. A change reported with id 177 (bit 4) therefore re-reads
        // only getOwnerCodeName, while id 0 (bit 1) re-reads all four.
        if ((dirtyFlags & 63) != 0) {


            if ((dirtyFlags & 37) != 0) {


                if (viewModel != null) {
                    // read viewModel.getOwnerCodeName()
                    viewModelGetCodeName = viewModel.getOwnerCodeName();
                }
            }
            if ((dirtyFlags & 49) != 0) {


                if (viewModel != null) {
                    // read viewModel.getStatusName()
                    viewModelGetStatusName = viewModel.getStatusName();
                }
            }
            if ((dirtyFlags & 35) != 0) {


                if (viewModel != null) {
                    // read viewModel.getStockModelName()
                    viewModelGetTypeName = viewModel.getStockModelName();
                }
            }
            if ((dirtyFlags & 41) != 0) {


                if (viewModel != null) {
                    // read viewModel.getShopName()
                    viewModelGetWarehouseName = viewModel.getShopName();
                }
            }
        }
        // Bit 32 is set only by invalidateAll, so listeners, toolbar settings, labels and spinner
        // themes are applied once per full rebind and not on each property change.
        if ((dirtyFlags & 32) != 0) {

            FakeSpinner.setRootOnClickListener(this.spinnerStatus, this.statusClickListener);
            // The toolbar colour, icon and title are read from the root view's resources at bind
            // time.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.backClickListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.view_ware_house_search_filter_information));

            // Both label texts come from string resources and go through ViewBindings.setHtmlText.
            ViewBindings.setHtmlText(tvWarehouseCodeLabel, tvWarehouseCodeLabel.getResources().getString(R.string.view_ware_house_search_code_ware_house));

            ViewBindings.setHtmlText(tvStatusLabel, tvStatusLabel.getResources().getString(R.string.view_ware_house_search_code_status));

            FakeSpinner.setRootOnClickListener(this.spinnerWarehouse, this.warehouseClickListener);
            // applyLightTheme is given false for the warehouse, type and code spinners; the status
            // spinner gets only its click listener.
            FakeSpinner.applyLightTheme(this.spinnerWarehouse, false);
            this.btnSearch.setOnClickListener(this.searchClickListener);
            this.btnClear.setOnClickListener(this.clearClickListener);
            FakeSpinner.setRootOnClickListener(this.spinnerType, this.typeClickListener);
            FakeSpinner.applyLightTheme(this.spinnerType, false);
            FakeSpinner.setRootOnClickListener(this.spinnerCode, this.codeClickListener);
            FakeSpinner.applyLightTheme(this.spinnerCode, false);
        }
        // Spinner texts are written under the same masks as the reads above, so each receives null
        // when no presenter is held.
        if ((dirtyFlags & 41) != 0) {

            FakeSpinner.setText2(this.spinnerStatus, viewModelGetWarehouseName);
        }
        if ((dirtyFlags & 49) != 0) {

            FakeSpinner.setText2(this.spinnerWarehouse, viewModelGetStatusName);
        }
        if ((dirtyFlags & 35) != 0) {

            FakeSpinner.setText2(this.spinnerType, viewModelGetTypeName);
        }
        if ((dirtyFlags & 37) != 0) {

            FakeSpinner.setText2(this.spinnerCode, viewModelGetCodeName);
        }
        // Runs the toolbar's own pending bindings after this binding's, so the setters called on
        // it above take effect in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        // Invalidating the toolbar as well keeps the included layout from holding stale values
        // after a full rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because its bindings run only
        // through this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
