/*
 * setupViews parses the picked item from the arguments and fills the message only when it has both
 * a customer and a subscriber. The click handler dismisses the dialog and passes the item to the
 * search screen held in frame_main, which shows the update form.
 */
package com.jalrolix.mbccs.screen.changesim.dialogs;

import android.support.v4.app.Fragment;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.presenter.SearchChangeSimFragment;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

/**
 * Shown when a subscriber is picked on the search screen: tells what to check before the SIM is
 * changed. Done opens the update form of the search screen for the item passed as JSON under
 * "change_sim_item".
 */
public class DialogActionBeforeUpdateSimFragment extends BaseDialogFragment {

    ToolBarView mToolBar;
    CustomTextView txtMessageDetail;
    CustomButton btnDo;

    /**
     * Stays null when there are no arguments or the JSON yields nothing. The click then only
     * dismisses.
     */
    private ChangeSimItem item;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_action_before_update_sim;
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    @Override
    protected void initViews() {
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int position) {
                if (position == ToolBarView.ICON_LEFT) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void setupViews() {
        if (getArguments() != null) {
            item = JsonUtils.fromJson(getArguments().getString("change_sim_item"), ChangeSimItem.class);
        }
        // Unless the item, its customer and its subscriber are all present, the message keeps the
        // layout's text.
        if (item != null && item.getCustomer() != null && item.getSubscriber() != null) {
            txtMessageDetail.setText(getString(R.string.change_sim_msg_action_before_update,
                    item.getCustomer().getName(), item.getSubscriber().getIsdn()));
        }
    }

    public void onClick(View view) {
        dismiss();
        // The search screen is found in the activity's frame_main container, not through this
        // dialog's own arguments.
        Fragment search = getActivity().getSupportFragmentManager().findFragmentById(R.id.frame_main);
        // instanceof is false for null too, so the update form opens only when a
        // SearchChangeSimFragment occupies frame_main.
        if (item != null && search instanceof SearchChangeSimFragment) {
            ((SearchChangeSimFragment) search).showUpdateSim(item);
        }
    }
}
