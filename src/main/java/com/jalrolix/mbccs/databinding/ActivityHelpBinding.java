/*
 * Binds the help screen to a HelpActivity. It sets up the toolbar and routes clicks from six text
 * views to the activity. The activity's loading flag is observed and controls whether the
 * toolbar's right icon is visible. setActivity marks bit 2, and changes to the observed flag mark
 * bit 1. invalidateAll marks bit 4, which also runs the one-time listener and toolbar setup.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.help.HelpActivity;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityHelpBinding extends ViewDataBinding implements
		OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;
	/**
	 * The callback numbers do not follow view order: 5 is the title, 6 the content, 3 step 1, 4
	 * step 2, 2 step 3 and 7 step 4, while 1 is the toolbar's left icon.
	 */
	private final View.OnClickListener callback2;
	private final View.OnClickListener callback5;
	private final View.OnClickListener callback7;
	private final View.OnClickListener callback6;
	public final FrameLayout rootFrame;
	private final LinearLayout layoutTop;
	private final ToolbarBinding toolbarBinding;
	private final LinearLayout layoutBottom;
	public final CustomTextView tvHelpTitle;
	public final CustomTextView tvHelpContent;
	public final CustomTextView tvHelpStep1;
	public final CustomTextView tvHelpStep2;
	public final CustomTextView tvHelpStep3;
	public final CustomTextView tvHelpStep4;
	private final View.OnClickListener callback3;
	private final View.OnClickListener callback1;
	private final View.OnClickListener callback4;
	private long mDirtyFlags;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(1, new String[] { "toolbar" }, new int[] { 9 },
				new int[] { R.layout.toolbar });
		// Every view here is found by its binding tag, so no id-only table is needed.
		sViewsWithIds = null;
	}

	public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
		// One local observable slot, used for the activity's loading flag.
		super(bindingComponent, root, 1);
		mDirtyFlags = -1L;
		Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes,
				sViewsWithIds);
		rootFrame = (FrameLayout) bindings[0];
		rootFrame.setTag(null);
		layoutTop = (LinearLayout) bindings[1];
		layoutTop.setTag(null);
		toolbarBinding = (ToolbarBinding) bindings[9];
		setContainedBinding(toolbarBinding);
		layoutBottom = (LinearLayout) bindings[2];
		layoutBottom.setTag(null);
		tvHelpTitle = (CustomTextView) bindings[6];
		tvHelpTitle.setTag(null);
		tvHelpContent = (CustomTextView) bindings[7];
		tvHelpContent.setTag(null);
		tvHelpStep1 = (CustomTextView) bindings[4];
		tvHelpStep1.setTag(null);
		tvHelpStep2 = (CustomTextView) bindings[5];
		tvHelpStep2.setTag(null);
		tvHelpStep3 = (CustomTextView) bindings[3];
		tvHelpStep3.setTag(null);
		tvHelpStep4 = (CustomTextView) bindings[8];
		tvHelpStep4.setTag(null);
		setRootTag(root);
		callback2 = new OnClickListener(this, 2);
		callback5 = new OnClickListener(this, 5);
		callback7 = new OnClickListener(this, 7);
		callback6 = new OnClickListener(this, 6);
		callback3 = new OnClickListener(this, 3);
		callback1 = new OnClickListener(this, 1);
		callback4 = new OnClickListener(this, 4);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The full-rebind bit; mask 7 in executeBindings also contains it, so both blocks run.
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

	/**
	 * Sets bit 2, which falls inside mask 7, so the loading flag is re-read and registered against
	 * the new activity.
	 */
	public void setActivity(HelpActivity activity) {
		this.activity = activity;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.activity:
				setActivity((HelpActivity) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			// Slot 0 holds the loading flag registered in executeBindings. A whole-object change,
			// fieldId 0, sets bit 1.
			return onChangeObservableFlag(
					(ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeObservableFlag(
			ObservableBoolean ObservableFlag, int fieldId) {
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
		// Flag bits: 1 observed flag, 2 activity, 4 full rebind.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.jalrolix.mbccs.screen.help.HelpActivity activity = this.activity;
		boolean observableFlagGet = false;
		ObservableBoolean activityObservableFlag = null;
		// 7 = 1 + 2 + 4: a flag change, an activity swap or a full rebind all re-read the flag.
		if ((dirtyFlags & 7L) != 0) {
			if (activity != null) {
				activityObservableFlag = activity.loading;
			}
			// Re-points the observer in slot 0 at the current flag, so that later flag changes
			// return here through onFieldChange.
			updateRegistration(0, activityObservableFlag);
			if (activityObservableFlag != null) {
				observableFlagGet = activityObservableFlag.get();
			}
		}
		// One-time setup on a full rebind only; the click listeners are not re-attached when the
		// activity changes.
		if ((dirtyFlags & 4L) != 0) {
			toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(),
					R.color.colorAccent));
			toolbarBinding.setContainerVisible(true);
			toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(),
					R.drawable.ic_arrow_left_white_24dp));
			toolbarBinding.setLeftClickListener(callback1);
			toolbarBinding.setRightIcon(getDrawableFromResource(getRoot(),
					R.drawable.ic_search_white_24dp));
			toolbarBinding.setTitle(getRoot().getResources()
					.getString(R.string.help_title));
			tvHelpTitle.setOnClickListener(callback5);
			tvHelpContent.setOnClickListener(callback6);
			tvHelpStep1.setOnClickListener(callback3);
			tvHelpStep2.setOnClickListener(callback4);
			tvHelpStep3.setOnClickListener(callback2);
			tvHelpStep4.setOnClickListener(callback7);
		}
		if ((dirtyFlags & 7L) != 0) {
			// A null activity or a null flag leaves observableFlagGet false, which hides the right
			// icon.
			toolbarBinding.setRightVisible(observableFlagGet);
		}
		executeBindingsOn(toolbarBinding);
	}

	public static ActivityHelpBinding bind(View view,
			DataBindingComponent bindingComponent) {
		{
			if (!"layout/activity_help_0".equals(view.getTag())) {
				throw new RuntimeException("view tag isn't correct on view:"
						+ view.getTag());
			}
			return new ActivityHelpBinding(bindingComponent, view);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Case 1 closes the activity. Cases 2 to 7 pass the clicked view to activity.onClick,
		// which tells them apart. All of them do nothing while activity is null.
		switch (sourceId) {
		case 1:
			boolean activityJavaLangObjectNull = activity != null;
			if (activityJavaLangObjectNull) {
				{
					activity.close();
				}
			}
			break;
		case 2:
			boolean activityJavaLangObjectNull_1 = activity != null;
			if (activityJavaLangObjectNull_1) {
				{
					activity.onClick(callbackArg_0);
				}
			}
			break;
		case 3:
			boolean activityJavaLangObjectNull_2 = activity != null;
			if (activityJavaLangObjectNull_2) {
				{
					activity.onClick(callbackArg_0);
				}
			}
			break;
		case 4:
			boolean activityJavaLangObjectNull_3 = activity != null;
			if (activityJavaLangObjectNull_3) {
				{
					activity.onClick(callbackArg_0);
				}
			}
			break;
		case 5:
			boolean activityJavaLangObjectNull_4 = activity != null;
			if (activityJavaLangObjectNull_4) {
				{
					activity.onClick(callbackArg_0);
				}
			}
			break;
		case 6:
			boolean activityJavaLangObjectNull_5 = activity != null;
			if (activityJavaLangObjectNull_5) {
				{
					activity.onClick(callbackArg_0);
				}
			}
			break;
		case 7:
			boolean activityJavaLangObjectNull_6 = activity != null;
			if (activityJavaLangObjectNull_6) {
				{
					activity.onClick(callbackArg_0);
				}
			}
			break;
		}
	}

	/**
	 * Written by setActivity and read by executeBindings and the click handler.
	 */
	private com.jalrolix.mbccs.screen.help.HelpActivity activity;
}
