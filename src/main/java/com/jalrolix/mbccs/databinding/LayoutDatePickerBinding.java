/*
 * Binds a date picker object's observable string value to a text view in both directions.
 * setPicker stores the picker and flags it dirty, and onFieldChange reacts when the registered
 * value field changes. executeBindings then reads picker.value and writes it into dateText. The
 * mDateListener inverse listener, attached on a full invalidation, copies edited text back into
 * picker.value, so the view and the field stay in step. mDirtyFlags, guarded by this, records what
 * changed: 0x1 the value field, 0x2 the picker, 0x4 everything.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomTextView;

public class LayoutDatePickerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider is looked up by id; dateText in slot 1 is found by its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.view, 2);
    }

    private final LinearLayout rootLayout;
    public final CustomTextView dateText;
    public final View divider;
    private CustomDatePicker mPicker;
    private long mDirtyFlags = -1;

    public LayoutDatePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (CustomTextView) bindings[1];
        this.dateText.setTag(null);
        this.divider = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutDatePickerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_date_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDatePickerBinding(bindingComponent, view);
    }

    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true so a rebind is
     * requested; other ids return false and change nothing.
     */
    private boolean onChangePickerValue(ObservableField<String> picker$ValueObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setPicker(CustomDatePicker picker) {
        this.mPicker = picker;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.picker:
                setPicker((CustomDatePicker) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePickerValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String pickerValue = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomDatePicker picker = mPicker;
        ObservableField<String> pickerValue1 = null;

        // Mask 0x7 covers the value field, the picker and a full invalidation; for example
        // setPicker alone leaves flags 0x2, which passes here, re-reads picker.value and moves the
        // registration to the new field.
        if ((dirtyFlags & 0x7L) != 0) {


            if (picker != null) {
                pickerValue1 = picker.value;
            }
            // Keeps slot 0 observing the current value field, or drops the observer when the
            // picker or its field is null, in which case pickerValue stays null and dateText is
            // given null.
            updateRegistration(0, pickerValue1);


            if (pickerValue1 != null) {
                pickerValue = pickerValue1.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, pickerValue);
        }
        // The text watcher is attached only on a full invalidation (0x4), since the same listener
        // instance serves for the binding's whole lifetime.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dateText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mDateListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    private InverseBindingListener mDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when dateText's text changes; writing the text into picker.value makes
            // onChangePickerValue set 0x1 and schedule a rebind, and nothing is written while the
            // picker or its value field is null.
            String pickerValue1 = TextViewBindingAdapter.getTextString(LayoutDatePickerBinding.this.dateText);
            CustomDatePicker picker = LayoutDatePickerBinding.this.mPicker;
            boolean pickerJavaLangObjectNull = (picker != null);
            if (pickerJavaLangObjectNull) {
                ObservableField<String> valueObservableField = picker.value;
                boolean pickerValue = (valueObservableField != null);
                if (pickerValue) {
                    valueObservableField.set(pickerValue1);
                }
            }
        }
    };
}
