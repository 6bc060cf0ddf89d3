/*
 * Binds a success view with one button to a ConfirmInvoicePresenterImpl handler. The only binding
 * work is attaching a click listener to confirmButton on the pass after invalidateAll (bit 0x2). A
 * click is forwarded to whatever handler setHandler last stored, calling its onCancel. No
 * observable fields are registered, so onFieldChange never marks anything dirty.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.screen.billing.confirm.ConfirmInvoicePresenterImpl;
import com.jalrolix.mbccs.widget.CustomButton;

public class InvoiceSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	public final CustomButton confirmButton;
	// variables
	private ConfirmInvoicePresenterImpl mHandler;
	private final RelativeLayout container;
	// listeners
	private final View.OnClickListener confirmClickListener;
	// dirty flag
	private long mDirtyFlags = -1;

	public InvoiceSuccessBinding(DataBindingComponent bindingComponent, View root) {
		// Zero observable slots, so onFieldChange always returns false.
		super(bindingComponent, root, 0);
		// Index 0 is the root container and index 1 is the confirm button.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.confirmButton = (CustomButton) bindings[1];
		this.confirmButton.setTag(null);
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// listeners
		confirmClickListener = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.handler:
				setHandler((ConfirmInvoicePresenterImpl) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public void setHandler(ConfirmInvoicePresenterImpl handler) {
		this.mHandler = handler;
		synchronized (this) {
			// executeBindings does not test bit 0x1, so a new handler triggers a pass that
			// rewrites no view. The listener reads mHandler directly when clicked.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		// handler
		ConfirmInvoicePresenterImpl handler = mHandler;
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// A click with no handler set is ignored.
		handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {
			handler.onCancel();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.jalrolix.mbccs.screen.billing.confirm.ConfirmInvoicePresenterImpl handler = this.mHandler;
		if ((dirtyFlags & 0x2L) != 0) {
			this.confirmButton.setOnClickListener(this.confirmClickListener);
		}
	}

	public static InvoiceSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root tagged with this layout's tag is accepted. Anything else throws.
		if (!"layout/view_make_invoice_success_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new InvoiceSuccessBinding(bindingComponent, view);
	}
}
