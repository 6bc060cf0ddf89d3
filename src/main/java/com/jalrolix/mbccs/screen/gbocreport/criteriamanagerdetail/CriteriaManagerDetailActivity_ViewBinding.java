/*
 * Binds the activity's views into its fields by resource id and wires the search and province
 * buttons to debounced click listeners. The two-argument constructor looks up every view in
 * source; ButterKnife's Utils throws IllegalStateException when an id is missing or the view has
 * the wrong type. The one-argument form uses the window's decor view as source. unbind nulls every
 * field and detaches both listeners, and it can run once: a second call throws.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.TableView;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class CriteriaManagerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null and checks it before clearing.
     */
    private CriteriaManagerDetailActivity target;

    /**
     * Both button views are held so unbind can detach their listeners after the target fields are
     * cleared.
     */
    private View btnSearchView;
    private View btnSelectView;

    public CriteriaManagerDetailActivity_ViewBinding(CriteriaManagerDetailActivity target) {
        // The decor view is the window's root, so every id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public CriteriaManagerDetailActivity_ViewBinding(final CriteriaManagerDetailActivity target, View source) {
        this.target = target;

        View view;
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", CustomTextView.class);
        target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'imgBtnBack'", ImageView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tvTitle, "field 'toolbarTvTitle'", CustomTextView.class);
        target.toolbarSubTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_sub_tvTitle, "field 'toolbarSubTvTitle'", CustomTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTableView = Utils.findRequiredViewAsType(source, R.id.tableview, "field 'mTableView'", TableView.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", CustomEditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.edtStaffName = Utils.findRequiredViewAsType(source, R.id.edt_staff_name, "field 'edtStaffName'", CustomEditText.class);
        target.llNameStaff = Utils.findRequiredViewAsType(source, R.id.ll_name_staff, "field 'llNameStaff'", LinearLayout.class);
        target.llStaff = Utils.findRequiredViewAsType(source, R.id.ll_staff, "field 'llStaff'", LinearLayout.class);
        // The description text appears in the error if the view is absent. findRequiredView
        // returns a plain View, which castView then checks against CustomButton.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClick'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", CustomButton.class);
        btnSearchView = view;
        // The debouncing listener drops a repeated click arriving before the previous one has been
        // handled, so a double tap runs onSearchClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.text_filer, "field 'tvFilter'", CustomTextView.class);
        target.lyFilterCollapse = Utils.findRequiredViewAsType(source, R.id.lyFilterCollapse, "field 'lyFilterCollapse'", LinearLayout.class);
        target.handle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'handle'", RelativeLayout.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", MultiDirectionSlidingDrawer.class);
        target.searchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'searchlayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'openSelectProvince'");
        target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", CustomButton.class);
        btnSelectView = view;
        // Debounced the same way as the search button, so a double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSelectProvince();
            }
        });
    }

    @Override
    public void unbind() {
        CriteriaManagerDetailActivity target = this.target;
        // Stops a second unbind from running on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNoData = null;
        target.imgBtnBack = null;
        target.imageRight = null;
        target.toolbarTvTitle = null;
        target.toolbarSubTvTitle = null;
        target.toolbar = null;
        target.mTableView = null;
        target.edtCode = null;
        target.llCode = null;
        target.edtStaffName = null;
        target.llNameStaff = null;
        target.llStaff = null;
        target.btnSearch = null;
        target.content = null;
        target.tvFilter = null;
        target.lyFilterCollapse = null;
        target.handle = null;
        target.drawer = null;
        target.searchlayout = null;
        target.btnSelect = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the target activity.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;
    }
}
