/*
 * Binds an export-detail screen to an ExportWareHousePresenterImpl view model. Each of nine
 * observable fields on the model gets its own registration slot, and a change to one sets its
 * dirty bit through onFieldChange. executeBindings later copies only the dirty values into the
 * text views, visibilities, recycler adapter and the included toolbar. setViewModel (0x200) and
 * invalidateAll (0x400) set bits that every field group's mask contains, so either one refreshes
 * everything. Clicks on the toolbar back icon, the next button and the cancel button all pass
 * through one callback method that forwards them to the current view model. mDirtyFlags is shared
 * state guarded by synchronizing on the binding.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.ExportWareHouseAdapter;
import com.jalrolix.mbccs.screen.warehousecommon.exportwarehouse.ExportWareHousePresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ExportDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Twelve view slots are mapped. The toolbar layout is included inside view 0 (the root)
		// and is stored at index 11.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {11}, new int[] {R.layout.toolbar});
		sViewsWithIds = null;
	}
	// views
	public final LinearLayout bodyLayout;
	public final CustomTextView stockCountText;
	private final CustomTextView codeText;
	private final CustomTextView dateText;
	private final CustomTextView errorText;
	private final RecyclerView itemList;
	private final CustomTextView nameText;
	private final CustomButton nextButton;
	private final CustomTextView statusText;
	// variables
	private ExportWareHousePresenterImpl mViewModel;
	// listeners
	private final View.OnClickListener nextClickListenerAndroidViewViewOnClickListener;
	private final View.OnClickListener cancelClickListenerAndroidViewViewOnClickListener;
	private final View.OnClickListener backClickListener;
	// dirty flag
	private long mDirtyFlags = -1;
	private final ToolbarBinding toolbarBinding;
	private final CustomButton cancelButton;
	private final LinearLayout rootLayout;

	public ExportDetailBinding(DataBindingComponent bindingComponent, View root) {
		// 9 is the number of observable slots, matching ids 0 to 8 used by updateRegistration and
		// onFieldChange.
		super(bindingComponent, root, 9);
		// Indices follow the layout: 0 root, 1 to 5 text views, 6 stock count, 7 list, 8 body, 9
		// next button, 10 cancel button, 11 toolbar.
		final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		this.bodyLayout = (LinearLayout) bindings[8];
		this.bodyLayout.setTag(null);
		this.toolbarBinding = (ToolbarBinding) bindings[11];
		// Registers the toolbar as a child binding, so this binding drives its rebinds.
		setContainedBinding(this.toolbarBinding);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameText = (CustomTextView) bindings[1];
		this.nameText.setTag(null);
		this.cancelButton = (CustomButton) bindings[10];
		this.cancelButton.setTag(null);
		this.codeText = (CustomTextView) bindings[2];
		this.codeText.setTag(null);
		this.dateText = (CustomTextView) bindings[3];
		this.dateText.setTag(null);
		this.statusText = (CustomTextView) bindings[4];
		this.statusText.setTag(null);
		this.errorText = (CustomTextView) bindings[5];
		this.errorText.setTag(null);
		this.itemList = (RecyclerView) bindings[7];
		this.itemList.setTag(null);
		this.nextButton = (CustomButton) bindings[9];
		this.nextButton.setTag(null);
		this.stockCountText = (CustomTextView) bindings[6];
		this.stockCountText.setTag(null);
		setRootTag(root);
		// listeners
		this.nextClickListenerAndroidViewViewOnClickListener = new OnClickListener(this, 2);
		this.cancelClickListenerAndroidViewViewOnClickListener = new OnClickListener(this, 3);
		this.backClickListener = new OnClickListener(this, 1);
		// Marks everything dirty, so the first executeBindings attaches the listeners and styles
		// the toolbar.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in the included toolbar also counts, so a caller flushing this screen
		// waits for the toolbar too.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment is enough because 0x400 is in every mask that executeBindings
			// tests, so all groups refresh.
			mDirtyFlags = 0x400L;
		}
		// The toolbar is invalidated as well, so its own views are rewritten in the same full
		// rebind.
		this.toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Unknown ids return false, telling the caller this layout has no such variable.
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.viewModel:
				setViewModel((ExportWareHousePresenterImpl) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids are registration slots, not the names of the handlers. Slot 0 holds viewOnly, 1
		// reasonLabel, 2 screenTitle, 3 statusLabel, 4 createdDay, 5 cmdCode, 6 stockCount, 7
		// canDestroy and 8 receiveWarehouse. Each slot marks its own bit; for example, slot 6 sets
		// 0x40.
		switch (localFieldId) {
			case 0 :
				return onChangeHeaderVisible((ObservableField<Boolean>) object, fieldId);
			case 1 :
				return onChangeErrorText((ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeStatusText((ObservableField<String>) object, fieldId);
			case 4 :
				return onChangeDateText((ObservableField<String>) object, fieldId);
			case 5 :
				return onChangeNameText((ObservableField<String>) object, fieldId);
			case 6 :
				return onChangeStockCount((ObservableInt) object, fieldId);
			case 7 :
				return onChangeNextEnabled((ObservableField<Boolean>) object, fieldId);
			case 8 :
				return onChangeCodeText((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	/**
	 * fieldId 0 is what an observable reports when its value as a whole changes. Any other
	 * property id is ignored and returns false, so no rebind is requested. The handlers below
	 * follow the same pattern, each with its own bit.
	 */
	private boolean onChangeHeaderVisible(ObservableField<Boolean> ViewModelHeaderVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeToolbarTitle(ObservableField<String> ViewModelToolbarTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDateText(ObservableField<String> ViewModelDateText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNameText(ObservableField<String> ViewModelNameText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeStockCount(ObservableInt ViewModelStockCount, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNextEnabled(ObservableField<Boolean> ViewModelNextEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCodeText(ObservableField<String> ViewModelCodeText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets 0x200, which every field-group mask contains. On the next pass, swapping the model
	 * re-reads and re-registers all nine fields and fetches the adapter again.
	 */
	public void setViewModel(ExportWareHousePresenterImpl viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are snapshotted and cleared under the lock, so a change that arrives
			// during this pass sets new bits and causes another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableField<Boolean> viewOnlyField = null;
		ExportWareHousePresenterImpl viewModel = this.mViewModel;
		int bodyVisibility = 0;
		int nextVisibility = 0;
		String stockCountLabel = null;
		String cmdCode = null;
		String reasonLabel = null;
		String screenTitle = null;
		String receiveWarehouse = null;
		ExportWareHouseAdapter adapter = null;
		int errorVisibility = 0;
		String createdDay = null;
		String statusLabel = null;
		// 0x7ff covers bits 0x1 to 0x400, so with no dirty bit the whole read phase is skipped.
		if ((dirtyFlags & 0x7ffL) != 0) {
			// 0x601 combines the viewOnly slot (0x1), a model change (0x200) and a full rebind
			// (0x400). For example, viewOnly set to true gives flags 0x1, this test passes and
			// bodyLayout is later set to GONE.
			if ((dirtyFlags & 0x601L) != 0) {
				if (viewModel != null) {
					viewOnlyField = viewModel.viewOnly;
				}
				// Points slot 0 at the current model's field so that later changes to it reach
				// onFieldChange. With no model, the slot gets null.
				updateRegistration(0, viewOnlyField);
				// A missing field or a null value unboxes to false, which leaves the body visible.
				boolean viewOnly = DynamicUtil.safeUnbox(viewOnlyField != null ? viewOnlyField.get() : null);
				if ((dirtyFlags & 0x601L) != 0) {
					if (viewOnly) {
						dirtyFlags |= 0x1000L;
					} else {
						dirtyFlags |= 0x800L;
					}
				}
				bodyVisibility = viewOnly ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x602L) != 0) {
				ObservableField<String> reasonLabelField = null;
				if (viewModel != null) {
					reasonLabelField = viewModel.reasonLabel;
				}
				updateRegistration(1, reasonLabelField);
				if (reasonLabelField != null) {
					reasonLabel = reasonLabelField.get();
				}
				// the error text is hidden while there is no reason
				boolean reasonLabelMissing = reasonLabel == null;
				if ((dirtyFlags & 0x602L) != 0) {
					if (reasonLabelMissing) {
						dirtyFlags |= 0x10000L;
					} else {
						dirtyFlags |= 0x8000L;
					}
				}
				errorVisibility = reasonLabelMissing ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0x604L) != 0) {
				ObservableField<String> screenTitleField = null;
				if (viewModel != null) {
					screenTitleField = viewModel.screenTitle;
				}
				updateRegistration(2, screenTitleField);
				if (screenTitleField != null) {
					screenTitle = screenTitleField.get();
				}
			}
			if ((dirtyFlags & 0x608L) != 0) {
				ObservableField<String> statusLabelField = null;
				if (viewModel != null) {
					statusLabelField = viewModel.statusLabel;
				}
				updateRegistration(3, statusLabelField);
				if (statusLabelField != null) {
					statusLabel = statusLabelField.get();
				}
			}
			if ((dirtyFlags & 0x610L) != 0) {
				ObservableField<String> createdDayField = null;
				if (viewModel != null) {
					createdDayField = viewModel.createdDay;
				}
				updateRegistration(4, createdDayField);
				if (createdDayField != null) {
					createdDay = createdDayField.get();
				}
			}
			if ((dirtyFlags & 0x620L) != 0) {
				ObservableField<String> cmdCodeField = null;
				if (viewModel != null) {
					cmdCodeField = viewModel.cmdCode;
				}
				updateRegistration(5, cmdCodeField);
				if (cmdCodeField != null) {
					cmdCode = cmdCodeField.get();
				}
			}
			if ((dirtyFlags & 0x640L) != 0) {
				ObservableInt stockCountField = null;
				if (viewModel != null) {
					stockCountField = viewModel.stockCount;
				}
				updateRegistration(6, stockCountField);
				// A missing field formats as 0. The label is rebuilt from the resource format
				// string each time stockCount (0x40) changes.
				stockCountLabel = String.format(stockCountText.getResources().getString(R.string.view_ware_house_list_stock), stockCountField != null ? stockCountField.get() : 0);
			}
			// The adapter has no observable slot. It is fetched only when the model is set or
			// everything is invalidated (0x600).
			if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
				adapter = viewModel.getAdapter();
			}
			if ((dirtyFlags & 0x680L) != 0) {
				ObservableField<Boolean> canDestroyField = null;
				if (viewModel != null) {
					canDestroyField = viewModel.canDestroy;
				}
				updateRegistration(7, canDestroyField);
				boolean canDestroy = DynamicUtil.safeUnbox(canDestroyField != null ? canDestroyField.get() : null);
				if ((dirtyFlags & 0x680L) != 0) {
					if (canDestroy) {
						dirtyFlags |= 0x4000L;
					} else {
						dirtyFlags |= 0x2000L;
					}
				}
				// canDestroy true shows nextButton. False or a missing field hides it.
				nextVisibility = canDestroy ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x700L) != 0) {
				ObservableField<String> receiveWarehouseField = null;
				if (viewModel != null) {
					receiveWarehouseField = viewModel.receiveWarehouse;
				}
				updateRegistration(8, receiveWarehouseField);
				if (receiveWarehouseField != null) {
					receiveWarehouse = receiveWarehouseField.get();
				}
			}
		}
		if ((dirtyFlags & 0x601L) != 0) {
			this.bodyLayout.setVisibility(bodyVisibility);
		}
		// 0x400 is only set by invalidateAll, so this setup runs once per full rebind
		if ((dirtyFlags & 0x400L) != 0) {
			this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
			this.toolbarBinding.setContainerVisible(true);
			this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
			this.toolbarBinding.setLeftClickListener(backClickListener);
			this.cancelButton.setOnClickListener(cancelClickListenerAndroidViewViewOnClickListener);
			this.nextButton.setOnClickListener(nextClickListenerAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x604L) != 0) {
			this.toolbarBinding.setTitle(screenTitle);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			ViewBindings.setText(this.nameText, cmdCode);
		}
		if ((dirtyFlags & 0x700L) != 0) {
			ViewBindings.setText(this.codeText, receiveWarehouse);
		}
		if ((dirtyFlags & 0x610L) != 0) {
			ViewBindings.setText(this.dateText, createdDay);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			ViewBindings.setText(this.statusText, statusLabel);
		}
		if ((dirtyFlags & 0x602L) != 0) {
			this.errorText.setVisibility(errorVisibility);
			ViewBindings.setText(this.errorText, reasonLabel);
		}
		if ((dirtyFlags & 0x600L) != 0) {
			// Runs only on a model change or a full rebind. With a null model the list is given a
			// null adapter.
			ViewBindings.setRecyclerList(this.itemList, adapter, false);
		}
		if ((dirtyFlags & 0x680L) != 0) {
			this.nextButton.setVisibility(nextVisibility);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			TextViewBindingAdapter.setText(this.stockCountText, stockCountLabel);
		}
		// Applies the toolbar setters called above in this same pass, rather than waiting for the
		// toolbar's own scheduled rebind.
		executeBindingsOn(toolbarBinding);
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		switch (sourceId) {
			case 1: {
				// mViewModel is read at click time, so a click before setViewModel, or after the
				// model is set to null, does nothing.
				ExportWareHousePresenterImpl handler = mViewModel;
				if (handler != null) {
					handler.closeScreen();
				}
				break;
			}
			case 2: {
				ExportWareHousePresenterImpl handler = mViewModel;
				if (handler != null) {
					handler.showConfirmExportDialog();
				}
				break;
			}
			case 3: {
				ExportWareHousePresenterImpl handler = mViewModel;
				if (handler != null) {
					handler.showRejectDialog();
				}
				break;
			}
			default:
				break;
		}
	}
	public static ExportDetailBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this screen's layout tag. Any other view is rejected with an
		// exception before casting its children.
		if (!"layout/activity_cmd_prepare_export_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ExportDetailBinding(bindingComponent, view);
	}
}
