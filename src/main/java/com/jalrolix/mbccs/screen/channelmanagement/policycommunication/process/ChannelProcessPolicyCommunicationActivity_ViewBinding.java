/*
 * Binds the activity's title, content and confirm button fields to views in the inflated layout
 * and routes confirm clicks to onViewClicked; unbind reverses this and may be called only once.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.process;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ChannelProcessPolicyCommunicationActivity_ViewBinding implements Unbinder {
    private ChannelProcessPolicyCommunicationActivity target;
    private View viewConfirm;

    public ChannelProcessPolicyCommunicationActivity_ViewBinding(final ChannelProcessPolicyCommunicationActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCommunication = Utils.findRequiredViewAsType(source, R.id.tv_title_communication, "field 'tvTitleCommunication'", CustomTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CustomTextView.class);
        // The button is looked up once and used both for the field and for the click listener, and
        // the same view is kept so unbind can release it.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", CustomButton.class);
        viewConfirm = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    public void unbind() {
        ChannelProcessPolicyCommunicationActivity target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCommunication = null;
        target.tvContent = null;
        target.btnConfirm = null;

        // Removing the listener stops clicks from reaching the activity after its fields are
        // cleared.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
