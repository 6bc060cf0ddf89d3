/*
 * Pairs the customer-lookup screen's view and presenter. The presenter side adds nothing beyond
 * Subscribable. The view side covers navigation, showing lookup results with the request that
 * produced them, errors and closing the search drawer.
 */
package com.jalrolix.mbccs.screen.connector.mobile;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.Contract;
import com.jalrolix.mbccs.data.model.Customer;
import com.jalrolix.mbccs.data.source.remote.request.CheckIdNoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;

import java.util.List;

public class ConnectorMobileContract {
    interface ConnectorMobilePresenterContract extends Subscribable {

    }

    interface ConnectorMobileViewContract extends LoadingView<ConnectorMobilePresenterContract> {

        void goBack();

        void openContractScreen(int index);

        void showCustomer(Customer customer, CheckIdNoRequest checkIdNoRequest);

        void showCustomerContracts(Customer customer, List<Contract> contracts, CheckIdNoRequest checkIdNoRequest);

        void showError(BaseException exception);

        void closeDrawer();
    }
}
