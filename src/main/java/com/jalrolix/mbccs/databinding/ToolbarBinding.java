/*
 * Binds a toolbar layout from plain setter variables instead of observables. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then writes only the views
 * whose bit is set. Because 0x800 from invalidateAll is in every mask, a full rebind rewrites the
 * icons, click listeners, right-icon and container visibility, background and title styling. A
 * containing binding, such as the export-detail screen, calls these setters and then flushes them
 * with executeBindingsOn.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;

public class ToolbarBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	public final ImageView leftImage;
	public final ImageView rightImage;
	public final CustomTextView titleText;
	// variables
	private int mBackgroundColor;
	private boolean mRightVisible;
	private boolean mContainerVisible;
	private View.OnClickListener mLeftClickListener;
	private int mTextColor;
	private Drawable mLeftIcon;
	private float mTextSize;
	private View.OnClickListener mRightClickListener;
	private String mTitle;
	private Drawable mRightIcon;
	private boolean mAllCaps;
	// dirty flag
	private long mDirtyFlags = -1;
	private final RelativeLayout container;

	public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
		// No observable slots are used. Every input arrives through a setter.
		super(bindingComponent, root, 0);
		// Index 0 is the container, 1 the left image, 2 the right image and 3 the title text.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.leftImage = (ImageView) bindings[1];
		this.leftImage.setTag(null);
		this.rightImage = (ImageView) bindings[2];
		this.rightImage.setTag(null);
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		this.titleText = (CustomTextView) bindings[3];
		this.titleText.setTag(null);
		setRootTag(root);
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
			// 0x800 appears in every mask tested by executeBindings, so this single bit forces
			// every view to be rewritten.
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The int and boolean casts unbox, so a null value for those ids throws
		// NullPointerException.
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.backgroundColor:
				setBackgroundColor((int) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.rightVisible:
				setRightVisible((boolean) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.containerVisible:
				setContainerVisible((boolean) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.leftClickListener:
				setLeftClickListener((View.OnClickListener) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.leftIcon:
				setLeftIcon((Drawable) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.rightClickListener:
				setRightClickListener((View.OnClickListener) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.title:
				setTitle((String) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.rightIcon:
				setRightIcon((Drawable) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.mBackgroundColor = backgroundColor;
		synchronized (this) {
			// Bit 0x40 matches mask 0x840, which replaces the container background with a color
			// drawable.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	public void setRightVisible(boolean rightVisible) {
		this.mRightVisible = rightVisible;
		synchronized (this) {
			// Bit 0x80 matches mask 0x880. For example, setRightVisible(false) hides rightImage on
			// the next pass.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(137);
		super.requestRebind();
	}

	public void setContainerVisible(boolean containerVisible) {
		this.mContainerVisible = containerVisible;
		synchronized (this) {
			// Bit 0x100 matches mask 0x900, which drives the container visibility.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
	}

	public void setLeftClickListener(View.OnClickListener leftClickListener) {
		this.mLeftClickListener = leftClickListener;
		synchronized (this) {
			// Bit 0x200 matches mask 0xa00, which re-attaches the left image click listener.
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(99);
		super.requestRebind();
	}

	public void setLeftIcon(Drawable leftIcon) {
		this.mLeftIcon = leftIcon;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}

	public void setRightClickListener(View.OnClickListener rightClickListener) {
		this.mRightClickListener = rightClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(127);
		super.requestRebind();
	}

	public void setTitle(String title) {
		this.mTitle = title;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(165);
		super.requestRebind();
	}

	public void setRightIcon(Drawable rightIcon) {
		this.mRightIcon = rightIcon;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(126);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are snapshotted and cleared under the lock, so setters called during the pass
		// schedule a new one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int backgroundColor = this.mBackgroundColor;
		boolean rightVisible = this.mRightVisible;
		boolean containerVisible = this.mContainerVisible;
		View.OnClickListener leftClickListener = this.mLeftClickListener;
		int textColor = this.mTextColor;
		Drawable leftIcon = this.mLeftIcon;
		float textSize = this.mTextSize;
		View.OnClickListener rightClickListener = this.mRightClickListener;
		String title = this.mTitle;
		Drawable rightIcon = this.mRightIcon;
		boolean allCaps = this.mAllCaps;
		int containerVisibleVisibility = 0;
		int rightVisibleVisibility = 0;
		boolean textSizeUnset = false;
		boolean textColorUnset = false;
		int resolvedTextColor = 0;
		float resolvedTextSize = 0;
		if ((dirtyFlags & 0x801L) != 0) {
			// a text size of zero means none was set
			textSizeUnset = textSize == 0.0F;
			if ((dirtyFlags & 0x801L) != 0) {
				if (textSizeUnset) {
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}
		}
		if ((dirtyFlags & 0x880L) != 0) {
			if ((dirtyFlags & 0x880L) != 0) {
				if (rightVisible) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			// 0 and 8 are View.VISIBLE and View.GONE.
			rightVisibleVisibility = rightVisible ? 0 : 8;
		}
		if ((dirtyFlags & 0x900L) != 0) {
			if ((dirtyFlags & 0x900L) != 0) {
				if (containerVisible) {
					dirtyFlags |= 0x80000L;
				} else {
					dirtyFlags |= 0x40000L;
				}
			}
			// Hiding the container hides the whole toolbar, including the title and both icons.
			containerVisibleVisibility = containerVisible ? 0 : 8;
		}
		if ((dirtyFlags & 0xc00L) != 0) {
			// a text color of zero means none was set
			textColorUnset = textColor == 0;
			if ((dirtyFlags & 0xc00L) != 0) {
				if (textColorUnset) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}
		}
		if ((dirtyFlags & 0xc00L) != 0) {
			// unset text color falls back to white
            resolvedTextColor = textColorUnset ? (getColorFromResource(titleText, R.color.white)) : textColor;
		}
		if ((dirtyFlags & 0x801L) != 0) {
			// unset text size falls back to sp_20
            resolvedTextSize = textSizeUnset ? titleText.getResources().getDimension(R.dimen.sp_20) : textSize;
		}
		if ((dirtyFlags & 0xa00L) != 0) {
			this.leftImage.setOnClickListener(leftClickListener);
		}
		if ((dirtyFlags & 0x802L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftImage, leftIcon);
		}
		if ((dirtyFlags & 0x808L) != 0) {
			this.rightImage.setOnClickListener(rightClickListener);
		}
		if ((dirtyFlags & 0x820L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightImage, rightIcon);
		}
		if ((dirtyFlags & 0x880L) != 0) {
			this.rightImage.setVisibility(rightVisibleVisibility);
		}
		if ((dirtyFlags & 0x840L) != 0) {
            // The stored int is used as a color and wrapped in a ColorDrawable before being set as
            // the background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
		}
		if ((dirtyFlags & 0x900L) != 0) {
			this.container.setVisibility(containerVisibleVisibility);
		}
		if ((dirtyFlags & 0x810L) != 0) {
            ViewBindings.setTextSelected(this.titleText, title);
		}
		if ((dirtyFlags & 0x804L) != 0) {
			// setAllCaps exists only from API level 14, so on older builds this step is skipped.
			if (getBuildSdkInt() >= 14) {
				this.titleText.setAllCaps(allCaps);
			}
		}
		if ((dirtyFlags & 0xc00L) != 0) {
			this.titleText.setTextColor(resolvedTextColor);
		}
		if ((dirtyFlags & 0x801L) != 0) {
            // The size comes either from the sp_20 dimension or from the stored value, resolved
            // above.
            TextViewBindingAdapter.setTextSize(this.titleText, resolvedTextSize);
		}
	}

	public static ToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root tagged as the toolbar layout is accepted. Anything else throws.
		if (!"layout/toolbar_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ToolbarBinding(bindingComponent, view);
	}
}
