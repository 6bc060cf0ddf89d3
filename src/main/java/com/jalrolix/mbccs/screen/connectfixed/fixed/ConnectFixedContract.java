/*
 * Declares the two interfaces that join the fixed-service search screen to its presenter. The
 * presenter side adds nothing to Subscribable, while the view side lists the callbacks the
 * presenter drives, from loading and errors to opening the pager and closing the drawer.
 */
package com.jalrolix.mbccs.screen.connectfixed.fixed;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

import java.util.List;

public class ConnectFixedContract {

    interface ConnectFixedContractPresenter extends Subscribable{

    }

    interface ConnectFixedContractView extends LoadingView<ConnectFixedContractPresenter>{
        void goBack();

        void openPager(int position);

        void loadCustomer(Customer customer, CheckIdNoRequest checkIdNoRequest);

        void showContracts(Customer mCustomer, List<Contract> list, CheckIdNoRequest checkIdNoRequest);

        void showError(BaseException e);

        void closeDrawer();
    }
}
