/*
 * Shows a single product image for one KeyValue entry. The entry waits in a field until initViews
 * creates an ImageViewModel, binds it to the layout, and asks it to load the image named by the
 * entry's key.
 */
package com.jalrolix.mbccs.screen.viewproduct.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.ProductDetailImageBinding;
import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

public class ImageDetailFragment extends BaseDataBindFragment<ProductDetailImageBinding, ImageViewModel>
        implements ImageContract.Presenter {
    private AppCompatActivity activity;
    /**
     * May be null, for example after the no-argument constructor; loadImage then clears the image
     * path.
     */
    private KeyValue keyValue;

    public ImageDetailFragment(){}

    @SuppressLint("ValidFragment")
    public ImageDetailFragment(KeyValue keyValue) {
        this.keyValue = keyValue;
    }

    public static ImageDetailFragment newInstance(KeyValue item) {
        return new ImageDetailFragment(item);
    }

    private void initData() {
    }

    @Override
    protected void initViews() {
        // presenter and binding are inherited fields; binding is expected to be inflated before
        // initViews runs.
        presenter = new ImageViewModel(getContext(), this);
        binding.setViewModel(presenter);
        // Runs after the bind, and because imagePath is observable, the layout picks up the path
        // as soon as it is set.
        presenter.loadImage(keyValue);

        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_image;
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
        // Fails with ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {

    }
}
