/*
 * Hosts the update-SIM form that is opened from the search screen. initViews builds
 * ChangeSimPresenter with this fragment as callback, binds it, hooks up the image selector, and
 * then rebuilds the chosen item. restoreImageItems rejoins the two parts the search screen handed
 * over: the item JSON from the "change_sim_item" argument and the image list JSON from the
 * "image_item" preference. It then passes the item to the presenter, and onDestroyView clears that
 * preference. Image capture is driven by the selector widget: the fragment requests permissions
 * before starting the widget's intent, and returns OK results to the widget.
 */
package com.jalrolix.mbccs.screen.changesim.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentUpdateSimBinding;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.dialogs.DialogConfirmUpdateSimFragment;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;

import java.util.List;

public class UpdateSimFragment extends
        BaseDataBindFragment<FragmentUpdateSimBinding, ChangeSimPresenter>
        implements UpdateSimContract.UpdateSimPresenter, CustomSelectImageNo.OnSelectImageCallback {

    /**
     * true between showLoading and hideLoading, so repeated showLoading calls show one indicator
     * only.
     */
    private boolean loading = false;
    private AppCompatActivity activity;
    /**
     * Stays null unless restoreImageItems ran with arguments, so onDestroyView clears the
     * preference only when this screen read it.
     */
    private SharedPrefs prefs = null;

    public UpdateSimFragment() {
    }

    public static UpdateSimFragment newInstance() {
        return new UpdateSimFragment();
    }

    private void restoreImageItems() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String strItem = bundle.getString("change_sim_item");
                // The item is rebuilt from the argument that showUpdateSim stored, and the images
                // are restored separately below.
                ChangeSimItem item = JsonUtils.fromJson(strItem, ChangeSimItem.class);
                prefs = SharedPrefs.getInstance();
                String strImageItem = prefs.get("image_item", "");
                List<ImageSelect> imageSelectList = JsonUtils.fromJsonArray(strImageItem,
                        ImageSelect[].class);
                // If the item JSON yields null, the presenter gets no item and the form stays
                // unfilled. The image list is attached to the item itself, not to its customer.
                if (item != null) {
                    item.setImageSelectList(imageSelectList);
                    this.presenter.setItem(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupImageCallback() {
        try {
            binding.selectImage.setSelectImageCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        this.presenter = new ChangeSimPresenter(getContext(), this);
        binding.setViewModel(presenter);
        setupImageCallback();
        // Runs last because it calls this.presenter, which is created just above.
        restoreImageItems();
    }

    @Override
    public void onResult(final Intent intent, final int requestCode) {
        // The widget supplies the intent and request code. Camera and storage write permissions
        // are requested first, and the intent starts only once they are granted; a denial does
        // nothing, so no image is captured.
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
    public void openDialog(Bundle arguments) {
        // Opens the confirm-update dialog through the parent activity with the presenter's
        // arguments.
        DialogConfirmUpdateSimFragment dialogFragment = new DialogConfirmUpdateSimFragment();
        getParentActivity().goToDialogFragment(dialogFragment, arguments);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_sim;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    public void focusFirstError() {
        try {
            // Focus the first input that shows a validation error
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fields are checked in a fixed order: identity note, old serial, new
                    // serial, contact 1, contact 2, address, name. Each check returns after
                    // focusing, so exactly one field gets focus. For example, errors on both new
                    // serial and address focus the new serial field. The check runs 100 ms after
                    // the call, so it reads the errors as they stand at that time.
                    if (!TextUtils.isEmpty(binding.tilIdentityNote.getError())) {
                        binding.tilIdentityNote.getEditText().requestFocus();
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.tilOldSerial.getError())) {
                        binding.tilOldSerial.getEditText().requestFocus();
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.tilNewSerial.getError())) {
                        binding.tilNewSerial.getEditText().requestFocus();
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.tilContact1.getError())) {
                        binding.tilContact1.getEditText().requestFocus();
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.tilContact2.getError())) {
                        binding.tilContact2.getEditText().requestFocus();
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.tilAddress.getError())) {
                        binding.tilAddress.getEditText().requestFocus();
                        return;
                    }
                    if (!TextUtils.isEmpty(binding.tilName.getError())) {
                        binding.tilName.getEditText().requestFocus();
                        return;
                    }
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        loading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result goes to the selector widget with its request code, which the widget uses
        // to sort out the result. Cancelled results are dropped.
        if (resultCode == Activity.RESULT_OK) {
            try {
                binding.selectImage.handleImageResult(data, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws if the host is not an AppCompatActivity. The activity is used for
        // toasts.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drop the cached image list handed over from the search screen
        if (prefs != null) {
            prefs.set("image_item", null);
        }
    }

    @Override
    public void showLoading() {
        // Same guard as the search screen: the indicator is shown once until hideLoading resets
        // the flag.
        if (!loading) {
            showLoading3();
            loading = true;
        }
    }
}
