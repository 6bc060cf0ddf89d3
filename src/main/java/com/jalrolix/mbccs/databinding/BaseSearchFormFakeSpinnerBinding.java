/*
 * Binds a search-form layout of twelve views to plain String, boolean and click-listener fields.
 * Each setter stores its value, ORs one bit into mDirtyFlags and asks the data binding library for
 * a rebind; executeBindings later pushes only the changed values into the views. The views are
 * looked up once in the constructor through mapBindings: tagged views go to slots 0–9 and the two
 * date pickers, found by id, to slots 10–11. Bit 8192 stands for a full rebind and is part of
 * every check in executeBindings, so invalidateAll, which the constructor calls, refreshes every
 * view.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class BaseSearchFormFakeSpinnerBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Each value field is written by its setter before the dirty bit is set, and read by
	 * executeBindings only after the bits have been copied and cleared.
	 */
	private String valueTextValue;
	private String titleValue;
	private View.OnClickListener titleClickListener;
	private String subtitleValue;
	private View.OnClickListener subtitleClickListener;
	private String secondSpinnerValue;
	private String firstSpinnerValue;
	private View.OnClickListener actionClickListener;
	/**
	 * Chooses between the text views and the icon: true shows subtitleText and hintText and hides
	 * iconImage, false does the reverse.
	 */
	private boolean enabled;
	private String firstSpinnerHint;
	private String secondSpinnerHint;
	private String dateText;
	private String hintTextValue;
	private View.OnClickListener dateClickListener;
	private View.OnClickListener timeClickListener;
	/**
	 * Bits: 1 titleValue, 2 titleClickListener, 4 subtitleValue, 8 subtitleClickListener, 16
	 * secondSpinnerValue, 32 firstSpinnerValue, 64 actionClickListener, 128 enabled, 512
	 * firstSpinnerHint, 2048 secondSpinnerHint, 4096 valueTextValue, 8192 full rebind, 0x100000
	 * dateText, 0x200000 hintTextValue, 0x400000 dateClickListener, 0x800000 timeClickListener.
	 */
	private long mDirtyFlags = -1L;
	/**
	 * Found by id rather than by a binding tag, so, unlike the other mapped views, its tag is not
	 * cleared.
	 */
	public final CustomDatePicker fromDatePicker;
	private final LinearLayout rootLayout;
	private final CustomTextView titleText;
	private final CustomTextView subtitleText;
	private final ImageView iconImage;
	private final CustomTextView hintText;
	private final CustomTextView labelText;
	private final FakeSpinner firstSpinner;
	private final CustomTextView valueText;
	private final FakeSpinner secondSpinner;
	private final CustomButton actionButton;
	public final CustomDatePicker toDatePicker;

	static {
		sIncludes = null;
		// Views with an id but no binding expression go after the tagged ones: from_date to slot
		// 10 and to_date to slot 11, within the 12 slots the constructor asks for.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.from_date, 10);
		sViewsWithIds.put(R.id.to_date, 11);
	}

	public BaseSearchFormFakeSpinnerBinding(DataBindingComponent bindingComponent, View root) {
		// The 0 tells the base class this binding watches no observable fields, which is why
		// onFieldChange has nothing to handle.
		super(bindingComponent, root, 0);
		// Walks the inflated tree once and fills 12 slots: tagged views by the number in their
		// binding tag, the two pickers through sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		this.fromDatePicker = (CustomDatePicker) bindings[10];
		this.rootLayout = (LinearLayout) bindings[0];
		// Each tagged view has its binding tag cleared once it is mapped; setRootTag below then
		// stores this binding on the root view.
		this.rootLayout.setTag(null);
		this.titleText = (CustomTextView) bindings[1];
		this.titleText.setTag(null);
		this.subtitleText = (CustomTextView) bindings[2];
		this.subtitleText.setTag(null);
		this.iconImage = (ImageView) bindings[3];
		this.iconImage.setTag(null);
		this.hintText = (CustomTextView) bindings[4];
		this.hintText.setTag(null);
		this.labelText = (CustomTextView) bindings[5];
		this.labelText.setTag(null);
		this.firstSpinner = (FakeSpinner) bindings[6];
		this.firstSpinner.setTag(null);
		this.valueText = (CustomTextView) bindings[7];
		this.valueText.setTag(null);
		this.secondSpinner = (FakeSpinner) bindings[8];
		this.secondSpinner.setTag(null);
		this.actionButton = (CustomButton) bindings[9];
		this.actionButton.setTag(null);
		this.toDatePicker = (CustomDatePicker) bindings[11];
		setRootTag(root);
		// Marks everything dirty so the first executeBindings writes every view, even those whose
		// values are still null.
		invalidateAll();
	}

	/**
	 * Accepts only a view whose tag is this layout's binding tag; any other tag, null included,
	 * ends in a RuntimeException that names the tag.
	 */
	public static BaseSearchFormFakeSpinnerBinding bind(final View view, final DataBindingComponent bindingComponent) {
		if ("layout/base_search_form_fake_spinner_0".equals(view.getTag())) {
			return new BaseSearchFormFakeSpinnerBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}

	/**
	 * The field is set first and the bit is ORed in under the lock, so a pass that is already
	 * running either sees the new value or leaves the bit set for the next pass.
	 */
	public void setTitleClickListener(final View.OnClickListener titleClickListener) {
		this.titleClickListener = titleClickListener;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	public void setTitleValue(final String titleValue) {
		this.titleValue = titleValue;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(167);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.titleClickListener:
				setTitleClickListener((View.OnClickListener) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.titleValue:
				setTitleValue((String) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.subtitleClickListener:
				setSubtitleClickListener((View.OnClickListener) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.subtitleValue:
				setSubtitleValue((String) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.actionClickListener:
				setActionClickListener((View.OnClickListener) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.secondSpinnerValue:
				setSecondSpinnerValue((String) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.firstSpinnerValue:
				setFirstSpinnerValue((String) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.firstSpinnerHint:
				setFirstSpinnerHint((String) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.secondSpinnerHint:
				setSecondSpinnerHint((String) variable);
				return true;
			case com.jalrolix.mbccs.por.BR.valueTextValue:
				setValueTextValue((String) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	public void setSubtitleClickListener(final View.OnClickListener subtitleClickListener) {
		this.subtitleClickListener = subtitleClickListener;
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(101);
		super.requestRebind();
	}

	public void setSubtitleValue(final String subtitleValue) {
		this.subtitleValue = subtitleValue;
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(170);
		super.requestRebind();
	}

	public void setActionClickListener(final View.OnClickListener actionClickListener) {
		this.actionClickListener = actionClickListener;
		synchronized (this) {
			mDirtyFlags |= 64L;
		}
		notifyPropertyChanged(130);
		super.requestRebind();
	}

	public void setSecondSpinnerValue(final String secondSpinnerValue) {
		this.secondSpinnerValue = secondSpinnerValue;
		synchronized (this) {
			mDirtyFlags |= 16L;
		}
		notifyPropertyChanged(80);
		super.requestRebind();
	}

	public void setFirstSpinnerValue(final String firstSpinnerValue) {
		this.firstSpinnerValue = firstSpinnerValue;
		synchronized (this) {
			mDirtyFlags |= 32L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	/**
	 * Unlike the setters above, the date, hint and time setters send no property-change
	 * notification; they only mark their bit and ask for a rebind.
	 */
	public void setDateText(final String dateText) {
		this.dateText = dateText;
		synchronized (this) {
			mDirtyFlags |= 0x100000L;
		}
		super.requestRebind();
	}

	public void setHintText(final String hintTextValue) {
		this.hintTextValue = hintTextValue;
		synchronized (this) {
			mDirtyFlags |= 0x200000L;
		}
		super.requestRebind();
	}

	public void setDateClickListener(final View.OnClickListener dateClickListener) {
		this.dateClickListener = dateClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x400000L;
		}
		super.requestRebind();
	}

	public void setTimeClickListener(final View.OnClickListener timeClickListener) {
		this.timeClickListener = timeClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x800000L;
		}
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long oldDirtyFlags;
		// Copies and clears the dirty bits under the lock, so a setter that runs during this pass
		// marks its bit again for the next one.
		synchronized (this) {
			oldDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Both visibilities stay 0 (View.VISIBLE) unless bit 128 or 8192 is set, and they are only
		// applied under that same mask.
		int textVisibility = 0;
		String titleValue = this.titleValue;
		View.OnClickListener titleClickListener = this.titleClickListener;
		String subtitleValue = this.subtitleValue;
		View.OnClickListener subtitleClickListener = this.subtitleClickListener;
		String secondSpinnerValue = this.secondSpinnerValue;
		String firstSpinnerValue = this.firstSpinnerValue;
		View.OnClickListener actionClickListener = this.actionClickListener;
		boolean enabled = this.enabled;
		String firstSpinnerHint = this.firstSpinnerHint;
		String secondSpinnerHint = this.secondSpinnerHint;
		int iconVisibility = 0;
		String valueTextValue = this.valueTextValue;
		// 8320 is 8192 plus 128, a full rebind or a change of enabled. For example, enabled false
		// gives textVisibility 8 (View.GONE) and iconVisibility 0, so subtitleText and hintText
		// hide and iconImage shows.
		if ((oldDirtyFlags & 8320L) != 0L) {
			if ((oldDirtyFlags & 8320L) != 0L) {
				if (enabled) {
					oldDirtyFlags = 524288L | (32768L | oldDirtyFlags);
				} else {
					oldDirtyFlags = 262144L | (16384L | oldDirtyFlags);
				}
			}
			if (enabled) {
				textVisibility = 0;
			} else {
				textVisibility = 8;
			}
			iconVisibility = enabled ? 8 : 0;
		}
		int secondSpinnerVisibility;
		// 12288 is 8192 plus 4096, the valueTextValue bit. Any non-null value shows secondSpinner
		// (0), and null hides it (8, View.GONE); for example, setValueTextValue(null) sets bit
		// 4096, and the next pass hides the spinner.
		if ((oldDirtyFlags & 12288L) != 0L) {
			boolean hasValueText = valueTextValue != null;
			if ((oldDirtyFlags & 12288L) != 0L) {
				if (hasValueText) {
					oldDirtyFlags = 131072L | oldDirtyFlags;
				} else {
					oldDirtyFlags = 65536L | oldDirtyFlags;
				}
			}
			secondSpinnerVisibility = hasValueText ? 0 : 8;
		} else {
			// Only written to a view when the mask above matched, so this 0 never reaches
			// secondSpinner.
			secondSpinnerVisibility = 0;
		}
		// subtitleValue is shown in titleText, and titleValue in labelText below; each mask is the
		// value's own bit plus 8192.
		if ((oldDirtyFlags & 8196L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitleValue);
		}
		if ((oldDirtyFlags & 8320L) != 0L) {
			this.subtitleText.setVisibility(textVisibility);
			this.iconImage.setVisibility(iconVisibility);
			this.hintText.setVisibility(textVisibility);
		}
		if ((oldDirtyFlags & 8193L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleValue);
		}
		if ((oldDirtyFlags & 8194L) != 0L) {
			// The title listener drives firstSpinner and the subtitle listener drives
			// secondSpinner, both through FakeSpinner's static setters.
			FakeSpinner.setOnSpinnerClickListener(this.firstSpinner, titleClickListener);
		}
		// Each spinner's hint field goes to setText2 and its value field to setHint2; for example,
		// firstSpinnerHint is applied under 8704 (8192 plus 512).
		if ((oldDirtyFlags & 8704L) != 0L) {
			FakeSpinner.setText2(this.firstSpinner, firstSpinnerHint);
		}
		if ((oldDirtyFlags & 8224L) != 0L) {
			FakeSpinner.setHint2(this.firstSpinner, firstSpinnerValue);
		}
		// Bit 8192 alone is set only by invalidateAll or the initial -1, so the light theme is
		// applied to both spinners only on a full rebind.
		if ((oldDirtyFlags & 8192L) != 0L) {
			FakeSpinner.applyLightTheme(this.firstSpinner, true);
			FakeSpinner.applyLightTheme(this.secondSpinner, true);
		}
		if ((oldDirtyFlags & 12288L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextValue);
			this.secondSpinner.setVisibility(secondSpinnerVisibility);
		}
		if ((oldDirtyFlags & 8200L) != 0L) {
			FakeSpinner.setOnSpinnerClickListener(this.secondSpinner, subtitleClickListener);
		}
		if ((oldDirtyFlags & 10240L) != 0L) {
			FakeSpinner.setText2(this.secondSpinner, secondSpinnerHint);
		}
		if ((oldDirtyFlags & 8208L) != 0L) {
			FakeSpinner.setHint2(this.secondSpinner, secondSpinnerValue);
		}
		if ((oldDirtyFlags & 8256L) != 0L) {
			this.actionButton.setOnClickListener(actionClickListener);
		}
		// The date text and its click sit on subtitleText, the hint on hintText and the time
		// click on iconImage.
		if ((oldDirtyFlags & 0x102000L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, this.dateText);
		}
		if ((oldDirtyFlags & 0x202000L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, this.hintTextValue);
		}
		// The date listener sits on the same subtitleText that also gets the date text and the
		// enabled-driven visibility, so all three meet on one view.
		if ((oldDirtyFlags & 0x402000L) != 0L) {
			this.subtitleText.setOnClickListener(this.dateClickListener);
		}
		if ((oldDirtyFlags & 0x802000L) != 0L) {
			this.iconImage.setOnClickListener(this.timeClickListener);
		}
	}

	public void setFirstSpinnerHint(final String firstSpinnerHint) {
		this.firstSpinnerHint = firstSpinnerHint;
		synchronized (this) {
			mDirtyFlags |= 512L;
		}
		notifyPropertyChanged(194);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the pending bits with 8192 rather than ORing it in; because every check in
			// executeBindings includes 8192, no pending change is lost.
			mDirtyFlags = 8192L;
		}
		requestRebind();
	}

	public void setSecondSpinnerHint(final String secondSpinnerHint) {
		this.secondSpinnerHint = secondSpinnerHint;
		synchronized (this) {
			mDirtyFlags |= 2048L;
		}
		notifyPropertyChanged(195);
		super.requestRebind();
	}

	public void setValueTextValue(final String valueTextValue) {
		this.valueTextValue = valueTextValue;
		synchronized (this) {
			mDirtyFlags |= 4096L;
		}
		notifyPropertyChanged(168);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first pass, since the flags start at -1 and
			// invalidateAll leaves 8192.
			return mDirtyFlags != 0;
		}
	}
}
