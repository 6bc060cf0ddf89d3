/*
 * Hosts the VAS search screen. It creates a VasIsdnPresenter, binds it to the layout and prefills
 * the ISDN from the fragment arguments. The presenter calls back into the fragment to show or hide
 * loading, to open a picker of service types, and to hand a result bundle to the host activity. A
 * type picked in that picker comes back through onActivityResult and is passed to the presenter's
 * selectVasType.
 */
package com.jalrolix.mbccs.screen.sellvas.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.SearchVasBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerActivity;
import com.jalrolix.mbccs.screen.sellvas.SellVasActivity;

import java.util.List;

public class SearchVasFragment extends BaseDataBindFragment<SearchVasBinding, VasIsdnPresenter> implements SearchVasContract.View2 {
    private AppCompatActivity activity;

    /**
     * Tags the picker launch, so onActivityResult handles only results coming back from that
     * picker.
     */
    private final int requestCode = 101;

    /**
     * Set by showLoading and cleared by hideLoading, so repeated showLoading calls before a hide
     * produce a single indicator.
     */
    private boolean loading = false;

    public static SearchVasFragment newInstance() {
        return new SearchVasFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_vas;
    }

    @Override
    protected void initViews() {
        // Constructing the presenter starts the service-type request at once and calls showLoading
        // on this fragment.
        presenter2 = new VasIsdnPresenter(getContext(), this);
        binding.setViewModel(presenter2);
        initViews11();

        // With no arguments, getArguments returns null; the resulting exception is caught here and
        // the ISDN stays empty.
        try {
            Bundle bundle = getArguments();
            if (bundle.getString("isdn") != null) {
                presenter2.setIsdn(bundle.getString("isdn"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setupViews() {

    }

    private void initViews11() {

    }

    @Override
    public void proceedWithVas(Bundle bundle) {
        ((SellVasActivity) getActivity()).showRegisterVasFragment(bundle);
    }

    @Override
    public void showServiceTypePicker(List<KeyValue> serviceTypeKeyValues) {
        Intent i = new Intent(getActivity(), KeyValuePickerActivity.class);
        // The picker receives the types as JSON under item_list, and the service-type label under
        // form_type.
        i.putExtra("item_list", JsonUtils.toJson(serviceTypeKeyValues));
        i.putExtra("form_type", getString(R.string.sell_vas_label_service_type));
        startActivityForResult(i, requestCode);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        loading = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {
        if (!loading) {
            showLoading3();
            loading = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A missing intent or extra throws and is caught below, so the selected type
                    // stays as it was.
                    KeyValue selectedVasForm = (KeyValue) data.getExtras().getSerializable("result");
                    presenter2.selectVasType(selectedVasForm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
