/*
 * Binds a survey-select fragment to a `SurveySelectFragment` instance that acts as its view model.
 * `titleText` shows the view model's observable `answerText`. `questionText` shows the current
 * question's text, and the `RecyclerView` uses the view model's answer adapter. A change to
 * `answerText` or a new view model sets a bit in `mDirtyFlags` and requests a rebind.
 * `executeBindings` then updates only the views that depend on the flags that are set.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

public class FragmentSurveySelectBinding extends android.databinding.ViewDataBinding  {

    /**
     * There is no included layout, and no view is mapped by id. All four views are bound by their
     * tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.jalrolix.mbccs.widget.CustomTextView questionText;
    private final android.support.v7.widget.RecyclerView surveyList;
    private final com.jalrolix.mbccs.widget.CustomTextView titleText;
    // variables
    private com.jalrolix.mbccs.screen.survey.SurveySelectFragment viewModel;

    public FragmentSurveySelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots: 0 is the root, 1 is the title, 2 is the question and 3 is the list. Each view's
        // tag is cleared after it is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.questionText.setTag(null);
        this.surveyList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.surveyList.setTag(null);
        this.titleText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSurveySelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view whose tag does not name this layout causes a `RuntimeException`, so no
        // binding is created.
        if (!"layout/fragment_survey_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSurveySelectBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag. It falls inside both the 0x7 and 0x6 masks,
                // so the next pass rebinds all three views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 64 sets the view model. Every other id returns false.
        if (64 == variableId) {
            setViewModel((com.jalrolix.mbccs.screen.survey.SurveySelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.jalrolix.mbccs.screen.survey.SurveySelectFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the question text and the adapter. Because 0x2 is also inside 0x7, the
            // title is re-read as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observed field is local field 0, which is the `answerText` registered during
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 marks the title text dirty (0x1). Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Flags set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestion = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<String> viewModelTitle = null;
        com.jalrolix.mbccs.data.model.SurveyQuestion viewModelCurrentQuestion = null;
        com.jalrolix.mbccs.screen.survey.SurveySelectFragment viewModel = this.viewModel;
        com.jalrolix.mbccs.screen.survey.SurveyAnswerAdapter viewModelConvertor = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The question and adapter are read only when the view model changed or everything was
            // invalidated. A change to `answerText` alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAnswerAdapter()
                    viewModelConvertor = viewModel.getAnswerAdapter();
                    // read viewModel.getCurrentQuestion()
                    viewModelCurrentQuestion = viewModel.getCurrentQuestion();
                }
                // A view model with no current question leaves the question text null.
                if (viewModelCurrentQuestion != null) {
                    // read viewModel.getCurrentQuestion().getQuestion()
                    viewModelQuestion = viewModelCurrentQuestion.getQuestion();
                }
            }

                if (viewModel != null) {
                    // read viewModel.answerText
                    viewModelTitle = viewModel.answerText;
                }
                // The listener is moved to the current `answerText`, so later `set` calls on it
                // mark flag 0x1.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.answerText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // With any of the three flags set, the title is rebound. For example, 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelQuestion);
            // The adapter may be null when there is no view model. The `true` argument is passed
            // as-is to `ViewBindings.setRecyclerList`.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.surveyList, viewModelConvertor, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
