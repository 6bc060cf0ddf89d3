/*
 * Fills and clears the view fields of GbocReportControlActivity. The constructor finds each view
 * by id under a root view and assigns it to the matching field. unbind sets every field back to
 * null and detaches the activity.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

public class GbocReportControlActivity_ViewBinding implements Unbinder {
    private GbocReportControlActivity target;

    public GbocReportControlActivity_ViewBinding(GbocReportControlActivity target) {
        // With no root given, lookups start from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GbocReportControlActivity_ViewBinding(GbocReportControlActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has the wrong type.
        // The quoted field name is used in that error message.
        target.mTitleToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_tvTitle, "field 'mTitleToolbar'", TextView.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'mBackButton'", ImageView.class);
        target.mInputSearchEditText = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mInputSearchEditText'", CustomEditText.class);
        target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mSearchButton'", ImageView.class);
        target.mNameUserTextView = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'mNameUserTextView'", CustomTextView.class);
        target.mDetailUserButton = Utils.findRequiredViewAsType(source, R.id.btn_detail_user, "field 'mDetailUserButton'", ImageView.class);
        target.mSettingDetailButton = Utils.findRequiredViewAsType(source, R.id.btn_setting_detail, "field 'mSettingDetailButton'", ImageView.class);
        target.mCriteriasRecyclerView = Utils.findRequiredViewAsType(source, R.id.criterias_list, "field 'mCriteriasRecyclerView'", RecyclerView.class);
        target.mMessageResponseTextView = Utils.findRequiredViewAsType(source, R.id.tv_message_response, "field 'mMessageResponseTextView'", CustomTextView.class);
        target.tvDetail = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    }

    @Override
    public void unbind() {
        GbocReportControlActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleToolbar = null;
        target.mBackButton = null;
        target.mInputSearchEditText = null;
        target.mSearchButton = null;
        target.mNameUserTextView = null;
        target.mDetailUserButton = null;
        target.mSettingDetailButton = null;
        target.mCriteriasRecyclerView = null;
        target.mMessageResponseTextView = null;
        target.tvDetail = null;
    }
}
