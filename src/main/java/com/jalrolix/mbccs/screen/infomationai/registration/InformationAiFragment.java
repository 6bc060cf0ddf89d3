/*
 * Hosts the screen for creating or updating subscriber information and acts as the view for
 * CreateUpdateInformationViewModel. A caller builds it with newInstance, then hands over the two
 * subscriber-info responses and the preselected images through the setters. onViewCreated passes
 * these to a new view model together with the fragment type. Activity results come back here and
 * are split by request code: the barcode scanner's serial goes into the view model, and other
 * successful results go to the image selector widget. After a save the images are uploaded, and
 * the success dialog restarts CreateUpdateInformationAiActivity.
 */
package com.jalrolix.mbccs.screen.infomationai.registration;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.support.v4.content.ContextCompat;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentCreateUpdateInformationAiBinding;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.common.success.ScanbarCodeActivity;
import com.jalrolix.mbccs.screen.infomationai.CreateUpdateInformationAiActivity;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.List;

/**
 * Screen for creating or updating information. viewModel exists only from onViewCreated on. The
 * responses and images must be set before then, because only onViewCreated passes them on.
 */
public class InformationAiFragment extends BaseFragment implements InformationAiContract.View2, CustomSelectImageNo.OnSelectImageCallback {
    private FragmentCreateUpdateInformationAiBinding binding;
    private CreateUpdateInformationViewModel viewModel;
    /**
     * Fragment type, read from the arguments in onCreate and passed to the view model's initData.
     */
    private int type;
    /**
     * Static, so newInstance sets it for every instance and the most recent call wins.
     */
    public static boolean isCreate = false;
    private GetRegisterSubInfoResponse registerResponse;
    private GetAllSubInfoResponse allSubInfoResponse;
    private List<ImageSelect> imageSelects;

