/*
 * Backs a serial-number picker screen. On construction it fetches the serials in stock for the
 * model's owner and stock item, lists them as available, and moves any serials the model already
 * holds to the selected side. The user types or taps a from/to range, and selectSerials checks it
 * against the available list and the remaining quantity. A background task then moves the matching
 * serials into the selected set, up to that remaining quantity, and removing a selected range
 * moves its serials back. The available list, selected set and rangeBo are handed to the adapters
 * and the task, and confirm or cancel ends the screen.
 */
package com.jalrolix.mbccs.screen.serialpicker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.data.model.SerialPickerModel;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetSerialRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetSerialsResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.serialpicker.adapter.AvailableSerialAdapter;
import com.jalrolix.mbccs.screen.serialpicker.adapter.SelectedSerialAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SerialPickerPresenter implements SerialPickerContract.Presenter, AvailableSerialAdapter.OnSerialSelectedListener, SelectedSerialAdapter.OnSerialRemovedListener {

    /**
     * Bound fields for the range inputs, the search button state and the two count labels; all are
     * created in initObservables.
     */
    public ObservableField<String> fromSerial;
    public ObservableField<String> toSerial;
    public ObservableField<String> countText;
    public ObservableField<Boolean> canSearch;
    public ObservableField<String> selectedCountText;

    private BanHangKhoTaiChinhRepository salesRepository;
    private UserRepository userRepository;
    private SerialPickerContract.View2 view;
    private CompositeSubscription disposables;
    private Context context;
    private AvailableSerialAdapter availableAdapter;
    private SelectedSerialAdapter selectedAdapter;
    private DataRequest<GetSerialRequest> serialRequest;
    /**
     * Serial numbers still offered for picking, in the order received; passed to the available
     * adapter, which is refreshed after each change.
     */
    private List<String> availableSerials = new ArrayList<String>();
    /**
     * A set, so picking an already-selected serial again cannot add a duplicate; confirm
     * serializes it in hash order, not pick order.
     */
    private Set<String> selectedSerials = new HashSet<String>();
    /**
     * Scratch range filled by isValidSelection in onPreExecute and read again in doInBackground,
     * so the task relies on that call order.
     */
    private SerialBO rangeBo = new SerialBO();
    /**
     * Guards against starting a second SelectSerialTask before the first finishes; it is cleared
     * only in onPostExecute.
     */
    private boolean searching = false;
    private SerialPickerModel model;

    public SerialPickerPresenter(Context context,
                                 SerialPickerContract.View2 view,
                                 SerialPickerModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        disposables = new CompositeSubscription();
        salesRepository = BanHangKhoTaiChinhRepository.getInstance();
        userRepository = UserRepository.getInstance();
        // initObservables must run first because it creates the adapters and fields that the load
        // callbacks later touch.
        initObservables();
        loadSerials();
    }

    /**
     * Requests the stock serials for the model; the loading indicator shown here is hidden in
     * onRequestFinish.
     */
    private void loadSerials() {
        view.showLoading();
        GetSerialRequest request = new GetSerialRequest();
        request.setOwnerType(model.getOwnwerType());
        request.setOwnerId(model.getOwnerId());
        request.setStateId(1);
        request.setQuantity(model.getQuantity());
        request.setStockModelId(model.getStockModelId());

        serialRequest = new DataRequest<>();
        serialRequest.setWsCode("WS_getListSerial");
        serialRequest.setWsRequest(request);
        Subscription subscription = salesRepository.getSerial(serialRequest).subscribe(
                new ActivityResultSubscriber<GetSerialsResponse>() {
                    public void handleResponse(GetSerialsResponse response) {
                        // A missing response or an empty serial list is treated as a failure
                        // rather than as an empty picker.
                        if (response != null &&
                                response.getSerialInStock() != null &&
                                response.getSerialInStock().getSerialBOs() != null &&
                                response.getSerialInStock().getSerialBOs().size() > 0) {
                            List<SerialBO> serialBOs = response.getSerialInStock()
                                    .getSerialBOs();
                            availableSerials.addAll(SerialUtils.toSerialNumbers(serialBOs));
                            refreshSerials();
                        }
                        else {
                            onError(new Throwable());
                        }
                    }


                    @Override
                    public void onError(BaseException e) {
                        // Any load error leaves nothing to pick, so dismissing the dialog cancels
                        // the whole screen.
                        DialogUtils.showDialog(context, null, e.getMessage(),
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancel();
                            }
                        });
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(GetSerialsResponse getSerialsResponse) {
                        handleResponse(getSerialsResponse);
                    }
                });
        disposables.add(subscription);
    }

    /**
     * Runs only after a successful load, so serials the model already holds can be taken out of
     * the fetched list; for example, if the model holds A and B and the load returns A, B and C,
     * the selected set becomes {A, B} and the available list becomes [C].
     */
    private void refreshSerials() {
        if (model != null) {
            if (model.getLstSerial() != null) {
                selectedSerials.addAll(SerialUtils.toSerialNumbers(model.getLstSerial()));
                availableSerials.removeAll(SerialUtils.toSerialNumbers(model.getLstSerial()));
            }
            availableAdapter.refresh();
            selectedAdapter.reloadSerials();
            updateCounts();
        }
    }

    private void initObservables() {
        // canSearch is created first because the setters of both range fields write to it.
        canSearch = new ObservableField<Boolean>();
        fromSerial = new ObservableField<String>() {
            // Each edit recomputes canSearch, which is true only when both ends of the range are
            // non-empty.
            @Override
            public void set(String s) {
                super.set(s);
                canSearch.set(!TextUtils.isEmpty(fromSerial.get()) &&
                        !TextUtils.isEmpty(toSerial.get()));
            }
        };
        toSerial = new ObservableField<String>() {
            @Override
            public void set(String s) {
                super.set(s);
                canSearch.set(!TextUtils.isEmpty(fromSerial.get()) &&
                        !TextUtils.isEmpty(toSerial.get()));
            }
        };
        countText = new ObservableField<String>();
        selectedCountText = new ObservableField<String>();

        availableAdapter = new AvailableSerialAdapter(context, availableSerials);
        availableAdapter.setOnSerialSelectedListener(this);
        selectedAdapter = new SelectedSerialAdapter(context, selectedSerials);
        selectedAdapter.setOnSerialRemovedListener(this);

        updateCounts();
    }

    /**
     * The checks run in a fixed order: a range quantity below 1, then an empty available list,
     * then a range that matches no available serial, then no capacity left (for example, quantity
     * 5 with 5 already selected). Each failure shows its own dialog, and any exception counts as
     * invalid.
     */
    private boolean isValidSelection() {
        try {
            rangeBo.setFromSerial(fromSerial.get());
            rangeBo.setToSerial(toSerial.get());
            if (rangeBo.getQuantity() < 1) {
                DialogUtils.showDialog(context, R.string.invalid_serial);
                return false;
            }
            else if (availableSerials.size() == 0) {
                DialogUtils.showDialog(context, R.string.not_enought_serial);
                return false;
            }
            else {
                List<String> lstSerial = new ArrayList<String>(availableSerials);
                lstSerial.retainAll(rangeBo.toSerialList());
                if (lstSerial.size() <= 0) {
                    DialogUtils.showDialog(context, R.string.invalid_serial);
                    return false;
                }
                else if ((int) (model.getQuantity() - selectedSerials.size()) == 0) {
                    DialogUtils.showDialog(context, R.string.full_serial);
                    return false;
                }
                return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The first label is formatted from the selected count, the required quantity and the stock
     * name, and the second shows the bare selected count.
     */
    private void updateCounts() {
        countText.set(String.format(context.getResources().getString(R.string.count_serial_selected),
                selectedSerials.size(), model.getQuantity(), model.getStockMoldeName()));
        selectedCountText.set(String.valueOf(selectedSerials.size()));
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribes the pending load so its callbacks no longer reach a view that is going
        // away.
        disposables.clear();
    }

    public AvailableSerialAdapter getAvailableAdapter() {
        return availableAdapter;
    }

    @Override
    public void onSerialSelected(SerialBO serialBO) {
        // Tapping an available item fills both range fields, and each set call recomputes
        // canSearch.
        fromSerial.set(serialBO.getFromSerial());
        toSerial.set(serialBO.getToSerial());
    }

    /**
     * Makes a one-serial range, with the same serial at both ends.
     */
    public void setBothSerials(String serial) {
        fromSerial.set(serial);
        toSerial.set(serial);
    }

    public SelectedSerialAdapter getSelectedAdapter() {
        return selectedAdapter;
    }

    @Override
    public void onSerialRemoved(SerialBO serialBO) {
        // The removed range's serials are appended to the end of the available list, so they can
        // come back in a different position.
        selectedSerials.removeAll(serialBO.toSerialList());
        selectedAdapter.reloadSerials();
        availableSerials.addAll(serialBO.toSerialList());
        availableAdapter.refresh();

        updateCounts();
    }

    public void close() {
        view.close();
    }

    /**
     * synchronized together with the searching flag, so repeated taps start at most one task at a
     * time.
     */
    public synchronized void selectSerials() {
        try {
            if (!searching) {
                searching = true;
                new SelectSerialTask().execute();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both cancel and confirm assume the context is the hosting Activity.
     */
    public void cancel() {
        ((Activity) context).setResult(Activity.RESULT_CANCELED);
        ((Activity) context).finish();
    }

    public void confirm() {
        Activity activity = (Activity) context;
        // The caller reads the selection as a JSON string under the key list_serial.
        String value = JsonUtils.toJson(selectedSerials);
        Intent intent = new Intent();
        intent.putExtra("list_serial", value);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public class SelectSerialTask extends
                                  AsyncTask<String, Void, Void> {
        List<String> pickedSerials = new ArrayList<String>();
        boolean valid;

        /**
         * Validation runs on the UI thread because it may show dialogs; if it throws, valid stays
         * false.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                valid = canSearch != null && canSearch.get() && isValidSelection();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                searching = true;
                if (valid) {
                    // Remaining capacity is the quantity minus what is already selected. For
                    // example, with quantity 10 and 7 selected, 3 remain: if 5 available serials
                    // fall in the range, the first 3 in list order are picked, and if only 2 fall
                    // in it, both are picked.
                    int countSelected = (int) (model.getQuantity() - selectedSerials.size());
                    List<String> lstSerial = new ArrayList<String>(availableSerials);
                    lstSerial.retainAll(rangeBo.toSerialList());

                    if (countSelected >= lstSerial.size()) {
                        pickedSerials.addAll(lstSerial);
                    }
                    else {
                        for (int i = 0; i < countSelected; i++) {
                            pickedSerials.add(lstSerial.get(i));
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Runs even when validation failed, with pickedSerials empty, so the range fields
                // are cleared either way.
                selectedSerials.addAll(pickedSerials);
                availableAdapter.removeSerials(pickedSerials);
                availableAdapter.clearSelection();
                selectedAdapter.reloadSerials();
                // Setting the fields to empty strings also sets canSearch to false through the
                // overridden setters.
                fromSerial.set("");
                toSerial.set("");
                updateCounts();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Cleared in finally so that an exception while updating the lists still allows a
                // later search.
                searching = false;
            }
        }
    }
}
