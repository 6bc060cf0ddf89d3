/*
 * Fills a card with an icon, a title, a subtitle and an extra line taken from four observable
 * fields of one holder, and forwards taps on the icon to that holder's onClick. setViewModel
 * stores the holder and marks bit 0x10. Each pass through executeBindings re-reads only the fields
 * whose masks hit the current flags, registers each field in its own slot and writes the matching
 * view. Slot 0 is icon, 1 isdn, 2 subType and 3 name. A later set on any of them comes back
 * through onFieldChange as a single bit, so only that view is refreshed.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.infomationai.adapter.ImageSelectItem;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemInformationCustomerAiBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	private static final IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * Bits: 0x1 icon, 0x2 isdn, 0x4 subType, 0x8 name, 0x10 holder replaced, 0x20 full refresh.
	 */
	private long mDirtyFlags = -1;
	private final CardView cardView;
	private final CustomTextView titleView;
	private final CustomTextView subtitleView;
	private final CustomTextView extraView;
	private final ImageView imageView;
	// Listeners
	private final View.OnClickListener clickListener;
	// variables
	private ImageSelectItem.CustomerViewHolder viewModel;

	public ItemInformationCustomerAiBinding(DataBindingComponent bindingComponent, View root) {
		// Four observed slots, matching the four updateRegistration indices used in
		// executeBindings.
		super(bindingComponent, root, 4);
		// Five views are mapped: 0 card, 1 title, 2 subtitle, 3 extra line, 4 image.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.titleView = (CustomTextView) bindings[1];
		this.titleView.setTag(null);
		this.subtitleView = (CustomTextView) bindings[2];
		this.subtitleView.setTag(null);
		this.extraView = (CustomTextView) bindings[3];
		this.extraView.setTag(null);
		this.imageView = (ImageView) bindings[4];
		this.imageView.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Runs last, so the first pass finds every view field and the click listener already
		// assigned.
		invalidateAll();
	}

	public static ItemInformationCustomerAiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemInformationCustomerAiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ItemInformationCustomerAiBinding)DataBindingUtil.inflate(inflater, R.layout.item_information_customer_ai, root, attachToRoot, bindingComponent);
	}

	public static ItemInformationCustomerAiBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/item_information_customer_ai_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemInformationCustomerAiBinding(bindingComponent, view);
	}

	/**
	 * Serves slot 0, the icon field. Its bit 0x1 is picked up only by mask 0x31, so only the image
	 * is redrawn.
	 */
	private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves slot 1, which executeBindings fills with viewModel.isdn. Its bit 0x2 refreshes
	 * subtitleView only.
	 */
	private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves slot 2, filled with viewModel.subType. Its bit 0x4 refreshes extraView only.
	 */
	private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Serves slot 3, filled with viewModel.name. Its bit 0x8 refreshes titleView only.
	 */
	private boolean onChangeViewModelExtra(ObservableField<String> ViewModelExtra, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * sourceId is ignored because only one listener, with id 1, exists. The holder is read at tap
	 * time; with no holder set, the tap is dropped.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

		ImageSelectItem.CustomerViewHolder viewModel = this.viewModel;

		boolean javaBooleanviewModelviewModel = (viewModel != null);


		if (javaBooleanviewModelviewModel) {

			viewModel.onClick();
		}
	}

	/**
	 * Only the viewModel id is accepted; any other id returns false. A holder of a different type
	 * fails the cast.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.viewModel:
				setViewModel((ImageSelectItem.CustomerViewHolder) variable);
				return true;
		}
		return false;
	}

	/**
	 * Dispatches by slot index to the handler for that field and returns its answer. An index
	 * outside 0 to 3 returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
			case 1 :
				return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeViewModelExtra((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Bit 0x10 is inside all four field masks, so replacing the holder re-reads and re-registers
	 * every field. Registration moves to the new holder's fields.
	 */
	public void setViewModel(ImageSelectItem.CustomerViewHolder ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelSubtitle = null;
		java.lang.String viewModelTitle = null;
		android.databinding.ObservableField<java.lang.String> viewModelExtra = null;
		android.databinding.ObservableField<java.lang.String> viewModelName = null;
		android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconJavaLangObjectNull = null;
		android.databinding.ObservableField<java.lang.String> viewModelIsdn = null;
		android.graphics.drawable.Drawable viewModelIcon = null;
		java.lang.String viewModelExtraString = null;
		com.jalrolix.mbccs.screen.infomationai.adapter.ImageSelectItem.CustomerViewHolder viewModel = this.viewModel;

		// Mask 0x3f covers every bit, so this block is skipped only when no flag is set.
		if ((dirtyFlags & 0x3fL) != 0) {


			// Mask 0x31 is icon 0x1 plus holder 0x10 plus full refresh 0x20. Example: flags 0x8
			// from a name change give 0x8 & 0x31 = 0, so the icon is neither re-read nor redrawn.
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.icon
					viewModelIconJavaLangObjectNull = viewModel.icon;
				}
				// Registration runs even with a null holder or field, which stops observing the
				// old icon. A null drawable then clears the image.
				updateRegistration(0, viewModelIconJavaLangObjectNull);


				if (viewModelIconJavaLangObjectNull != null) {
					// read viewModel.icon.get()
					viewModelIcon = viewModelIconJavaLangObjectNull.get();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.isdn
					viewModelIsdn = viewModel.isdn;
				}
				// Slot 1 is bound to isdn, and the string read here goes to subtitleView.
				updateRegistration(1, viewModelIsdn);


				if (viewModelIsdn != null) {
					// read viewModel.isdn.get()
					viewModelSubtitle = viewModelIsdn.get();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.subType
					viewModelExtra = viewModel.subType;
				}
				// Slot 2 is bound to subType, and its string goes to extraView.
				updateRegistration(2, viewModelExtra);


				if (viewModelExtra != null) {
					// read viewModel.subType.get()
					viewModelExtraString = viewModelExtra.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.name
					viewModelName = viewModel.name;
				}
				// Slot 3 is bound to name, and its string goes to titleView.
				updateRegistration(3, viewModelName);


				if (viewModelName != null) {
					// read viewModel.name.get()
					viewModelTitle = viewModelName.get();
				}
			}
		}
		// Each write uses the same mask as its read, so a view receives the value read in this
		// same pass. A view whose bits are clear keeps what it showed before.
		if ((dirtyFlags & 0x38L) != 0) {

			TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			TextViewBindingAdapter.setText(this.extraView, viewModelExtraString);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
		}
		// The listener sits on the image only, not the whole card, and is attached only on a full
		// refresh.
		if ((dirtyFlags & 0x20L) != 0) {

			this.imageView.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the full-refresh bit is set; because 0x20 is in every mask, one pass rewrites
			// all views and attaches the listener.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any remaining bit means a pass is still owed.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the holder last given to setViewModel, or null.
	 */
	public com.jalrolix.mbccs.screen.infomationai.adapter.ImageSelectItem.CustomerViewHolder getViewModel() {
		return viewModel;
	}
}