    /**
     * The type goes into the arguments bundle, which the framework restores when it re-creates the
     * fragment, while isCreates goes only into the static field.
     */
    public static InformationAiFragment newInstance(Boolean isCreates, int type) {
        isCreate = isCreates;
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE_FRAGMENT", type);
        InformationAiFragment fragment = new InformationAiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restarts the flow: opens CreateUpdateInformationAiActivity with the mode in the "TYPE" extra
     * and finishes the current activity, so Back does not return to it.
     */
    private void openCreateUpdate(boolean isCreate) {
        Intent intent = new Intent(getActivity(), CreateUpdateInformationAiActivity.class);
        intent.putExtra("TYPE", isCreate);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void goBack() {
        // Pops synchronously, unlike showErrorAndClose, which only queues the pop.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onResult(final Intent intent, final int requestCode) {
        PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
            @Override
            public void permissionGranted(String[] permissions) {
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void permissionDenied(String[] permissions) {
            }
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void showError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e);
    }

    public void setAllSubInfoResponse(GetAllSubInfoResponse allSubInfoResponse) {
        this.allSubInfoResponse = allSubInfoResponse;
    }

    public void setRegisterSubInfoResponse(GetRegisterSubInfoResponse registerResponse) {
        this.registerResponse = registerResponse;
    }

    @Override
    public void onSaveSuccess(String transCode, final boolean isCreate) {
        Log.d("jsmith", "Chay vao day 3.3 ");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    viewModel.uploadImages(true);
                } catch (Exception r) {
                    Log.d("jsmith", "Chay vao day 3.4 ");
                    r.printStackTrace();
                }
            }
        });
        Log.d("jsmith", "Chay vao day 3.5 ");
    }

    public void setImageSelects(List<ImageSelect> imageSelects) {
        this.imageSelects = imageSelects;
    }


    @Override
    public AddressProvider getAddress() {
        // Reads the widget held in the binding, so this works only after onCreateView.
        return binding.selectAddress.getAddress();
    }

    @Override
    public void showErrorAndClose(BaseException e) {
        DialogUtils.showErrorDialogWithListener(getActivity(), e, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Returns to the previous fragment once the user acknowledges the error.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }, false);
    }

    @Override
    public void showSuccessDialog(String subText, final boolean isCreate) {
        SuccessDialog.SuccessDialogBuilder builder = new SuccessDialog.SuccessDialogBuilder(getContext())
                .withAutoDismiss(true)
                .withHeadline(isCreate ? getString(R.string.fragment_create_update_information_create_dk_thanh_cong) : getString(R.string.fragment_create_update_information_update_thanh_cong));
        // Without a subtext the headline string is reused; for example, a create with a null
        // subText shows the create-success text as both headline and subtext.
        if (subText == null) {
            if (isCreate) subText = getString(R.string.fragment_create_update_information_create_dk_thanh_cong);
            else subText = getString(R.string.fragment_create_update_information_update_thanh_cong);
        }
        Dialog dialog = builder.withSubtext(subText).withPrimaryButtonText(getString(R.string.OK)).withListener(new SuccessDialog.SuccessDialogListener() {
            @Override
            public void onTimeout() {
            }

            @Override
            public void onPrimaryClicked(Dialog dialog) {
                dialog.dismiss();
                // Only this callback leads on, reopening the create/update activity in the same
                // mode; the timeout and secondary callbacks are empty.
                openCreateUpdate(isCreate);
            }

            @Override
            public void onSecondaryClicked(Dialog dialog) {
            }
        }).build();
        // Back presses and outside touches cannot close the dialog, which leaves the primary
        // button as the user's way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public String getStringDate() {
        return binding.datePicker1.getStringDate();
    }

    @Override
    public void showErrorMessage(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e);
    }

    @Override
    public void showEmptyChargeNotice() {
        DialogUtils.showMessageDialog(getActivity(), getString(R.string.fragment_create_update_information_update_notice_charge_empty));
    }

    @Override
    public void showSubError(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e);
    }


    @Override
    public void showFailure(BaseException e) {
        DialogUtils.showErrorDialog(getActivity(), e);
    }

    @Override
    public void scanBarcode() {
        // Runtime permission checks apply only from Android 6.0 (API 23); below that, permissions
        // are granted at install, so the scanner starts directly.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Check if the Camera permission is already available.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Camera permission has not been granted.
                if (ActivityCompat
                        .shouldShowRequestPermissionRationale(getActivity(),
                                Manifest.permission.CAMERA)) {
                    // The rationale toast only accompanies the request below; on this path the
                    // call does not start the scanner.
                    Toast.makeText(getActivity(), getActivity().getString(R.string.dialog_input_serial_msg_req_permission), Toast.LENGTH_SHORT).show();
                }
                // Request the camera permission.
                ActivityCompat
                        .requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 126);
            } else {
                // Request code 125 is how onActivityResult recognises the scanner's result.
                startActivityForResult(new Intent(getActivity(), ScanbarCodeActivity.class), 125);
            }
        } else {
            startActivityForResult(new Intent(getActivity(), ScanbarCodeActivity.class), 125);
        }
    }

    @Override
    public void hideLoading() {
        // Delegates to the base fragment's own loading helpers.
        hideLoading2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Robinnn", "onActivityResultFragment: ");
        // The view model sees every result first, whatever the request code.
        viewModel.onScanResult(requestCode, resultCode, data);
        if (requestCode == 125) { // Serial
            if (resultCode == Activity.RESULT_OK) {
                // The scanner returns the serial under "scan_serial"; if setting it throws, the
                // invalid-serial toast is shown instead.
                String result = data.getStringExtra("scan_serial");
                try {
                    viewModel.serialText.set(result);
                } catch (Exception e) {
                    Toast.makeText(getContext(), getString(R.string.dialog_input_serial_msg_invalid_serial), Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                // Any other successful result, such as one launched by onResult, goes to the image
                // selector together with its request code.
                binding.selectImageNo.handleImageResult(data, requestCode);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments exist only when the fragment was created through newInstance.
        type = getArguments().getInt("TYPE_FRAGMENT");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateUpdateInformationAiBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // This assumes onViewCreated ran, since that is where viewModel is assigned.
        viewModel.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is built here, so every use of viewModel needs this method to have run.
        // It gets the type and the stored responses through initData before loadInitialData, then
        // the images, and is attached to the layout last.
        viewModel = new CreateUpdateInformationViewModel(getActivity(), this);
        viewModel.initData(type, registerResponse, allSubInfoResponse);
        viewModel.loadInitialData();
        viewModel.addImageSelects(imageSelects);
        binding.selectImageNo.setSelectImageCallback(this);
        binding.setViewModel(viewModel);
    }


    @Override
    public void showLoading() {
        showLoading3();
    }

}
