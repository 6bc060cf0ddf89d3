/*
 * Binds a feedback-response form to a RespondFeedbackPresenter: a label TextView, a title view and
 * a content input, plus two buttons that call goBack() and submitResponse(). Four observable
 * fields sit in slots 0 (label), 1 (titleText), 2 (statusText) and 3 (responseText), and their
 * change handlers set bits 0x1, 0x2, 0x4 and 0x8. setViewModel sets 0x10 and invalidateAll 0x20.
 * executeBindings reads back only the fields whose masks meet the dirty bits, writes their text
 * into the views and shows statusText as the content input's error message. Edits in the title
 * view and the content input flow back through two inverse listeners into titleText and
 * responseText.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.screen.kppfeedback.feedback.RespondFeedbackPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

public class RespondKppFeedbackBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView1;
    /**
     * Gets mCallback6 in executeBindings, so a click arrives as source id 1 and calls goBack().
     */
    private final com.jalrolix.mbccs.widget.CustomButton mboundView4;
    /**
     * Gets mCallback7 in executeBindings, so a click arrives as source id 2 and calls
     * submitResponse().
     */
    private final com.jalrolix.mbccs.widget.CustomButton mboundView5;
    private final android.widget.LinearLayout mboundView0;
    private final com.jalrolix.mbccs.widget.CustomTextView titleText;
    private final com.jalrolix.mbccs.widget.CustomEditTextInput contentInput;
    // variables
    private RespondFeedbackPresenter mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.responseText.get()
            //         is viewModel.responseText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            // viewModel.responseText
            android.databinding.ObservableField<java.lang.String> viewModelResponseText = null;
            // viewModel
            RespondFeedbackPresenter viewModel = mViewModel;
            // viewModel.responseText != null
            boolean viewModelResponseTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.responseText.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelResponseTextCallbackArg0 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResponseTextCallbackArg0 = callbackArg0;

                viewModelResponseText = viewModel.responseText;
                viewModelResponseTextJavaLangObjectNull = (viewModelResponseText) != (null);
                if (viewModelResponseTextJavaLangObjectNull) {

                    // The write notifies slot 3, raising bit 0x8 and scheduling setText on
                    // contentInput with the same text, which setText skips when nothing changed.
                    viewModelResponseText.set(viewModelResponseTextCallbackArg0);
                }
            }
        }
    };
    /**
     * Attached to titleText in executeBindings; any change to that view's text is copied into
     * viewModel.titleText, with the same null checks as the content listener.
     */
    private android.databinding.InverseBindingListener titleInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleText.get()
            //         is viewModel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel
            RespondFeedbackPresenter viewModel = mViewModel;
            // viewModel.titleText
            android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
            // viewModel.titleText.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelTitleTextCallbackArg0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titleText != null
            boolean viewModelTitleTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTitleTextCallbackArg0 = callbackArg0;
                viewModelTitleText = viewModel.titleText;
                viewModelTitleTextJavaLangObjectNull = (viewModelTitleText) != (null);
                if (viewModelTitleTextJavaLangObjectNull) {

                    viewModelTitleText.set(viewModelTitleTextCallbackArg0);
                }
            }
        }
    };
    // Bit set of bindings that still have to be recomputed; -1 marks everything dirty.
    private long mDirtyFlags = -1L;

    public RespondKppFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observed slots, matching updateRegistration indices 0 to 3 in executeBindings.
        super(bindingComponent, root, 4);
        // Six tagged views: 0 root, 1 label, 2 title, 3 content input, 4 back button and 5 submit
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.jalrolix.mbccs.widget.CustomButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jalrolix.mbccs.widget.CustomButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.contentInput = (com.jalrolix.mbccs.widget.CustomEditTextInput) bindings[3];
        this.contentInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static RespondKppFeedbackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this exact tag, null included, makes bind throw RuntimeException.
        if (!"layout/fragment_respond_kpp_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RespondKppFeedbackBinding(bindingComponent, view);
    }
    /**
     * Slot 0 holds viewModel.label; fieldId 0 raises bit 0x1, which refreshes mboundView1.
     */
    private boolean onLabelChanged(android.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.titleText; fieldId 0 raises bit 0x2, which refreshes the title view.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.statusText, so bit 0x4 set here drives the error message on
     * contentInput, not its text.
     */
    private boolean onContentTextChanged(android.databinding.ObservableField<java.lang.String> ContentText, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.responseText, so bit 0x8 set here drives the text of contentInput.
     */
    private boolean onContentHintChanged(android.databinding.ObservableField<java.lang.String> ContentHint, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The presenter is read once per case; any source id other than 1 or 2 does nothing, and so
     * does a null presenter.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RespondFeedbackPresenter viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        RespondFeedbackPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
        case 2: {
            // viewModel != null
            viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            // viewModel.submitResponse()
            if (viewModelJavaLangObjectNull1) {


                viewModel1.submitResponse();
            }
            break;
        }
        case 1: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.goBack()
            if (viewModelJavaLangObjectNull) {


                viewModel.goBack();
            }
            break;
        }
        }
    }

    /**
     * Bit 0x10 sits in every field mask (0x31, 0x32, 0x34, 0x38), so a new presenter makes all
     * four fields be read and registered again.
     */
    public void setViewModel(RespondFeedbackPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((RespondFeedbackPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order has to match the updateRegistration indices in executeBindings, or a
        // change would refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onContentTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onContentHintChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RespondFeedbackPresenter viewModel = mViewModel;
        // viewModel.statusText.get()
        java.lang.String viewModelStatusTextGet = null;
        // viewModel.label.get()
        java.lang.String viewModelLabelGet = null;
        // viewModel.titleText.get()
        java.lang.String viewModelTitleTextGet = null;
        // viewModel.label
        android.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        // viewModel.titleText
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        // viewModel.statusText
        android.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        // viewModel.responseText.get()
        java.lang.String viewModelResponseTextGet = null;
        // viewModel.responseText
        android.databinding.ObservableField<java.lang.String> viewModelResponseText = null;

        // 0x3f is the union of all six bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20 | 0x10 | 0x1: full invalidation, a new presenter or a label change.
            if((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // 0x32 is 0x20 | 0x10 | 0x2: full invalidation, a new presenter or a titleText change.
            if((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(1, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // 0x34 is 0x20 | 0x10 | 0x4; a status change alone gives 0x4 & 0x34 = 0x4, so only
            // statusText is read again and only the error message changes.
            if((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(2, viewModelStatusText);
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            // 0x38 is 0x20 | 0x10 | 0x8: full invalidation, a new presenter or a responseText
            // change.
            if((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.responseText
                    viewModelResponseText = viewModel.responseText;
                }
                updateRegistration(3, viewModelResponseText);
                if (viewModelResponseText != null) {
                    // read viewModel.responseText.get()
                    viewModelResponseTextGet = viewModelResponseText.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        // Runs only on the invalidate-all bit; setViewModel does not raise it, and the listeners
        // attached here read mViewModel when they fire, so they follow a newly set presenter.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelResponseTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no presenter, setErrorMessage receives a null status string.
            ViewBindings.setErrorMessage(this.contentInput, viewModelStatusTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20, which every mask in executeBindings includes, and
            // schedules the pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
