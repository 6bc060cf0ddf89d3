/*
 * Displays one KPP feedback entry: its author, its full content, and a content layout that appears
 * only when short content exists. Data flows from a KPPFeedbackDetailViewModel through
 * getFeedback() into three strings. readIcon and contentContainer are found by id and exposed for
 * other code, and this binding never writes to them. setFeedbackModel marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings clears the bits and writes all three bound views in
 * one pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.KPPFeedback;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kppfeedback.adapter.KPPFeedbackDetailViewModel;

public class KppFeedbackBinding extends ViewDataBinding {

    public final ImageView readIcon;

    public final LinearLayout contentContainer;

    private final LinearLayout rootLayout;

    private final TextView createUserText;

    private final LinearLayout contentLayout;

    private final TextView contentText;

    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The two container and icon views are located by id into slots 4 and 5, after the four tagged
     * views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llLayoutContainer, 4);
        sViewsWithIds.put(R.id.ivRead, 5);
    }


    private KPPFeedbackDetailViewModel feedbackModel;

    public KppFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 root, 1 author text, 2 content layout, 3 content text, 4 container, 5 read
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.readIcon = (ImageView)bindings[5];
        this.contentContainer = (LinearLayout)bindings[4];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.createUserText = (TextView)bindings[1];
        this.createUserText.setTag(null);
        this.contentLayout = (LinearLayout)bindings[2];
        this.contentLayout.setTag(null);
        this.contentText = (TextView)bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static KppFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_kpp_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KppFeedbackBinding(bindingComponent, view);
    }
    /**
     * A null model is allowed and produces the same result as a model whose feedback is null.
     */
    public void setFeedbackModel(KPPFeedbackDetailViewModel feedbackModel) {
        this.feedbackModel = feedbackModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.feedbackModel:
                setFeedbackModel((KPPFeedbackDetailViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedbackContentNull = false;
        int feedbackContentNullViewVISIBLEViewGONE = 0;
        java.lang.String feedbackCreateUser = null;
        com.jalrolix.mbccs.screen.kppfeedback.adapter.KPPFeedbackDetailViewModel feedbackModel = this.feedbackModel;
        java.lang.String feedbackContentShort = null;
        java.lang.String feedbackContent = null;
        KPPFeedback feedback = null;

        // Either bit 0x1 or 0x2 recomputes all three bound views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves feedback null, which skips the next guard, so author, short
                // content and content all stay null.
                if (feedbackModel != null) {
                    // read feedbackModel.feedback
                    feedback = feedbackModel.getFeedback();
                }


                if (feedback != null) {
                    // read feedback.createUser
                    feedbackCreateUser = feedback.getCreateUser();
                    // read feedback.contentShort
                    feedbackContentShort = feedback.getContentShort();
                    // read feedback.content
                    feedbackContent = feedback.getContent();
                }


                // read feedback.contentShort == null
                feedbackContentNull = (feedbackContentShort) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackContentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read feedback.contentShort == null ? View.GONE : View.VISIBLE
                feedbackContentNullViewVISIBLEViewGONE = ((feedbackContentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.createUserText, feedbackCreateUser);
            // Only a null contentShort hides the layout. For example, an empty string "" still
            // yields VISIBLE, while a missing model or feedback yields GONE because contentShort
            // is never assigned.
            this.contentLayout.setVisibility(feedbackContentNullViewVISIBLEViewGONE);
            // The text comes from the full content, not from contentShort, so visibility is
            // decided by one field and the displayed text by another.
            TextViewBindingAdapter.setText(this.contentText, feedbackContent);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which is sufficient because only the mask 0x3 is tested.
                mDirtyFlags = 0x2L;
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
}
