/*
 * Lists the VAS items handed over for one isdn and leads to the confirm step. initViews builds a
 * VasListPresenter and binds it. It attaches a search watcher that asks the presenter to refilter
 * after each edit. When the "item_list" argument is present, it decodes that JSON into Vas objects
 * and passes them, with "customer_item", to setVasList. showVasDetail opens a VasDetailDialog that
 * hides the keyboard when it stops. showConfirm packs both lists and the isdn into JSON arguments
 * for SellVasActivity to layer the confirm fragment on top.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.RegisterVasBinding;
import com.jalrolix.mbccs.data.model.Vas;
import com.jalrolix.mbccs.util.ActivityNavigator;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.SellVasActivity;
import com.jalrolix.mbccs.screen.sellvas.dialog.VasDetailDialog;

import java.util.List;

public class RegisterVasFragment extends BaseDataBindFragment<RegisterVasBinding, VasListPresenter>
        implements RegisterVasContract.RegisterVasContractView {
    private AppCompatActivity activity;
    /**
     * Keeps showLoading from opening a second dialog until hideLoading resets it.
     */
    private boolean isLoading = false;

    private void setupSearchWatcher() {
        try {
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit, so the list is refiltered on each keystroke.
                    presenter2.filterVas();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires an AppCompatActivity host; showError uses this field for its toast.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_vas;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void initViews() {
        presenter2 = new VasListPresenter(getContext(), this);
        binding.setViewModel(presenter2);
        // Added after the presenter is set, since the watcher calls presenter2 on each change.
        setupSearchWatcher();
        try {
            Bundle args = getArguments();
            String isdn;
            // Without "item_list", setVasList is never called and the isdn argument is not read.
            if (args.getString("item_list") != null) {
                List<Vas> items = JsonUtils.convertJsonToList(args.getString("item_list"), Vas[].class);
                isdn = args.getString("customer_item");
                presenter2.setVasList(items, isdn);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVasDetail(Vas vas) {
        try {
            VasDetailDialog dialog = new VasDetailDialog(getActivity(), vas);
            dialog.setListener(new VasDetailDialog.VasDetailDialogListener() {
                @Override
                public void onDialogClosed() {
                    // Hides the soft keyboard once the detail dialog stops, whichever way it was
                    // closed.
                    ActivityNavigator.hideKeyboard(getActivity());
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConfirm(List<Vas> registerItems, List<Vas> cancelItems, String isdn) {
        // These keys must match the ones ConfirmVasFragment reads, and the host must be
        // SellVasActivity for the cast below.
        Bundle args = new Bundle();
        args.putString("register_items", JsonUtils.convertObjectToJson(registerItems));
        args.putString("cancel_items", JsonUtils.convertObjectToJson(cancelItems));
        args.putString("customer_item", isdn);
        ((SellVasActivity) getActivity()).showConfirmVasFragment(args);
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
}
