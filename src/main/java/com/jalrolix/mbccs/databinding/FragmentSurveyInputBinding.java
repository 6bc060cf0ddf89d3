/*
 * Binds a survey question screen to a SurveyInputFragment. The question text and type, the
 * description and the answer go into two text views and an input field. An inverse listener writes
 * the typed answer back into the fragment's answer field. The answer and description are observed
 * in registration slots 0 and 1, which mark bits 0x1 and 0x2. setViewModel marks 0x4 and
 * invalidateAll 0x8, and each pass consumes the bits. The question comes from getQuestion and is
 * not observed, so only bits 0x4 and 0x8 refresh it.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SurveyQuestion;
import com.jalrolix.mbccs.screen.survey.SurveyInputFragment;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

public class FragmentSurveyInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Public, and index 3 of the mapped views; it shows the answer and takes the input type.
     */
    public final CustomEditTextInput inputField;
    private final LinearLayout rootLayout;
    private final CustomTextView hintText;
    private final CustomTextView questionText;
    private SurveyInputFragment viewModel;
    /**
     * Copies the input field's text into viewModel.answer on each change, skipped while no
     * fragment or field is set. The write fires slot 0 and bit 0x1, which sets the same text back.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            SurveyInputFragment viewModel = FragmentSurveyInputBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull =
                    (viewModel) != (null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> answer = viewModel.answer;
                boolean answerJavaLangObjectNull = (answer) != (null) ? true : false;
                if (answerJavaLangObjectNull) {
                    answer.set(text);
                }
            }
        }
    };
    /**
     * Pending-change bits under synchronized(this). The constructor's invalidateAll replaces the
     * initial -1 with 0x8.
     */
    private long dirtyFlags = -1;

    public FragmentSurveyInputBinding(DataBindingComponent bindingComponent,
            android.view.View root) {
        // 2 observable slots, while mapBindings collects 4 tagged views.
        super(bindingComponent, root, 2);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inputField = (CustomEditTextInput) bindings[3];
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (CustomTextView) bindings[1];
        this.hintText.setTag(null);
        this.questionText = (CustomTextView) bindings[2];
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSurveyInputBinding bind(android.view.View view,
            DataBindingComponent bindingComponent) {
        if (!"layout/fragment_survey_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSurveyInputBinding(bindingComponent, view);
    }

    /**
     * Slot 0 holds viewModel.answer; fieldId 0 marks bit 0x1, which refreshes the input field's
     * text.
     */
    private boolean onChangeAnswerText(ObservableField<String> viewModelAnswerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.description; bit 0x2 refreshes the hint text view.
     */
    private boolean onChangeHintText(ObservableField<String> viewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in every read mask (0xc, 0xd, 0xe), so a new fragment rereads the question and
     * both fields and moves their registrations.
     */
    public void setViewModel(SurveyInputFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((SurveyInputFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes slot 0 and slot 1 changes to their handlers; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeAnswerText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHintText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes during the pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        SurveyInputFragment viewModel = this.viewModel;
        java.lang.String viewModelQuestionText = null;
        java.lang.String viewModelAnswerTextGet = null;
        java.lang.String viewModelHintTextGet = null;
        int viewModelQuestionTypeEquals4InputTypeTYPECLASSNUMBER = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc: only a new fragment or a full pass rereads the question. A null fragment
            // or question leaves the type 0 and the question text null.
            if ((dirtyFlags & 0xcL) != 0) {
                SurveyQuestion viewModelQuestion = null;
                // read viewModel.question
                if (viewModel != null) {
                    viewModelQuestion = viewModel.getQuestion();
                }
                // Example: type 4 selects InputType.TYPE_CLASS_NUMBER. Any other type, including
                // the 0 used when there is no question, selects TYPE_CLASS_TEXT.
                int viewModelQuestionType = 0;
                if (viewModelQuestion != null) {
                    viewModelQuestionType = viewModelQuestion.getType();
                    viewModelQuestionText = viewModelQuestion.getQuestion();
                }

                // read viewModel.question.type == 4
                boolean viewModelQuestionTypeEquals4 = (viewModelQuestionType) == (4);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelQuestionTypeEquals4) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.question.type == 4 ? InputType.TYPE_CLASS_NUMBER :
                // InputType.TYPE_CLASS_TEXT
                viewModelQuestionTypeEquals4InputTypeTYPECLASSNUMBER = ((viewModelQuestionTypeEquals4) ? (InputType.TYPE_CLASS_NUMBER) : (InputType.TYPE_CLASS_TEXT));
            }
            // Mask 0xd: answer changed, new fragment or full pass. With no fragment,
            // updateRegistration(0, null) unregisters slot 0.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelAnswerText = null;
                // read viewModel.answer
                if (viewModel != null) {
                    viewModelAnswerText = viewModel.answer;
                }
                updateRegistration(0, viewModelAnswerText);

                if (viewModelAnswerText != null) {
                    viewModelAnswerTextGet = viewModelAnswerText.get();
                }
            }
            // Mask 0xe: the description feeds the hint text view and uses slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelHintText = null;
                // read viewModel.description
                if (viewModel != null) {
                    viewModelHintText = viewModel.description;
                }
                updateRegistration(1, viewModelHintText);

                if (viewModelHintText != null) {
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The input type is applied only when getBuildSdkInt() reports API level 3 or higher;
            // the question text is set regardless.
            if (getBuildSdkInt() >= 3) {
                this.inputField.setInputType(viewModelQuestionTypeEquals4InputTypeTYPECLASSNUMBER);
            }
            TextViewBindingAdapter.setText(this.questionText, viewModelQuestionText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelAnswerTextGet);
        }
        // Bit 0x8 comes only from invalidateAll, so the answer watcher is attached on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, inputTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which lies in every mask, so the next pass redoes
            // every read and update.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including before the first pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
