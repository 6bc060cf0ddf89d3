/*
 * Hosts the criteria selection screen. It binds the widgets and hands the list adapter and every
 * user action to GbocCriteriaPresenter. It redraws the check-all box and the title when the
 * presenter calls back through CriteriaView. Row taps reach the screen only as bus events, so the
 * activity stays registered on the default EventBus between onStart and onStop and passes each
 * event it receives to the presenter. Back navigation also goes through the presenter, which
 * publishes the selection before the screen finishes.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteria;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomCheckBox;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ItemSpacingDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GbocCriteriaActivity extends BaseBindViewActivity<GbocCriteriaPresenter>
        implements View.OnClickListener, GbocCriteriaContract.CriteriaView {
    private static final String TAG = "GbocCriteriaActivity: ";
    @BindView(R.id.criterias_list)
    RecyclerView mCriteriaRecyclerView;
    @BindView(R.id.check_all)
    CustomCheckBox mCheckAllCheckBox;
    @BindView(R.id.select_all_layout)
    CardView mSelecteAllCardView;
    @BindView(R.id.img_btn_back)
    ImageView mBackButton;
    @BindView(R.id.toolbar_tvTitle)
    CustomTextView mToolbarTitleTextView;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_title_1)
    CustomTextView titleContent;

    /**
     * Wires the click listeners and the list. mPresenter must already exist here, because the
     * adapter it returns shares the presenter's criteria list and is the one its
     * notifyDataSetChanged calls refresh.
     */
    private void setupView() {
        mToolbarTitleTextView.setText(getString(R.string.config_criteria));
        mBackButton.setOnClickListener(this);
        mView.setOnClickListener(this);
        mSelecteAllCardView.setOnClickListener(this);

        mCriteriaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCriteriaRecyclerView.addItemDecoration(
                new ItemSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_6)));
        mCriteriaRecyclerView.setAdapter(mPresenter.adapter());
    }

    @Override
    public void closeActivity() {
        this.finish();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.criteria_activity;
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    protected void initData() {
        // The presenter is created first because setupView asks it for the adapter. Criteria are
        // loaded last so the check-all box and the title are updated on views that are already set
        // up.
        mPresenter = new GbocCriteriaPresenter(this, this);
        setupView();
        mPresenter.loadCriterias(getIntent());
    }

    @Override
    public boolean isCheckBoxSelectedStatus() {
        return mCheckAllCheckBox.isChecked();
    }

    @Override
    public void onBackPressed() {
        mPresenter.onBackPress();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                this.onBackPressed();
                break;
            case R.id.select_all_layout:
            // Both the card and the extra view trigger the toggle-all action. The presenter reads
            // the box's current state to decide whether to select or clear every row.
            case R.id.view :
                mPresenter.onActionWithCheckboxAllItem();
                break;
            default:
                break;
        }
    }

    /**
     * Because the parameter is Object, every event type posted while registered arrives here, and
     * stored sticky events are replayed on registration. handleEvent ignores all types except
     * CRITERIA_SELECTED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(Object o) {
        mPresenter.handleEvent(o);
    }

    @Override
    public void onPickAll() {
        mCheckAllCheckBox.setChecked(true);
    }

    @Override
    public void onPickMissingSomeone() {
        mCheckAllCheckBox.setChecked(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Any exception from registering here, or from unregistering in onStop, is printed and
        // swallowed so the lifecycle call still completes.
        try {
            // subscribe this activity to the event bus
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            // unsubscribe this activity from the event bus
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void setupViewNumberCriteriaVisible(int numberCriteria) {
        // With 5 loaded criteria, the title is the txt_gboc_critetia text followed by " (5)".
        String title = getResources().getString(R.string.txt_gboc_critetia) + " (" + numberCriteria + ")";
        Log.d(TAG, "Titie: " + title);
        titleContent.setText(title);
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

}
