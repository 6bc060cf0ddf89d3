/*
 * Binds a survey answer option to a row that holds both a radio button and a check box. The
 * question decides which control is visible, and the answer supplies the checked state and label
 * text for both controls. setQuestion() sets bit 0x1, setAnswer() sets 0x2 and invalidateAll()
 * sets 0x4. executeBindings() uses mask 0x5 to redo visibility and mask 0x6 to redo checked state
 * and text, so changing one variable leaves the other's views alone.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.SurveyQuestion;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemSurveySelectAnswerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // layout_check is looked up by id into slot 4; slots 0 to 3 are the root, radio button,
        // check box and answer text.
        sViewsWithIds.put(R.id.layout_check, 4);
    }

    public final RelativeLayout layoutCheck;
    public final RelativeLayout rootLayout;
    private final AppCompatRadioButton radioButton;
    private final AppCompatCheckBox checkBox;
    private final CustomTextView answerText;
    private SurveyQuestion question;
    private SurveyQuestion.Answer answer;
    /**
     * Bits: 0x1 question set, 0x2 answer set, 0x4 full rebind. The constructor's invalidateAll()
     * replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemSurveySelectAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutCheck = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton = (AppCompatRadioButton) bindings[1];
        this.radioButton.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.answerText = (CustomTextView) bindings[3];
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSurveySelectAnswerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_survey_select_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSurveySelectAnswerBinding(bindingComponent, view);
    }

    public void setAnswer(SurveyQuestion.Answer Answer) {
        // Only bit 0x2 is set, so a new answer refreshes the checked state and text but not which
        // control is visible.
        this.answer = Answer;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setQuestion(SurveyQuestion Question) {
        // Bit 0x1 refreshes only visibility, since the checked state and text come from the
        // answer.
        this.question = Question;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SurveyQuestion question = this.question;
        final SurveyQuestion.Answer answer = this.answer;
        int questionType = 0;
        int radioVisibility = 0;
        int checkBoxVisibility = 0;
        boolean answerBoolean = false;
        java.lang.String answerAnswer = null;
        if ((dirtyFlags & 0x5L) != 0) {

            // With no question the type stays 0, which matches neither case, so both controls end
            // up hidden.
            if (question != null) {
                questionType = question.getType();
            }

            // type 2 shows the radio button, type 1 shows the check box
            boolean showRadio = (questionType) == (2);
            boolean showCheckBox = (questionType) == (1);

            if ((dirtyFlags & 0x5L) != 0) {
                if (showRadio) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showCheckBox) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, type 2 gives radio 0 and check
            // box 8, and any type other than 1 or 2 hides both.
            radioVisibility = showRadio ? 0 : 8;
            checkBoxVisibility = showCheckBox ? 0 : 8;
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null answer leaves false and null, so both controls are unchecked and the text is
            // cleared.
            if (answer != null) {
                answerBoolean = answer.isSelect();
                answerAnswer = answer.getAnswer();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both controls get the same checked value; only the visible one shows it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, answerBoolean);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, answerBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, answerAnswer);
        }
        // For example, after setAnswer() alone the flags are 0x2, 0x2 & 0x5 = 0, so visibility is
        // left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.radioButton.setVisibility(radioVisibility);
            this.checkBox.setVisibility(checkBoxVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the answer and question ids and refuses any other.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.answer:
                setAnswer((SurveyQuestion.Answer) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.question:
                setQuestion((SurveyQuestion) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
