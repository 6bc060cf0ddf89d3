/*
 * Fills a subscriber card with an icon, a name, a number and a type line taken from four
 * observable fields of one holder, and sends taps on the icon to that holder's onRowClick.
 * setViewModel stores the holder and marks bit 0x10. Each executeBindings pass reads only the
 * fields whose masks match the flags, registers each field in its own slot and writes the matching
 * view. Slot 0 is iconDrawable, 1 isdnText, 2 subTypeText and 3 nameText. A later set on one field
 * returns through onFieldChange as one bit, so only its view is rewritten.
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
import com.jalrolix.mbccs.screen.information.model.CustomerAdapter;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemInformationCustomerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	private static final IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * Bits: 0x1 iconDrawable, 0x2 isdnText, 0x4 subTypeText, 0x8 nameText, 0x10 holder replaced,
	 * 0x20 full refresh.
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
	private CustomerAdapter.SubscriberViewHolder viewModel;

	public ItemInformationCustomerBinding(DataBindingComponent bindingComponent, View root) {
		// Four observed slots, one for each observable field that executeBindings registers.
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
		// Called after the listener exists, so the first pass can attach it along with the initial
		// values.
		invalidateAll();
	}

	public static ItemInformationCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemInformationCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ItemInformationCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.item_information_customer, root, attachToRoot, bindingComponent);
	}

	public static ItemInformationCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/item_information_customer_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemInformationCustomerBinding(bindingComponent, view);
	}

	/**
	 * Serves slot 0, iconDrawable. Bit 0x1 meets only mask 0x31, so only the image is redrawn.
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
	 * Serves slot 1, which executeBindings fills with isdnText. Bit 0x2 rewrites subtitleView
	 * alone.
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
	 * Serves slot 2, subTypeText. Bit 0x4 rewrites extraView alone.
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
	 * Serves slot 3, nameText. Bit 0x8 rewrites titleView alone.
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
	 * sourceId needs no check since only listener id 1 exists. The holder is looked up per tap; a
	 * null holder makes the tap do nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

		CustomerAdapter.SubscriberViewHolder viewModel = this.viewModel;

		boolean javaBooleanviewModelviewModel = (viewModel != null);


		if (javaBooleanviewModelviewModel) {

			viewModel.onRowClick();
		}
	}

	/**
	 * Accepts only the viewModel id and returns false for any other. The value must be a
	 * SubscriberViewHolder or null.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.viewModel:
				setViewModel((CustomerAdapter.SubscriberViewHolder) variable);
				return true;
		}
		return false;
	}

	/**
	 * Sends the change to the handler for that slot. A slot outside 0 to 3 reports false and marks
	 * nothing.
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
	 * Because 0x10 sits in each field mask, a new holder causes all four fields to be read and
	 * re-registered on the next pass.
	 */
	public void setViewModel(CustomerAdapter.SubscriberViewHolder ViewModel) {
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
		com.jalrolix.mbccs.screen.information.model.CustomerAdapter.SubscriberViewHolder viewModel = this.viewModel;

		// Mask 0x3f is the union of all bits, so the reads are skipped only when nothing is dirty.
		if ((dirtyFlags & 0x3fL) != 0) {


			// Example: a nameText change leaves flags at 0x8. Then 0x8 & 0x31, 0x8 & 0x32 and 0x8
			// & 0x34 are all 0, and only the 0x38 block runs.
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.iconDrawable
					viewModelIconJavaLangObjectNull = viewModel.iconDrawable;
				}
				// Registering null when the holder or field is missing stops observing the
				// previous icon. The image is then cleared with a null drawable.
				updateRegistration(0, viewModelIconJavaLangObjectNull);


				if (viewModelIconJavaLangObjectNull != null) {
					// read viewModel.iconDrawable.get()
					viewModelIcon = viewModelIconJavaLangObjectNull.get();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.isdnText
					viewModelIsdn = viewModel.isdnText;
				}
				// Slot 1 watches isdnText; its string goes to subtitleView.
				updateRegistration(1, viewModelIsdn);


				if (viewModelIsdn != null) {
					// read viewModel.isdnText.get()
					viewModelSubtitle = viewModelIsdn.get();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.subTypeText
					viewModelExtra = viewModel.subTypeText;
				}
				// Slot 2 watches subTypeText; its string goes to extraView.
				updateRegistration(2, viewModelExtra);


				if (viewModelExtra != null) {
					// read viewModel.subTypeText.get()
					viewModelExtraString = viewModelExtra.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.nameText
					viewModelName = viewModel.nameText;
				}
				// Slot 3 watches nameText; its string goes to titleView.
				updateRegistration(3, viewModelName);


				if (viewModelName != null) {
					// read viewModel.nameText.get()
					viewModelTitle = viewModelName.get();
				}
			}
		}
		// Writes reuse the read masks, so a view is touched only when its own value was read in
		// this pass.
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
		// The listener is placed on the image, not the card, and only during a full refresh.
		if ((dirtyFlags & 0x20L) != 0) {

			this.imageView.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting only 0x20 is enough because every mask includes it.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending while any bit remains from setters, field changes or invalidateAll.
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
	public com.jalrolix.mbccs.screen.information.model.CustomerAdapter.SubscriberViewHolder getViewModel() {
		return viewModel;
	}
}
