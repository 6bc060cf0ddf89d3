/*
 * Binds the stock-search screen's views to a FindStockViewModel, in both directions. Changes to
 * the view model's observable fields set bits in mDirtyFlags. executeBindings then pushes only the
 * affected values into the views. Typing in the code and name inputs writes back into the view
 * model through the two InverseBindingListeners. Clicks reach _internalCallbackOnClick through
 * numbered callbacks, and each one is forwarded to a view model method. The toolbar and
 * text-filter layouts are included as child bindings, and they are invalidated and executed
 * together with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.FindStockViewModel;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockPickerAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivityFindStockBinding extends ViewDataBinding implements OnClickListener.Listener {

	/**
	 * Tells mapBindings that view 0 hosts the toolbar layout, bound at index 9, and that view 7
	 * hosts item_text_filter, bound at index 10.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps views that are found only by resource id, not by binding tag, to their slots in the
	 * bindings array (8, 11 and 12).
	 */
	private static final SparseIntArray sViewsWithIds;
	public final CustomButton btnAddModel;
	public final LinearLayout contentLayout;
	public final MultiDirectionSlidingDrawer drawer;
	public final RelativeLayout layoutTextFilter;
	private final ToolbarBinding toolbarBinding;
	private final LinearLayout layoutRoot;
	private final RecyclerView recyclerView;
	private final FakeSpinner spinnerFilter;
	private final CustomEditTextInput edtCode;
	private final CustomEditTextInput edtName;
	private final CustomButton btnSearch;
	public final ItemTextFilterBinding textFilterBinding;
	public final View viewOpen;
	/**
	 * May be null; every read and every click handler checks it first, so an unbound screen simply
	 * does nothing.
	 */
	private FindStockViewModel viewModel;
	private final View.OnClickListener callback3;
	private final View.OnClickListener callback4;
	private final View.OnClickListener callback1;
	private final View.OnClickListener callback2;
	/**
	 * Inverse side of the two-way binding: after edtCode's text changes, it copies the current
	 * text into viewModel.code. That set fires onChangeCode, which marks bit 8 for the next pass.
	 */
	private InverseBindingListener codeTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textValue = TextViewBindingAdapter.getTextString(edtCode);
			FindStockViewModel theViewModel = viewModel;
			boolean theViewModelJavaLangObjectNull = theViewModel != null;
			if (theViewModelJavaLangObjectNull) {
				ObservableField<String> viewModelCode = theViewModel.code;
				boolean viewModelCodeViewModelJavaLangObjectNull = viewModelCode != null;
				if (viewModelCodeViewModelJavaLangObjectNull) {
					viewModelCode.set(textValue);
				}
			}
		}
	};

	/**
	 * Same as codeTextChanged, but copies edtName's text into viewModel.name, which marks bit 32.
	 */
	private InverseBindingListener nameTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textValue = TextViewBindingAdapter.getTextString(edtName);
			FindStockViewModel theViewModel = viewModel;
			boolean theViewModelJavaLangObjectNull = theViewModel != null;
			if (theViewModelJavaLangObjectNull) {
				ObservableField<String> viewModelName = theViewModel.name;
				boolean viewModelNameViewModelJavaLangObjectNull = viewModelName != null;
				if (viewModelNameViewModelJavaLangObjectNull) {
					viewModelName.set(textValue);
				}
			}
		}
	};
	/**
	 * Pending-change bits; read and written only while holding the lock on this binding.
	 */
	private long mDirtyFlags;

	static {
		// Thirteen binding slots, indexed 0 to 12, as the casts in the constructor use them.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 9 },
				new int[] { R.layout.toolbar });
		sIncludes.setIncludes(7, new String[] { "item_text_filter" }, new int[] { 10 },
				new int[] { R.layout.item_text_filter });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_open, 8);
		sViewsWithIds.put(R.id.drawer, 11);
		sViewsWithIds.put(R.id.content, 12);
	}

	public ActivityFindStockBinding(DataBindingComponent bindingComponent,
			View root) {
		// Seven local observable slots, matching ids 0 to 6 in onFieldChange and in the
		// updateRegistration calls.
		super(bindingComponent, root, 7);
		// Overwritten by invalidateAll at the end of the constructor, which narrows it to the
		// full-rebind bit.
		mDirtyFlags = -1L;
		Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes,
				sViewsWithIds);
		btnAddModel = (CustomButton) bindings[1];
		// Clears the tag the layout used to locate this view, leaving the tag free for other uses.
		btnAddModel.setTag(null);
		contentLayout = (LinearLayout) bindings[12];
		drawer = (MultiDirectionSlidingDrawer) bindings[11];
		layoutTextFilter = (RelativeLayout) bindings[7];
		layoutTextFilter.setTag(null);
		toolbarBinding = (ToolbarBinding) bindings[9];
		// Attaches the included toolbar binding as a child of this binding.
		setContainedBinding(toolbarBinding);
		layoutRoot = (LinearLayout) bindings[0];
		layoutRoot.setTag(null);
		recyclerView = (RecyclerView) bindings[2];
		recyclerView.setTag(null);
		spinnerFilter = (FakeSpinner) bindings[3];
		spinnerFilter.setTag(null);
		edtCode = (CustomEditTextInput) bindings[4];
		edtCode.setTag(null);
		edtName = (CustomEditTextInput) bindings[5];
		edtName.setTag(null);
		btnSearch = (CustomButton) bindings[6];
		btnSearch.setTag(null);
		textFilterBinding = (ItemTextFilterBinding) bindings[10];
		setContainedBinding(textFilterBinding);
		viewOpen = (View) bindings[8];
		setRootTag(root);
		// The integer passed here is the sourceId that _internalCallbackOnClick switches on.
		callback3 = new OnClickListener(this, 3);
		callback4 = new OnClickListener(this, 4);
		callback1 = new OnClickListener(this, 1);
		callback2 = new OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 256 alone means "full rebind": every mask tested in executeBindings contains it, so
			// every block runs.
			mDirtyFlags = 256L;
		}
		// Included bindings carry their own dirty state, so they have to be invalidated
		// separately.
		toolbarBinding.invalidateAll();
		textFilterBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Returns true if this binding or either included binding still has work queued.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		if (textFilterBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Bit 128 is part of every field mask, so swapping the view model re-reads all six fields and
	 * the adapter.
	 */
	public void setViewModel(FindStockViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 128L;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.viewModel:
				setViewModel((FindStockViewModel) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// The localFieldId is the slot passed to updateRegistration. Each slot sets its own bit:
		// slot 0 sets 1, slot 1 sets 2, and so on up to slot 6, which sets 64.
		switch (localFieldId) {
		case 0:
			return onChangeTextFilterBinding(
					(ItemTextFilterBinding) object, fieldId);
		case 1:
			return onChangeFilterText((ObservableField<String>) object,
					fieldId);
		case 2:
			return onChangeNameError((ObservableField<String>) object,
					fieldId);
		case 3:
			return onChangeCode((ObservableField<String>) object,
					fieldId);
		case 4:
			return onChangeCodeError((ObservableField<String>) object,
					fieldId);
		case 5:
			return onChangeName((ObservableField<String>) object,
					fieldId);
		case 6:
			return onChangeSpinnerText((ObservableField<String>) object,
					fieldId);
		}
		return false;
	}

	/**
	 * Each onChange method here acts only when fieldId is 0. Any other id returns false and leaves
	 * the flags untouched.
	 */
	private boolean onChangeTextFilterBinding(ItemTextFilterBinding textFilter,
			int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFilterText(ObservableField<String> filterText,
			int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeNameError(ObservableField<String> nameError,
			int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCode(
			ObservableField<String> code, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCodeError(
			ObservableField<String> codeError, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeName(
			ObservableField<String> name, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSpinnerText(
			ObservableField<String> spinnerText, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flag bits: 1 text filter binding, 2..64 observed view model fields,
		// 128 view model itself, 256 full rebind.
		long dirtyFlags = 0;
		// Takes a snapshot of the bits and clears them under the lock. Changes that arrive while
		// binding runs set fresh bits and cause a later pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelCodeGet = null;
		StockPickerAdapter viewModelPickStockAdapter = null;
		java.lang.String viewModelFilterTextGet = null;
		ObservableField<String> viewModelFilterText = null;
		java.lang.String viewModelCodeErrorGet = null;
		ObservableField<String> viewModelNameError = null;
		java.lang.String viewModelNameGet = null;
		java.lang.String viewModelNameErrorGet = null;
		ObservableField<String> viewModelSpinnerText = null;
		ObservableField<String> viewModelCode = null;
		java.lang.String viewModelSpinnerTextGet = null;
		ObservableField<String> viewModelCodeError = null;
		ObservableField<String> viewModelName = null;
		com.jalrolix.mbccs.screen.kpp.order.findstock.FindStockViewModel viewModel = this.viewModel;
		// 510 is the sum of bits 2 through 256. Bit 1 is not included, so a change flagged only by
		// the text filter reads no view model field.
		if ((dirtyFlags & 510L) != 0) {
			// 386 is 256 + 128 + 2. This block runs after a full rebind, after a view model swap,
			// or after filterText changes. Each following mask has the same form with that field's
			// bit.
			if ((dirtyFlags & 386L) != 0) {
				if (viewModel != null) {
					viewModelFilterText = viewModel.filterText;
				}
				// Moves the observer in slot 1 onto the current field, or drops it when the field
				// or the view model is null.
				updateRegistration(1, viewModelFilterText);
				if (viewModelFilterText != null) {
					viewModelFilterTextGet = viewModelFilterText.get();
				}
			}
			if ((dirtyFlags & 388L) != 0) {
				if (viewModel != null) {
					viewModelNameError = viewModel.nameError;
				}
				updateRegistration(2, viewModelNameError);
				if (viewModelNameError != null) {
					viewModelNameErrorGet = viewModelNameError.get();
				}
			}
			if ((dirtyFlags & 392L) != 0) {
				if (viewModel != null) {
					viewModelCode = viewModel.code;
				}
				updateRegistration(3, viewModelCode);
				if (viewModelCode != null) {
					viewModelCodeGet = viewModelCode.get();
				}
			}
			if ((dirtyFlags & 400L) != 0) {
				if (viewModel != null) {
					viewModelCodeError = viewModel.codeError;
				}
				updateRegistration(4, viewModelCodeError);
				if (viewModelCodeError != null) {
					viewModelCodeErrorGet = viewModelCodeError.get();
				}
			}
			if ((dirtyFlags & 416L) != 0) {
				if (viewModel != null) {
					viewModelName = viewModel.name;
				}
				updateRegistration(5, viewModelName);
				if (viewModelName != null) {
					viewModelNameGet = viewModelName.get();
				}
			}
			// The adapter is not observed; it is fetched again only after a full rebind or a view
			// model swap (384 = 256 + 128).
			if ((dirtyFlags & 384L) != 0) {
				if (viewModel != null) {
					viewModelPickStockAdapter = viewModel.getAdapter();
				}
			}
			if ((dirtyFlags & 448L) != 0) {
				if (viewModel != null) {
					viewModelSpinnerText = viewModel.spinnerText;
				}
				updateRegistration(6, viewModelSpinnerText);
				if (viewModelSpinnerText != null) {
					viewModelSpinnerTextGet = viewModelSpinnerText.get();
				}
			}
		}
		// One-time setup, run only on a full rebind: listeners, the toolbar's look and title,
		// themes and text watchers.
		if ((dirtyFlags & 256L) != 0) {
			btnAddModel.setOnClickListener(callback2);
			toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(),
					R.color.colorAccent));
			toolbarBinding.setContainerVisible(true);
			toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(),
					R.drawable.ic_arrow_left_white_24dp));
			toolbarBinding.setLeftClickListener(callback1);
			toolbarBinding.setTitle(getRoot().getResources()
					.getString(R.string.kpp_order_label_add_stocl_model));
			com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(spinnerFilter,
					callback3);
			com.jalrolix.mbccs.widget.FakeSpinner.setHint2(spinnerFilter,
					spinnerFilter.getResources().getString(R.string.all_));
			com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(spinnerFilter, true);
			ViewBindings.setThemeLight(edtCode, true);
			// Only the after-change hook is set; it fires codeTextChanged so that typing flows
			// back into the view model.
			TextViewBindingAdapter.setTextWatcher(edtCode, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null, codeTextChanged);
			ViewBindings.setThemeLight(edtName, true);
			TextViewBindingAdapter.setTextWatcher(edtName, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null, nameTextChanged);
			btnSearch.setOnClickListener(callback4);
		}
		// With a null view model, the recycler is given a null adapter.
		if ((dirtyFlags & 384L) != 0) {
			ViewBindings.setRecyclerLayout(recyclerView,
					viewModelPickStockAdapter, 0, 0, 0);
		}
		if ((dirtyFlags & 448L) != 0) {
			// A null spinnerText field leaves viewModelSpinnerTextGet null, and that null is what
			// is passed in.
			com.jalrolix.mbccs.widget.FakeSpinner.setText2(spinnerFilter, viewModelSpinnerTextGet);
		}
		if ((dirtyFlags & 392L) != 0) {
			TextViewBindingAdapter.setText(edtCode, viewModelCodeGet);
		}
		if ((dirtyFlags & 400L) != 0) {
			ViewBindings.setErrorMessage(edtCode,
					viewModelCodeErrorGet);
		}
		if ((dirtyFlags & 416L) != 0) {
			TextViewBindingAdapter.setText(edtName, viewModelNameGet);
		}
		if ((dirtyFlags & 388L) != 0) {
			ViewBindings.setErrorMessage(edtName,
					viewModelNameErrorGet);
		}
		// Pushes the filter text into the included binding. That binding applies it when
		// executeBindingsOn runs below.
		if ((dirtyFlags & 386L) != 0) {
			textFilterBinding.setText(viewModelFilterTextGet);
		}
		// Runs after this binding has set the children's variables, so they bind the values set in
		// this pass.
		executeBindingsOn(toolbarBinding);
		executeBindingsOn(textFilterBinding);
	}

	public static ActivityFindStockBinding bind(View view,
			DataBindingComponent bindingComponent) {
		{
			// Refuses any view whose tag does not name this layout, and throws before a binding is
			// built.
			if (!"layout/activity_find_stock_0".equals(view.getTag())) {
				throw new RuntimeException("view tag isn't correct on view:"
						+ view.getTag());
			}
			return new ActivityFindStockBinding(bindingComponent, view);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Source 1 is the toolbar back button, 2 is add model, 3 is the filter spinner and 4 is
		// search. Each does nothing if viewModel is null.
		switch (sourceId) {
		case 1:
			boolean viewModelJavaLangObjectNull = viewModel != null;
			if (viewModelJavaLangObjectNull) {
				{
					viewModel.onBackClick();
				}
			}
			break;
		case 2:
			boolean viewModelJavaLangObjectNull_1 = viewModel != null;
			if (viewModelJavaLangObjectNull_1) {
				{
					viewModel.onAddModelClick();
				}
			}
			break;
		case 3:
			boolean viewModelJavaLangObjectNull_2 = viewModel != null;
			if (viewModelJavaLangObjectNull_2) {
				{
					viewModel.onSpinnerClick();
				}
			}
			break;
		case 4:
			boolean viewModelJavaLangObjectNull_3 = viewModel != null;
			if (viewModelJavaLangObjectNull_3) {
				{
					viewModel.onSearchClick();
				}
			}
			break;
		}
	}
}
