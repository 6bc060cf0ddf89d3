/*
 * Screen that creates or updates subscriber information and serves as the view for
 * CreateInformationPresenter. The mode arrives two ways: a static create flag set by newInstance,
 * and a type argument read back in onCreate. The response objects passed to the setters are handed
 * to the presenter in onViewCreated, so they must be set before the view is created. Activity
 * results go to the presenter first, then to the serial scanner and the image picker widget. After
 * a successful save, the OK button on the success dialog restarts CreateUpdateInformationActivity
 * in the same mode and finishes the current one.
 */
package com.jalrolix.mbccs.screen.information.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentCreateUpdateInformationBinding;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetAllSubInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetRegisterSubInfoResponse;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.ScanbarCodeActivity;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.information.CreateUpdateInformationActivity;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.List;

public class CreateUpdateInfoFragment extends BaseFragment implements InformationContract.InformationView, CustomSelectImageNo.OnSelectImageCallback {
    private FragmentCreateUpdateInformationBinding binding;
    private CreateInformationPresenter presenter;
    /**
     * Static, so every instance shares it and the last newInstance call wins. It is not stored in
     * the arguments, so it is not restored if the fragment is rebuilt from saved state.
     */
    public static boolean isCreateMode = false;
    private int fragmentType;
    private GetRegisterSubInfoResponse registerSubInfoResponse;

    private GetAllSubInfoResponse allSubInfoResponse;

    /**
     * The type goes into the arguments under TYPE_FRAGMENT, and onCreate reads it back from there.
     * A null isCreateModeParam throws when it is unboxed.
     */
    public static CreateUpdateInfoFragment newInstance(Boolean isCreateModeParam, int type) {
        isCreateMode = isCreateModeParam;
        Bundle args = new Bundle();
        args.putInt("TYPE_FRAGMENT", type);
        CreateUpdateInfoFragment fragment = new CreateUpdateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openCreateUpdate(boolean isCreateMode) {
        Intent intent = new Intent(getActivity(), CreateUpdateInformationActivity.class);
        intent.putExtra("TYPE", isCreateMode);
        startActivity(intent);

        // Finishing right after starting the new activity replaces the screen instead of stacking
        // a second copy.
        getActivity().finish();
    }

    @Override
    public void goBack() {
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onResult(final Intent intent, final int code) {
        // Camera and storage permissions are requested before the capture intent starts; if either
        // is denied, nothing happens and no result comes back.
        PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {

            @Override
            public void permissionGranted(String[] permissions) {
                startActivityForResult(intent, code);
            }

            @Override
            public void permissionDenied(String[] permissions) {

            }
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void showError(BaseException exception) {
        DialogUtils.showError(getActivity(), exception);
    }

    /**
     * Only takes effect if called before onViewCreated, because setupMode reads this field just
     * once, there.
     */
    public void setAllSubInfoResponse(GetAllSubInfoResponse allSubInfoResponse) {
        this.allSubInfoResponse = allSubInfoResponse;
    }

    public void setRegisterSubInfoResponse(GetRegisterSubInfoResponse registerSubInfoResponse) {
        this.registerSubInfoResponse = registerSubInfoResponse;
    }

    @Override
    public void onSubInfoSaved(String errorCode, boolean isCreate) {
        Log.d("jdoe", "Chay vao day 3.3 ");
        // The upload is posted to the UI thread, and any exception it throws is logged and
        // swallowed. The log line after this can run before the upload does.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    presenter.uploadImages(true);
                } catch (Exception e) {
                    Log.d("jdoe", "Chay vao day 3.4 ");
                    e.printStackTrace();
                }
            }
        });
        Log.d("jdoe", "Chay vao day 3.5 ");

    }

    @Override
    public AddressProvider getAddressSelector() {
        return binding.addressSelect.getAddress();
    }

