/*
 * Shows the confirm step for the chosen register and cancel lists. initViews creates the
 * presenter, which starts loading reasons at once. It then decodes the "register_items" and
 * "cancel_items" JSON arguments into Vas lists and hands them, with "customer_item", to setData.
 * Picking a reason round-trips through KeyValuePickerActivity under request code 101, and the
 * returned KeyValue goes back to the presenter. Errors appear as long toasts, and closeScreen goes
 * through the activity's back handling.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentConfirmRegisterVasBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.Vas;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;

import java.util.List;

public class ConfirmVasFragment extends BaseDataBindFragment<FragmentConfirmRegisterVasBinding, ConfirmVasPresenter>implements ConfirmVasContract.ConfirmVasContractView {
    private AppCompatActivity activity;
    /**
     * Keeps showLoading from stacking dialogs until hideLoading resets it.
     */
    private boolean isLoading = false;

    private void initViews10() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // showError and closeScreen use this field, so they need the fragment to have been
        // attached first.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_register_vas;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initViews() {
        presenter2 = new ConfirmVasPresenter(getContext(), this);
        binding.setViewModel(presenter2);
        initViews10();
        try {
            Bundle args = getArguments();
            // A missing key yields a null list, which setData shows as no rows with a count of 0.
            List<Vas> RegisterItems = args.getString("register_items") != null ? JsonUtils.convertJsonToList(args.getString("register_items"), Vas[].class) : null;
            List<Vas> CancelItems = args.getString("cancel_items") != null ? JsonUtils.convertJsonToList(args.getString("cancel_items"), Vas[].class) : null;
            String isdn = args.getString("customer_item");
            presenter2.setData(RegisterItems, CancelItems, isdn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showReasons(List<KeyValue> reasons) {
        Intent i = new Intent(getActivity(), KeyValuePickerActivity.class);
        i.putExtra("item_list", JsonUtils.convertObjectToJson(reasons));
        i.putExtra("form_type", getString(R.string.sell_vas_label_reason));
        // onActivityResult recognises the picker's answer by this request code.
        startActivityForResult(i, 101);
    }

    @Override
    public void showLoading() {
        if (!isLoading) {
            showLoading3();
            isLoading = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        isLoading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                // Only an OK result reaches here; a failed cast or missing extra is caught and the
                // current reason stays unchanged.
                KeyValue selectedItem = (KeyValue) data.getExtras().getSerializable("result");
                presenter2.onReasonSelected(selectedItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void closeScreen() {
        activity.onBackPressed();
    }
}
