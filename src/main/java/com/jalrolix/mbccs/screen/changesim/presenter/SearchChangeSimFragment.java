/*
 * Hosts the change-SIM search screen. initViews creates ChangeSimViewModel with this fragment as
 * its callback and binds it to the layout. The fragment then performs the UI actions the contract
 * asks for: the key/value picker, the drawer, dialogs, toasts, hiding the keyboard and opening the
 * update screen. Picker results return through onActivityResult under request code 101 and go to
 * presenter.onKeyValueSelected. showUpdateSim hands an item to UpdateSimFragment in two parts: its
 * image list as JSON under "image_item" in shared preferences, and the item itself as JSON in the
 * "change_sim_item" argument.
 */
package com.jalrolix.mbccs.screen.changesim.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentSearchChangeSimBinding;
import com.jalrolix.mbccs.data.model.ChangeSimItem;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.source.local.datasource.SharedPrefs;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.dialogs.DialogActionBeforeUpdateSimFragment;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;

import java.util.List;

public class SearchChangeSimFragment extends
        BaseDataBindFragment<FragmentSearchChangeSimBinding, ChangeSimViewModel>
        implements ChangeSimContract.ChangeSimPresenter {

    /**
     * true between showLoading and hideLoading, so repeated showLoading calls show one indicator
     * only.
     */
    private boolean loading = false;
    /**
     * Set in onAttach and used for toasts and the fragment manager, so it is null until the
     * fragment is attached.
     */
    private AppCompatActivity activity;

    public SearchChangeSimFragment() {
    }

    public static SearchChangeSimFragment newInstance() {
        return new SearchChangeSimFragment();
    }

    private void setupFocusListener() {
        try {
            // Hides the keyboard only when the second input loses focus, not when it gains it.
            binding.secondInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        hideKeyboard();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideKeyboard() {
        ActivityNavigator.hideKeyboard(getParentActivity());
    }

    @Override
    protected void initViews() {
        // The view model is created before it is bound. setupFocusListener runs after binding,
        // since it needs the inflated views.
        this.presenter = new ChangeSimViewModel(getContext(), this);
        binding.setViewModel(presenter);
        setupFocusListener();
    }

    @Override
    public void openDialog(Bundle arguments) {
        try {
            DialogActionBeforeUpdateSimFragment dialogFragment
                    = new DialogActionBeforeUpdateSimFragment();
            // Opens the pre-update action dialog through the parent activity, with the arguments
            // the view model supplies.
            getParentActivity().goToDialogFragment(dialogFragment, arguments);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdateSim(ChangeSimItem item) {
        try {
            // Images are handed over through shared preferences, not the arguments bundle
            SharedPrefs sharedPrefs = SharedPrefs.getInstance();
            // The item's image list is serialized first. The customer's image list is then
            // cleared, and the item is serialized after that, so the argument JSON carries no
            // customer images.
            String json = JsonUtils.toJson(item.getImageSelectList());
            sharedPrefs.set("image_item", json);
            item.getCustomer().setImageSelectList(null);
            Bundle bundle = new Bundle();
            String jsonItem = JsonUtils.toJson(item);
            bundle.putString("change_sim_item", jsonItem);
            UpdateSimFragment toFragment = UpdateSimFragment.newInstance();
            toFragment.setArguments(bundle);
            // add, rather than replace, keeps the search screen under the update screen.
            // addToBackStack makes Back pop the update screen and return here.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_main, toFragment)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Uses the attached activity, so this must not be called before onAttach.
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSearchSuccess(String isdn, String idNo, String idType) {
        try {
            // Success and error handling are the same here: both only hide the keyboard.
            hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showKeyValuePicker(List<KeyValue> keyValueList) {
        Intent intent = new Intent(getActivity(), KeyValuePickerActivity.class);
        // The picker receives the list as JSON plus a form-type label. Request code 101 must match
        // the check in onActivityResult.
        intent.putExtra("item_list", JsonUtils.toJson(keyValueList));
        intent.putExtra("form_type", getString(R.string.branches_add_label_document_type3));
        startActivityForResult(intent, 101);
    }

    @Override
    public void setDrawerOpen(boolean open) {
        try {
            if (open) {
                binding.drawer.open();
            } else {
                binding.drawer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_change_sim;
    }

    @Override
    public void onSearchError(String isdn, String idNo, String idType) {
        try {
            hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setupViews() {
        // The drawer starts open each time the views are set up.
        binding.drawer.open();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        loading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored. On OK, the extras must hold a Serializable KeyValue under
        // "result"; a missing intent or cast failure ends in the catch block.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                Bundle bundle = data.getExtras();
                KeyValue result = (KeyValue) bundle.getSerializable("result");
                presenter.onKeyValueSelected(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoading3();
            loading = true;
        }
    }
}
