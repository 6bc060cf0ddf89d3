/*
 * setupViews parses the branch and fills the lines. Done calls createBranch, which copies the
 * branch fields and up to three saved image names into the request and sends it. On success it
 * opens the success dialog with these arguments plus "staff_id", then dismisses itself. Each
 * request joins subscriptions so onDestroyView can cancel it.
 */
package com.jalrolix.mbccs.screen.branches.dialogs;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.StaffSM;
import com.jalrolix.mbccs.data.source.BranchesRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.data.source.remote.request.CreateDistributedChannelRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.CreateDistributedChannelResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.ToolBarView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the new branch the add form packed ("item_list": StaffSM JSON, "customer_item": the
 * creating staff's code, "from_isdn": its phone) and, on done, creates it as a distributed channel
 * (WS_createDistributedChannel) with the names of the images the form saved under "image_item".
 */
public class DialogConfirmAddBranchFragment extends BaseDialogFragment {

    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.tv_trans)
    CustomTextView tvTrans;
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

    /**
     * Set in setupViews and read by createBranch. If parsing fails it stays null, and
     * createBranch's exception is caught and printed, so nothing is sent.
     */
    private StaffSM branch;
    private CompositeSubscription subscriptions;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm_add_branch;
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    @Override
    protected void initViews() {
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int id) {
                if (id == ToolBarView.ICON_LEFT) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void setupViews() {
        try {
            // Created before anything that can throw, so onDestroyView has a set to clear even
            // when the rest of setup fails.
            subscriptions = new CompositeSubscription();
            mToolBar.setTitle(getString(R.string.branches_confirm_title));
            branch = JsonUtils.fromJson(getArguments().getString("item_list"), StaffSM.class);
            showBranch(branch, tv_channel_type, tv_phone_no, tv_document_type, tv_address, tv_location_lat,
                    tv_location_long, tv_manager, tv_bts);
            // "customer_item" fills the message's placeholder.
            tvTrans.setText(getString(R.string.branches_confirm_msg, getArguments().getString("customer_item")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the branch lines, "label value" each, in the layout's order: channel type, phone,
     * document, address, latitude, longitude, manager, BTS. The success dialog shows the same.
     */
    static void showBranch(StaffSM branch, CustomTextView... views) {
        // The document line joins type name and number with a space; "Passport" and "B123" give
        // "Passport B123". A null part appears as "null".
        String[] values = {branch.getChannelTypeName(), branch.getIsdn(),
                branch.getIdTypeName() + " " + branch.getIdNo(), branch.getAddress(), branch.getLatitude(),
                branch.getLongitude(), branch.getStaffName(), branch.getBtsName()};
        int[] labels = {R.string.branches_add_label_channel_type2, R.string.branches_add_label_phone_no2,
                R.string.branches_add_label_document_type2, R.string.branches_confirm_label_address,
                R.string.branches_add_label_location_lat, R.string.branches_add_label_location_long,
                R.string.branches_add_label_manager2, R.string.branches_add_label_bts2};
        // values and labels hold eight entries each, so at most eight views can be passed; a ninth
        // would go out of bounds. Fewer views fill only the first lines.
        for (int i = 0; i < views.length; i++) {
            // Colons are stripped from each label before it goes into the line format; a label
            // "Phone:" becomes "Phone".
            views[i].setText(views[i].getContext().getString(R.string.branches_confirm_line,
                    views[i].getContext().getString(labels[i]).replaceAll(":", ""), values[i]));
        }
    }

    @OnClick({R.id.biv_close, R.id.biv_done})
    public void onClick(View view) {
        // Close, like the toolbar's left icon, dismisses without sending anything.
        if (view.getId() == R.id.biv_done) {
            createBranch();
        } else {
            dismiss();
        }
    }

    private void createBranch() {
        try {
            CreateDistributedChannelRequest request = new CreateDistributedChannelRequest();
            request.setChannelTypeId(branch.getChannelTypeId());
            request.setIsdn(branch.getIsdn());
            // The branch's phone number is sent both as the ISDN and as the contact number.
            request.setTel(branch.getIsdn());
            request.setIdType(String.valueOf(branch.getIdType()));
            request.setIdNo(branch.getIdNo());
            request.setAddress(branch.getAddress());
            request.setLatitude(branch.getLatitude());
            request.setLongitude(branch.getLongitude());
            request.setStaffOwnerId(branch.getStaffOwnerId());
            request.setBtsId(branch.getBtsId());
            request.setShopId(branch.getShopId());
            // The form keeps its images as "image_item0".."image_item<count-1>"; the first three
            // are the document images.
            SharedPrefs prefs = SharedPrefs.getInstance();
            // Three slots start as null, so fewer saved images leave the later names null.
            String[] names = new String[3];
            // The saved count caps the loop. A count of 5 reads indices 0 to 2, a count of 1 reads
            // only index 0, and 0 or no saved count reads none.
            for (int i = 0; i < Math.min(3, prefs.get("image_item", 0)); i++) {
                ImageSelect image = JsonUtils.fromJson(prefs.get("image_item" + i, null), ImageSelect.class);
                // An entry that is missing or yields null leaves its slot null.
                names[i] = image != null ? image.getName() : null;
            }
            request.setIdImageName(names[0]);
            request.setIdImageName1(names[1]);
            request.setIdImageName2(names[2]);

            DataRequest<CreateDistributedChannelRequest> data = new DataRequest<>();
            data.setWsCode("WS_createDistributedChannel");
            data.setWsRequest(request);
            showLoading();
            Subscription subscription = BranchesRepository.getInstance().createDistributedChannel(data)
                    .subscribe(new ActivityResultSubscriber<CreateDistributedChannelResponse>() {
                        @Override
                        public void onSuccess(CreateDistributedChannelResponse response) {
                            // A copy of the arguments keeps "item_list" and the other keys for the
                            // success dialog, without changing this dialog's own arguments.
                            Bundle added = new Bundle(getArguments());
                            // A null staff id from the server is passed on as 0.
                            added.putLong("staff_id", response.getStaffId() != null ? response.getStaffId() : 0L);
                            // The success dialog is opened before this one is dismissed, so the
                            // two never both vanish at once.
                            getParentActivity().goToDialogFragment(new DialogAddedBranchSuccessfulFragment(), added);
                            dismiss();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // On error this dialog stays open, so Done can be pressed again to
                            // retry.
                            DialogUtils.showMessage(getContext(), e.getMessage());
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            hideLoading();
                        }
                    });
            // Adding the request here lets onDestroyView cancel it if the dialog goes away while
            // it is pending.
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes every pending request but leaves the set usable if views are made
        // again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
