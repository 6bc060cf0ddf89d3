/*
 * Binds GbocStationInfoActivity's nine view fields to the views in its layout and releases them on
 * unbind. Eight lookups use findRequiredViewAsType, which also checks the view's type. viewNoData
 * uses findRequiredView because its field is a plain View. Both throw an exception naming the
 * field when the id is missing from the layout.
 */
package com.jalrolix.mbccs.screen.gbocreport.stationinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class GbocStationInfoActivity_ViewBinding implements Unbinder {
  private GbocStationInfoActivity target;

  /**
   * Looks views up from the window's decor view, so the activity's content view must be set before
   * this constructor runs.
   */
  public GbocStationInfoActivity_ViewBinding(GbocStationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GbocStationInfoActivity_ViewBinding(GbocStationInfoActivity target, View source) {
    this.target = target;

    target.rvInfoPeople = Utils.findRequiredViewAsType(source, R.id.rv_info_people, "field 'rvInfoPeople'", RecyclerView.class);
    target.rvThuebaoDidongThuc = Utils.findRequiredViewAsType(source, R.id.rv_thuebao_didong, "field 'rvThuebaoDidongThuc'", RecyclerView.class);
    // Each ll_ container is bound separately from its RecyclerView so that showInfoStation can
    // make the whole section visible.
    target.llThuebaodidong = Utils.findRequiredViewAsType(source, R.id.ll_thuebaodidong, "field 'llThuebaodidong'", LinearLayout.class);
    target.rvThuebaoRegister = Utils.findRequiredViewAsType(source, R.id.rv_thuebao_register, "field 'rvThuebaoRegister'", RecyclerView.class);
    target.llThuebaoregister = Utils.findRequiredViewAsType(source, R.id.ll_thuebaoregister, "field 'llThuebaoregister'", LinearLayout.class);
    target.rvThongtinLuuluong = Utils.findRequiredViewAsType(source, R.id.rv_thongtin_luuluong, "field 'rvThongtinLuuluong'", RecyclerView.class);
    target.llThongtinluuluong = Utils.findRequiredViewAsType(source, R.id.ll_thongtinluuluong, "field 'llThongtinluuluong'", LinearLayout.class);
    target.tvTitleStation = Utils.findRequiredViewAsType(source, R.id.tv_title_station, "field 'tvTitleStation'", CustomTextView.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.view_nodata, "field 'viewNoData'");
  }

  @Override
  public void unbind() {
    GbocStationInfoActivity target = this.target;
    // Allows only one unbind: target is nulled first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the activity from holding its views after unbind.
    target.rvInfoPeople = null;
    target.rvThuebaoDidongThuc = null;
    target.llThuebaodidong = null;
    target.rvThuebaoRegister = null;
    target.llThuebaoregister = null;
    target.rvThongtinLuuluong = null;
    target.llThongtinluuluong = null;
    target.tvTitleStation = null;
    target.viewNoData = null;
  }
}
