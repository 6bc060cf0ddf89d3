/*
 * Shows a dialog with one Bts's code, name, address, subscriber count, note, cover type and
 * population, which back presses and outside touches cannot close, and can hand that Bts on to the
 * update screen. onCreate inflates the data-bound layout, sets this object as view model, takes
 * the toolbar and then fills the ObservableField labels in bindBts. Text fields pass through
 * StringUtils.defaultIfEmpty with an empty default, and the two counts go through
 * SerialUtils.formatNumber. The dismiss listener is called from dismissAndNotify before dismissing
 * and from onStop on each stop.
 */
package com.jalrolix.mbccs.screen.managearea.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mbccs.databinding.DialogBtsDetailInfoBinding;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;
import com.jalrolix.mbccs.screen.managearea.UpdateBtsInfoActivity;
import com.jalrolix.mbccs.widget.ToolBarView;

public class BtsDetailDialog extends Dialog {
    /**
     * Kept apart from getContext() because openUpdateScreen casts it to ManageAreaActivity, while
     * getContext() returns the ContextThemeWrapper Dialog builds for MyAlertDialogTheme.
     */
    private Context context;
    private ToolBarView toolBar;
    private DialogBtsDetailInfoBinding binding;
    public ObservableField<String> btsCodeLabel;
    public ObservableField<String> btsNameLabel;
    public ObservableField<String> addressLabel;
    public ObservableField<String> numSubLabel;
    public ObservableField<String> noteLabel;
    public ObservableField<String> coverTypeLabel;
    public ObservableField<String> populationLabel;
    private Bts bts;
    private DismissListener dismissListener = null;


    public BtsDetailDialog(Context context, Bts bts) {
        super(context, R.style.MyAlertDialogTheme);
        this.context = context;
        this.bts = bts;
    }

    /**
     * Labels start as empty fields so the layout never sees null ones; an exception at any step
     * leaves that label and all later ones unset, since the catch only prints the trace.
     */
    private void bindBts() {
        btsCodeLabel = new ObservableField<>();
        btsNameLabel = new ObservableField<>();
        addressLabel = new ObservableField<>();
        numSubLabel = new ObservableField<>();
        noteLabel = new ObservableField<>();
        coverTypeLabel = new ObservableField<>();
        populationLabel = new ObservableField<>();
        try {
            if (bts != null) {
                toolBar.setTitle(getContext().getString(R.string.manage_area_label_bts_info, StringUtils.defaultIfEmpty(bts.getBtsName(), "")));
                btsCodeLabel.set(getContext().getString(R.string.manage_area_label_bts_code,
                        StringUtils.defaultIfEmpty(bts.getBtsCode(), "")));
                btsNameLabel.set(getContext().getString(R.string.manage_area_label_bts_name,
                        StringUtils.defaultIfEmpty(bts.getBtsName(), "")));
                addressLabel.set(getContext().getString(R.string.manage_area_label_bts_address,
                        StringUtils.defaultIfEmpty(bts.getAddress(), "")));
                numSubLabel.set(getContext().getString(R.string.manage_area_label_bts_num_sub,
                        SerialUtils.formatNumber((double) bts.getNumOfSub())));
                noteLabel.set(getContext().getString(R.string.manage_area_label_bts_note,
                        StringUtils.defaultIfEmpty(bts.getNote(), "")));
                coverTypeLabel.set(getContext().getString(R.string.manage_area_label_bts_cover_type,
                        StringUtils.defaultIfEmpty(bts.getCoverType(), "")));
                populationLabel.set(getContext().getString(R.string.manage_area_label_bts_population,
                        SerialUtils.formatNumber((double) bts.getPopulation())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifies first, while the dialog is still showing, then dismisses.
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

    /**
     * Closes and notifies first, then sends the Bts as JSON in the item_list extra to
     * UpdateBtsInfoActivity through ManageAreaActivity.startForResult. The dialog must be built
     * with a ManageAreaActivity as its context; any other context makes the cast throw, which is
     * caught and printed, so the dialog is gone but no screen opens.
     */
    public void openUpdateScreen() {
        try {
            dismissAndNotify();
            Intent intent = new Intent(getContext(), UpdateBtsInfoActivity.class);
            intent.putExtra("item_list", JsonUtils.toJson(bts));
            ((ManageAreaActivity) context).startForResult(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bts_detail_info, null, true);
            final View rootView = binding.getRoot();
            setContentView(rootView);
            binding.setViewModel(this);
            // With both set to false, closing is left to code such as dismissAndNotify.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Must precede bindBts, which sets the toolbar title.
            toolBar = binding.toolBar;
            bindBts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Notifies on every stop, so the listener also hears of closes that do not go through
        // dismissAndNotify.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onStop();
    }

}
