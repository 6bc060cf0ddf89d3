/*
 * Backs a change-SIM form: the public observable fields are bound to the screen, while the private
 * fields hold the customer, subscriber, fees and document images the form works on. The
 * constructor starts a price lookup, setItem then fills the form from a ChangeSimItem, and
 * validateInput checks the entries before asking a remote service to confirm the recent contacts.
 * Only after that service succeeds does submitChangeSim store the images in SharedPrefs and hand a
 * Bundle to view.openDialog. The repository and the CompositeSubscription are created inside
 * loadPrice, so both the contact check and unSubscribe depend on the constructor having reached
 * that call.
 */
package com.jalrolix.mbccs.screen.changesim.presenter;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.ChangeSimInfo;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.Subscriber;
import com.jalrolix.mbccs.data.source.ChangeSimRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.data.source.remote.request.CheckCalledIsdnsRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChangeSimPriceRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.DataResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChangeSimPriceResponse;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChangeSimPresenter extends BaseObservable implements UpdateSimContract.UpdateSimView {

    /**
     * Every input field is paired with an Error field; validateInput sets all the Error fields to
     * null first and then fills in a message for each check that fails, so old errors don't linger
     * between attempts.
     */
    public ObservableField<String> customerName;
    public ObservableField<String> customerNameError;
    public ObservableField<String> address;
    public ObservableField<String> addressError;
    public ObservableField<String> idNo;
    public ObservableField<String> idNoError;
    public ObservableField<String> oldSerial;
    public ObservableField<String> oldSerialError;
    public ObservableField<String> newSerial;
    public ObservableField<String> newSerialError;
    public ObservableField<String> recentContact1;
    public ObservableField<String> recentContact1Error;
    public ObservableField<String> recentContact2;
    public ObservableField<String> recentContact2Error;
    public ObservableField<String> recentContact3;
    public ObservableField<String> recentContact3Error;
    public ObservableField<String> recentContact4;
    public ObservableField<String> recentContact4Error;
    public ObservableField<String> recentContact5;
    public ObservableField<String> recentContact5Error;
    /**
     * The three fee labels are written only in the price lookup's success callback; until it
     * succeeds they stay unset.
     */
    public ObservableField<String> priceLabel;
    public ObservableField<String> simFeeLabel;
    public ObservableField<String> totalLabel;
    public ObservableField<String> documentIdLabel;
    public ObservableField<String> documentImageLabel;
    public ObservableField<String> contactNoteLabel;
    /**
     * True when the subscriber's sub type is exactly "1" (set in setItem); a false value makes
     * validateInput require complete document images.
     */
    public ObservableBoolean hasImages;
    private Customer customer;
    private ChangeSimRepository repository;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Receives the loading, message, focus and dialog calls; it is called view even though its
     * type is UpdateSimPresenter.
     */
    private UpdateSimContract.UpdateSimPresenter view;
    /**
     * Both fees are 0.0 by default and stay that way if the price lookup never succeeds;
     * submitChangeSim still sends them in the bundle.
     */
    private double serviceFee;
    private double simFee;
    /**
     * Holds copies of the images from setItem; getImageList exposes this same list, so callers can
     * modify it.
     */
    private List<ImageSelect> imageList;

    private Subscriber subscriber;
    private SharedPrefs prefs;

    /**
     * Any exception is printed and swallowed, so construction always returns; if it fails before
     * loadPrice, repository and subscriptions stay null and later requests cannot run.
     */
    public ChangeSimPresenter(Context context,
            UpdateSimContract.UpdateSimPresenter view) {
        try {
            this.context = context;
            this.view = view;
            customerName = new ObservableField<>();
            customerNameError = new ObservableField<>();
            address = new ObservableField<>();
            addressError = new ObservableField<>();
            idNo = new ObservableField<>();
            idNoError = new ObservableField<>();
            oldSerial = new ObservableField<>();
            oldSerialError = new ObservableField<>();
            newSerial = new ObservableField<>();
            newSerialError = new ObservableField<>();
            recentContact1 = new ObservableField<>();
            recentContact1Error = new ObservableField<>();
            recentContact2 = new ObservableField<>();
            recentContact2Error = new ObservableField<>();
            recentContact3 = new ObservableField<>();
            recentContact3Error = new ObservableField<>();
            recentContact4 = new ObservableField<>();
            recentContact4Error = new ObservableField<>();
            recentContact5 = new ObservableField<>();
            recentContact5Error = new ObservableField<>();
            priceLabel = new ObservableField<>();
            simFeeLabel = new ObservableField<>();
            totalLabel = new ObservableField<>();
            documentIdLabel = new ObservableField<>();
            documentImageLabel = new ObservableField<>();
            contactNoteLabel = new ObservableField<>();
            hasImages = new ObservableBoolean();
            imageList = new ArrayList<>();
            prefs = SharedPrefs.getInstance();
            // The price request starts right away, before setItem supplies a customer, because the
            // lookup depends only on the fixed sub type "1".
            initData();
            loadPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
    }

    /**
     * Creates the shared repository and subscription set and then requests the change-SIM price;
     * showLoading here is matched by hideLoading in onRequestFinish.
     */
    private void loadPrice() {
        try {
            repository = ChangeSimRepository.getInstance();
            subscriptions = new CompositeSubscription();
            view.showLoading();
            DataRequest<GetChangeSimPriceRequest> request = new DataRequest<>();
            request.setWsCode("WS_getChangeSimPrice");
            GetChangeSimPriceRequest wsRequest = new GetChangeSimPriceRequest();
            // The sub type is fixed at "1" for the price lookup and does not follow the
            // subscriber's actual sub type.
            wsRequest.setSubType("1");
            request.setWsRequest(wsRequest);
            Subscription subscription = repository.getChangeSimPrice(request).subscribe(
                    new ActivityResultSubscriber<GetChangeSimPriceResponse>() {
                        @Override
                        public void onSuccess(GetChangeSimPriceResponse response) {
                            try {
                                // Example: a returned price of 2.5 gives a service label built
                                // from 0.0, a SIM label from 2.5 and a total label from 0.0 + 2.5
                                // = 2.5, each formatted through the same string resource with
                                // "USD".
                                simFee = response.getChangeSimPrice();
                                serviceFee = 0.0;
                                priceLabel.set(context.getString(
                                        R.string.kpp_order_label_price,
                                        SerialUtils.formatCurrency(serviceFee),
                                        "USD"));
                                simFeeLabel.set(context.getString(
                                        R.string.kpp_order_label_price,
                                        SerialUtils.formatCurrency(simFee),
                                        "USD"));
                                totalLabel.set(context.getString(
                                        R.string.kpp_order_label_price,
                                        SerialUtils.formatCurrency(serviceFee + simFee),
                                        "USD"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            view.hideLoading();
                        }

                        @Override
                        public void onError(BaseException e) {
                            // Shows the server's own error message and leaves the fees at their
                            // current values.
                            DialogUtils.showDialog(context, null,
                                    e.getMessage(), null);
                        }
                    });
            // Adding the subscription lets unSubscribe cancel a pending lookup.
            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null item is ignored silently; an item missing either its customer or its subscriber shows
     * a no-data message and leaves the fields as they were.
     */
    public void setItem(ChangeSimItem item) {
        if (item != null) {
            try {
                subscriber = item.getSubscriber();
                customer = item.getCustomer();
                if (customer == null || subscriber == null) {
                    view.showMessage(
                            context.getString(R.string.common_msg_error_no_data));
                } else {
                    customerName.set(customer.getName());
                    idNo.set(customer.getIdNo());
                    address.set(customer.getAddress());
                    oldSerial.set(subscriber.getSerial());
                    // Compares against the literal "1", so a null sub type counts as not "1" and
                    // makes images required.
                    hasImages.set("1".equals(subscriber.getSubType()));
                    if (item.getImageSelectList() != null) {
                        // Each image is rebuilt from its name, content and title instead of being
                        // stored as the same object; each call adds to imageList and nothing here
                        // clears it.
                        for (ImageSelect image : item.getImageSelectList()) {
                            ImageSelect imageValue = new ImageSelect(image.getName(),
                                    image.getContent(), image.getTitle());
                            imageList.add(imageValue);
                        }
                    }
                    bindData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs every check without stopping at the first failure, so all field errors show together;
     * the remote contact check is sent only when every local check passes.
     */
    public void validateInput() {
        try {
            // Guards against validating before setItem has supplied both a customer and a
            // subscriber.
            if (customer == null || subscriber == null) {
                view.showMessage(context.getString(R.string.common_msg_error_no_data));
            } else {
                boolean isValid = true;
                customerNameError.set(null);
                idNoError.set(null);
                addressError.set(null);
                oldSerialError.set(null);
                newSerialError.set(null);
                recentContact1Error.set(null);
                recentContact2Error.set(null);
                recentContact3Error.set(null);
                recentContact4Error.set(null);
                recentContact5Error.set(null);

                if (TextUtils.isEmpty(this.customerName.get())) {
                    this.customerNameError.set(context.getString(R.string.input_empty));
                    isValid = false;
                }

                if (TextUtils.isEmpty(this.idNo.get())) {
                    this.idNoError.set(context.getString(R.string.input_empty));
                    isValid = false;
                } else if (!TextUtils.isEmpty(this.idNo.get())) {
                    if (!InputValidator.isValidIdNo(this.idNo.get())) {
                        this.idNoError.set(context.getString(
                                R.string.common_msg_error_invalid_field, context.getString(R.string.change_sim_label_document_id)));
                        isValid = false;
                    }
                }

                if (TextUtils.isEmpty(this.address.get())) {
                    this.addressError.set(context.getString(R.string.input_empty));
                    isValid = false;
                }

                // Document images are only required when the subscriber's sub type is not "1"
                boolean hasAllImages = true;
                // When images are required, one null entry or one entry with null content is
                // enough to fail; an empty list passes because the loop never runs.
                if (!hasImages.get()) {
                    for (ImageSelect imageSelect : imageList) {
                        if (imageSelect == null || imageSelect.getContent() == null) {
                            hasAllImages = false;
                            break;
                        }
                    }
                }
                if (!hasAllImages) {
                    view.showMessage(context.getString(R.string.common_msg_error_required_select_enough_image,
                            context.getString(R.string.change_sim_label_document_image)));
                    isValid = false;
                }

                if (TextUtils.isEmpty(this.oldSerial.get())) {
                    this.oldSerialError.set(context.getString(R.string.input_empty));
                    isValid = false;
                } else if (!TextUtils.isEmpty(this.oldSerial.get())) {
                    if (!InputValidator.isValidSerial(this.oldSerial.get())) {
                        this.oldSerialError.set(context.getString(
                                R.string.common_msg_error_invalid_field, context.getString(R.string.change_sim_label_old_serial)));
                        isValid = false;
                    }
                }

                if (TextUtils.isEmpty(this.newSerial.get())) {
                    this.newSerialError.set(context.getString(R.string.input_empty));
                    isValid = false;
                } else if (!TextUtils.isEmpty(this.newSerial.get())) {
                    if (!InputValidator.isValidSerial(this.newSerial.get())) {
                        this.newSerialError.set(context.getString(
                                R.string.common_msg_error_invalid_field, context.getString(R.string.change_sim_label_new_serial_2)));
                        isValid = false;
                    }
                }

                // Only the first three contacts are required and checked with isValidIsdn;
                // contacts 4 and 5 are optional and are not format-checked here.
                if (TextUtils.isEmpty(this.recentContact1.get())) {
                    this.recentContact1Error.set(context.getString(R.string.input_empty));
                    isValid = false;
                } else if (!TextUtils.isEmpty(this.recentContact1.get())) {
                    if (!InputValidator.isValidIsdn(this.recentContact1.get())) {
                        this.recentContact1Error.set(context.getString(
                                R.string.common_msg_error_invalid_field, context.getString(R.string.change_sim_label_contact_1_2)));
                        isValid = false;
                    }
                }

                if (TextUtils.isEmpty(this.recentContact2.get())) {
                    this.recentContact2Error.set(context.getString(R.string.input_empty));
                    isValid = false;
                } else if (!TextUtils.isEmpty(this.recentContact2.get())) {
                    if (!InputValidator.isValidIsdn(this.recentContact2.get())) {
                        this.recentContact2Error.set(context.getString(
                                R.string.common_msg_error_invalid_field, context.getString(R.string.change_sim_label_contact_2_2)));
                        isValid = false;
                    }
                }

                if (TextUtils.isEmpty(this.recentContact3.get())) {
                    this.recentContact3Error.set(context.getString(R.string.input_empty));
                    isValid = false;
                } else if (!TextUtils.isEmpty(this.recentContact3.get())) {
                    if (!InputValidator.isValidIsdn(this.recentContact3.get())) {
                        this.recentContact3Error.set(context.getString(
                                R.string.common_msg_error_invalid_field, context.getString(R.string.change_sim_label_contact_3_2)));
                        isValid = false;
                    }
                }

                // Called whether or not a check failed, before the duplicate check, so the view
                // decides which error field, if any, gets focus.
                view.focusFirstError();
                if (isValid) {
                	// The list always has five entries in form order; trimming the first three is
                	// safe because they passed the empty check, while contacts 4 and 5 become null
                	// when unset.
                	List<String> recentContacts = new ArrayList<>();
                	recentContacts.add(this.recentContact1.get().trim());
                	recentContacts.add(this.recentContact2.get().trim());
                	recentContacts.add(this.recentContact3.get().trim());
                	recentContacts.add(this.recentContact4.get() != null ? this.recentContact4.get().trim() : null);
                	recentContacts.add(this.recentContact5.get() != null ? this.recentContact5.get().trim() : null);
                	// Reject the same non-empty number entered more than once
                	for (int i = 0; isValid && i < recentContacts.size(); i++) {
                		if (recentContacts.get(i) != null && !"".equals(recentContacts.get(i))) {
                			for (int j = i + 1; isValid && j < recentContacts.size(); j++) {
                				// The check compares trimmed values, so " 0123" and "0123" count
                				// as duplicates. Only the first duplicate found is reported.
                				if (recentContacts.get(i).equals(recentContacts.get(j)) &&
                						i != j && recentContacts.get(j) != null &&
                						!"".equals(recentContacts.get(j))) {
                                    view.showMessage(context.getString(
                                            R.string.change_sim_error_duplicate_recent_contact, recentContacts.get(i)));
                					isValid = false;
                				}
                			}
                		}
                	}
                    // Sends the trimmed five-entry list, including nulls, together with the
                    // subscriber's own number and sub type so the server can compare them with its
                    // call records.
                    if (isValid) {
                        view.showLoading();
                        DataRequest<CheckCalledIsdnsRequest> request = new DataRequest<>();
                        request.setWsCode("WS_checkCalledIsdn");
                        CheckCalledIsdnsRequest wsRequest = new CheckCalledIsdnsRequest();
                        wsRequest.setListIsdn(recentContacts);
                        wsRequest.setIsdn(subscriber.getIsdn());
                        wsRequest.setSubType(subscriber.getSubType());
                        request.setWsRequest(wsRequest);
                        // Uses the repository created in loadPrice, so this request depends on the
                        // constructor having reached that call.
                        Subscription subscription = repository.checkCalledIsdn(request).subscribe(
                                new ActivityResultSubscriber<DataResponse>() {
                                    @Override
                                    public void onSuccess(DataResponse response) {
                                        try {
                                            // The service's reply is not read; any success moves
                                            // on to building the submission.
                                            submitChangeSim(recentContacts);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onRequestFinish() {
                                        super.onRequestFinish();
                                        // Clears the spinner started just before this request,
                                        // whether the request succeeded or failed.
                                        view.hideLoading();
                                    }

                                    @Override
                                    public void onError(BaseException e) {
                                        // A server message containing the text "Called isdns are
                                        // not match" gets the specific recent-calls error; any
                                        // other failure shows the general error instead of the
                                        // server's text.
                                        if (e.getMessage().contains("Called isdns are not match")) {
                                            DialogUtils.showDialog(context, null,
                                                    context.getString(R.string.change_sim_error_recent_calls_not_valid), null);
                                        } else{
                                            DialogUtils.showDialog(context, null,
                                                    context.getString(R.string.common_msg_error_general), null);
                                        }
                                    }
                                });
                        subscriptions.add(subscription);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls notifyPropertyChanged with a fixed numeric binding id, so only bindings registered for
     * that id refresh; the ObservableField members already notify on each set call.
     */
    private void bindData() {
        try {
            notifyPropertyChanged(82);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Packs the form state into a ChangeSimItem and passes it, with the fees, to the view's
     * dialog; it runs only from the contact check's success callback.
     */
    private void submitChangeSim(List<String> recentContacts) {
        ChangeSimInfo change = new ChangeSimInfo();
        // The serials are sent as entered, without trimming, unlike the recent contacts.
        change.setOldSerial(oldSerial.get());
        change.setNewSerial(newSerial.get());
        change.setRecentContacts(recentContacts);

        ChangeSimItem changeSimItem = new ChangeSimItem();
        changeSimItem.setCustomer(customer);
        changeSimItem.setSubscriber(subscriber);
        changeSimItem.setChangeSimInfo(change);

        // Images are stored one per key, followed by their count
        for (int i = 0; i < imageList.size(); i++) {
            // Example: three images are written to the keys image_item0, image_item1 and
            // image_item2, then 3 is written to image_item, so whoever reads them must fetch the
            // count before the numbered entries.
            prefs.set("image_item" + i, JsonUtils.toJson(imageList.get(i)));
        }
        prefs.set("image_item", imageList.size());

        Bundle bundle = new Bundle();
        // The customer, subscriber and change info are passed as one JSON string, while the images
        // travel through SharedPrefs instead of the bundle.
        bundle.putString("customer_item",
                JsonUtils.toJson(changeSimItem));
        bundle.putDouble("service_fee", serviceFee);
        bundle.putDouble("sim_fee", simFee);
        // The total is computed again from the stored fields rather than read back from
        // totalLabel, so it matches the fees in effect at submit time.
        bundle.putDouble("total", serviceFee + simFee);
        view.openDialog(bundle);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // The null check covers a constructor that failed before loadPrice created the set; clear
        // cancels pending price and contact requests but leaves the set usable for later requests.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in validateInput and
     * submitChangeSim.
     */
    public List<ImageSelect> getImageList() {
        return this.imageList;
    }
}
