/*
 * Activity for the product detail screen. It creates the presenter, binds it to the layout, builds
 * the description tab adapter and the image pager adapter and hands both to the presenter. It then
 * asks the presenter to load the product passed as JSON in the launching intent. Image page
 * changes are forwarded to the presenter, and destroying the activity cancels the pending request.
 */
package com.jalrolix.mbccs.screen.viewproduct;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityViewProductDetailBinding;
import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.viewproduct.adapter.DescriptionPagerAdapter;
import com.jalrolix.mbccs.screen.viewproduct.adapter.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewProductDetailActivity extends BaseDataBindActivity<ActivityViewProductDetailBinding, ViewProductPresenter> implements ViewProductContract.ViewProductView {
    private DescriptionPagerAdapter tabAdapter;
    private ImagePagerAdapter pagerAdapter;
    private List<String> tabTitles;

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_view_product_detail;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void initData() {
        mPresenter = new ViewProductPresenter(this, this);
        mBinding.setViewModel(mPresenter);

        // Any exception during setup is printed and the remaining steps are skipped, so a failure
        // before loadProduct leaves the screen unloaded.
        try {
            tabTitles = new ArrayList<>();
            String[] tabs = getResources().getStringArray(R.array.search_products_detail_title_tabs_desc);
            // Tab titles come from a string array resource and are copied, in resource order, into
            // the list given to the description adapter.
            if (tabs != null) {
                for (int i = 0; i < tabs.length; i++) {
                    tabTitles.add(tabs[i]);
                }
            }

            tabAdapter = new DescriptionPagerAdapter(getSupportFragmentManager(), tabTitles);
            // Both adapters are handed to the presenter before loadProduct, because the presenter
            // fills them when the product-info response arrives.
            mPresenter.setTabAdapter(tabAdapter);
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFixed);
            mBinding.tabLayout.applyTypeface();

            pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
            mPresenter.setPagerAdapter(pagerAdapter);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String item = bundle.getString("item_list");
                if (item != null) {
                    // The product is read as JSON from the "item_list" extra. If the extra is
                    // missing or parsing returns null, no request is made.
                    SearchProduct product = JsonUtils.fromJson(bundle.getString("item_list"), SearchProduct.class);
                    if (product != null) {
                        mPresenter.loadProduct(product);
                    }

                }
            }

            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the presenter's selected color entry in step with the image page
                    // shown.
                    mPresenter.onPageSelected(position);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the product-info request if it is still pending, so its callbacks don't run
        // against the destroyed screen.
        mPresenter.unSubscribe();
    }
}
