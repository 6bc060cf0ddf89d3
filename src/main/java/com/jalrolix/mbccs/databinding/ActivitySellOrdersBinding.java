/*
 * Binds the sell-orders layout to a SellOrdersPresenter. The constructor maps the views and the
 * included toolbar and text-filter bindings, then invalidateAll schedules a first full pass.
 * Presenter observables are registered in slots 0, 1, 3, 4 and 5. When one fires, onFieldChange
 * sets that slot's bit in dirtyFlags, and returning true lets the base class request a rebind.
 * executeBindings takes and clears the bits under the instance lock, re-reads only the presenter
 * fields whose bits are set, and pushes the values into the spinners, the filter text and the
 * pager. Clicks on the toolbar icon, the filter spinner and the button come back through
 * _internalCallbackOnClick to presenter methods.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.SellOrdersPresenter;
import com.jalrolix.mbccs.screen.sell.orders.adapter.SellOrderItem;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CombineDatePicker;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivitySellOrdersBinding extends ViewDataBinding implements OnClickListener.Listener {

	/**
	 * Describes the two included layouts: the toolbar sits inside view 1 with its binding at index
	 * 9, and item_text_filter sits inside view 7 at index 10. The size 15 matches the array mapped
	 * in the constructor.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Gives views that have only a layout id a fixed slot (8 and 11 to 14), so mapBindings can
	 * place them in the array.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(15);
		sIncludes.setIncludes(7, new String[] { "item_text_filter" },
				new int[] { 10 }, new int[] { R.layout.item_text_filter });
		sIncludes.setIncludes(1, new String[] { "toolbar" },
				new int[] { 9 }, new int[] { R.layout.toolbar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_open, 8);
		sViewsWithIds.put(R.id.tabLayout, 11);
		sViewsWithIds.put(R.id.drawer, 12);
		sViewsWithIds.put(R.id.content, 13);
		sViewsWithIds.put(R.id.date_picker, 14);
	}

	public final LinearLayout content;
	public final CombineDatePicker datePicker;
	public final MultiDirectionSlidingDrawer drawer;
	public final FrameLayout frameLayout;
	private final FakeSpinner spinnerStaff;
	private final CustomButton button;
	private final FakeSpinner spinnerShop;
	public final ItemTextFilterBinding itemTextFilter;
	private final LinearLayout linearLayout;
	public final RelativeLayout relativeLayout;
	public final CustomTabLayout tabLayout;
	private final ToolbarBinding toolbar;
	public final FakeSpinner spinnerFilter;
	public final View viewOpen;
	public final ViewPager viewPager;
	/**
	 * Bits of pending work: 0x1 is slot 0 (shop), 0x2 slot 1 (staff), 0x4 slot 2, 0x8 slot 3
	 * (fromDateLiveData), 0x10 slot 4 (channel name) and 0x20 slot 5 (orders). 0x40 marks a
	 * replaced view model and 0x80 a full refresh. The field starts at -1, but the constructor's
	 * invalidateAll resets it to 0x80.
	 */
	private long dirtyFlags = -1;

	// listeners
	private final View.OnClickListener onSpinnerClick;
	/**
	 * Each listener wraps this binding with a source id (2 for the spinner, 3 for the button, 1
	 * for navigation), and _internalCallbackOnClick switches on that id.
	 */
	private final View.OnClickListener onButtonClick;
	private final View.OnClickListener onNavigationClick;

	public ActivitySellOrdersBinding(DataBindingComponent bindingComponent,
			View root) {
		// The 6 is the number of observable slots, matching local field ids 0 to 5 in
		// onFieldChange.
		super(bindingComponent, root, 6);

		// Walks the view tree once and fills a 15-entry array. Indexes 0 to 7 hold bound views, 9
		// and 10 hold the included child bindings, and 8 and 11 to 14 hold the views listed in
		// sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes,
				sViewsWithIds);

		this.frameLayout = (FrameLayout) bindings[0];
		// Clears the tag once the view has been mapped, so the view no longer carries a binding
		// tag.
		this.frameLayout.setTag(null);

		this.spinnerStaff = (FakeSpinner) bindings[4];
		this.spinnerStaff.setTag(null);

		this.content = (LinearLayout) bindings[13];
		this.datePicker = (CombineDatePicker) bindings[14];
		this.drawer = (MultiDirectionSlidingDrawer) bindings[12];
		this.button = (CustomButton) bindings[6];
		this.button.setTag(null);

		this.spinnerShop = (FakeSpinner) bindings[3];
		this.spinnerShop.setTag(null);

		this.itemTextFilter = (ItemTextFilterBinding) bindings[10];
		// Registers the included binding as a child, so its pending work counts in
		// hasPendingBindings and runs through executeBindingsOn.
		setContainedBinding(this.itemTextFilter);
		this.linearLayout = (LinearLayout) bindings[1];
		this.linearLayout.setTag(null);

		this.relativeLayout = (RelativeLayout) bindings[7];
		this.relativeLayout.setTag(null);

		this.tabLayout = (CustomTabLayout) bindings[11];
		this.toolbar = (ToolbarBinding) bindings[9];
		setContainedBinding(this.toolbar);

		this.spinnerFilter = (FakeSpinner) bindings[5];
		this.spinnerFilter.setTag(null);

		this.viewOpen = (View) bindings[8];
		this.viewPager = (ViewPager) bindings[2];
		this.viewPager.setTag(null);

		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// listeners
		this.onSpinnerClick = new OnClickListener(this, 2);
		this.onButtonClick = new OnClickListener(this, 3);
		this.onNavigationClick = new OnClickListener(this, 1);

		// Schedules the first full pass. The 0x80 block of that pass installs the three listeners
		// created just above.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing. This is enough because 0x80 is part of every mask
			// executeBindings tests, so one full pass covers any bits dropped here.
			this.dirtyFlags = 0x80;
		}
		// The child bindings keep their own flags, so they are invalidated separately.
		this.toolbar.invalidateAll();
		this.itemTextFilter.invalidateAll();
		requestRebind();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit still set means executeBindings has work left; otherwise the answer depends
			// on the two children.
			if (this.dirtyFlags != 0) {
				return true;
			}
		}

		if (this.toolbar.hasPendingBindings()
				|| this.itemTextFilter.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			// Only the viewModel variable id is accepted; any other id returns false, meaning it
			// was not applied.
			case com.jalrolix.mbccs.por.BR.viewModel:
				setViewModel((SellOrdersPresenter) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration in executeBindings. For example,
		// slot 3 carries fromDateLiveData and ends in onChangeSearchKeyword, which sets 0x8.
		switch (localFieldId) {
		case 0:
			return onChangeShop((ObservableField<Shop>) object, fieldId);
		case 1:
			return onChangeStaffInfo((ObservableField<StaffInfo>) object,
					fieldId);
		case 2:
			return onChangeItemTextFilter((ItemTextFilterBinding) object,
					fieldId);
		case 3:
			return onChangeSearchKeyword((ObservableField<String>) object,
					fieldId);
		case 4:
			return onChangeFilterText((ObservableField<String>) object, fieldId);
		case 5:
			return onChangeOrderItem((ObservableField<SellOrderItem>) object,
					fieldId);
		}
		return false;
	}

	private boolean onChangeShop(ObservableField<Shop> Shop, int fieldId) {
		// Only fieldId 0, a change of the field's whole value, marks the bit. Other property ids
		// return false and cause no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStaffInfo(ObservableField<StaffInfo> StaffInfo,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemTextFilter(ItemTextFilterBinding ItemTextFilter,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSearchKeyword(ObservableField<String> SearchKeyword,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFilterText(ObservableField<String> FilterText,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeOrderItem(ObservableField<SellOrderItem> OrderItem,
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
		// Snapshots and clears the bits under the lock. A change that arrives while the views are
		// being updated then sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults stay null when the presenter or a field is missing, so the views then
		// receive null values.
		String viewModelShopInfoLiveDataGetShopName = null;
		String viewModelStaffInfoLiveDataGetStaffName = null;
		String viewModelFromDateLiveDataGet = null;
		SellOrdersPresenter viewModel = this.viewModel;
		String viewModelChannelNameLiveDataGet = null;
		ObservableField<Shop> viewModelShopInfoLiveData = null;
		ObservableField<StaffInfo> viewModelStaffInfoLiveData = null;
		ObservableField<String> viewModelFromDateLiveData = null;
		ObservableField<String> viewModelChannelNameLiveData = null;
		ObservableField<SellOrderItem> viewModelOrdersLiveData5 = null;
		SellOrderItem viewModelOrdersLiveDataGet = null;
		Shop viewModelShopInfoLiveDataGet = null;
		StaffInfo viewModelStaffInfoLiveDataGet = null;

		// 0xfb covers every bit except 0x4, which no read below depends on.
		if ((dirtyFlags & 0xfbL) != 0) {

			// 0xc1 means a full refresh, a new view model or a shop change. For example, when
			// shopInfoLiveData fires, the bits are 0x1, so only this read and the spinnerShop
			// update below run.
			if ((dirtyFlags & 0xc1L) != 0) {

				if (viewModel != null) {
					// read viewModel.shopInfoLiveData
					viewModelShopInfoLiveData = viewModel.shopInfoLiveData;
				}
				// Moves slot 0's listener onto the current field. With no presenter this passes
				// null, and the slot then observes nothing.
				updateRegistration(0, viewModelShopInfoLiveData);

				if (viewModelShopInfoLiveData != null) {
					// read viewModel.shopInfoLiveData.get()
					viewModelShopInfoLiveDataGet = viewModelShopInfoLiveData
							.get();
				}

				// A null shop leaves the name null instead of failing on getShopName.
				if (viewModelShopInfoLiveDataGet != null) {
					// read viewModel.shopInfoLiveData.get().getShopName()
					viewModelShopInfoLiveDataGetShopName = viewModelShopInfoLiveDataGet
							.getShopName();
				}
			}
			if ((dirtyFlags & 0xc2L) != 0) {

				if (viewModel != null) {
					// read viewModel.staffInfoLiveData
					viewModelStaffInfoLiveData = viewModel
							.staffInfoLiveData;
				}
				// The staff field follows the same pattern in slot 1 under mask 0xc2.
				updateRegistration(1, viewModelStaffInfoLiveData);

				if (viewModelStaffInfoLiveData != null) {
					// read viewModel.staffInfoLiveData.get()
					viewModelStaffInfoLiveDataGet = viewModelStaffInfoLiveData
							.get();
				}

				if (viewModelStaffInfoLiveDataGet != null) {
					// read viewModel.staffInfoLiveData.get().getStaffName()
					viewModelStaffInfoLiveDataGetStaffName = viewModelStaffInfoLiveDataGet
							.getStaffName();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {

				if (viewModel != null) {
					// read viewModel.fromDateLiveData
					viewModelFromDateLiveData = viewModel
							.fromDateLiveData;
				}
				// fromDateLiveData is registered in slot 3, so its changes arrive as bit 0x8.
				updateRegistration(3, viewModelFromDateLiveData);

				if (viewModelFromDateLiveData != null) {
					// read viewModel.fromDateLiveData.get()
					viewModelFromDateLiveDataGet = viewModelFromDateLiveData
							.get();
				}
			}
			if ((dirtyFlags & 0xd0L) != 0) {

				if (viewModel != null) {
					// read viewModel.channelNameLiveData
					viewModelChannelNameLiveData = viewModel
							.channelNameLiveData;
				}
				// channelNameLiveData uses slot 4 (0x10), and its text goes to the filter spinner.
				updateRegistration(4, viewModelChannelNameLiveData);

				if (viewModelChannelNameLiveData != null) {
					// read viewModel.channelNameLiveData.get()
					viewModelChannelNameLiveDataGet = viewModelChannelNameLiveData
							.get();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {

				if (viewModel != null) {
					// read viewModel.ordersLiveData
					viewModelOrdersLiveData5 = viewModel
							.ordersLiveData;
				}
				// ordersLiveData uses slot 5 (0x20), and its item is handed to the pager below.
				updateRegistration(5, viewModelOrdersLiveData5);

				if (viewModelOrdersLiveData5 != null) {
					// read viewModel.ordersLiveData.get()
					viewModelOrdersLiveDataGet = viewModelOrdersLiveData5
							.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x80L) != 0) {

			// Runs only on a full refresh: listeners, theme, icon, colour and title are fixed
			// values, so a data change never repeats them.
			this.toolbar.setContainerVisible(true);

			this.button.setOnClickListener(this.onButtonClick);

			FakeSpinner.setRootOnClickListener(this.spinnerFilter,
					this.onSpinnerClick);

			FakeSpinner.applyLightTheme(this.spinnerFilter, true);
			FakeSpinner.applyLightTheme(this.spinnerShop, true);
			FakeSpinner.applyLightTheme(this.spinnerStaff, true);

			this.toolbar.setLeftIcon(getDrawableFromResource(
					this.getRoot(),
					R.drawable.ic_arrow_left_white_24dp));

			final int toolbarColorAccent = getColorFromResource(
					this.getRoot(), R.color.colorAccent);

			this.toolbar.setBackgroundColor(toolbarColorAccent);
			this.toolbar.setLeftClickListener(this.onNavigationClick);

			final String toolbarStringSellOrdersTitle = this
					.getRoot()
					.getResources()
					.getString(R.string.sell_orders_title);

			this.toolbar.setTitle(toolbarStringSellOrdersTitle);
		}
		// View updates come after all reads, each under the same mask as the read that produced
		// its value.
		if ((dirtyFlags & 0xc1L) != 0) {

			FakeSpinner.setText2(this.spinnerShop,
					viewModelShopInfoLiveDataGetShopName);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			FakeSpinner.setText2(this.spinnerStaff,
					viewModelStaffInfoLiveDataGetStaffName);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			FakeSpinner.setText2(this.spinnerFilter,
					viewModelChannelNameLiveDataGet);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			// The included filter row shows the from-date string.
			this.itemTextFilter.setText(viewModelFromDateLiveDataGet);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			ViewBindings.setPagerAdapter(this.viewPager,
					viewModelOrdersLiveDataGet);
		}
		// The children run their own pending bindings last, after this pass has pushed setters
		// such as setTitle into them.
		executeBindingsOn(this.toolbar);
		executeBindingsOn(this.itemTextFilter);
	}

	/**
	 * Dispatches on the listener's source id: 1 (navigation icon) calls cancel, 2 (filter spinner)
	 * calls publishChannels and 3 (button) calls searchOrders. While no presenter is set, a click
	 * does nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		SellOrdersPresenter viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		switch (sourceId) {

		case 1:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.cancel();
			}
			break;

		case 2:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.publishChannels();
			}
			break;

		case 3:
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.searchOrders();
			}
			break;
		}
	}

	/**
	 * Setting 0x40 reaches every data mask (0xc1, 0xc2, 0xc8, 0xd0, 0xe0), so the next pass
	 * re-reads and re-registers every field of the new presenter.
	 */
	public void setViewModel(SellOrdersPresenter viewModel) {

		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x40;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	private SellOrdersPresenter viewModel;

	/**
	 * Throws RuntimeException, with the tag it found, when the view's tag is not this layout's
	 * marker; otherwise builds the binding on that view.
	 */
	public static ActivitySellOrdersBinding bind(View view,
			DataBindingComponent bindingComponent) {

		if (!"layout/activity_sell_orders_0".equals(view.getTag())) {

			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());

		}

		return new ActivitySellOrdersBinding(bindingComponent, view);
	}

}
