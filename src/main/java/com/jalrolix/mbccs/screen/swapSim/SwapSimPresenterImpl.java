/*
 * Drives the SIM search screen. The layout binds to the public observable fields and calls
 * searchSim and goBack. searchSim checks that an ISDN was typed and sends it with the signed-in
 * staff code as a WS_getUpgradeSub4G request. On success it clears the field and asks the view to
 * open the detail screen. Each request's subscription is kept in one CompositeSubscription, so
 * unSubscribe can cancel whatever is still running.
 */
package com.jalrolix.mbccs.screen.swapSim;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.source.ChangeSimRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetUpgradeSub4GRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetUpgradeSub4GResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class SwapSimPresenterImpl implements SwapSimContract.SwapSimPresenter {
    private Context context;
    private SwapSimContract.SwapSimView view;
    private CompositeSubscription subscriptions;
    private ChangeSimRepository changeSimRepository;

    public ObservableField<String> title;
    public ObservableField<String> error;
    public ObservableField<String> isdn;


    public SwapSimPresenterImpl(Context context, SwapSimContract.SwapSimView view) {
        this.context = context;
        this.view = view;
        initFields();
    }

    private void initFields() {
        try {
            title = new ObservableField<>(context.getString(R.string.change_sim_title));
            error = new ObservableField<>();
            isdn = new ObservableField<>();
            subscriptions = new CompositeSubscription();
            changeSimRepository = ChangeSimRepository.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the previous message first, so a retry with a filled ISDN removes the old error.
     * TextUtils.isEmpty counts both null and "" as missing.
     */
    public boolean validateInput() {
        error.set(null);
        if (TextUtils.isEmpty(isdn.get())) {
            error.set(context.getString(R.string.change_sim_error_search_isdn_required));
            return false;
        }
        return true;
    }

    /**
     * When validation fails, only the error message is shown and nothing is sent. Otherwise the
     * loading dialog is shown here and hidden again in onRequestFinish.
     */
    public void searchSim() {
        try {
            if (validateInput()) {
                view.showLoading();
                DataRequest<GetUpgradeSub4GRequest> request = new DataRequest<>();
                request.setWsCode("WS_getUpgradeSub4G");
                GetUpgradeSub4GRequest wsRequest = new GetUpgradeSub4GRequest();
                wsRequest.setIsdn(isdn.get());
                // The staff code is read from the user info held by UserRepository at the moment
                // of the search.
                wsRequest.setStaffCode(UserRepository.getInstance().getUserInfo().getStaffInfo().getStaffCode());
                request.setWsRequest(wsRequest);
                Subscription subscription = changeSimRepository.getUpgradeSub4G(request)
                        .subscribe(new ActivityResultSubscriber<GetUpgradeSub4GResponse>() {
                            @Override
                            public void onSuccess(GetUpgradeSub4GResponse data) {
                                // Clearing the ISDN before opening the detail leaves the search
                                // field empty when the user comes back to this screen.
                                isdn.set("");
                                view.openSimDetail(data);
                            }

                            @Override
                            public void onError(BaseException e) {
                                // A failure only shows the exception message in a dialog. The
                                // typed ISDN is kept, so the user can search again.
                                DialogUtils.showDialog(context, null, e.getMessage(), null);
                            }

                            @Override
                            public void onRequestFinish() {
                                super.onRequestFinish();
                                view.hideLoading();
                            }
                        });
                // Adding the subscription to the composite ties the request to unSubscribe, which
                // the activity calls from onDestroy.
                subscriptions.add(subscription);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * subscribe does nothing; unSubscribe clears pending requests.
     */
    @Override
    public void subscribe() {

    }

    /**
     * The null check covers the case where initFields failed before it created the composite.
     */
    @Override
    public void unSubscribe() {
        if (subscriptions != null) {
            // clear cancels the held subscriptions but leaves the composite usable, so later
            // searches can still add to it.
            subscriptions.clear();
        }
    }

    public void goBack() {
        view.goBack();
    }
}
