/*
 * Binds the hot-news screen, exposing frameMain to the code that uses this binding. No views are
 * bound to data, so executeBindings only clears the pending bits. setViewModel and setVariable
 * store the view model without marking any change.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.hotnewscskpp.HotNewsCsKppViewModel;

public class ActivityHotNewsCsKppBinding extends ViewDataBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final FrameLayout frameMain;
	private final LinearLayout layoutRoot;
	private HotNewsCsKppViewModel viewModel;
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.frame_main, 1);
	}

	public ActivityHotNewsCsKppBinding(DataBindingComponent bindingComponent,
			View root) {
		// Zero local observable slots; onFieldChange has no cases and returns false for every id.
		super(bindingComponent, root, 0);
		mDirtyFlags = -1L;
		Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes,
				sViewsWithIds);
		frameMain = (FrameLayout) bindings[1];
		layoutRoot = (LinearLayout) bindings[0];
		layoutRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 only makes hasPendingBindings report true until executeBindings clears it.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public void setViewModel(HotNewsCsKppViewModel viewModel) {
		// Only stores the reference; it sets no dirty bit and requests no rebind, and
		// executeBindings does not read it.
		this.viewModel = viewModel;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.viewModel:
				setViewModel((HotNewsCsKppViewModel) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing under the lock is all a pass does, so hasPendingBindings returns false
		// afterwards.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	public static ActivityHotNewsCsKppBinding bind(View view,
			DataBindingComponent bindingComponent) {
		{
			if (!"layout/activity_hot_news_cs_kpp_0".equals(view.getTag())) {
				throw new RuntimeException("view tag isn't correct on view:"
						+ view.getTag());
			}
			return new ActivityHotNewsCsKppBinding(bindingComponent, view);
		}
	}
}
