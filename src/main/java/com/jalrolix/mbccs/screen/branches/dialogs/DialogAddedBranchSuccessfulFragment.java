/*
 * setupViews parses the branch JSON from the arguments. It writes a message with the branch's ID
 * number and the new staff id, then fills the detail lines through the confirm dialog's
 * showBranch, so both dialogs show the same lines. The toolbar's left icon and the Done button
 * both run onDone.
 */
package com.jalrolix.mbccs.screen.branches.dialogs;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.StaffSM;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

/**
 * Shows the branch just created (the confirm dialog's arguments plus "staff_id", the new
 * channel's id). Done closes it and goes back from the add form to the ID search.
 */
public class DialogAddedBranchSuccessfulFragment extends BaseDialogFragment {

    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.txtMessageDetail)
    TextView txtMessageDetail;
    @BindView(R.id.tv_channel_type)
    CustomTextView tv_channel_type;
    @BindView(R.id.tv_phone_no)
    CustomTextView tv_phone_no;
    @BindView(R.id.tv_document_type)
    CustomTextView tv_document_type;
    @BindView(R.id.tv_address)
    CustomTextView tv_address;
    @BindView(R.id.tv_location_lat)
    CustomTextView tv_location_lat;
    @BindView(R.id.tv_location_long)
    CustomTextView tv_location_long;
    @BindView(R.id.tv_manager)
    CustomTextView tv_manager;
    @BindView(R.id.tv_bts)
    CustomTextView tv_bts;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_added_branch_successful;
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The left toolbar icon does what Done does, so either one leaves the add form, not just
        // this dialog.
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int id) {
                if (id == ToolBarView.ICON_LEFT) {
                    onDone();
                }
            }
        });
    }

    @Override
    protected void setupViews() {
        // Any failure here, such as null arguments or JSON that does not parse, is only printed.
        // The views then keep the layout's defaults.
        try {
            mToolBar.setTitle(getString(R.string.branches_added_title));
            StaffSM branch = JsonUtils.fromJson(getArguments().getString("item_list"), StaffSM.class);
            txtMessageDetail.setText(getString(R.string.branches_added_msg, branch.getIdNo(),
                    String.valueOf(getArguments().getLong("staff_id"))));
            // The views must be passed in showBranch's order: channel type, phone, document,
            // address, latitude, longitude, manager, BTS.
            DialogConfirmAddBranchFragment.showBranch(branch, tv_channel_type, tv_phone_no, tv_document_type,
                    tv_address, tv_location_lat, tv_location_long, tv_manager, tv_bts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.biv_done)
    public void onDone() {
        // Dismissing comes first, so the dialog closes even when no parent activity is available
        // to pop the back stack.
        dismiss();
        if (getParentActivity() != null) {
            getParentActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
