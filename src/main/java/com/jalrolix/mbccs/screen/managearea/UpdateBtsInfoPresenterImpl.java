/*
 * Holds the editable BTS fields as bindable observables and runs the update. setBts fills them
 * from a record, onPlaceSelected replaces the coordinates, and submit validates population and
 * location before asking for confirmation. On yes, sendUpdate posts the request through the
 * repository, and a success dialog then sets RESULT_OK and finishes the activity the presenter was
 * built with. The context must therefore be an AppCompatActivity.
 */
package com.jalrolix.mbccs.screen.managearea;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.activeandroid.Cache;
import com.google.android.gms.maps.model.LatLng;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.data.source.ManageAreaRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateBtsGpsRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.UpdateBtsGpsResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.ConfirmDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpdateBtsInfoPresenterImpl implements UpdateBtsInfoContract.UpdateBtsInfoPresenter {
    /**
     * Observables read and written through data binding; init creates all of them.
     */
    public ObservableField<String> title, btsName, address, coverType, population, populationError, latitude, longitude;
    private Context context;
    private UpdateBtsInfoContract.UpdateBtsInfoView view;
    private ManageAreaRepository repository;
    /**
     * Holds every update subscription created by sendUpdate.
     */
    private CompositeSubscription disposables;

    private Bts bts;
    /**
     * Formats with no grouping and at most one fractional digit, using the default locale's
     * symbols: 1500.0 gives 1500 and 1234.56 gives 1234.6.
     */
    private DecimalFormat integerFormat = new DecimalFormat("###.#");
    /**
     * Coordinates always use a dot as decimal separator, whatever the device locale, and keep up
     * to 20 fractional digits without trailing zeros: 21.0285 prints as 21.0285 and 105.80 as
     * 105.8.
     */
    private DecimalFormat coordinateFormat = new DecimalFormat("###.####################", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Parsed position that submit sends; null until a record with both coordinates is set or a
     * place is picked.
     */
    private LatLng location = null;

    public UpdateBtsInfoPresenterImpl(Context context, UpdateBtsInfoContract.UpdateBtsInfoView view) {
        this.context = context;
        this.view = view;
        init();
    }

    private void sendUpdate(UpdateBtsGpsRequest updateBtsGpsRequest) {
        try {
            // Loading is shown before subscribing and hidden only in onRequestFinish, so the
            // indicator stays up through both the success and error paths until the subscriber
            // reports the finish.
            view.showLoading();
            DataRequest<UpdateBtsGpsRequest> data = new DataRequest<>();
            data.setWsCode("WS_UpdateGPSBts");
            data.setWsRequest(updateBtsGpsRequest);
            Subscription subscription = repository.updateBtsGps(data).subscribe(new ActivityResultSubscriber<UpdateBtsGpsResponse>() {
                @Override
                public void onSuccess(UpdateBtsGpsResponse updateBtsGpsResponse) {
                    try {
                        showSuccessDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(BaseException error) {
                    // Errors are shown through the application-wide context from Cache rather than
                    // through the activity.
                    DialogUtils.showDialog(Cache.getContext(), null, error.getMessage(), null);
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    view.hideLoading();
                }
            });
            disposables.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        try {
            repository = ManageAreaRepository.getInstance();
            disposables = new CompositeSubscription();

            title = new ObservableField<>(context.getString(R.string.manage_area_label_update_bts));
            btsName = new ObservableField<>();
            address = new ObservableField<>();
            coverType = new ObservableField<>();
            population = new ObservableField<>();
            populationError = new ObservableField<>();
            latitude = new ObservableField<>();
            longitude = new ObservableField<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSuccessDialog() {
        try {
            Dialog dialog = new SuccessDialog.SuccessDialogBuilder(context)
                    .withAutoDismiss(true).withCentered(true)
                    .withHeadline(context.getResources().getString(R.string.update_bts_msg_updated))
                    .withSubtext(context.getResources().getString(R.string.update_bts_msg_updated_detail))
                    .build();
            // Dismissing the dialog ends the screen with RESULT_OK, so the caller learns the
            // update succeeded.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((AppCompatActivity) context).setResult(Activity.RESULT_OK);
                    ((AppCompatActivity) context).finish();
                }
            });
            // Back presses and outside touches cannot close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void close() {
        view.close();
    }

    /**
     * A null place leaves the fields unchanged; otherwise both text fields and location are
     * replaced together.
     */
    public void onPlaceSelected(com.google.android.gms.location.places.Place place) {
        if (place != null) {
            try {
                latitude.set(coordinateFormat.format(place.getLatLng().latitude));
                longitude.set(coordinateFormat.format(place.getLatLng().longitude));
                location = place.getLatLng();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setBts(Bts item) {
        try {
            this.bts = item;
            if (this.bts != null) {
                btsName.set(this.bts.getBtsName());
                address.set(this.bts.getAddress());
                coverType.set(this.bts.getCoverType());
                // Population goes through integerFormat, so a numeric value such as 1500.0 shows
                // as 1500.
                population.set(integerFormat.format(this.bts.getPopulation()));
                latitude.set(this.bts.getLats());
                longitude.set(this.bts.getLongs());

                // location is built only when both coordinate strings exist; a non-numeric string
                // makes parseDouble throw, which the catch logs, leaving location as it was.
                if (this.bts.getLats() != null && this.bts.getLongs() != null) {
                    this.location = new LatLng(Double.parseDouble(this.bts.getLats()), Double.parseDouble(this.bts.getLongs()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both checks always run, so an empty population and a missing location are reported in the
     * same pass before the invalid field is focused.
     */
    public void submit() {
        try {
            boolean isValid = true;
            if (TextUtils.isEmpty(population.get())) {
                populationError.set(context.getString(R.string.input_empty));
                isValid = false;
            }
            // The latitude text and the parsed location are checked here, because the picker
            // always sets both coordinates together.
            if (TextUtils.isEmpty(latitude.get()) || location == null) {
                view.showMessage(context.getString(R.string.common_msg_error_required_field2, context.getString(R.string.branches_add_label_location_lat), context.getString(R.string.branches_add_label_location_long)));
                isValid = false;
            }

            if (!isValid) {
                view.focusInvalidField();
            } else {
                // Nothing is sent until the user picks yes; no just dismisses the dialog.
                new ConfirmDialog(context, R.string.confirm, R.string.update_bts_msg_confirm_update, false, R.string.common_label_no,
                        R.string.common_label_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int i, String sign) {
                        UpdateBtsGpsRequest request = new UpdateBtsGpsRequest();
                        // The id goes through integerFormat, and the coordinates come from
                        // location rather than the text fields, formatted with the dot-separated
                        // coordinateFormat.
                        request.setBtsId(integerFormat.format(bts.getBtsId()));
                        request.setLatitude(coordinateFormat.format(location.latitude));
                        request.setLongitude(coordinateFormat.format(location.longitude));
                        // Population is sent as the text currently in the field, without
                        // reformatting.
                        request.setPopulation(population.get());

                        sendUpdate(request);
                    }
                }, null, false, false).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
