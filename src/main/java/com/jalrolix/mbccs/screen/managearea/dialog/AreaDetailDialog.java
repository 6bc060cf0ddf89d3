/*
 * Shows a read-only dialog with one area's statistics, which back presses and outside touches
 * cannot close. onCreate inflates the data-bound layout, makes this object its view model and
 * takes the toolbar from the binding. It then fills the public ObservableField labels from the
 * AreaInfo given to the constructor. Each label is a localized format string filled with a value
 * from SerialUtils.formatNumber, or 0 when the value is null. closeAndNotify calls the close
 * listener before dismissing, dismissAndNotify calls the dismiss listener before dismissing, and
 * onStop also calls the close listener.
 */
package com.jalrolix.mbccs.screen.managearea.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrolix.mbccs.databinding.DialogAreaDetailInfoBinding;
import com.jalrolix.mbccs.data.model.AreaInfo;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.util.StringUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class AreaDetailDialog extends Dialog implements ToolBarView.OnClickIconListener {
    private ToolBarView toolBar;
    private DialogAreaDetailInfoBinding binding;
    public ObservableField<String> acreageLabel;
    public ObservableField<String> populationLabel;
    public ObservableField<String> extraLabel;
    public ObservableField<String> btsCountLabel;
    public ObservableField<String> schoolsCountLabel;
    public ObservableField<String> collegesCountLabel;
    public ObservableField<String> industriesCountLabel;
    public ObservableField<String> climateLabel;
    public ObservableField<String> channelsCountLabel;
    private AreaInfo areaInfo;
    private boolean closable = false;
    private CloseListener stopListener = null;
    private DismissListener dismissListener = null;

    /**
     * Only stores its arguments; the labels stay null until onCreate runs, which Dialog does when
     * the dialog is first created or shown.
     */
    public AreaDetailDialog(Context context, AreaInfo areaInfo, boolean closable) {
        super(context, R.style.MyAlertDialogTheme);
        this.areaInfo = areaInfo;
        this.closable = closable;
    }


    /**
     * Labels are created before the try block, so the layout gets non-null, empty fields when
     * areaInfo is null. Any exception ends the method at that label and leaves the later labels
     * empty, because the catch only prints the trace. For the BTS label the three counts add as
     * ints before they meet the first string, so 2G=10, 3G=null, 4G=5 gives an unformatted total
     * of 15, followed by ", " and the three per-generation texts, with 0 for 3G.
     */
    private void bindAreaInfo() {
        acreageLabel = new ObservableField<>();
        populationLabel = new ObservableField<>();
        extraLabel = new ObservableField<>();
        btsCountLabel = new ObservableField<>();
        schoolsCountLabel = new ObservableField<>();
        collegesCountLabel = new ObservableField<>();
        industriesCountLabel = new ObservableField<>();
        climateLabel = new ObservableField<>();
        channelsCountLabel = new ObservableField<>();
        try {
            if (this.areaInfo != null) {
                // Needs toolBar, which onCreate assigns just before calling this method.
                toolBar.setTitle(getContext().getString(R.string.manage_area_label_province, areaInfo.getName()));
                acreageLabel.set(getContext().getString(R.string.manage_area_label_acreage,
                        areaInfo.getSurfaceArea() != null ? SerialUtils.formatNumber((double) areaInfo.getSurfaceArea()) : 0));
                populationLabel.set(getContext().getString(R.string.manage_area_label_population,
                        areaInfo.getPopulation() != null ? SerialUtils.formatNumber((double) areaInfo.getPopulation()) : 0));
                // total BTS count followed by the 2G, 3G and 4G counts
                btsCountLabel.set(getContext().getString(R.string.manage_area_label_btsesCount,
                        (areaInfo.getNumOf2GBTS() != null ? areaInfo.getNumOf2GBTS() : 0)
                                + (areaInfo.getNumOf3GBTS() != null ? areaInfo.getNumOf3GBTS() : 0)
                                + (areaInfo.getNumOf4GBTS() != null ? areaInfo.getNumOf4GBTS() : 0)
                                + ", " + getContext().getString(R.string.manage_area_label_bts_2g,
                                areaInfo.getNumOf2GBTS() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOf2GBTS()) : 0) +
                                ", " + getContext().getString(R.string.manage_area_label_bts_3g,
                                areaInfo.getNumOf3GBTS() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOf3GBTS()) : 0) +
                                ", " + getContext().getString(R.string.manage_area_label_bts_4g,
                                areaInfo.getNumOf4GBTS() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOf4GBTS()) : 0)));
                // The three school counts are joined into one argument with " / " between them,
                // each formatted, or 0 when null, e.g. primary, secondary and high school in that
                // order.
                schoolsCountLabel.set(getContext().getString(R.string.manage_area_label_schoolsCount,
                        (areaInfo.getNumOfPrimarySchool() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOfPrimarySchool()) : 0) +
                                " / " + (areaInfo.getNumOfSecondarySchool() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOfSecondarySchool()) : 0) +
                                " / " + (areaInfo.getNumOfHighSchool() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOfHighSchool()) : 0)));
                collegesCountLabel.set(getContext().getString(R.string.manage_area_label_collegesCount,
                        areaInfo.getNumOfCollege() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOfCollege()) : 0));
                // One format string takes two arguments: industrial parks first, then hospitals.
                industriesCountLabel.set(getContext().getString(R.string.manage_area_label_industriesCount,
                        areaInfo.getNumOfIndustrialPark() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOfIndustrialPark()) : 0,
                        areaInfo.getNumOfHospital() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOfHospital()) : 0));
                climateLabel.set(getContext().getString(R.string.manage_area_label_climate,
                        StringUtils.defaultIfEmpty(areaInfo.getClimate(), "")));
                channelsCountLabel.set(getContext().getString(R.string.manage_area_label_channelsCount,
                        areaInfo.getNumOfChannel() != null ? SerialUtils.formatNumber((double) areaInfo.getNumOfChannel()) : 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the dismiss listener before dismiss(); unlike closeAndNotify, an exception from the
     * listener or from dismiss is caught and printed here.
     */
    public void dismissAndNotify() {
        try {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CloseListener {
        void onClose();

    }

    public interface DismissListener {
        void onDismiss();

    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Notifies the close listener while the dialog is still showing, then dismisses.
     */
    public void closeAndNotify() {
        if (stopListener != null) {
            stopListener.onClose();
        }
        dismiss();
    }

    /**
     * Returns a fresh toolbar listener whose navigation click goes through closeAndNotify, unlike
     * the empty onNavigationClick this class implements itself.
     */
    public ToolBarView.OnClickIconListener createNavigationListener() {
        return new ToolBarView.OnClickIconListener() {
            @Override
            public void onNavigationClick(int id) {
                closeAndNotify();
            }
        };
    }

    public boolean isClosable() {
        return closable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The binding root becomes the content view, and setViewModel(this) lets the layout
            // read the public label fields.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_area_detail_info, null, true);
            final View rootView = binding.getRoot();
            setContentView(rootView);
            binding.setViewModel(this);
            // With both set to false, closing is left to code such as the notify methods.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Must come before bindAreaInfo, which sets the toolbar title; with toolBar still null
            // that call would throw inside bindAreaInfo's try and no label would be filled.
            toolBar = binding.toolBar;
            bindAreaInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Notifies the close listener each time the dialog stops, before the base class handles
        // the stop.
        if (stopListener != null) {
            stopListener.onClose();
        }
        super.onStop();
    }

    @Override
    public void onNavigationClick(int id) {

    }

}
