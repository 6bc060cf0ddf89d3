/*
 * Binds the position screen's layout views into fields of GbocPositionStaffMngActivity and
 * connects the search button to its onClickSearch method. The constructor with one argument looks
 * up views under the window's decor view, and the constructor with two arguments accepts any root
 * view. Each lookup throws if the id is missing or the view has a different type, so the layout
 * must contain every listed view. unbind clears the fields and the button listener, and it may run
 * only once.
 */
package com.jalrolix.mbccs.screen.gbocreport.positionstaffmng;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomSpinner;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class GbocPositionStaffMngActivity_ViewBinding implements Unbinder {
  private GbocPositionStaffMngActivity target;

  /**
   * Kept so that unbind can remove the click listener it attaches.
   */
  private View btnSearch;

  public GbocPositionStaffMngActivity_ViewBinding(GbocPositionStaffMngActivity target) {
    // Views are looked up under the decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GbocPositionStaffMngActivity_ViewBinding(final GbocPositionStaffMngActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawer'",
        MultiDirectionSlidingDrawer.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.text_filer, "field 'tvFilter'",
        CustomTextView.class);
    target.spinnerCode = Utils.findRequiredViewAsType(source, R.id.spinner_code, "field 'spinnerCode'",
        CustomSpinner.class);
    target.etStation = Utils.findRequiredViewAsType(source, R.id.edt_station, "field 'etStation'",
        AutoCompleteTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'etPhone'",
        CustomEditText.class);
    target.etStaffName = Utils.findRequiredViewAsType(source, R.id.edt_staff_name, "field 'etStaffName'",
        CustomEditText.class);
    target.etStaffCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'etStaffCode'",
        CustomEditText.class);
    // These rows are looked up without a type check and stored as plain View references.
    target.viewPhone = Utils.findRequiredView(source, R.id.ll_phone, "field 'viewPhone'");
    target.viewNameStaff = Utils.findRequiredView(source, R.id.ll_name_staff, "field 'viewNameStaff'");
    target.viewStaffCode = Utils.findRequiredView(source, R.id.ll_code, "field 'viewStaffCode'");
    target.viewStation = Utils.findRequiredView(source, R.id.ll_station, "field 'viewStation'");
    target.viewStaff = Utils.findRequiredView(source, R.id.ll_staff, "field 'viewStaff'");
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    btnSearch = view;
    // A DebouncingOnClickListener ignores further clicks until the current one is handled, so
    // rapid taps trigger only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    GbocPositionStaffMngActivity target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of working on
    // stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;
    target.tvFilter = null;
    target.spinnerCode = null;
    target.etStation = null;
    target.etPhone = null;
    target.etStaffName = null;
    target.etStaffCode = null;
    target.viewPhone = null;
    target.viewNameStaff = null;
    target.viewStaffCode = null;
    target.viewStation = null;
    target.viewStaff = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    btnSearch.setOnClickListener(null);
    btnSearch = null;
  }
}
