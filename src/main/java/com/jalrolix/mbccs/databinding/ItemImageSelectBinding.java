/*
 * Shows one selectable image entry whose label comes from an observable title on a holder object,
 * and forwards taps on the entry to that holder. setCallback stores the holder and marks bit 0x2.
 * executeBindings then reads callback.title, registers it as observed slot 0, and copies its
 * current string into both the text view and the image's content description. Later sets on that
 * title arrive through onFieldChange, mark bit 0x1 and trigger another pass without a new
 * setCallback. The click listener is built once and looks up the holder only at tap time.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;

public class ItemImageSelectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	private static final IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * Bits: 0x1 title value changed, 0x2 holder replaced, 0x4 full refresh. invalidateAll in the
	 * constructor overwrites this starting value.
	 */
	private long mDirtyFlags = -1;
	public final ImageView imageView;
	private final LinearLayout layout;
	private final TextView textView;
	// Listeners
	private final View.OnClickListener clickListener;
	// variables
	private CustomSelectImageNo.ImageAdapter.ImageViewHolder callback;

	public ItemImageSelectBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);
		this.layout = (LinearLayout) bindings[0];
		this.layout.setTag(null);
		this.textView = (TextView) bindings[2];
		this.textView.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Runs after the listener is built, because the first pass attaches that listener to the
		// layout.
		invalidateAll();
	}

	public static ItemImageSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemImageSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ItemImageSelectBinding)DataBindingUtil.inflate(inflater, R.layout.item_image_select, root, attachToRoot, bindingComponent);
	}

	public static ItemImageSelectBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/item_image_select_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemImageSelectBinding(bindingComponent, view);
	}

	/**
	 * Field id 0 is what an ObservableField reports when its value is set. Any other id is ignored
	 * and returns false, so no rebind is requested.
	 */
	private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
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
	 * sourceId is not checked because this binding builds only one listener, with id 1. The holder
	 * is read at tap time, so replacing it needs no new listener; while no holder is set, a tap
	 * does nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

		CustomSelectImageNo.ImageAdapter.ImageViewHolder callback = this.callback;

		boolean javaBooleancallbackcallback = (callback != null);


		if (javaBooleancallbackcallback) {

			callback.onItemClick();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.callback:
				setCallback((CustomSelectImageNo.ImageAdapter.ImageViewHolder) variable);
				return true;
		}
		return false;
	}

	/**
	 * Slot 0 is the only observed slot: the title field that executeBindings registers.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Replacing the holder sets bit 0x2, which falls inside mask 0x7, so the next pass re-reads
	 * and re-registers the new holder's title.
	 */
	public void setCallback(CustomSelectImageNo.ImageAdapter.ImageViewHolder Callback) {
		this.callback = Callback;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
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
		android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
		java.lang.String viewModelDescriptionString = null;
		com.jalrolix.mbccs.widget.CustomSelectImageNo.ImageAdapter.ImageViewHolder callback = this.callback;

		// Mask 0x7 means the title changed, the holder was replaced, or a full refresh is pending.
		// Example: after setCallback alone, the flags are 0x2 and 0x2 & 0x7 is non-zero, so the
		// label is refreshed.
		if ((dirtyFlags & 0x7L) != 0) {



			if (callback != null) {
				// read callback.title
				viewModelDescription = callback.title;
			}
			// Runs even when the holder or its title is null; registering null stops observing the
			// previous title. Both views then receive a null string.
			updateRegistration(0, viewModelDescription);


			if (viewModelDescription != null) {
				// read callback.title.get()
				viewModelDescriptionString = viewModelDescription.get();
			}
		}
		// The one string serves as the visible label and as the image's spoken description.
		if ((dirtyFlags & 0x7L) != 0) {
			// setContentDescription requires API 4
			if (getBuildSdkInt() >= 4) {

				this.imageView.setContentDescription(viewModelDescriptionString);
			}


			TextViewBindingAdapter.setText(this.textView, viewModelDescriptionString);
		}
		// Attached only on a full refresh, normally once after construction, since the listener
		// object never changes.
		if ((dirtyFlags & 0x4L) != 0) {

			this.layout.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the full-refresh bit, which mask 0x7 also covers, so one pass rewrites the
			// label and attaches the listener.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports pending work while any bit remains set since the last executeBindings.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the holder last passed to setCallback, or null if none was set.
	 */
	public com.jalrolix.mbccs.widget.CustomSelectImageNo.ImageAdapter.ImageViewHolder getCallback() {
		return callback;
	}
}
