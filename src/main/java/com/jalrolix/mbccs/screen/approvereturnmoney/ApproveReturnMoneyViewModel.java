package com.jalrolix.mbccs.screen.approvereturnmoney;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyPagerAdapter;
import rx.subscriptions.CompositeSubscription;

/**
 * State for the approve-return-money screen, exposed to the layout through observable fields.
 */
public class ApproveReturnMoneyViewModel {

    private Context context;
    private ApproveReturnMoneyContract.View2 view;
    private CompositeSubscription disposables;
    public ObservableField<ReturnMoneyPagerAdapter> pagerAdapterField;
    public ObservableField<StaffInfo> staffInfo;
    public ObservableField<Shop> shop;
    public ObservableField<String> fromDate;
    public ObservableField<String> toDate;


    /**
     * Every field is created here, so bindings never see a null field, only empty values. The
     * context must be an Activity because close() casts it.
     */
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

    public void init() {


    }

    public void setPagerAdapter(ReturnMoneyPagerAdapter pagerAdapter) {
        pagerAdapterField.set(pagerAdapter);
    }


    public void onSearch(){

    }

    public void onReset(){

    }

    public void dispose() {
        // Called from the activity's onDestroy.
        disposables.clear();
    }

    public void onDrawerClosed(){

    }

    public void close(){
        // Ends the screen with RESULT_CANCELED. This throws ClassCastException if the context is
        // not an Activity.
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
