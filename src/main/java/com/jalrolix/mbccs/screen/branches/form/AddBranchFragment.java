/*
 * Add-branch form screen. It creates the presenter, binds it to the layout, restores previously
 * chosen images from shared preferences, and opens pickers for location, BTS, channel type,
 * document type and photos. Each picker is started for a result under its own request code, and
 * onActivityResult uses that code to route the chosen value to the matching presenter setter. The
 * presenter calls back through the view methods to show messages, open the confirm dialog and
 * focus errors. On stop, the presenter's subscriptions are dropped and the saved image entries are
 * wiped.
 */
package com.jalrolix.mbccs.screen.branches.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.data.model.ImageSelect;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.source.ApDomainRepository;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.databinding.FragmentAddBranchBinding;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.btspicker.BTSPickerActivity;
import com.jalrolix.mbccs.screen.branches.dialogs.DialogConfirmAddBranchFragment;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.widget.CustomSelectImageNo;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class AddBranchFragment extends
        BaseDataBindFragment<FragmentAddBranchBinding, AddBranchPresenter> implements
        AddBranchContract.AddBranchView, CustomSelectImageNo.OnSelectImageCallback {

    /**
     * Set in onAttach and used as the context for toasts, so showMessage needs the fragment to be
     * attached.
     */
    private AppCompatActivity activity;
    private ApDomainRepository apDomainRepository;
    private CompositeSubscription subscriptions;
    /**
     * Keeps repeated showLoading calls from opening more than one dialog; hideLoading resets it.
     */
    private boolean loading = false;
    /**
     * Read from the arguments; the value 1 means the form may come with a document id.
     */
    private int formType;
    private SharedPrefs sharedPrefs;

    public static AddBranchFragment newInstance() { return new AddBranchFragment(); }

    /**
     * Images are stored as a count under "image_item" plus one entry per index under
     * "image_item0", "image_item1", and so on. The count is read before it is cleared, since it
     * says how many indexed entries to remove. With a count of 3, this clears "image_item", then
     * "image_item0" to "image_item2".
     */
    private void clearImageCache() {
        try {
            int imageCount = sharedPrefs.get("image_item", 0);
            sharedPrefs.set("image_item", null);
            for (int i = 0; i < imageCount; i++) {
                sharedPrefs.set("image_item" + i, null);
            }
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    private void setupListeners() {
        try {
            // Starts the place picker with request code 103. A repairable Play services error
            // shows its message. Missing Play services shows the readable error string for its
            // code.
            binding.locationPickerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder =
                                new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();
                        startActivityForResult(builder.build(getActivity()), 103);
                    } catch (com.google.android.gms.common.GooglePlayServicesRepairableException exception) { showMessage(exception.getMessage()); }
                    catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException exception) { showMessage(com.google.android.gms.common.GoogleApiAvailability.getInstance().getErrorString(exception.errorCode)); }
                    catch (Exception exception) { exception.printStackTrace(); }
                }
            });
            // Image picks come back to this fragment through onResult.
            binding.selectImageView.setSelectImageCallback(this);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    @Override
    protected void setupViews() {}

    @Override
    protected void initViews() {
        try {
            apDomainRepository = ApDomainRepository.getInstance();
            subscriptions = new CompositeSubscription();
            sharedPrefs = SharedPrefs.getInstance();
            presenter = new AddBranchPresenter(getContext(), this);
            binding.setViewModel(presenter);
            setupListeners();
            Bundle bundle = getArguments();
            // If no arguments were set, getInt throws NullPointerException. The catch below prints
            // it, and the rest of setup, including image restore, is skipped.
            formType = bundle.getInt("form_type");
            if (formType == 1) {
                presenter.setDocumentId(bundle.getString("item_list"));
                // The id field can be edited only when no document id was passed in.
                binding.layoutInputTwo.getEditText()
                        .setEnabled(bundle.getString("item_list") == null);
            }
            List<ImageSelect> imageList = new ArrayList<>();
            // Rebuilds the image list from the stored count and per-index JSON entries. Entries
            // that parse to null are skipped, and each kept one is copied with its name, content
            // and title.
            int imageCount = sharedPrefs.get("image_item", 0);
            for (int i = 0; i < imageCount; i++) {
                ImageSelect item =
                        JsonUtils.fromJson(sharedPrefs.get("image_item" + i, null),
                                ImageSelect.class);
                if (item != null) {
                    imageList.add(new ImageSelect(item.getName(), item.getContent(), item.getTitle()));
                }
            }
            presenter.setImageList(imageList);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    @Override
    public void onResult(Intent intent, int requestCode) {
        // The picker is only started once camera and storage access are granted
        PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
            @Override
            public void permissionDenied(String[] permissions) {}

            @Override
            public void permissionGranted(String[] permissions) {
                startActivityForResult(intent, requestCode);
            }
        }, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    @Override
    public void showConfirmDialog(Bundle form) {
        // Passes the form bundle to the confirmation dialog fragment shown by the host activity.
        getParentActivity().goToDialogFragment(new DialogConfirmAddBranchFragment(), form);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openBtsPicker(List<KeyValue> items) {
        // Items travel as JSON under "item_list". The choice returns as a Serializable KeyValue
        // under "result", handled for code 1002.
        Intent intent = new Intent(getActivity(), BTSPickerActivity.class);
        intent.putExtra("item_list", JsonUtils.toJson(items));
        startActivityForResult(intent, 1002);
    }

    @Override
    public void openChannelPicker(List<KeyValue> items) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        intent.putExtra("item_list", JsonUtils.toJson(items));
        // The "form_type" extra carries a label string for the picker; the result comes back under
        // code 1004.
        intent.putExtra("form_type",
                getString(R.string.branches_add_label_channel_type3));
        startActivityForResult(intent, 1004);
    }

    @Override
    public void openDocumentPicker(List<KeyValue> items) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        intent.putExtra("item_list", JsonUtils.toJson(items));
        // Same picker as for channel type, with a different label; the result comes back under
        // code 1003.
        intent.putExtra("form_type",
                getString(R.string.branches_add_label_document_type3));
        startActivityForResult(intent, 1003);
    }

    @Override
    public void focusFirstError() {
        try {
            // new Handler() uses the calling thread's looper, so this must run on a thread that
            // has one. Fields are checked after 100 ms in the order three, two, one, and only the
            // first field with an error gets focus.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(binding.layoutInputThree.getError())) {
                        binding.layoutInputThree.getEditText().requestFocus();
                    } else if (!TextUtils.isEmpty(binding.layoutInputTwo.getError())) {
                        binding.layoutInputTwo.getEditText().requestFocus();
                    } else if (!TextUtils.isEmpty(binding.layoutInputOne.getError())) {
                        binding.layoutInputOne.getEditText().requestFocus();
                    }
                }
            }, 100);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    @Override
    protected int getLayoutId() { return R.layout.fragment_add_branch; }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoadingDialog();
            loading = true;
        }
    }

    @Override
    public void hideLoading() {
        // Always hides and resets the flag, so the next showLoading opens a dialog again.
        hideLoadingDialog();
        loading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored. Missing extras throw inside the try, and the
        // exception is only printed.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code map: 1001 staff, 1002 BTS, 1004 channel type, 1003 document type, 103
            // place, 1 and 2 images.
            if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
                KeyValue item =
                        (KeyValue) data.getExtras().getSerializable("result");
                presenter.setSelectedStaff(item);
            } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
                KeyValue item =
                        (KeyValue) data.getExtras().getSerializable("result");
                presenter.setSelectedBts(item);
            } else if (requestCode == 1004
                    && resultCode == Activity.RESULT_OK) {
                KeyValue item =
                        (KeyValue) data.getExtras().getSerializable("result");
                presenter.setSelectedChannelType(item);
            } else if (requestCode == 1003
                    && resultCode == Activity.RESULT_OK) {
                KeyValue item =
                        (KeyValue) data.getExtras().getSerializable("result");
                presenter.setSelectedIdType(item);
            } else if (requestCode == 103
                    && resultCode == Activity.RESULT_OK) {
                // PlacePicker.getPlace reads the chosen place from the result intent.
                presenter.onPlaceSelected(com.google.android.gms.location.places.ui.PlacePicker.getPlace(getContext(), data));
            } else if ((requestCode == 1
                    || requestCode == 2)
                    && resultCode == Activity.RESULT_OK) {
                binding.selectImageView.handleImageResult(data, requestCode);
            }
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void onStop() {
        // Runs whenever the screen is hidden, including when a picker activity covers it, so the
        // image entries are cleared at that point too.
        presenter.unSubscribe();
        clearImageCache();
        super.onStop();
    }
}
