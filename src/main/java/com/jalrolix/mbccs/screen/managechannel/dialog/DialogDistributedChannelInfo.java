/*
 * Shows one channel's name, code and owner in a dialog that back presses and outside taps cannot
 * close, with the dialog itself as the layout's binding variable. The constructor receives the
 * channel. onCreate inflates the layout, binds the toolbar view, fills the observable fields and
 * only then hands the dialog to the binding. dismissDialog closes the dialog, and
 * openChannelDetail closes it and opens the channel detail screen. Before closing, both call the
 * dismiss listener if one is set, and onStop calls it as well.
 */
package com.jalrolix.mbccs.screen.managechannel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrolix.mbccs.databinding.DialogDistributedChannelInfoBinding;
import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.ViewChannelDetailActivity;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogDistributedChannelInfo extends Dialog {

    @BindView(R.id.toolbar)
    ToolBarView toolBarView;

    private ChannelInfo channelInfo;

    private DialogDistributedChannelInfoBinding binding;

    /**
     * Read by the bound layout; initFields replaces all five with new instances, and only title,
     * code and owner ever receive a value here.
     */
    public ObservableField<String> channelTitle;
    public ObservableField<String> channelCode;
    public ObservableField<String> channelType;
    public ObservableField<String> channelStatus;
    public ObservableField<String> channelOwner;

    private DialogDistributedChannelInfo.DismissListener dismissListener = null;

    public DialogDistributedChannelInfo(Context context, ChannelInfo channelInfo) {
        super(context, R.style.MyAlertDialogTheme);
        this.channelInfo = channelInfo;
    }

    /**
     * Creates new ObservableFields on each call, so it must run before binding.setDialog. With a
     * null channel the fields stay empty. toolBarView comes from ButterKnife.bind; if it were
     * still null, setTitle would throw, the exception would be caught, and the three fields above
     * would already be set.
     */
    private void initFields() {
        channelTitle = new ObservableField<>();
        channelCode = new ObservableField<>();
        channelType = new ObservableField<>();
        channelStatus = new ObservableField<>();
        channelOwner = new ObservableField<>();
        try {
            if (channelInfo != null) {
                channelTitle.set(channelInfo.getChannelName());
                // Code and owner are placed into formatted string resources rather than shown raw.
                channelCode.set(getContext().getString(R.string.manage_channel_label_code, channelInfo.getChannelCode()));
                channelOwner.set(getContext().getString(R.string.manage_channel_label_owner, channelInfo.getManagementName()));
                toolBarView.setTitle(getContext().getString(R.string.manage_channel_label_channel_title, channelInfo.getChannelName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        try {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openChannelDetail() {
        try {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismiss();
            // Only the target activity is set on the intent; no channel data is attached to it.
            Intent intent = new Intent(getContext(), ViewChannelDetailActivity.class);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_distributed_channel_info, null, true);
        setContentView(binding.getRoot());
        // Must come before initFields, which writes the toolbar title through toolBarView.
        ButterKnife.bind(this, binding.getRoot());
        initFields();

        // Set after initFields, so the binding reads the fields created there rather than the null
        // fields that existed before.
        binding.setDialog(this);

        // dismissDialog and openChannelDetail both call dismiss, so the dialog can still be closed
        // from code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStop() {
        // Runs in addition to the listener calls in dismissDialog and openChannelDetail.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onStop();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
