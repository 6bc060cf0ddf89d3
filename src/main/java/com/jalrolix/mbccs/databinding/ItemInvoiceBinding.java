/*
 * Shows one invoice row: a sale transaction's code and total money, a free text line, and a
 * checkbox that is exposed as a public field and not written here. setSaleTrans marks bit 0x1 and
 * setText marks 0x2. executeBindings reads getSaleTransCode and getTotalMoney only on 0x1 or the
 * full-refresh bit 0x4, and writes the text line only on 0x2 or 0x4. Nothing is observed, so a
 * change inside the transaction object shows only after setSaleTrans is called again or
 * invalidateAll runs.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SaleTrans;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemInvoiceBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes = null;
	/**
	 * The checkbox has no bound value, so it is found by its id and stored at index 4, after the
	 * four views bound by tag (0 to 3).
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(R.id.checkbox, 4);
	}
	// views
	private long mDirtyFlags = -1;
	public final CheckBox checkBox;
	private final LinearLayout rootLayout;
	public final CustomTextView textView;
	public final CustomTextView totalMoneyView;
	public final CustomTextView saleTransCodeView;
	// variables
	private SaleTrans saleTrans;
	private String text;

	public ItemInvoiceBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Slots: 0 root, 1 code, 2 total, 3 text, 4 checkbox. Only the four bound views have their
		// tags cleared.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.checkBox = (CheckBox) bindings[4];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textView = (CustomTextView) bindings[3];
		this.textView.setTag(null);
		this.totalMoneyView = (CustomTextView) bindings[2];
		this.totalMoneyView.setTag(null);
		this.saleTransCodeView = (CustomTextView) bindings[1];
		this.saleTransCodeView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public static ItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ItemInvoiceBinding)DataBindingUtil.inflate(inflater, R.layout.item_invoice, root, attachToRoot, bindingComponent);
	}

	public static ItemInvoiceBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/item_invoice_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemInvoiceBinding(bindingComponent, view);
	}

	/**
	 * Sets bit 0x1; both transaction strings are re-read on the next pass, not at once.
	 */
	public void setSaleTrans(SaleTrans SaleTrans) {
		this.saleTrans = SaleTrans;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(128);
		super.requestRebind();
	}

	/**
	 * Sets bit 0x2, which only the text line's mask 0x6 tests.
	 */
	public void setText(String Text) {
		this.text = Text;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	/**
	 * Returns true for the two declared ids and false for any other, which changes nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.saleTrans:
				setSaleTrans((SaleTrans) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.text:
				setText((String) variable);
				return true;
		}
		return false;
	}

	/**
	 * No observable is registered, so field changes never reach the views.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are taken and reset under the lock first, so a setter racing with this pass
		// schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String androidTextStringSaleTransGetTotalMoneySaleTrans = null;
		java.lang.String androidTextStringSaleTransGetSaleTransCode = null;
		SaleTrans saleTrans = this.saleTrans;
		String text = this.text;

		// Mask 0x5 means a new transaction or a full refresh. With saleTrans null, both strings
		// stay null and both views are written with null.
		if ((dirtyFlags & 0x5L) != 0) {



			if (saleTrans != null) {
				// read saleTrans.getSaleTransCode()
				androidTextStringSaleTransGetSaleTransCode = saleTrans.getSaleTransCode();
				// read saleTrans.getTotalMoney()
				androidTextStringSaleTransGetTotalMoneySaleTrans = saleTrans.getTotalMoney();
			}
		}
		// Mask 0x6 means new text or a full refresh. Example: after setText alone the flags are
		// 0x2, so only the text line is rewritten.
		if ((dirtyFlags & 0x6L) != 0) {

			TextViewBindingAdapter.setText(this.textView, text);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			TextViewBindingAdapter.setText(this.totalMoneyView, androidTextStringSaleTransGetTotalMoneySaleTrans);
			TextViewBindingAdapter.setText(this.saleTransCodeView, androidTextStringSaleTransGetSaleTransCode);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the flags with 0x4, which appears in both masks, so one pass rewrites all
			// three text views.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True while any bit set by a setter or invalidateAll has not yet been handled by
		// executeBindings.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
}
