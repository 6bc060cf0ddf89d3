/*
 * Connects CriteriaStaffDetailActivity's view fields to the views in its layout and wires the
 * select button's click to openSelectProvince. The constructor looks up each id in the source
 * view, checks its type, and assigns the matching field on the target. unbind undoes this: it
 * nulls every field, removes the click listener and marks the binding as cleared.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

public class CriteriaStaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null while bound, and set to null by unbind so a second unbind
   * is rejected.
   */
  private CriteriaStaffDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View btnSelectView;

  public CriteriaStaffDetailActivity_ViewBinding(CriteriaStaffDetailActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CriteriaStaffDetailActivity_ViewBinding(final CriteriaStaffDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each field follows the same two steps: a required lookup that fails with the quoted
    // description if the id is absent, then a cast that fails if the view is not of the expected
    // class.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "field 'imgBtnBack'");
    target.imgBtnBack = Utils.castView(view, R.id.img_btn_back, "field 'imgBtnBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tvTitle, "field 'toolbarTvTitle'");
    target.toolbarTvTitle = Utils.castView(view, R.id.toolbar_tvTitle, "field 'toolbarTvTitle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_sub_tvTitle, "field 'toolbarSubTvTitle'");
    target.toolbarSubTvTitle = Utils.castView(view, R.id.toolbar_sub_tvTitle, "field 'toolbarSubTvTitle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'etInputSearch'");
    target.etInputSearch = Utils.castView(view, R.id.edtSearch, "field 'etInputSearch'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtStaffName, "field 'txtStaffName'");
    target.txtStaffName = Utils.castView(view, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lnTitleBar, "field 'lnTitleBar'");
    target.lnTitleBar = Utils.castView(view, R.id.lnTitleBar, "field 'lnTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rvCriteria, "field 'rvCriteria'");
    target.rvCriteria = Utils.castView(view, R.id.rvCriteria, "field 'rvCriteria'", RecyclerView.class);
    // The description names both the field and the click method because one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'openSelectProvince'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", CustomButton.class);
    btnSelectView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectProvince();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNoData, "field 'txtNoData'");
    target.txtNoData = Utils.castView(view, R.id.txtNoData, "field 'txtNoData'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CriteriaStaffDetailActivity target = this.target;
    // Bindings may be cleared only once; the null target shows they already were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnBack = null;
    target.imageRight = null;
    target.toolbarTvTitle = null;
    target.toolbarSubTvTitle = null;
    target.toolbar = null;
    target.etInputSearch = null;
    target.btnSearch = null;
    target.txtStaffName = null;
    target.lnTitleBar = null;
    target.rvCriteria = null;
    target.btnSelect = null;
    target.txtNoData = null;

    // Detaching the listener stops the stored view from calling back into the released activity.
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
