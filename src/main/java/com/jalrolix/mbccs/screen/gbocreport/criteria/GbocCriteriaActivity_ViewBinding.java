/*
 * Finds the activity's seven annotated widgets in a view tree and assigns them to its fields, then
 * clears those fields on unbind. Each lookup throws an exception naming the field if the id is
 * absent, or, where a type is given, if the view is of another class.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteria;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomCheckBox;
import com.jalrolix.mbccs.widget.CustomTextView;

public class GbocCriteriaActivity_ViewBinding implements Unbinder {
    private GbocCriteriaActivity target;

    /**
     * With no source view, the window's decor view is searched, so the activity's layout must
     * already be set when this runs.
     */
    public GbocCriteriaActivity_ViewBinding(GbocCriteriaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GbocCriteriaActivity_ViewBinding(GbocCriteriaActivity target, View source) {
        this.target = target;

        target.mCriteriaRecyclerView = Utils.findRequiredViewAsType(source, R.id.criterias_list, "field 'mCriteriaRecyclerView'", RecyclerView.class);
        target.mCheckAllCheckBox = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckAllCheckBox'", CustomCheckBox.class);
        target.mSelecteAllCardView = Utils.findRequiredViewAsType(source, R.id.select_all_layout, "field 'mSelecteAllCardView'", CardView.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mBackButton'", ImageView.class);
        target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_tvTitle, "field 'mToolbarTitleTextView'", CustomTextView.class);
        // mView is declared as a plain View, so it is looked up without a type check.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'titleContent'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        GbocCriteriaActivity target = this.target;
        // A second unbind throws. target is cleared before the fields are nulled, so this binding
        // cannot be used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCriteriaRecyclerView = null;
        target.mCheckAllCheckBox = null;
        target.mSelecteAllCardView = null;
        target.mBackButton = null;
        target.mToolbarTitleTextView = null;
        target.mView = null;
        target.titleContent = null;
    }
}
