/*
 * Shows product details as tabs. initViews creates the presenter and binds it as the layout's view
 * model, builds a ProductPagerAdapter, hands it to the presenter, links the tab layout to the view
 * pager and loads the tab titles from a string array resource.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentSearchProductsDetailBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ProductPagerAdapter;

import java.util.Arrays;

public class SearchProductDetailFragment
        extends BaseDataBindFragment<FragmentSearchProductsDetailBinding, SearchProductDetailPresenter>
        implements SearchProductDetailContract.DetailView {
    /**
     * Pager adapter over the tab pages, created in initViews and shared with the presenter through
     * setTabAdapter.
     */
    private ProductPagerAdapter tabAdapter;

    private AppCompatActivity parentActivity;

    public static SearchProductDetailFragment newInstance() {
        return new SearchProductDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_products_detail;
    }

    @Override
    protected void initViews() {

        presenter = new SearchProductDetailPresenter(getContext(), this);
        binding.setViewModel(presenter);

        initControls();

        // Built on the child fragment manager, so the tab pages are nested fragments owned by this
        // fragment.
        tabAdapter = new ProductPagerAdapter(getChildFragmentManager());

        // Must come after the presenter is built, because the presenter's holder field only exists
        // once its constructor has run.
        presenter.setTabAdapter(tabAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        tabAdapter.setTitles(Arrays.asList(getResources().getStringArray(R.array.search_products_detail_title_tabs)));
        binding.tabLayout.applyTypeface();
    }

    private void initControls() {

    }

    @Override
    protected void setupViews() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        parentActivity = (AppCompatActivity) activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
