/*
 * Runs the document image page of the postpaid connect flow: image picker, issue date, expiry date
 * and address. The picker calls onResult with an intent, which starts only after camera and
 * storage permissions are granted. Its result comes back through onActivityResult and is handed to
 * the picker. The issue date picker writes its minimum and text into the form model. The
 * visibility hint loads products once and checks customer info when the page is left. The
 * presenter reads images, dates and address back through the getters.
 */
package com.jalrolix.mbccs.screen.connector.create;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaidBinding;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.Date;
import java.util.List;

public class ImageSelectFragment extends BaseFragment
    implements PostpaidContracts.ImageView, CustomSelectImageNo.OnSelectImageCallback {

    private FragmentCreateNewConnectorInformationPostpaidBinding binding;

    private CreateConnectorPresenter presenter;

    private ConnectFormModel formModel;

    private boolean needsLoad = true;

    /**
     * Called by the image picker when it needs an intent started for a result.
     */
    @Override
    public void onResult(final Intent intent, final int requestCode) {
        // The picker's intent starts only from permissionGranted, and it keeps the picker's own
        // request code so the result can be matched later. permissionDenied does nothing.
        PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
            @Override
            public void permissionDenied(String[] permissions) {

            }

            @Override
            public void permissionGranted(String[] permissions) {
                startActivityForResult(intent, requestCode);
            }
        }, new String[] { "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE" });
    }

    @Override
    public void showError(BaseException e) {
        // Errors on this page only show a dialog, and nothing is popped from the back stack.
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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

    public static ImageSelectFragment newInstance() {
        Bundle args = new Bundle();
        ImageSelectFragment fragment = new ImageSelectFragment();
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
                FragmentCreateNewConnectorInformationPostpaidBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // This page releases the presenter's subscriptions on each stop, not on destroy.
        presenter.unSubscribe();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter and form model must be set before this point, because the layout binds to
        // both.
        binding.setConnectorInfoListener(presenter);
        binding.setViewModel(formModel);
        // Registers this fragment so that the picker can ask it, through onResult, to launch
        // intents.
        binding.documentImagePicker.setSelectImageCallback(this);
        binding.datePicker.setOnDateSetListener(new CustomDatePicker.OnDateSetListener() {
            @Override
            public void onDateSet(long date) {
                // The issue date minimum is the day after the picked date, so a pick of day 10 gives day 11.
                // issueDateText gets the same day as text in "yyyy-MM-dd'T'HH:mm:ss".
                Date dateNext = DateUtils.getNextDay(new Date(date));
                formModel.setIssueDateMin(dateNext);
                formModel.setIssueDateText(DateUtils.formatMillis(dateNext.getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
            }
        });
    }

    /**
     * This can run before the view exists, so the presenter must already be set. Products load
     * only the first time the page becomes visible. Each time the page is hidden after that, the
     * customer info is validated, and selectPosition(0) is called on failure.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (needsLoad && isVisibleToUser) {
            presenter.loadProducts();
            needsLoad = false;
        }
        if (!needsLoad && !isVisibleToUser) {
            if (!presenter.validateCustomerInfo()) {
                presenter.selectPosition(0);
            }
        }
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
    public void onBackPressed() {
        // Hands back presses to the activity's own handling.
        getActivity().onBackPressed();
    }

    @Override
    public void showDataError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        },false);
    }

    @Override
    public void onImageMissing() {
        // Asks the user to select an image; the button only closes the dialog.
        DialogUtils.showDialog(getActivity(),
            getString(R.string.fragment_create_update_information_update_select_image),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
    }

    @Override
    public void showImageError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        },false);
    }

    @Override
    public List<ImageSelect> getImageSelects() {
        // These getters read widgets from the binding, so they need onCreateView to have run
        // first.
        return binding.documentImagePicker.getImageSelects();
    }

    @Override
    public String getContractDate() {
        // Reads the same picker whose listener sets the issue date minimum and text.
        return binding.datePicker.getStringDate();
    }

    @Override
    public String getExpireDate() {
        return binding.expiryDatePicker.getStringDate();
    }

    @Override
    public AddressProvider getAddressProvider() {
        return binding.addressSelector.getAddress();
    }

    @Override
    public boolean isUserVisible() {
        return getUserVisibleHint();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. An OK result goes to the picker together with
        // the request code the intent was started with.
        if (resultCode == Activity.RESULT_OK) {
            binding.documentImagePicker.handleImageResult(data, requestCode);
        }
    }
}
