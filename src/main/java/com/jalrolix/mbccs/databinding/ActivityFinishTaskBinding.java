/*
 * Binds the finish-task screen, which sets up its included toolbar once with a colour, a back
 * icon, a title and a click callback. A toolbar change marks bit 1, and invalidateAll marks bit 4.
 * Only bit 4 drives the toolbar setup in executeBindings. A click on the back icon calls
 * onCloseClick on detailViewModel when that field is non-null.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.cskpp.detail.CsKppDetailViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityFinishTaskBinding extends ViewDataBinding implements OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final CustomTextView tvDescription;
	public final LinearLayout layoutLabel;
	public final LinearLayout layoutText;
	private final PercentRelativeLayout layoutRoot;
	public final CustomTextView tvTextDescription;
	public final ToolbarBinding toolbarBinding;
	private CsKppDetailViewModel detailViewModel;
	private final View.OnClickListener callback1;
	private long mDirtyFlags;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 1 },
				new int[] { R.layout.toolbar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_label, 2);
		sViewsWithIds.put(R.id.layout_text, 3);
		sViewsWithIds.put(R.id.text_description, 4);
		sViewsWithIds.put(R.id.description, 5);
	}

	public ActivityFinishTaskBinding(DataBindingComponent bindingComponent,
			View root) {
		// One local observable slot, id 0, which onFieldChange maps to the toolbar.
		super(bindingComponent, root, 1);
		mDirtyFlags = -1L;
		Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes,
				sViewsWithIds);
		tvDescription = (CustomTextView) bindings[5];
		layoutLabel = (LinearLayout) bindings[2];
		layoutText = (LinearLayout) bindings[3];
		layoutRoot = (PercentRelativeLayout) bindings[0];
		layoutRoot.setTag(null);
		tvTextDescription = (CustomTextView) bindings[4];
		toolbarBinding = (ToolbarBinding) bindings[1];
		setContainedBinding(toolbarBinding);
		setRootTag(root);
		callback1 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 is the only bit that executeBindings acts on.
			mDirtyFlags = 4L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts no variable and returns false for every id.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			// A whole-object change on the toolbar, fieldId 0, sets bit 1. Other ids are ignored.
			return onChangeToolbar((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeToolbar(ToolbarBinding Toolbar,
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

	@Override
	protected void executeBindings() {
		// Flag bit 4 marks a full rebind.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.jalrolix.mbccs.screen.assigntask.cskpp.detail.CsKppDetailViewModel viewModel = this.detailViewModel;
		// Runs only on a full rebind, so the toolbar is set up again only after invalidateAll.
		if ((dirtyFlags & 4L) != 0) {
			toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(),
					R.color.colorAccent));
			toolbarBinding.setContainerVisible(true);
			toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(),
					R.drawable.ic_arrow_left_white_24dp));
			toolbarBinding.setLeftClickListener(callback1);
			toolbarBinding.setTitle(getRoot().getResources()
					.getString(R.string.xac_nhan_hoan_thanh_cong_viec));
		}
		// Lets the toolbar apply the values set just above during this same pass.
		executeBindingsOn(toolbarBinding);
	}

	public static ActivityFinishTaskBinding bind(View view,
			DataBindingComponent bindingComponent) {
		{
			// Throws when the view's tag is not this layout's tag.
			if (!"layout/activity_finish_task_0".equals(view.getTag())) {
				throw new RuntimeException("view tag isn't correct on view:"
						+ view.getTag());
			}
			return new ActivityFinishTaskBinding(bindingComponent, view);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// sourceId is not checked, so any callback routed here calls onCloseClick when
		// detailViewModel is non-null.
		boolean javaLangObjectNull = detailViewModel != null;
		if (javaLangObjectNull) {
			{
				detailViewModel.onCloseClick();
			}
		}
	}
}
