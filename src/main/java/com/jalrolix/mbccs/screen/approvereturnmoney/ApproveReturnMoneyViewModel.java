/*
 * Runs the return-money search for the approval screen and holds the fields the layout binds:
 * staff, shop, date strings and pager adapter. init fills staff and shop from the stored user and
 * sets the 30-day range. onSearch runs when the drawer closes or on reload. It reads the range
 * from the view, sends a WS_getListReturnMoney request and passes the resulting list to
 * view.showItems. Each request's subscription is collected so that dispose can cancel them all
 * together.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.ReturnMoneyRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListReturnMoneyResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyPagerAdapter;
import com.jalrolix.mbccs.util.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

public class ApproveReturnMoneyViewModel {

    private Context context;
    private ApproveReturnMoneyContract.View2 view;
    /**
     * Collects every search subscription; dispose clears it.
     */
    private CompositeSubscription disposables;
    public ObservableField<ReturnMoneyPagerAdapter> pagerAdapterField;
    public ObservableField<StaffInfo> staffInfo;
    public ObservableField<Shop> shop;
    public ObservableField<String> fromDate;
    public ObservableField<String> toDate;


    public ApproveReturnMoneyViewModel(Context context,ApproveReturnMoneyContract.View2 view){
        this.context = context;
        this.view = view;
        disposables = new CompositeSubscription();
        pagerAdapterField = new ObservableField<>();
        staffInfo = new ObservableField<>();
        shop = new ObservableField<>();
        fromDate = new ObservableField<>();
        toDate = new ObservableField<>();
    }

    /** The logged-in staff member and shop, and the default range: the last 30 days. */
    public void init() {
        UserInfo userInfo = UserRepository.getInstance().getUserInfo();
        // With no stored user, the staff and shop fields stay empty and init still sets the dates.
        if (userInfo != null) {
            staffInfo.set(userInfo.getStaffInfo());
            shop.set(userInfo.getShop());
        }
        onReset();
    }

    public void setPagerAdapter(ReturnMoneyPagerAdapter pagerAdapter) {
        pagerAdapterField.set(pagerAdapter);
    }


    /** Every ticket (pending, approved, rejected) created within the range picked on the screen. */
    public void onSearch(){
        // A new SimpleDateFormat per call avoids sharing one, since the class is not thread-safe.
        // Locale.US keeps the digits ASCII whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The bound date strings are overwritten with the picker's values, so the displayed range
        // and the request agree.
        fromDate.set(format.format(view.getFromDate()));
        toDate.set(format.format(view.getToDate()));
        ReturnMoneyRequest wsRequest = new ReturnMoneyRequest();
        wsRequest.setFromDate(fromDate.get());
        wsRequest.setToDate(toDate.get());
        DataRequest<ReturnMoneyRequest> request = new DataRequest<>();
        request.setWsCode("WS_getListReturnMoney");
        request.setWsRequest(wsRequest);
        // Loading is shown before subscribing and hidden again in onRequestFinish below.
        view.showLoading();
        disposables.add(UserRepository.getInstance().returnMoney(request).subscribe(new ActivityResultSubscriber<GetListReturnMoneyResponse>() {
            @Override
            public void onSuccess(GetListReturnMoneyResponse response) {
                // A null list becomes an empty one, so the tabs are cleared and counted as zero
                // rather than keeping the previous result.
                view.showItems(response.getReturnMoneyList() != null ? response.getReturnMoneyList() : new ArrayList<com.jalrolix.mbccs.data.model.ItemReturnMoney>());
            }

            @Override
            public void onError(BaseException error) {
                // An error only shows a dialog; the tabs keep the previous result.
                DialogUtils.showDialog(context, null, error.getMessage(), null);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                view.hideLoading();
            }
        }));
    }

    public void onReset(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        toDate.set(format.format(calendar.getTime()));
        // toDate is today and fromDate is 30 days earlier, both as yyyy-MM-dd strings.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        fromDate.set(format.format(calendar.getTime()));
    }

    public void dispose() {
        // clear unsubscribes every held subscription and leaves the composite usable for later
        // adds, unlike unsubscribe.
        disposables.clear();
    }

    /** Closing the search panel applies its filters. */
    public void onDrawerClosed(){
        onSearch();
    }

    public void close(){
        // The cast works only because the context passed in is the activity itself; the screen
        // then ends with RESULT_CANCELED.
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
