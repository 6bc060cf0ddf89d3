/*
 * Shows the contract page of the postpaid connect flow: effective date, sign date, expiry dates
 * and address. The presenter and form model arrive through setPresenter and setFormModel and are
 * bound in onViewCreated. The date pickers write minimums and formatted text into the form model,
 * and the presenter reads dates and addresses back through the getters. showConfirmScreen swaps in
 * the confirm page and wires up its view model. Errors appear as dialogs, and some of them pop the
 * back stack when clicked.
 */
package com.jalrolix.mbccs.screen.connector.create;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.UserInfo;
import com.jalrolix.mbccs.data.source.remote.request.ConnectSubscriberRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaid3Binding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.connector.confirm.ConnectConfirmFragment;
import com.jalrolix.mbccs.screen.connector.confirm.ConnectConfirmViewModel;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.Date;
import java.util.List;

public class ContractInfoFragment extends BaseFragment implements PostpaidContracts.InfoView {

    private FragmentCreateNewConnectorInformationPostpaid3Binding binding;

    private CreateConnectorPresenter presenter;

    private ConnectFormModel formModel;

    private boolean needsLoad = true;

    @Override
    public void showConfirmScreen(ConnectSubscriberRequest request, UserInfo userInfo,
                                  List<ImageSelect> imageSelects) {
        ConnectConfirmFragment fragment = ConnectConfirmFragment.newInstance();
        // The view model is not stored here. Its constructor calls fragment.setPresenter, so the
        // fragment holds it, and this happens before the transaction creates the fragment's view.
        new ConnectConfirmViewModel(getActivity(), fragment, request, userInfo, imageSelects);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the pager frame with the confirm page.
        transaction.replace(R.id.frame_connector_mobile_postpaid_view_pager, fragment);
        // Added to the back stack so that popping it, as the confirm page's goBack and onRetry do,
        // brings back the previous content.
        transaction.addToBackStack("ConfirmConnectSubscriberFragment");
        transaction.commit();
    }

    @Override
    public void showError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After a general error, pressing the dialog button sends the user back one
                // back-stack step.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        },false);
    }

    @Override
    public void setPresenter(PostpaidContracts.Presenter presenter) {
        // Any presenter that is not a CreateConnectorPresenter makes this cast throw.
        this.presenter = (CreateConnectorPresenter) presenter;
    }

    @Override
    public void setFormModel(ConnectFormModel formModel) {
        this.formModel = formModel;
    }

    public static ContractInfoFragment newInstance() {
        Bundle args = new Bundle();
        ContractInfoFragment fragment = new ContractInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
            FragmentCreateNewConnectorInformationPostpaid3Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The presenter's subscriptions are released only when this fragment is destroyed.
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the presenter and the form model must already be set through setPresenter and
        // setFormModel, because the layout binds to them here.
        binding.setPresenter(presenter);
        binding.setViewModel(formModel);
        // One effective date fills three fields. The sign date and bank contract date minimums get
        // the picked day, and the expire date minimum gets the next day. The effective, bank
        // contract and expire dates are also stored as "yyyy-MM-dd'T'HH:mm:ss" text through
        // setEffectDateText, setBankContractDateText and setExpireDateText.
        binding.datePickerEffectiveDate.setOnDateSetListener(new CustomDatePicker.OnDateSetListener() {
            @Override
            public void onDateSet(long date) {
                formModel.setSignDateMin(new Date(date));
                formModel.setEffectDateText(DateUtils.formatMillis(date, "yyyy-MM-dd'T'HH:mm:ss"));

                Date dateTo = DateUtils.getNextDay(new Date(date));

                formModel.setExpireDateMin(dateTo);
                formModel.setExpireDateText(DateUtils.formatMillis(dateTo.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));

                formModel.setBankContractDateMin(new Date(date));
                formModel.setBankContractDateText(DateUtils.formatMillis(date, "yyyy-MM-dd'T'HH:mm:ss"));

            }
        });
        // A sign date changes only the expiry. Its minimum becomes the next day, so signing on day
        // 10 gives day 11, and the expiry text is rewritten to match. Whichever of this picker and
        // the effective date picker fires last decides the expiry value.
        binding.datePickerSignDate.setOnDateSetListener(new CustomDatePicker.OnDateSetListener() {
            @Override
            public void onDateSet(long date) {
                Date dateTo = DateUtils.getNextDay(new Date(date));

                formModel.setExpireDateMin(dateTo);
                formModel.setExpireDateText(DateUtils.formatMillis(dateTo.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showDataError(BaseException e) {
        // Data errors only show a dialog and leave navigation as it is.
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        },false);
    }

    @Override
    public String getEffectiveDate() {
        // These getters read straight from the pickers, so they work only after onCreateView has
        // inflated the binding.
        return binding.datePickerEffectiveDate.getStringDate();
    }

    @Override
    public void showSubmitError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Like showError, a submit error returns one back-stack step once the dialog is
                // dismissed.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        },false);
    }

    @Override
    public String getSignDate() {
        return binding.datePickerSignDate.getStringDate();
    }

    @Override
    public String getExpireEndDate() {
        return binding.datePickerExpireEnd.getStringDate();
    }

    @Override
    public String getExpireStartDate() {
        return binding.datePickerExpireStart.getStringDate();
    }

    @Override
    public AddressProvider getAddressProvider() {
        return binding.selectAddress.getAddress();
    }

    @Override
    public boolean isUserVisible() {
        // Reports the pager's visibility hint, not whether the view is actually on screen.
        return getUserVisibleHint();
    }

    @Override
    public AddressProvider getContactAddressProvider() {
        // Reads the same selectAddress widget as getAddressProvider, so both return the same
        // address.
        return binding.selectAddress.getAddress();
    }
    @Override
    public void onBackPressed() {

    }
}
