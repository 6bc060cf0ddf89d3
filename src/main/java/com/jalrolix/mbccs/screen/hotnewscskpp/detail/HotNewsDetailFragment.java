/*
 * Shows one hot-news item in full. The list fragment passes the item as JSON under the "item_list"
 * argument. initViews binds a new HotNewsDetailPresenter, then loadItem parses the argument and
 * asks the presenter to fetch the content. The content comes back through showContent into the
 * WebView, and goBack returns through the activity to the list.
 */
package com.jalrolix.mbccs.screen.hotnewscskpp.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.base.BaseDataBindFragment;
import com.jalrolix.mbccs.databinding.FragmentViewHotNewsCsKppBinding;
import com.jalrolix.mbccs.data.model.HotNewsCSKPPItem;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;

public class HotNewsDetailFragment extends BaseDataBindFragment<FragmentViewHotNewsCsKppBinding, HotNewsDetailPresenter>
                                             implements HotNewsDetailContract.View2{
    private boolean loading = false;
    private AppCompatActivity activity;

    public static HotNewsDetailFragment newInstance() {
        return new HotNewsDetailFragment();
    }

    private void loadItem() {
        try {
            Bundle bundle = getArguments();
            // With no arguments, or when the JSON gives null, no request is made and the page
            // stays empty. Any exception while parsing or starting the load is caught and printed.
            if (bundle != null) {
                HotNewsCSKPPItem item = JsonUtils.fromJson(getArguments().getString("item_list"),
                        HotNewsCSKPPItem.class);
                if(item != null) {
                    presenter2.loadDetail(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_hot_news_cs_kpp;
    }

    @Override
    protected void setupViews() {
    }

    private void initViews2() {

    }

    @Override
    protected void initViews() {
        // Initialize ViewModel
        presenter2 = new HotNewsDetailPresenter(getContext(),this);
        // The presenter is bound before loadItem so that the title it sets at the start of loading
        // reaches the layout.
        binding.setViewModel(presenter2);

        // Initialize user interface
        initViews2();

        // Load item
        loadItem();
    }

    @Override
    public void onDestroyView() {
        // initViews makes a new presenter for each new view, so this view's requests end with it.
        presenter2.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void showContent(String content) {
        try {
            // The content string is loaded as inline HTML in UTF-8, not as a URL.
            binding.newsWebView.loadData(content, "text/html; charset=utf-8", "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        loading = false;
    }

    @Override
    public void showLoading() {
        // The flag stops repeated calls from opening a second dialog. Two showLoading calls
        // followed by one hideLoading leave no dialog on screen.
        if(!loading) {
            showLoading3();
            loading = true;
        }
    }


}