    @Override
    public void showErrorAndGoBack(BaseException exception) {
        // The back stack is popped only when the user dismisses the error dialog.
        DialogUtils.showError(getActivity(), exception, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }, false);
    }

    @Override
    public void showSuccessDialog(String message, boolean isCreate) {
        SuccessDialog.SuccessDialogBuilder builder = new SuccessDialog.SuccessDialogBuilder(getContext());
        // The headline uses the create or update text depending on isCreate. The subtext uses the
        // server message, and falls back to that same headline text when the message is null.
        Dialog successDialog = builder.withAutoDismiss(true).withHeadline(isCreate ? getString(R.string.fragment_create_update_information_create_dk_thanh_cong) : getString(R.string.fragment_create_update_information_update_thanh_cong)).withSubtext(message != null ? message : (isCreate ? getString(R.string.fragment_create_update_information_create_dk_thanh_cong) : getString(R.string.fragment_create_update_information_update_thanh_cong))).withPrimaryButtonText(getString(R.string.OK)).withListener(new SuccessDialog.SuccessDialogListener() {
            @Override
            public void onTimeout() {

            }

            @Override
            public void onPrimaryClicked(Dialog dialog) {
                dialog.dismiss();
                // Dismissing first and then reopening the screen in the same mode gives the user a
                // fresh form.
                openCreateUpdate(isCreate);
            }

            @Override
            public void onSecondaryClicked(Dialog dialog) {

            }
        }).build();
        // Back presses and outside touches cannot close the dialog, so the listener's buttons are
        // the way forward.
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        successDialog.show();
    }

    @Override
    public String getDate() {
        return binding.datePicker.getStringDate();
    }

    @Override
    public void showFailureMessage(BaseException exception) {
        DialogUtils.showError(getActivity(), exception);
    }

    @Override
    public List<ImageSelect> getImageSelects() {
        return binding.imageSelect.getImageSelects();
    }

    @Override
    public void showUpdateError(BaseException exception) {
        DialogUtils.showError(getActivity(), exception);
    }

    @Override
    public void showCreateError(BaseException e) {
        DialogUtils.showError(getActivity(), e);
    }

    @Override
    public void showEmptyChargeError() {
        DialogUtils.showMessage(getActivity(), getString(R.string.fragment_create_update_information_update_notice_charge_empty));
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showSelectImageError() {
        DialogUtils.showMessage(getActivity(), getString(R.string.fragment_create_update_information_update_select_image), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
    }

    @Override
    public void openScanner() {
        // Runtime permissions exist only from Android M on; earlier versions start the scanner
        // directly with request code 125.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getActivity(), ScanbarCodeActivity.class), 125);
            } else {
                // If a rationale should be shown, a toast appears before the request is made.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.CAMERA)) {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.dialog_input_serial_msg_req_permission), Toast.LENGTH_SHORT).show();
                }
                // The result of this request (code 126) goes to the activity's permission
                // callback, because the request is made through the activity and not the fragment.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        126);
            }
        } else {
            startActivityForResult(new Intent(getActivity(), ScanbarCodeActivity.class), 125);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("asmith", "onActivityResultFragment: ");
        // The presenter sees every result, whatever the request code or result code.
        presenter.onActivityResult(requestCode, resultCode, data);
        // A successful scan returns the serial in the scan_serial extra. If setting it throws, the
        // user sees an invalid-serial toast instead of a crash.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            String res = data.getStringExtra("scan_serial");
            try {
                presenter.serial.set(res);
            } catch (Exception e) {
                Toast.makeText(getContext(), getString(R.string.dialog_input_serial_msg_invalid_serial), Toast.LENGTH_SHORT).show();
            }
        }

        // Every successful result, scanner results included, is also passed to the image widget,
        // which separates them by request code.
        if (resultCode == Activity.RESULT_OK) {
            binding.imageSelect.handleImageResult(data, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments exist, which holds only when the fragment is created through
        // newInstance.
        this.fragmentType = getArguments().getInt("TYPE_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateUpdateInformationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The presenter is created in onViewCreated, so this relies on the view having been
        // created before the fragment is destroyed.
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be configured and loaded before it is bound as the view model, so
        // that the layout first reads filled fields.
        presenter = new CreateInformationPresenter(getActivity(), this);
        presenter.setupMode(fragmentType, registerSubInfoResponse, allSubInfoResponse);
        presenter.loadData();
        binding.imageSelect.setSelectImageCallback(this);
        binding.setViewModel(presenter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


}
