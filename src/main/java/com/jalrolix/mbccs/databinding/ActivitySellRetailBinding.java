/*
 * Binds the retail-sale layout to a SaleRetailPresenterImpl. The constructor maps 17 view slots,
 * including the toolbar and text-filter child bindings, and invalidateAll schedules a full pass.
 * Presenter observables are registered in slots 0, 2, 3, 4 and 5. A change sets that slot's bit in
 * dirtyFlags through onFieldChange, and executeBindings then re-reads only the matching fields.
 * These update the spinners, the stock text, the filter summary and the visibility of the
 * sale-program views. Button, spinner and toolbar clicks return through _internalCallbackOnClick,
 * which calls the presenter when one is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.SaleProgram;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.SaleRetailPresenterImpl;
import com.jalrolix.mbccs.screen.sell.retail.stock.StockAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivitySellRetailBinding extends ViewDataBinding implements OnClickListener.Listener {

	/**
	 * The toolbar is included inside root view 0 with its binding at index 11, and
	 * item_text_filter inside view 9 at index 12.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 11 },
				new int[] { R.layout.toolbar });
		sIncludes.setIncludes(9, new String[] { "item_text_filter" },
				new int[] { 12 }, new int[] { R.layout.item_text_filter });
		// Views with only a layout id get slots 10 and 13 to 16.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_open, 10);
		sViewsWithIds.put(R.id.layout_button, 13);
		sViewsWithIds.put(R.id.drawer, 14);
		sViewsWithIds.put(R.id.content, 15);
		sViewsWithIds.put(R.id.layout_form, 16);
	}

	public final CustomButton buttonLeft;
	public final CustomButton buttonRight;
	public final LinearLayout contentLayout;
	public final CustomTextView textViewError;
	private final CustomTextView textViewStock;
	public final ItemTextFilterBinding itemTextFilter;
	private final RecyclerView recyclerView;
	private final FakeSpinner spinnerService;
	private final FakeSpinner spinnerSaleProgram;
	private final CustomTextView textViewLabel;
	private final LinearLayout linearLayoutRoot;
	public final MultiDirectionSlidingDrawer drawer;
	public final RelativeLayout relativeLayoutForm;
	public final LinearLayout layoutButton;
	public final RelativeLayout layoutForm;
	private final ToolbarBinding toolbar;
	public final View viewOpen;
	/**
	 * 0x1 is slot 0 (serviceName), 0x2 slot 1, 0x4 slot 2 (summary), 0x8 slot 3
	 * (includeSalePrograms), 0x10 slot 4 (programName) and 0x20 slot 5 (count). 0x40 marks a new
	 * view model and 0x80 a full refresh. The constructor's invalidateAll replaces the initial -1
	 * with 0x80.
	 */
	private long dirtyFlags = -1;

	// listeners
	private final View.OnClickListener onServiceSpinnerClick;
	/**
	 * Together with the listener above, the source ids are 4 for the service spinner, 5 for the
	 * program spinner, 1 for navigation, 2 for cancel and 3 for confirm.
	 */
	private final View.OnClickListener onProgramSpinnerClick;
	private final View.OnClickListener onNavigationClick;
	private final View.OnClickListener onCancelClick;
	private final View.OnClickListener onConfirmClick;

	public ActivitySellRetailBinding(DataBindingComponent bindingComponent,
			View root) {
		// 6 observable slots, matching local field ids 0 to 5.
		super(bindingComponent, root, 6);

		// Fills 17 slots: 0 to 9 are bound views, 11 and 12 are child bindings, and 10 and 13 to
		// 16 are id-only views.
		final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes,
				sViewsWithIds);

		this.buttonLeft = (CustomButton) bindings[1];
		this.buttonLeft.setTag(null);

		this.buttonRight = (CustomButton) bindings[2];
		this.buttonRight.setTag(null);

		this.contentLayout = (LinearLayout) bindings[15];
		this.textViewError = (CustomTextView) bindings[5];
		this.textViewError.setTag(null);

		this.drawer = (MultiDirectionSlidingDrawer) bindings[14];
		this.itemTextFilter = (ItemTextFilterBinding) bindings[12];
		// Adds the text-filter binding as a child, so its pending state is checked and executed
		// with this binding.
		setContainedBinding(this.itemTextFilter);
		this.layoutButton = (LinearLayout) bindings[13];
		this.layoutForm = (RelativeLayout) bindings[16];
		this.linearLayoutRoot = (LinearLayout) bindings[0];
		this.linearLayoutRoot.setTag(null);

		this.recyclerView = (RecyclerView) bindings[4];
		this.recyclerView.setTag(null);

		this.relativeLayoutForm = (RelativeLayout) bindings[9];
		this.relativeLayoutForm.setTag(null);

		this.spinnerService = (FakeSpinner) bindings[6];
		this.spinnerService.setTag(null);

		this.spinnerSaleProgram = (FakeSpinner) bindings[8];
		this.spinnerSaleProgram.setTag(null);

		this.textViewLabel = (CustomTextView) bindings[7];
		this.textViewLabel.setTag(null);

		this.textViewStock = (CustomTextView) bindings[3];
		this.textViewStock.setTag(null);

		this.toolbar = (ToolbarBinding) bindings[11];
		setContainedBinding(this.toolbar);

		this.viewOpen = (View) bindings[10];
		// Stores this binding on the root view so the view can return it later.
		setRootTag(root);
		// listeners
		this.onServiceSpinnerClick = new OnClickListener(this, 4);
		this.onProgramSpinnerClick = new OnClickListener(this, 5);
		this.onNavigationClick = new OnClickListener(this, 1);
		this.onCancelClick = new OnClickListener(this, 2);
		this.onConfirmClick = new OnClickListener(this, 3);

		// The 0x80 pass requested here installs the five listeners created just above.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 0x80 is enough because every mask in executeBindings (0xfd, 0xc1, 0xc4,
			// 0xc0, 0xc8, 0xd0, 0xe0, 0x80) includes it.
			this.dirtyFlags = 0x80;
		}
		this.toolbar.invalidateAll();
		this.itemTextFilter.invalidateAll();
		requestRebind();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}

		// Child bindings keep separate flags, so either one with pending work also counts.
		if (this.toolbar.hasPendingBindings()
				|| this.itemTextFilter.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			// Any other variable id returns false and is not applied.
			case com.jalrolix.mbccs.por.BR.viewModel:
				setViewModel((SaleRetailPresenterImpl) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Example: slot 2 holds summary, so a summary change reaches onChangeServiceName, sets
		// 0x4, and reruns the 0xc4 read and itemTextFilter.setText.
		switch (localFieldId) {
		case 0:
			return onChangeSearchKeyword((ObservableField<String>) object,
					fieldId);
		case 1:
			return onChangeItemTextFilter((ItemTextFilterBinding) object,
					fieldId);
		case 2:
			return onChangeServiceName((ObservableField<String>) object,
					fieldId);
		case 3:
			return onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
		case 4:
			return onChangeSaleProgramName((ObservableField<String>) object,
					fieldId);
		case 5:
			return onChangeStockQuantity((ObservableField<Integer>) object,
					fieldId);
		}
		return false;
	}

	private boolean onChangeSearchKeyword(ObservableField<String> SearchKeyword,
			int fieldId) {
		// Only fieldId 0, a change of the whole value, marks the bit; other ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemTextFilter(ItemTextFilterBinding ItemTextFilter,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeServiceName(ObservableField<String> ServiceName,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVisibilityFlag(
			ObservableBoolean VisibilityFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSaleProgramName(
			ObservableField<String> SaleProgramName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStockQuantity(ObservableField<Integer> StockQuantity,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the bits in one locked step, so a change during the pass leaves bits
		// for a later pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String viewModelSummaryGet = null;
		ObservableField<String> viewModelSummary = null;
		int viewModelIncludeSalePricesGetViewVISIBLEViewGONE = 0;
		ObservableBoolean viewModelIncludeSalePrices = null;
		String viewModelServiceNameGet = null;
		Integer viewModelCountGet = null;
		ObservableField<String> viewModelServiceName = null;
		SaleProgram viewModelDefaultSaleProgram = null;
		String viewModelProgramNameGet = null;
		SaleRetailPresenterImpl viewModel = this.viewModel;
		StockAdapter viewModelAdapter = null;
		String viewModelDefaultSaleProgramGetName = null;
		ObservableField<String> viewModelProgramName = null;
		String stringTextViewStockResourcesGetStringViewWareHouseListStockCount = null;
		boolean viewModelIncludeSalePricesGet = false;
		ObservableField<Integer> viewModelCount1 = null;

		// 0xfd skips only 0x2, which no read depends on.
		if ((dirtyFlags & 0xfdL) != 0) {

			// serviceName is registered in slot 0, so its changes arrive as 0x1 and refresh the
			// service spinner text.
			if ((dirtyFlags & 0xc1L) != 0) {

				if (viewModel != null) {
					// read viewModel.serviceName
					viewModelServiceName = viewModel.serviceName;
				}
				updateRegistration(0, viewModelServiceName);

				if (viewModelServiceName != null) {
					// read viewModel.serviceName.get()
					viewModelServiceNameGet = viewModelServiceName.get();
				}
			}
			if ((dirtyFlags & 0xc4L) != 0) {

				if (viewModel != null) {
					// read viewModel.summary
					viewModelSummary = viewModel.summary;
				}
				// The summary field sits in slot 2, so its changes arrive as 0x4.
				updateRegistration(2, viewModelSummary);

				if (viewModelSummary != null) {
					// read viewModel.summary.get()
					viewModelSummaryGet = viewModelSummary.get();
				}
			}
			// 0xc0 has no data bit. The adapter and default sale program are not observed, so they
			// are re-read only when the presenter is replaced or everything is invalidated.
			if ((dirtyFlags & 0xc0L) != 0) {

				if (viewModel != null) {
					// read viewModel.getAdapter()
					viewModelAdapter = viewModel.getAdapter();
					// read viewModel.defaultSaleProgram
					viewModelDefaultSaleProgram = viewModel.defaultSaleProgram;
				}

				// A null default program leaves the program spinner's hint null.
				if (viewModelDefaultSaleProgram != null) {
					// read viewModel.defaultSaleProgram.getName()
					viewModelDefaultSaleProgramGetName = viewModelDefaultSaleProgram
							.getName();
				}
			}
			// Example: includeSalePrograms.get() returns false, so both spinnerSaleProgram and
			// textViewLabel become GONE. A missing field also leaves the value false and gives
			// GONE.
			if ((dirtyFlags & 0xc8L) != 0) {

				if (viewModel != null) {
					// read viewModel.includeSalePrograms
					viewModelIncludeSalePrices = viewModel
							.includeSalePrograms;
				}
				updateRegistration(3, viewModelIncludeSalePrices);

				if (viewModelIncludeSalePrices != null) {
					// read viewModel.includeSalePrograms.get()
					viewModelIncludeSalePricesGet = viewModelIncludeSalePrices
							.get();
				}
				if ((dirtyFlags & 0xc8L) != 0) {
					if (viewModelIncludeSalePricesGet) {
						dirtyFlags |= 0x200;
					} else {
						dirtyFlags |= 0x100;
					}
				}

				// read viewModel.includeSalePrograms.get() ? View.VISIBLE :
				// View.GONE
				viewModelIncludeSalePricesGetViewVISIBLEViewGONE = ((viewModelIncludeSalePricesGet) ? (View.VISIBLE)
						: (View.GONE));
			}
			if ((dirtyFlags & 0xd0L) != 0) {

				if (viewModel != null) {
					// read viewModel.programName
					viewModelProgramName = viewModel.programName;
				}
				// programName uses slot 4 (0x10) and becomes the program spinner's text.
				updateRegistration(4, viewModelProgramName);

				if (viewModelProgramName != null) {
					// read viewModel.programName.get()
					viewModelProgramNameGet = viewModelProgramName.get();
				}
			}
			// count uses slot 5 (0x20). Its value is passed as the argument to
			// view_ware_house_list_stock, and the resulting string is set on textViewStock in the
			// 0xe0 update below.
			if ((dirtyFlags & 0xe0L) != 0) {

				if (viewModel != null) {
					// read viewModel.count
					viewModelCount1 = viewModel.count;
				}
				updateRegistration(5, viewModelCount1);

				if (viewModelCount1 != null) {
					// read viewModel.count.get()
					viewModelCountGet = viewModelCount1.get();
				}

				// read textViewStock.getResources().getString(R.string.view_ware_house_list_stock,
				// viewModel.count.get())
				stringTextViewStockResourcesGetStringViewWareHouseListStockCount = this.textViewStock
						.getResources()
						.getString(R.string.view_ware_house_list_stock,
								viewModelCountGet);
			}
		}
		// batch finished
		if ((dirtyFlags & 0x80L) != 0) {

			// Full refresh only: the error text, listeners, spinner theme, toolbar and service
			// hint are fixed values.
			ViewBindings.setText(this.textViewError, this.textViewError
					.getResources().getString(R.string.service_required));

			FakeSpinner.setRootOnClickListener(this.spinnerSaleProgram,
					this.onProgramSpinnerClick);

			FakeSpinner.setRootOnClickListener(this.spinnerService,
					this.onServiceSpinnerClick);

			this.buttonLeft.setOnClickListener(this.onCancelClick);
			this.buttonRight.setOnClickListener(this.onConfirmClick);

			FakeSpinner.applyLightTheme(this.spinnerSaleProgram, true);

			this.toolbar.setContainerVisible(true);
			FakeSpinner.applyLightTheme(this.spinnerService, true);

			this.toolbar.setLeftIcon(getDrawableFromResource(
					this.getRoot(),
					R.drawable.ic_arrow_left_white_24dp));

			final int toolbarColorAccent = getColorFromResource(
					this.getRoot(), R.color.colorAccent);

			this.toolbar.setBackgroundColor(toolbarColorAccent);
			this.toolbar.setLeftClickListener(this.onNavigationClick);

			final String toolbarStringSaleRetail = this.getRoot().getResources()
					.getString(R.string.sale_retail);

			this.toolbar.setTitle(toolbarStringSaleRetail);
			// The service hint is a fixed resource, while the program spinner's hint comes from
			// the default sale program in the 0xc0 update.
			FakeSpinner.setHint2(this.spinnerService,
					this.spinnerService.getResources().getString(
							R.string.common_hint_service));
		}
		// Both views share one computed visibility, so they always show or hide together.
		if ((dirtyFlags & 0xc8L) != 0) {

			this.spinnerSaleProgram
					.setVisibility(viewModelIncludeSalePricesGetViewVISIBLEViewGONE);
			this.textViewLabel
					.setVisibility(viewModelIncludeSalePricesGetViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStock,
					stringTextViewStockResourcesGetStringViewWareHouseListStockCount);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			FakeSpinner.setText2(this.spinnerService,
					viewModelServiceNameGet);
		}
		// The recycler adapter and the program hint change only on 0x40 or 0x80, since neither
		// value is observed.
		if ((dirtyFlags & 0xc0L) != 0) {

			ViewBindings.setRecyclerList(this.recyclerView,
					viewModelAdapter, false);

			FakeSpinner.setHint2(this.spinnerSaleProgram,
					viewModelDefaultSaleProgramGetName);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

			this.itemTextFilter.setText(viewModelSummaryGet);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			FakeSpinner.setText2(this.spinnerSaleProgram,
					viewModelProgramNameGet);
		}
		// Children run last so the toolbar setters from the full refresh are applied in this same
		// pass.
		executeBindingsOn(this.toolbar);
		executeBindingsOn(this.itemTextFilter);
	}

	/**
	 * Source ids 1 (navigation) and 2 (cancel) both call close, 3 (confirm) calls submit, 4 opens
	 * the service picker and 5 the sale-program picker. While no presenter is set, a click does
	 * nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		SaleRetailPresenterImpl viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		switch (sourceId) {

		case 1:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.close();
			}
			break;

		case 2:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.close();
			}
			break;

		case 3:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.submit();
			}
			break;

		case 4:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.showServicePicker();
			}
			break;

		case 5:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.showSaleProgramPicker();
			}
			break;
		}
	}

	/**
	 * The 0x40 bit is part of every data mask, so the next pass reads all fields of the new
	 * presenter and moves every slot registration onto them.
	 */
	public void setViewModel(
			SaleRetailPresenterImpl viewModel) {

		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x40;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	private SaleRetailPresenterImpl viewModel;

	/**
	 * Throws RuntimeException, with the tag it found, when the view's tag is not this layout's
	 * marker; otherwise wraps the view in a new binding.
	 */
	public static ActivitySellRetailBinding bind(View view,
			DataBindingComponent bindingComponent) {

		if (!"layout/activity_sell_retail_0".equals(view.getTag())) {

			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());

		}

		return new ActivitySellRetailBinding(bindingComponent, view);
	}

}
