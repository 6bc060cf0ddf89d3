/*
 * Shows a dialog with one event's code, name and note, which back presses and outside touches
 * cannot close. onCreate inflates the data-bound layout, makes this object its view model, takes
 * the toolbar, and bindEvent then fills the three ObservableField labels from the EventInfo given
 * to the constructor. Each label value goes through StringUtils.defaultIfEmpty with an empty
 * default. Closing through the toolbar listener or dismissAndNotify calls the dismiss listener
 * before dismissing, and onStop calls it on every stop as well.
 */
package com.jalrolix.mbccs.screen.managearea.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mbccs.databinding.DialogEventDetailInfoBinding;
import com.jalrolix.mbccs.data.model.EventInfo;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class EventDetailDialog extends Dialog {
    private ToolBarView toolBar;
    private DialogEventDetailInfoBinding binding;
    public ObservableField<String> eventCodeLabel;
    public ObservableField<String> eventNameLabel;
    public ObservableField<String> noteLabel;
    private EventInfo eventInfo;
    private DismissListener dismissListener = null;


    public EventDetailDialog(Context context, EventInfo eventInfo) {
        super(context, R.style.MyAlertDialogTheme);
        this.eventInfo = eventInfo;
    }

    /**
     * Fields are created before the try so a null eventInfo leaves empty, non-null labels; an
     * exception stops the remaining labels, as the catch only prints it.
     */
    private void bindEvent() {
        eventCodeLabel = new ObservableField<>();
        eventNameLabel = new ObservableField<>();
        noteLabel = new ObservableField<>();
        try {
            if (eventInfo != null) {
                // The title takes the raw event name, not the defaulted value used in the name
                // label.
                toolBar.setTitle(getContext().getString(R.string.manage_area_label_event_info, eventInfo.getEventName()));
                eventCodeLabel.set(getContext().getString(R.string.manage_area_label_event_code,
                        StringUtils.defaultIfEmpty(eventInfo.getEventCode(), "")));
                eventNameLabel.set(getContext().getString(R.string.manage_area_label_event_name,
                        StringUtils.defaultIfEmpty(eventInfo.getEventName(), "")));
                noteLabel.set(getContext().getString(R.string.manage_area_label_event_note,
                        StringUtils.defaultIfEmpty(eventInfo.getNote(), "")));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener first, while the dialog is still showing, then dismiss.
     */
    public void dismissAndNotify() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Returns a toolbar listener whose navigation click closes through dismissAndNotify.
     */
    public ToolBarView.OnClickIconListener createNavigationListener() {
        return new ToolBarView.OnClickIconListener() {
            @Override
            public void onNavigationClick(int id) {
                dismissAndNotify();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_event_detail_info, null, true);
            final View rootView = binding.getRoot();
            setContentView(rootView);
            binding.setViewModel(this);
            // With both set to false, closing is left to code such as dismissAndNotify.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Must precede bindEvent, which sets the toolbar title.
            toolBar = binding.toolBar;
            bindEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Notifies on each stop, covering closes that skip dismissAndNotify.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onStop();
    }

}
