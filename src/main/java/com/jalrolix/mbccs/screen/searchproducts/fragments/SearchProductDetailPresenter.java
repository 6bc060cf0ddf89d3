/*
 * Keeps the detail screen's tab adapter in an ObservableField that the constructor creates. The
 * fragment builds the presenter first and then supplies the adapter through setTabAdapter.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.screen.searchproducts.adapter.ProductPagerAdapter;

import java.text.DecimalFormat;

/**
 * Presenter of the product detail screen.
 */
public class SearchProductDetailPresenter implements SearchProductDetailContract.DetailPresenter {
    private SearchProductDetailContract.DetailView view;

    private Context context;

    /**
     * Public so data binding can read it; it stays null until initTabs runs in the constructor.
     */
    public ObservableField<ProductPagerAdapter> tabAdapterHolder;

    private DecimalFormat numberFormat = new DecimalFormat("###");
    public SearchProductDetailPresenter(Context context, SearchProductDetailContract.DetailView view) {
        this.context = context;
        this.view = view;

        setupListeners();
        initTabs();
    }

    private void initTabs() {
        try {
            tabAdapterHolder = new ObservableField<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        
    }

    /**
     * Relies on tabAdapterHolder already existing; if initTabs failed, the holder is null and this
     * call throws.
     */
    public void setTabAdapter(ProductPagerAdapter adapter) {
        tabAdapterHolder.set(adapter);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
