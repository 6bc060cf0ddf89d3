/*
 * Binds a feedback form to a SendFeedbackPresenter. The form has two text inputs and a submit
 * button, and values flow both ways between the form and the presenter. executeBindings copies the
 * presenter's title and content into the first and second inputs, and its statusText and
 * headerText into their error messages. The two inverse listeners write typed text back into title
 * and content. The dirtyFlags bit set tracks changes: observable fields mark bits 0x1, 0x2, 0x4
 * and 0x8 through onFieldChange, setViewModel marks 0x10, invalidateAll marks 0x20, and each
 * binding pass consumes and clears them.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.screen.kppfeedback.feedback.SendFeedbackPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;

public class FragmentSendKppFeedbackBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    /**
     * Null here means mapBindings has no included layouts and no extra id-only views to collect,
     * only tagged ones.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout root;
    private final CustomEditTextInput firstInput;
    private final CustomEditTextInput secondInput;
    private final CustomButton submitButton;
    /**
     * Created once in the constructor with source id 1. It is attached to the submit button only
     * on a full pass (bit 0x20).
     */
    private final View.OnClickListener clickListener;
    private SendFeedbackPresenter viewModel;
    /**
     * Attached as the first input's text watcher. On each text change it copies the input's text
     * into viewModel.title, and does nothing while no presenter or no title field is set. Writing
     * title fires registration slot 2, which marks bit 0x4 and sets the same text back;
     * TextViewBindingAdapter.setText skips text equal to what is already shown.
     */
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstInput);
            SendFeedbackPresenter viewModel = FragmentSendKppFeedbackBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull =
                    (viewModel) != (null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> title = viewModel.title;
                boolean titleJavaLangObjectNull = (title) != (null) ? true : false;
                if (titleJavaLangObjectNull) {
                    title.set(text);
                }
            }
        }
    };
    /**
     * Same as the first listener, but for the second input and viewModel.content. A content write
     * comes back through slot 1 and bit 0x2.
     */
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(secondInput);
            SendFeedbackPresenter viewModel = FragmentSendKppFeedbackBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull =
                    (viewModel) != (null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> content = viewModel.content;
                boolean contentJavaLangObjectNull = (content) != (null) ? true : false;
                if (contentJavaLangObjectNull) {
                    content.set(text);
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written under synchronized(this). The initial -1 sets every
     * bit, but the constructor's invalidateAll replaces it with 0x20 before any pass runs.
     */
    private long dirtyFlags = -1;

    public FragmentSendKppFeedbackBinding(DataBindingComponent bindingComponent,
            android.view.View root) {
        // 4 is the number of observable registration slots (0 to 3) that updateRegistration uses
        // in executeBindings.
        super(bindingComponent, root, 4);
        // mapBindings gathers the 4 tagged views of the inflated layout into an array indexed by
        // their tags; index 0 is the root.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // The binding tags are cleared once mapped; setRootTag then links the root view back to
        // this binding.
        this.root.setTag(null);
        this.firstInput = (CustomEditTextInput) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (CustomEditTextInput) bindings[2];
        this.secondInput.setTag(null);
        this.submitButton = (CustomButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentSendKppFeedbackBinding bind(android.view.View view,
            DataBindingComponent bindingComponent) {
        if (!"layout/fragment_send_kpp_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSendKppFeedbackBinding(bindingComponent, view);
    }

    /**
     * Slot 0 is registered to viewModel.headerText. fieldId 0 means the whole field changed, so
     * bit 0x1 is marked and the next pass refreshes the second input's error message. Any other
     * fieldId is reported as not handled.
     */
    private boolean onChangeHeaderText(ObservableField<String> viewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.content; a change marks bit 0x2, which refreshes the second input's
     * text.
     */
    private boolean onChangeTitleText(ObservableField<String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.title; bit 0x4 refreshes the first input's text.
     */
    private boolean onChangeContentText(ObservableField<String> viewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.statusText; bit 0x8 refreshes the first input's error message.
     */
    private boolean onChangeSubmitText(ObservableField<String> viewModelSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        SendFeedbackPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitFeedback();
        }
    }

    /**
     * Bit 0x10 is in every read mask (0x31, 0x32, 0x34, 0x38), so the next pass rereads all four
     * fields from the new presenter and moves each registration to them. requestRebind schedules
     * that pass.
     */
    public void setViewModel(SendFeedbackPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known; any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SendFeedbackPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeContentText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSubmitText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        SendFeedbackPresenter viewModel = this.viewModel;
        java.lang.String viewModelHeaderTextGet = null;
        java.lang.String viewModelContentTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelSubmitTextGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 means headerText changed (0x1), a new presenter (0x10) or a full pass
            // (0x20). With no presenter the field is null: updateRegistration(0, null) drops the
            // old listener and the error message becomes null.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelHeaderText = null;
                // read viewModel.headerText
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.headerText;
                }
                updateRegistration(0, viewModelHeaderText);

                if (viewModelHeaderText != null) {
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
            }
            // Same pattern for slot 1 and viewModel.content, bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelContentText = null;
                // read viewModel.content
                if (viewModel != null) {
                    viewModelContentText = viewModel.content;
                }
                updateRegistration(1, viewModelContentText);

                if (viewModelContentText != null) {
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            // Same pattern for slot 2 and viewModel.title, bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelTitleText = null;
                // read viewModel.title
                if (viewModel != null) {
                    viewModelTitleText = viewModel.title;
                }
                updateRegistration(2, viewModelTitleText);

                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // Same pattern for slot 3 and viewModel.statusText, bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelSubmitText = null;
                // read viewModel.statusText
                if (viewModel != null) {
                    viewModelSubmitText = viewModel.statusText;
                }
                updateRegistration(3, viewModelSubmitText);

                if (viewModelSubmitText != null) {
                    viewModelSubmitTextGet = viewModelSubmitText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindings.setErrorMessage(this.firstInput, viewModelSubmitTextGet);
        }
        // Only invalidateAll sets 0x20, so watchers and the click listener are attached on a full
        // pass, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, secondInputListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setErrorMessage(this.secondInput, viewModelHeaderTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
