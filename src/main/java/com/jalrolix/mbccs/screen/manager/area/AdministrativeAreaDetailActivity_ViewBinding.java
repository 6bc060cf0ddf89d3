/*
 * Binds the administrative-area detail screen's views into the activity's fields and sends clicks
 * on four area items to the activity's onClick, on top of the toolbar that the parent binding
 * sets. The constructor calls super first, so the toolbar is bound before these lookups. Each
 * required lookup throws if the id is missing or the view has the wrong type. The clickable views
 * are kept in fields so unbind can detach their listeners. Unbind clears this class's fields
 * before calling super, which then clears the toolbar.
 */
package com.jalrolix.mbccs.screen.manager.area;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ItemSpinText;
import com.jalrolix.mbccs.widget.ItemViewArea;
import com.jalrolix.mbccs.widget.SearchViewCustom;

public class AdministrativeAreaDetailActivity_ViewBinding extends AreaChanelDetailActivity_ViewBinding {
  /**
   * The target is kept so unbind can null its fields; once it is set to null, the bindings count
   * as cleared.
   */
  private AdministrativeAreaDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View provinceView;

  private View ttkdView;

  private View btsView;

  private View festivalView;

  public AdministrativeAreaDetailActivity_ViewBinding(final AdministrativeAreaDetailActivity target,
      View source) {
    // The parent binds the toolbar and keeps its own target reference for its own unbind.
    super(target, source);

    this.target = target;

    View view;
    target.mSearchViewCustom = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchViewCustom'", SearchViewCustom.class);
    target.mProvincial = Utils.findRequiredViewAsType(source, R.id.the_provincial, "field 'mProvincial'", ItemSpinText.class);
    target.mdDistrict = Utils.findRequiredViewAsType(source, R.id.the_district, "field 'mdDistrict'", ItemSpinText.class);
    // One lookup serves both the field and the listener; the description text ends up in the
    // exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iva_provincial, "field 'mProvince' and method 'onClick'");
    target.mProvince = Utils.castView(view, R.id.iva_provincial, "field 'mProvince'", ItemViewArea.class);
    provinceView = view;
    // All four items call the same target.onClick, so the activity must tell them apart by the
    // view passed in; the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iva_ttkd, "field 'mTtkd' and method 'onClick'");
    target.mTtkd = Utils.castView(view, R.id.iva_ttkd, "field 'mTtkd'", ItemViewArea.class);
    ttkdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iva_bts, "field 'mBts' and method 'onClick'");
    target.mBts = Utils.castView(view, R.id.iva_bts, "field 'mBts'", ItemViewArea.class);
    btsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iva_clh, "field 'mFestival' and method 'onClick'");
    target.mFestival = Utils.castView(view, R.id.iva_clh, "field 'mFestival'", ItemViewArea.class);
    festivalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdministrativeAreaDetailActivity target = this.target;
    // A second unbind throws here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchViewCustom = null;
    target.mProvincial = null;
    target.mdDistrict = null;
    target.mProvince = null;
    target.mTtkd = null;
    target.mBts = null;
    target.mFestival = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    provinceView.setOnClickListener(null);
    provinceView = null;
    ttkdView.setOnClickListener(null);
    ttkdView = null;
    btsView.setOnClickListener(null);
    btsView = null;
    festivalView.setOnClickListener(null);
    festivalView = null;

    // Called last, so the parent clears the toolbar only after this class's own fields are
    // cleared.
    super.unbind();
  }
}
