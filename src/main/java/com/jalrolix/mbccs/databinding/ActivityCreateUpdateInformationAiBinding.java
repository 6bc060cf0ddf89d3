/*
 * Keeps a form screen's views in step with an InformationAiPresenter through the Android data
 * binding library. The constructor maps the views and calls invalidateAll(). setPresenter() then
 * observes the presenter as slot 0, and its observable fields are observed as slots 1 to 17 once
 * they are read. A change on any observed slot reaches onFieldChange(), which sets a dirty bit.
 * executeBindings() later clears the bits under the lock, re-reads only the affected fields and
 * pushes them to the views. In the other direction, text watchers and a checkbox listener write
 * user edits back into the presenter's fields, and clicks are forwarded to presenter methods; all
 * this shared state is guarded by synchronizing on this instance.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.infomationai.InformationAiPresenter;
import com.jalrolix.mbccs.screen.infomationai.adapter.ImageSelectItem;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

import java.util.List;

/**
 * Binding for the layout tagged "layout/activity_create_update_information_ai_0". Dirty bit 1<<n
 * stands for observed slot n (0..17); 0x40000 stands for presenter property 82 and 0x80000 for a
 * full refresh. Clicks with source ids 1..9 are routed to the presenter in
 * _internalCallbackOnClick(int, View).
 */
public class ActivityCreateUpdateInformationAiBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	/**
	 * Describes the toolbar layout included in this one; mapBindings() uses it to build the nested
	 * ToolbarBinding in slot 26.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps ids of views that have no binding expression to their slots in the bindings array, so
	 * mapBindings() can still locate them.
	 */
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Public views that callers may reach directly; the views below them are private because only
	 * executeBindings() and the listeners touch them.
	 */
	public final CustomButton btnFirst;
	public final CustomButton btnSecond;
	public final ImageView btnScanBarcode;
	public final CustomTextView tvStatus;
	public final CustomEditTextInput edtIdNo;
	public final CustomEditTextInput edtIsdn;
	public final CustomEditTextInput edtPuk;
	public final CustomEditTextInput edtSerial;
	public final ToolbarBinding toolbarBinding;
	public final FrameLayout layoutRoot;
	public final CustomSelectImageNo customSelectImage;
	public final ImageView imageView1;
	public final LinearLayout layoutButton;

	public final LinearLayout layoutDocument;
	/**
	 * Private views whose state comes only from presenter values or from the one-time setup in the
	 * full-refresh pass.
	 */
	private final LinearLayout layoutContent;
	private final FakeSpinner spinnerIdType;
	private final TextInputLayout tilIdNo;
	private final LinearLayout layoutFingerprint;
	private final CheckBox checkBox;
	private final FakeSpinner spinnerFinger;
	private final LinearLayout layoutImage;
	private final CustomButton btnSubmit;
	private final RecyclerView recyclerImages;
	private final RelativeLayout layoutCapture;
	private final CustomButton btnRefresh;
	private final TextInputLayout tilSerial;
	private final LinearLayout layoutScanner;
	private final TextInputLayout tilImageError;
	private final CustomButton btnQuery;
	private final TextInputLayout tilIsdn;
	/**
	 * Each listener wraps this binding with a fixed source id, and a click comes back through
	 * _internalCallbackOnClick(int, View). Which view gets which id is decided in the full-refresh
	 * block of executeBindings().
	 */
	private final View.OnClickListener clickListener6;
	private final View.OnClickListener clickListener7;
	private final View.OnClickListener clickListener4;
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener5;
	private final View.OnClickListener clickListener2;
	private final View.OnClickListener clickListener3;
	private final View.OnClickListener clickListener8;
	private final View.OnClickListener clickListener9;

	/**
	 * Fires after the status view's text changes and copies the text into presenter.statusMessage.
	 * That set notifies slot 11, and the next pass writes the same text back;
	 * TextViewBindingAdapter.setText skips text that is unchanged, so no loop follows.
	 */
	private android.databinding.InverseBindingListener statusTextAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String statusText = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStatus);

			InformationAiPresenter localPresenter = presenter;

			// The presenter is read once into a local. When it is null, or it has no statusMessage
			// field, the edit is dropped and nothing else happens.
			if ((localPresenter != null) ? localPresenter.statusMessage != null : false)

			{

				localPresenter.statusMessage.set(statusText);

			}
		}
	};
	/**
	 * Copies edtIdNo's text into presenter.idNo. That marks slot 1 dirty, and the next pass writes
	 * the value back to the same view.
	 */
	private android.databinding.InverseBindingListener idNoAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String idNo = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdNo);
			InformationAiPresenter localPresenter = presenter;
			if ((localPresenter != null) ? localPresenter.idNo != null : false)

			{
				localPresenter.idNo.set(idNo);

			}
		}
	};
	/**
	 * Copies edtIsdn's text into presenter.isdn, which marks slot 8 dirty; a null presenter or
	 * field drops the edit.
	 */
	private android.databinding.InverseBindingListener isdnAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String isdn = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtIsdn);
			InformationAiPresenter localPresenter = presenter;
			if ((localPresenter != null) ? localPresenter.isdn != null : false)

			{
				localPresenter.isdn.set(isdn);

			}
		}
	};
	/**
	 * Copies edtPuk's text into presenter.puk, which marks slot 15 dirty; a null presenter or
	 * field drops the edit.
	 */
	private android.databinding.InverseBindingListener pukAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String puk = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPuk);
			InformationAiPresenter localPresenter = presenter;
			if ((localPresenter != null) ? localPresenter.puk != null : false)

			{
				localPresenter.puk.set(puk);

			}
		}
	};
	/**
	 * Copies edtSerial's text into presenter.serial, which marks slot 2 dirty; a null presenter or
	 * field drops the edit.
	 */
	private android.databinding.InverseBindingListener serialAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String serial = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSerial);
			InformationAiPresenter localPresenter = presenter;
			if ((localPresenter != null) ? localPresenter.serial != null : false)

			{
				localPresenter.serial.set(serial);

			}
		}
	};
	/**
	 * Ticking the box writes into presenter.isEnabled. That field also drives layoutDocument
	 * visibility, so the box shows or hides the document section through the next pass of
	 * executeBindings().
	 */
	private android.databinding.InverseBindingListener checkedAttrChanged = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			boolean isChecked = checkBox.isChecked();
			InformationAiPresenter localPresenter = presenter;
			if ((localPresenter != null) ? localPresenter.isEnabled != null : false)

			{
				localPresenter.isEnabled.set(isChecked);

			}
		}
	};
	/**
	 * Held only through setPresenter(). Each listener and click case copies it into a local before
	 * using it, so a single read decides both the null check and the call.
	 */
	private InformationAiPresenter presenter;
	/**
	 * Starts with all bits set. The constructor's call to invalidateAll() then replaces it with
	 * exactly 0x80000.
	 */
	private long mDirtyFlags = -1L;

	static {
		// There are 30 binding slots, matching the size passed to mapBindings() in the
		// constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(30);
		// The toolbar layout is included under view slot 1 (layoutContent), and its binding lands
		// in slot 26.
		sIncludes.setIncludes(1, new String[] { "toolbar" }, new int[] { 26 }, new int[] { R.layout.toolbar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_scanbarcode, 27);
		sViewsWithIds.put(R.id.imageView1, 28);
		sViewsWithIds.put(R.id.layout_button, 29);
	}

	/**
	 * Expects a root whose tag has already been checked; bind() performs that check before calling
	 * here.
	 */
	public ActivityCreateUpdateInformationAiBinding(DataBindingComponent bindingComponent, View root) {
		// 18 must equal the number of observed slots dispatched in onFieldChange(int, Object, int), which
		// are ids 0..17.
		super(bindingComponent, root, 18);
		// The index of each view in this array is fixed by the layout, and every cast below
		// depends on that order.
		final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
		this.btnFirst = (CustomButton) bindings[19];
		// Clearing the tag removes the marker mapBindings() used to find the view, leaving the tag
		// free for other use.
		this.btnFirst.setTag(null);
		this.btnSecond = (CustomButton) bindings[20];
		this.btnSecond.setTag(null);
		this.btnScanBarcode = (ImageView) bindings[27];
		this.tvStatus = (CustomTextView) bindings[18];
		this.tvStatus.setTag(null);
		this.edtIdNo = (CustomEditTextInput) bindings[13];
		this.edtIdNo.setTag(null);
		this.edtIsdn = (CustomEditTextInput) bindings[10];
		this.edtIsdn.setTag(null);
		this.edtPuk = (CustomEditTextInput) bindings[7];
		this.edtPuk.setTag(null);
		this.edtSerial = (CustomEditTextInput) bindings[4];
		this.edtSerial.setTag(null);
		this.layoutRoot = (FrameLayout) bindings[0];
		this.layoutRoot.setTag(null);
		this.customSelectImage = (CustomSelectImageNo) bindings[21];
		this.customSelectImage.setTag(null);
		this.imageView1 = (ImageView) bindings[28];
		// imageView1, layoutButton and btnScanBarcode come only from sViewsWithIds, so no tag of
		// theirs needs clearing.
		this.layoutButton = (LinearLayout) bindings[29];

		this.layoutDocument = (LinearLayout) bindings[16];
		this.layoutDocument.setTag(null);
		this.layoutContent = (LinearLayout) bindings[1];
		this.layoutContent.setTag(null);
		this.spinnerIdType = (FakeSpinner) bindings[11];
		this.spinnerIdType.setTag(null);
		this.tilIdNo = (TextInputLayout) bindings[12];
		this.tilIdNo.setTag(null);
		this.layoutFingerprint = (LinearLayout) bindings[14];
		this.layoutFingerprint.setTag(null);
		this.checkBox = (CheckBox) bindings[15];
		this.checkBox.setTag(null);
		this.spinnerFinger = (FakeSpinner) bindings[17];
		this.spinnerFinger.setTag(null);
		this.layoutImage = (LinearLayout) bindings[2];
		this.layoutImage.setTag(null);
		this.btnSubmit = (CustomButton) bindings[22];
		this.btnSubmit.setTag(null);
		this.recyclerImages = (RecyclerView) bindings[23];
		this.recyclerImages.setTag(null);
		this.layoutCapture = (RelativeLayout) bindings[24];
		this.layoutCapture.setTag(null);
		this.btnRefresh = (CustomButton) bindings[25];
		this.btnRefresh.setTag(null);
		this.tilSerial = (TextInputLayout) bindings[3];
		this.tilSerial.setTag(null);
		this.layoutScanner = (LinearLayout) bindings[5];
		this.layoutScanner.setTag(null);
		this.tilImageError = (TextInputLayout) bindings[6];
		this.tilImageError.setTag(null);
		this.btnQuery = (CustomButton) bindings[8];
		this.btnQuery.setTag(null);
		this.tilIsdn = (TextInputLayout) bindings[9];
		this.tilIsdn.setTag(null);
		// The toolbar binding must be registered as a child. Without that, executeBindingsOn() and
		// hasPendingBindings() on it would not fit into this binding's lifecycle.
		this.toolbarBinding = (ToolbarBinding) bindings[26];
		setContainedBinding(this.toolbarBinding);
		setRootTag(root);
		// listeners
		this.clickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
		this.clickListener7 = new android.databinding.generated.callback.OnClickListener(this, 7);
		this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
		this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
		this.clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
		this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
		this.clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
		this.clickListener8 = new android.databinding.generated.callback.OnClickListener(this, 8);
		this.clickListener9 = new android.databinding.generated.callback.OnClickListener(this, 9);
		// Must run after every field above is assigned, because it calls
		// toolbarBinding.invalidateAll() and schedules the first pass. That pass wires the
		// listeners even while no presenter is set.
		invalidateAll();
	}

	/**
	 * Refuses any view whose tag is not this layout's tag, a null tag included, by throwing a
	 * RuntimeException instead of mis-casting the slots.
	 */
	public static ActivityCreateUpdateInformationAiBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/activity_create_update_information_ai_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityCreateUpdateInformationAiBinding(bindingComponent, view);
	}

	/**
	 * Field id 0 means the whole ObservableBoolean changed. Setting bit 0x8 later re-evaluates
	 * layoutDocument visibility and the checkbox state.
	 */
	private boolean onChangeIsEnabled(android.databinding.ObservableBoolean IsEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIdNo(android.databinding.ObservableField<String> IdNo, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * No step in executeBindings() tests 0x2000, and the outer mask 0xfdfff leaves it out. A toolbar
	 * change therefore re-reads no presenter field and only keeps the flags non-zero until the next
	 * pass.
	 */
	private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
		// Dirty bit 0x2000 for slot 13, which is reported when the included toolbar binding itself
		// changes.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Presenter-level changes: id 0 marks the whole presenter dirty (0x1), and property 82 sets
	 * 0x40000; any other property id returns false and is ignored.
	 */
	private boolean onChangePresenter(InformationAiPresenter Presenter, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 82) {
			// this property id triggers a reload of the image list
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIsNewCustomer(android.databinding.ObservableBoolean IsNewCustomer, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSerial(android.databinding.ObservableField<String> Serial, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIsExistingCustomer(android.databinding.ObservableBoolean IsExistingCustomer, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIsdnError(android.databinding.ObservableField<String> IsdnError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeImageError(android.databinding.ObservableField<String> ImageError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIsdn(android.databinding.ObservableField<String> Isdn, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFingerName(android.databinding.ObservableField<String> FingerName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusMessage(android.databinding.ObservableField<String> StatusMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSelectedItem(android.databinding.ObservableField<ImageSelectItem> SelectedItem, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIdTypeName(android.databinding.ObservableField<String> IdTypeName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePuk(android.databinding.ObservableField<String> Puk, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIdNoError(android.databinding.ObservableField<String> IdNoError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSerialError(android.databinding.ObservableField<String> SerialError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Clicks from the nine wrapped listeners arrive here keyed by source id. Every case does
	 * nothing while no presenter is set, and an unknown id falls through the switch with no
	 * effect.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch (sourceId) {
		case 6: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.openFingerprintDevice();

			}
			break;
		}
		case 7: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.startFingerprintCapture();

			}
			break;
		}
		case 4: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.showIdTypeDialog();

			}
			break;
		}
		case 1: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.onCancel();

			}
			break;
		}
		case 5: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.showFingerCodeDialog();

			}
			break;
		}
		case 2: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.openScanner();

			}
			break;
		}
		case 3: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.queryIsdnFromSerial();

			}
			break;
		}
		case 8: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.submit();

			}
			break;
		}
		case 9: {
			// presenter
			InformationAiPresenter localPresenter = presenter;
			// presenter != null
			boolean presenterNotNull = (localPresenter != null);
			if (presenterNotNull) {

				localPresenter.refreshRegisterInfo();

			}
			break;
		}
		}
	}

	/**
	 * Bit 0x1 is part of every value mask in executeBindings(), so a new presenter (or null) rewrites
	 * every presenter-derived view. Listener setup is gated on 0x80000 alone, so it is not repeated.
	 */
	public void setPresenter(InformationAiPresenter Presenter) {
		// Slot 0 observes the presenter, so its notifications go through onChangePresenter().
		// Passing null removes the listener left by the previous presenter.
		updateRegistration(0, Presenter);
		this.presenter = Presenter;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// notifies the property id of the presenter variable
		notifyPropertyChanged(123);
		// Schedules executeBindings() instead of running it now, so several changes in a row are
		// applied in one pass.
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the presenter variable id is accepted. Any other id returns false, and a value of
		// the wrong type fails at the cast.
		switch (variableId) {
			case com.jalrolix.mbccs.por.BR.presenter:
				setPresenter((InformationAiPresenter) variable);
				return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field id is the slot number used in updateRegistration(), so each case must
		// match the slot whose bit the handler sets. For example, slot 3 goes to
		// onChangeIsEnabled(), which sets 1<<3 = 0x8.
		switch (localFieldId) {
		case 0:
			return onChangePresenter((InformationAiPresenter) object, fieldId);
		case 1:
			return onChangeIdNo((android.databinding.ObservableField<String>) object, fieldId);
		case 2:
			return onChangeSerial((android.databinding.ObservableField<String>) object, fieldId);
		case 3:
			return onChangeIsEnabled((android.databinding.ObservableBoolean) object, fieldId);
		case 4:
			return onChangeIsNewCustomer((android.databinding.ObservableBoolean) object, fieldId);
		case 5:
			return onChangeIsdnError((android.databinding.ObservableField<String>) object, fieldId);
		case 6:
			return onChangeImageError((android.databinding.ObservableField<String>) object, fieldId);
		case 7:
			return onChangeIsExistingCustomer((android.databinding.ObservableBoolean) object, fieldId);
		case 8:
			return onChangeIsdn((android.databinding.ObservableField<String>) object, fieldId);
		case 9:
			return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
		case 10:
			return onChangeFingerName((android.databinding.ObservableField<String>) object, fieldId);
		case 11:
			return onChangeStatusMessage((android.databinding.ObservableField<String>) object, fieldId);
		case 12:
			return onChangeSelectedItem((android.databinding.ObservableField<ImageSelectItem>) object, fieldId);
		case 13:
			return onChangeToolbar((ToolbarBinding) object, fieldId);
		case 14:
			return onChangeIdTypeName((android.databinding.ObservableField<String>) object, fieldId);
		case 15:
			return onChangePuk((android.databinding.ObservableField<String>) object, fieldId);
		case 16:
			return onChangeIdNoError((android.databinding.ObservableField<String>) object, fieldId);
		case 17:
			return onChangeSerialError((android.databinding.ObservableField<String>) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
		// fresh bits and triggers another pass; no change is lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Each local keeps its default unless its block below runs, and a view is written only
		// under the same mask that computed its value, so a default never reaches a view by
		// accident.
		boolean presenterIsEnabledGet = false;
		InformationAiPresenter localPresenter = presenter;
		android.databinding.ObservableField<String> presenterIdNo = null;
		String presenterImageErrorGet = null;
		int recyclerImagesVisibility = 0;
		String presenterIdNoGet = null;
		int layoutDocumentVisibility = 0;
		String presenterFingerNameGet;
		String presenterIsdnGet;
		String presenterIdTypeNameGet;
		String presenterStatusMessageGet;
		int layoutCaptureVisibility;
		String presenterPukGet;
		String presenterTitleGet;
		int layoutImageVisibility;
		String presenterIdNoErrorGet;
		List<ImageSelect> presenterListImage;
		ImageSelectItem presenterSelectedItemGet;
		String presenterSerialGet;
		String presenterIsdnErrorGet;
		String presenterSerialErrorGet;

		// read every observable whose dirty bit is set and register it for change tracking
		if ((dirtyFlags & 0xfdfffL) != 0L) {
			// Each inner mask joins the slot's own bit with 0x1 (presenter replaced) and 0x80000
			// (full refresh). Here 0x80003 = 0x80000 | 0x2 | 0x1, so a change to idNo alone runs
			// only this block and its matching setter.
			if ((dirtyFlags & 0x80003L) != 0L) {
				if (localPresenter != null) {
					presenterIdNo = localPresenter.idNo;
				}
				// Registering null when the presenter or field is absent drops the old field's
				// listener, so a field from a replaced presenter no longer marks this binding
				// dirty.
				updateRegistration(1, presenterIdNo);
				if (presenterIdNo != null) {
					presenterIdNoGet = presenterIdNo.get();
				}
			}
			if ((dirtyFlags & 0x80005L) != 0L) {
				android.databinding.ObservableField<String> presenterSerial = (localPresenter != null) ? localPresenter.serial : null;
				updateRegistration(2, presenterSerial);
				presenterSerialGet = (presenterSerial != null) ? presenterSerial.get() : null;
			} else {
				presenterSerialGet = null;
			}
			if ((dirtyFlags & 0x80009L) != 0L) {
				ObservableBoolean presenterIsEnabled = (localPresenter != null) ? localPresenter.isEnabled : null;
				updateRegistration(3, presenterIsEnabled);
				if (presenterIsEnabled != null) {
					presenterIsEnabledGet = presenterIsEnabled.get();
				}
				if ((dirtyFlags & 0x80009L) != 0L) {
					if (presenterIsEnabledGet) {
						dirtyFlags |= 0x8000000L;
					} else {
						dirtyFlags |= 0x4000000L;
					}
				}
				// presenter.isEnabled.get() ? View.VISIBLE : View.GONE
				layoutDocumentVisibility = presenterIsEnabledGet ? 0 : 8;
			}
			if ((dirtyFlags & 0x80011L) != 0L) {
				ObservableBoolean presenterIsNewCustomer = (localPresenter != null) ? localPresenter.isNewCustomer : null;
				updateRegistration(4, presenterIsNewCustomer);
				// A missing presenter or field counts as false, which leaves recyclerImages
				// VISIBLE (0).
				boolean presenterIsNewCustomerGet = (presenterIsNewCustomer != null) ? presenterIsNewCustomer.get() : false;
				if ((dirtyFlags & 0x80011L) != 0L) {
					if (presenterIsNewCustomerGet) {
						dirtyFlags |= 0x200000L;
					} else {
						dirtyFlags |= 0x100000L;
					}
				}
				// presenter.isNewCustomer.get() ? View.GONE : View.VISIBLE
				recyclerImagesVisibility = presenterIsNewCustomerGet ? 8 : 0;
			}
			if ((dirtyFlags & 0x80021L) != 0L) {
				android.databinding.ObservableField<String> presenterIsdnError = (localPresenter != null) ? localPresenter.isdnError : null;
				updateRegistration(5, presenterIsdnError);
				presenterIsdnErrorGet = (presenterIsdnError != null) ? presenterIsdnError.get() : null;
			} else {
				presenterIsdnErrorGet = null;
			}
			if ((dirtyFlags & 0x80041L) != 0L) {
				android.databinding.ObservableField<String> presenterImageError = (localPresenter != null) ? localPresenter.imageError : null;
				updateRegistration(6, presenterImageError);
				if (presenterImageError != null) {
					presenterImageErrorGet = presenterImageError.get();
				}
			}
			if ((dirtyFlags & 0x80081L) != 0L) {
				ObservableBoolean presenterIsExistingCustomer = (localPresenter != null) ? localPresenter.isExistingCustomer : null;
				updateRegistration(7, presenterIsExistingCustomer);
				boolean presenterIsExistingCustomerGet = (presenterIsExistingCustomer != null) ? presenterIsExistingCustomer.get() : false;
				if ((dirtyFlags & 0x80081L) != 0L) {
					if (presenterIsExistingCustomerGet) {
						dirtyFlags |= 0x2000000L;
					} else {
						dirtyFlags |= 0x1000000L;
					}
				}
				// presenter.isExistingCustomer.get() ? View.GONE : View.VISIBLE
				layoutCaptureVisibility = presenterIsExistingCustomerGet ? 8 : 0;
			} else {
				layoutCaptureVisibility = 0;
			}
			if ((dirtyFlags & 0x80101L) != 0L) {
				android.databinding.ObservableField<String> presenterIsdn = (localPresenter != null) ? localPresenter.isdn : null;
				updateRegistration(8, presenterIsdn);
				presenterIsdnGet = (presenterIsdn != null) ? presenterIsdn.get() : null;
			} else {
				presenterIsdnGet = null;
			}
			if ((dirtyFlags & 0x80201L) != 0L) {
				android.databinding.ObservableField<String> presenterTitle = (localPresenter != null) ? localPresenter.title : null;
				updateRegistration(9, presenterTitle);
				presenterTitleGet = (presenterTitle != null) ? presenterTitle.get() : null;
			} else {
				presenterTitleGet = null;
			}
			if ((dirtyFlags & 0x80401L) != 0L) {
				android.databinding.ObservableField<String> presenterFingerName = (localPresenter != null) ? localPresenter.fingerName : null;
				updateRegistration(10, presenterFingerName);
				presenterFingerNameGet = (presenterFingerName != null) ? presenterFingerName.get() : null;
			} else {
				presenterFingerNameGet = null;
			}
			if ((dirtyFlags & 0x80801L) != 0L) {
				android.databinding.ObservableField<String> presenterStatusMessage = (localPresenter != null) ? localPresenter.statusMessage : null;
				updateRegistration(11, presenterStatusMessage);
				presenterStatusMessageGet = (presenterStatusMessage != null) ? presenterStatusMessage.get() : null;
			} else {
				presenterStatusMessageGet = null;
			}
			if ((dirtyFlags & 0x81001L) != 0L) {
				android.databinding.ObservableField<ImageSelectItem> presenterSelectedItem = (localPresenter != null) ? localPresenter.selectedItem : null;
				updateRegistration(12, presenterSelectedItem);
				presenterSelectedItemGet = (presenterSelectedItem != null) ? presenterSelectedItem.get() : null;
			} else {
				presenterSelectedItemGet = null;
			}
			// The list is fetched directly, without observing it per item. Changes inside the list
			// reach customSelectImage only on a full refresh, a presenter change, or a property-82
			// notification on the presenter.
			if ((dirtyFlags & 0xc0001L) != 0L && localPresenter != null) {
				presenterListImage = localPresenter.getImages();
			} else {
				presenterListImage = null;
			}
			if ((dirtyFlags & 0x84001L) != 0L) {
				android.databinding.ObservableField<String> presenterIdTypeName = (localPresenter != null) ? localPresenter.idTypeName : null;
				updateRegistration(14, presenterIdTypeName);
				presenterIdTypeNameGet = (presenterIdTypeName != null) ? presenterIdTypeName.get() : null;
			} else {
				presenterIdTypeNameGet = null;
			}
			if ((dirtyFlags & 0x88001L) != 0L) {
				android.databinding.ObservableField<String> presenterPuk = (localPresenter != null) ? localPresenter.puk : null;
				updateRegistration(15, presenterPuk);
				presenterPukGet = (presenterPuk != null) ? presenterPuk.get() : null;
			} else {
				presenterPukGet = null;
			}
			if ((dirtyFlags & 0x90001L) != 0L) {
				android.databinding.ObservableField<String> presenterIdNoError = (localPresenter != null) ? localPresenter.idNoError : null;
				updateRegistration(16, presenterIdNoError);
				presenterIdNoErrorGet = (presenterIdNoError != null) ? presenterIdNoError.get() : null;
			} else {
				presenterIdNoErrorGet = null;
			}
			// layoutImage (the fingerprint section) is VISIBLE only when isCreateMode() yields
			// true, as only create mode sends the fingerprint. A missing presenter hides it.
			if ((dirtyFlags & 0x80001L) != 0L) {
				// isCreateMode() is not observed, so a mode change alone is not shown until the
				// presenter is set again or a full refresh runs. With a null presenter,
				// safeUnbox(null) gives false and layoutImage is hidden (8).
				boolean presenterShowImageLayout = android.databinding.DynamicUtil
						.safeUnbox(localPresenter != null ? localPresenter.isCreateMode() : null);
				if ((dirtyFlags & 0x80001L) != 0L) {
					if (presenterShowImageLayout) {
						dirtyFlags = 0x20000000L | dirtyFlags;
					} else {
						dirtyFlags = 0x10000000L | dirtyFlags;
					}
				}
				layoutImageVisibility = presenterShowImageLayout ? 0 : 8;
			} else {
				layoutImageVisibility = 0;
			}
			if ((dirtyFlags & 0xa0001L) != 0L) {
				android.databinding.ObservableField<String> presenterSerialError = (localPresenter != null) ? localPresenter.serialError : null;
				updateRegistration(17, presenterSerialError);
				presenterSerialErrorGet = (presenterSerialError != null) ? presenterSerialError.get() : null;
			} else {
				presenterSerialErrorGet = null;
			}
		} else {
			presenterSerialGet = null;
			presenterSelectedItemGet = null;
			presenterTitleGet = null;
			layoutImageVisibility = 0;
			presenterIdNoErrorGet = null;
			presenterListImage = null;
			presenterIsdnGet = null;
			presenterIsdnErrorGet = null;
			presenterSerialErrorGet = null;
			layoutDocumentVisibility = 0;
			presenterIdTypeNameGet = null;
			presenterStatusMessageGet = null;
			layoutCaptureVisibility = 0;
			presenterFingerNameGet = null;
			recyclerImagesVisibility = 0;
			presenterImageErrorGet = null;
			presenterPukGet = null;
			presenterIsEnabledGet = false;
			presenterIdNoGet = null;
		}
		if ((dirtyFlags & 0x80000L) != 0L && (dirtyFlags & 0x80000L) != 0L) {
			dirtyFlags |= 0x400000L;
		}
		// 0x80000 is set only by invalidateAll(). This one-time wiring therefore runs on
		// construction and on each later full refresh, never on ordinary field changes or on a
		// presenter swap.
		if ((dirtyFlags & 0x80000L) != 0L) {
			this.btnFirst.setOnClickListener(clickListener6);
			this.btnSecond.setOnClickListener(clickListener7);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(tvStatus, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
					(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, statusTextAttrChanged);
			// The theme call is made before each text watcher is attached, so any text change it
			// causes does not go through the inverse listener.
			ViewBindings.setThemeLight(this.edtIdNo, true);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtIdNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
					(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, idNoAttrChanged);
			ViewBindings.setThemeLight(this.edtIsdn, true);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtIsdn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
					(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, isdnAttrChanged);
			ViewBindings.setThemeLight(this.edtPuk, true);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtPuk, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
					(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pukAttrChanged);
			ViewBindings.setThemeLight(this.edtSerial, true);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtSerial, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
					(android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, serialAttrChanged);
			FakeSpinner.setOnSpinnerClick(spinnerIdType, clickListener4);
			FakeSpinner.setSpinnerIcon(spinnerIdType, getDrawableFromResource(spinnerIdType, R.drawable.ic_folder_grey_16x22dp));
			FakeSpinner.setShowSpinnerIcon(spinnerIdType, true);
			// layoutFingerprint is forced to GONE (8) on every full refresh, and no presenter
			// value in this class ever makes it visible again.
			this.layoutFingerprint.setVisibility(8);
			// Installs checkedAttrChanged as the listener, so a tick by the user writes back to
			// presenter.isEnabled. The null leaves no other checked-change callback.
			android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, (CompoundButton.OnCheckedChangeListener) null, checkedAttrChanged);
			FakeSpinner.setOnSpinnerClick(spinnerFinger, clickListener5);
			FakeSpinner.setSpinnerIcon(spinnerFinger, getDrawableFromResource(spinnerFinger, R.drawable.ic_folder_grey_16x22dp));
			FakeSpinner.setShowSpinnerIcon(spinnerFinger, true);
			this.btnSubmit.setOnClickListener(clickListener8);
			this.btnRefresh.setOnClickListener(clickListener9);
			this.layoutScanner.setOnClickListener(clickListener2);
			this.btnQuery.setOnClickListener(clickListener3);
			this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
			this.toolbarBinding.setContainerVisible(true);
			this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
			this.toolbarBinding.setLeftClickListener(clickListener1);
		}
		// From here on, each view is written under exactly the mask that computed its value above,
		// so a view only changes when its source or the presenter changed.
		if ((dirtyFlags & 0x80801L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(tvStatus, presenterStatusMessageGet);
		}
		if ((dirtyFlags & 0x80003L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(edtIdNo, presenterIdNoGet);
		}
		if ((dirtyFlags & 0x80101L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(edtIsdn, presenterIsdnGet);
		}
		if ((dirtyFlags & 0x88001L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(edtPuk, presenterPukGet);
		}
		if ((dirtyFlags & 0x80005L) != 0L) {
			android.databinding.adapters.TextViewBindingAdapter.setText(edtSerial, presenterSerialGet);
		}
		// Receives the list from getImages() as it is, or null when no presenter is set.
		if ((dirtyFlags & 0xc0001L) != 0L) {
			this.customSelectImage.setDataImage(presenterListImage);
		}
		// layoutDocument and the checkbox share bit 0x8. CompoundButtonBindingAdapter.setChecked
		// leaves the box alone when its state already matches, so it does not call
		// checkedAttrChanged again for nothing.
		if ((dirtyFlags & 0x80009L) != 0L) {
			this.layoutDocument.setVisibility(layoutDocumentVisibility);
			android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, presenterIsEnabledGet);
		}
		if ((dirtyFlags & 0x84001L) != 0L) {
			FakeSpinner.setSpinnerText(spinnerIdType, presenterIdTypeNameGet);
		}
		if ((dirtyFlags & 0x90001L) != 0L) {
			ViewBindings.setErrorText(tilIdNo, presenterIdNoErrorGet);
		}
		if ((dirtyFlags & 0x80401L) != 0L) {
			FakeSpinner.setSpinnerText(spinnerFinger, presenterFingerNameGet);
		}
		if ((dirtyFlags & 0x80001L) != 0L) {
			this.layoutImage.setVisibility(layoutImageVisibility);
		}
		if ((dirtyFlags & 0x80011L) != 0L) {
			this.recyclerImages.setVisibility(recyclerImagesVisibility);
		}
		// Runs when selectedItem, the presenter or a full refresh is dirty, passing the selected
		// item or null.
		if ((dirtyFlags & 0x81001L) != 0L) {
			ViewBindings.setRecyclerLayout(this.recyclerImages, presenterSelectedItemGet,
					0, 0, 0);
		}
		if ((dirtyFlags & 0x80081L) != 0L) {
			this.layoutCapture.setVisibility(layoutCaptureVisibility);
		}
		if ((dirtyFlags & 0xa0001L) != 0L) {
			ViewBindings.setErrorText(tilSerial, presenterSerialErrorGet);
		}
		if ((dirtyFlags & 0x80041L) != 0L) {
			ViewBindings.setErrorText(tilImageError, presenterImageErrorGet);
		}
		if ((dirtyFlags & 0x80021L) != 0L) {
			ViewBindings.setErrorText(tilIsdn, presenterIsdnErrorGet);
		}
		if ((dirtyFlags & 0x80201L) != 0L) {
			this.toolbarBinding.setTitle(presenterTitleGet);
		}
		// Runs after the toolbar's setters above, so the toolbar applies its title, icon and
		// listener in this same pass.
		executeBindingsOn(this.toolbarBinding);
	}

	/**
	 * Plain assignment loses no pending change. Every value mask in executeBindings() contains
	 * 0x80000, so the full refresh covers whatever bits were already set.
	 */
	@Override
	public void invalidateAll() {
		// Plain assignment is enough here, because every value mask includes 0x80000 and a full
		// refresh recomputes everything.
		synchronized (this) {
			mDirtyFlags = 0x80000L;
		}
		// Invalidating the toolbar first ensures executeBindingsOn() rebuilds it fully on the pass
		// this call schedules.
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
		// Reports pending work when either this binding or the included toolbar binding still has
		// dirty state.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

}
