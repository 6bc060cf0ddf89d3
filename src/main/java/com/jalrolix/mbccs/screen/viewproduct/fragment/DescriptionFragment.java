/*
 * Shows one page of product text: a description, a specification list, or a feature list,
 * whichever values newInstance received. The constructor only stores the three values in fields.
 * In initViews a DescriptionViewModel is created, bound to the layout, and handed the values
 * through setData, which decides what the page shows.
 */
package com.jalrolix.mbccs.screen.viewproduct.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentViewProductDescriptionBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

import java.util.List;

public class DescriptionFragment extends BaseDataBindFragment<FragmentViewProductDescriptionBinding, DescriptionViewModel>
        implements DescriptionContract.Presenter {
    private AppCompatActivity activity;

    private String description;
    private List<KeyValue> specifications;
    private List<KeyValue> features;

    public DescriptionFragment() {
    }

    @SuppressLint("ValidFragment")
    public DescriptionFragment(String description, List<KeyValue> specifications, List<KeyValue> features) {
        this.description = description;
        this.specifications = specifications;
        this.features = features;
    }

    public static DescriptionFragment newInstance(String description, List<KeyValue> specifications, List<KeyValue> features) {
        return new DescriptionFragment(description, specifications, features);
    }

    private void initData() {

    }

    @Override
    protected void initViews() {
        // presenter and binding are fields of the base class; binding must already exist when
        // initViews runs.
        presenter = new DescriptionViewModel(getContext(), this);
        binding.setViewModel(presenter);
        // features goes in as the third argument, which the view model shows in its comment list.
        presenter.setData(description, specifications, features);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_product_description;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {

    }
}
