/*
 * Binds an increment/decrement input object to an edit field and two image buttons. setInput
 * stores the object and flags it, and the registered amount observable flags its changes through
 * onFieldChange. executeBindings writes amount into inputField. Clicks on the two buttons arrive
 * in _internalCallbackOnClick by source id and call decrement or increment, while mInputListener
 * copies typed text back into amount. mDirtyFlags, guarded by this, uses 0x1 for amount, 0x2 for
 * the input object and 0x4 for full invalidation.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.IncDecTextInput;

public class LayoutIncDecTextInputBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CustomEditText inputField;
    private final LinearLayout rootLayout;
    private final ImageView decrementButton;
    private final ImageView incrementButton;
    /**
     * Source id 2 increments and 1 decrements; these ids are what _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener mIncrementListener;
    private final View.OnClickListener mDecrementListener;
    private IncDecTextInput mInput;
    private long mDirtyFlags = -1;

    public LayoutIncDecTextInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: root, decrement button, input field and increment button, all found by
        // binding tags the constructor then clears.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inputField = (CustomEditText) bindings[2];
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.decrementButton = (ImageView) bindings[1];
        this.decrementButton.setTag(null);
        this.incrementButton = (ImageView) bindings[3];
        this.incrementButton.setTag(null);
        setRootTag(root);
        mIncrementListener = new OnClickListener(this, 2);
        mDecrementListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static LayoutIncDecTextInputBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_inc_dec_text_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutIncDecTextInputBinding(bindingComponent, view);
    }

    private boolean onChangeValue(ObservableField<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Each case reads mInput once into a local; with no input set the click is ignored.
            case 1: {
                // localize variables for thread safety
                // input
                IncDecTextInput input = mInput;
                // input != null
                boolean inputJavaLangObjectNull = (input != null);
                if (inputJavaLangObjectNull) {
                    input.decrement();
                }
                break;
            }
            case 2: {
                // input
                IncDecTextInput input = mInput;
                // input != null
                boolean inputJavaLangObjectNull = (input != null);
                if (inputJavaLangObjectNull) {
                    input.increment();
                }
                break;
            }
        }
    }

    /**
     * Flags 0x2, which passes the 0x7 mask so amount is re-read and re-registered, but not 0x4, so
     * the listeners are not attached again.
     */
    public void setInput(IncDecTextInput input) {
        this.mInput = input;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.input:
                setInput((IncDecTextInput) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String inputValueGet = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncDecTextInput input = mInput;
        ObservableField<String> inputValue = null;


        // For example, when amount changes onChangeValue leaves 0x1; 0x1 & 0x7 is nonzero, so the
        // text is refreshed, while 0x1 & 0x4 is zero, so the watcher and click listeners stay as
        // they are.
        if ((dirtyFlags & 0x7L) != 0) {


            if (input != null) {
                // read input.amount
                inputValue = input.amount;
            }
            // Slot 0 follows the current amount field, or is cleared when input or amount is null,
            // and the field is then given null text.
            updateRegistration(0, inputValue);


            if (inputValue != null) {
                inputValueGet = inputValue.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, inputValueGet);
        }
        // Only a full invalidation attaches the text watcher and the two click listeners; they are
        // single instances kept for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, null, null, mInputListener);
            this.decrementButton.setOnClickListener(mDecrementListener);
            this.incrementButton.setOnClickListener(mIncrementListener);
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

    private InverseBindingListener mInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on edits to inputField and writes the text into amount when input and amount
            // exist, which sets 0x1 through onChangeValue and schedules a rebind.
            String inputValuetoString = TextViewBindingAdapter.getTextString(inputField);
            // input
            IncDecTextInput input = mInput;
            // input != null
            boolean inputJavaLangObjectNull = (input != null);


            if (inputJavaLangObjectNull) {
                // input.amount
                ObservableField<String> inputValue = input.amount;
                boolean inputValueJavaLangObjectNull = (inputValue != null);
                if (inputValueJavaLangObjectNull) {


                    inputValue.set(inputValuetoString);
                }
            }
        }
    };
}
