/*
 * Binds one Survey to a list row: its title and creator go into two text views, while btnProcess
 * is only found and exposed. setSurvey(), or setVariable() with the survey id, stores the object,
 * sets bit 0x1 and requests a rebind. executeBindings() then reads both strings from the survey
 * and writes them. The inflate() overloads create the row through DataBindingUtil, and bind()
 * wraps an already inflated view whose tag names this layout.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.Survey;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Shows a survey's title and creator. Dirty bits: 0x1 means the survey was replaced, 0x2 means a
 * full rebind set by invalidateAll().
 */
public class ItemSurveyListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id lookup; it lands in slot 3, after the root and the two text
        // views in slots 0 to 2.
        sViewsWithIds.put(R.id.btnProcess, 3);
    }

    public final CustomButton btnProcess;
    private final LinearLayout containerLayout;
    private final CustomTextView titleText;
    private final CustomTextView createUserText;
    private Survey survey;
    private long dirtyFlags = -1;

    public ItemSurveyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is containerLayout, 1 titleText, 2 createUserText and 3 btnProcess.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnProcess = (CustomButton) bindings[3];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.createUserText = (CustomTextView) bindings[2];
        this.createUserText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSurveyListBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, container, attachToParent, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public static ItemSurveyListBinding inflate(LayoutInflater inflater, ViewGroup container,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_survey_list and creates the binding class for that layout,
        // so this cast holds only for that layout id.
        return (ItemSurveyListBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.item_survey_list, container, attachToParent, bindingComponent);
    }

    public static ItemSurveyListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_survey_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSurveyListBinding(bindingComponent, view);
    }

    public void setSurvey(Survey Survey) {
        // A null survey is allowed; executeBindings() then clears both texts.
        this.survey = Survey;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together lets a setSurvey() call made during binding
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Survey Survey = this.survey;
        java.lang.String title = null;
        java.lang.String createUser = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null survey both strings stay null, so the texts are cleared and do not keep
            // the previous row's values.
            if (Survey != null) {
                createUser = Survey.getCreateUser();
                title = Survey.getTitle();
            }
        }
        // Same 0x3 mask as above: setSurvey() gives flags 0x1, 0x1 & 0x3 = 0x1, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createUserText, createUser);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only the survey variable is accepted; any other id returns false.
            case com.jalrolix.mbccs.por.BR.survey:
                setSurvey((Survey) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
