/*
 * Keeps a list row's text in two-way sync with the holder's observable text field and routes two
 * button clicks to the holder. executeBindings registers the text field as local observable 0, so
 * a set on it reaches onFieldChange, marks bit 0 and schedules another pass that rewrites the
 * text. Edits in the text view flow the other way through inputNameListener, which writes them
 * into the same field. The text watcher and both click listeners are attached only on a pass after
 * invalidateAll, so they are set when the row is built and not on every change.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.completeinformation.adapter.CompleteInfoAdapter.CompleteInfoViewHolder;

/**
 * Row with a text bound both ways to the holder's text field and two buttons: mboundView2 calls
 * onCall and mboundView3 calls onTap. Bit 0 marks a text-field change, bit 1 a new view model
 * and bit 2 a full invalidation.
 */
public class ItemCompleteInformationBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private InverseBindingListener inputNameListener;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    private CompleteInfoViewHolder viewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static ItemCompleteInformationBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot) {
        // Delegates with whatever component DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompleteInformationBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot,
                                                         DataBindingComponent bindingComponent) {
        return (ItemCompleteInformationBinding) DataBindingUtil.inflate(inflater, R.layout.item_complete_information, root,
                attachToRoot, bindingComponent);
    }

    public static ItemCompleteInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_complete_information_0".equals(view.getTag())) {
            return new ItemCompleteInformationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemCompleteInformationBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, used as id 0 by updateRegistration for
        // the text field.
        super(bindingComponent, root, 1);
        // Writes the edited text back into the view model's observable field
        this.inputNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean viewModel = false;
                String streetBlockNameJavaLangString = TextViewBindingAdapter.getTextString(ItemCompleteInformationBinding.this.mboundView1);
                CompleteInfoViewHolder viewModel2 = ItemCompleteInformationBinding.this.viewModel;
                if (viewModel2 != null) {
                    viewModel = true;
                }
                // The edit is copied back only when both the holder and its text field exist;
                // otherwise it stays in the view alone.
                if (viewModel && viewModel2.text != null) {
                    viewModel2.text.set(streetBlockNameJavaLangString);
                }
            }
        };
        // Replaced by invalidateAll below, which leaves only bit 2 set, so the first pass fills
        // the text and attaches every listener.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button was pressed.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void setViewModel(CompleteInfoViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Changed under the lock so the bit survives a concurrent snapshot in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompleteInfoViewHolder viewModel = this.viewModel;
        String viewModelTextB = null;
        // Mask 7 means any of the three bits refreshes the text; for example, a set on the field
        // gives flags 1, and 7 & 1 = 1.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<String> viewModelText = null;
            if (viewModel != null) {
                viewModelText = viewModel.text;
            }
            // Registering on each pass moves the observer to the current holder's field, and
            // registering null drops the old one, so a replaced holder's field stops marking this
            // row dirty.
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                viewModelTextB = viewModelText.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // The text is set before the watcher is attached in the same pass, so the first value
            // written does not flow back through inputNameListener.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTextB);
        }
        if ((4 & dirtyFlags) != 0) {
            // Only bit 2, from invalidateAll, attaches the watcher and the click listeners; a
            // holder change (bit 1) or text change (bit 0) leaves them in place, since they read
            // this.viewModel when an event fires.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.inputNameListener);
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((CompleteInfoViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, counts; other ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelInputName(ObservableField<String> student, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null holder turns a click on either button into a no-op.
        boolean viewModel = true;
        CompleteInfoViewHolder completeInfoViewHolder;
        switch (sourceId) {
            case 1:
                completeInfoViewHolder = this.viewModel;
                if (completeInfoViewHolder == null) {
                    viewModel = false;
                }
                if (viewModel && completeInfoViewHolder != null) {
                    completeInfoViewHolder.onCall();
                }
                break;
            case 2:
                completeInfoViewHolder = this.viewModel;
                if (completeInfoViewHolder == null) {
                    viewModel = false;
                }
                if (viewModel && completeInfoViewHolder != null) {
                    completeInfoViewHolder.onTap();
                }
                break;
            default:
                // Source ids other than 1 and 2 are ignored.
                break;
        }
    }

    public CompleteInfoViewHolder getViewModel() {
        return this.viewModel;
    }
}
