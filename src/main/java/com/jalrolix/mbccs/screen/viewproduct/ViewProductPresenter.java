/*
 * Turns a product-info response into bindable screen state: a title, name and price, a description
 * tab adapter fed with the description, specs and comments, an image pager adapter, and a color
 * adapter that shares the image URL list. The activity must supply the tab and pager adapters
 * through the setters before the response arrives, since binding writes into them. Page changes
 * from the image pager move the color adapter's selection.
 */
package com.jalrolix.mbccs.screen.viewproduct;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.data.source.SearchProductRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetProductInfoRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetProductInfoResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ColorAdapter;
import com.jalrolix.mbccs.screen.viewproduct.adapter.DescriptionPagerAdapter;
import com.jalrolix.mbccs.screen.viewproduct.adapter.ImagePagerAdapter;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.SerialUtils;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the bindable state for the product detail screen and fills it from the product-info web
 * service. unSubscribe cancels a pending request when the screen is destroyed; loadProduct starts
 * the request.
 */
public class ViewProductPresenter implements ViewProductContract.ViewProductViewModel {
    /**
     * The layout reads these public observable fields through data binding; setting one updates
     * the views bound to it.
     */
    public ObservableField<String> title;
    public ObservableField<String> name;
    public ObservableField<String> price;
    public ObservableField<DescriptionPagerAdapter> tabs;
    public ObservableField<ColorAdapter> colorAdapterField;
    public ObservableField<ImagePagerAdapter> pagerView;
    private DescriptionPagerAdapter tabAdapter;
    private ColorAdapter colorAdapter;
    private ImagePagerAdapter pagerAdapter;

    private List<KeyValue> specs;
    private List<KeyValue> comments;

    /**
     * The same list instance is given to the color adapter at construction and again through
     * setColors.
     */
    private List<String> imageUrls;
    private List<KeyValue> imageItems;
    private SearchProductRepository productRepository;
    private Context context;
    private CompositeSubscription disposables;
    private ViewProductContract.ViewProductView view;

    public ViewProductPresenter(Context context, ViewProductContract.ViewProductView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    /**
     * An exception here is printed and leaves every field after the failing step null.
     */
    private void initialize() {
        try {
            productRepository = SearchProductRepository.getInstance();
            disposables = new CompositeSubscription();
            title = new ObservableField<>(context.getString(R.string.view_product_detail_title));
            tabs = new ObservableField<>();
            pagerView = new ObservableField<>();
            name = new ObservableField<>();
            price = new ObservableField<>();
            specs = new ArrayList<>();
            comments = new ArrayList<>();
            imageItems = new ArrayList<>();
            imageUrls = new ArrayList<>();
            colorAdapter = new ColorAdapter(context, imageUrls);
            colorAdapterField = new ObservableField<>(colorAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Nothing loads on subscribe; loading starts only when the activity calls loadProduct.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Fills the screen from one response. Specs, comments, image items and URLs are only appended
     * to here, never cleared. Exceptions go to the caller, which prints them, and any steps
     * already done stay applied.
     */
    private void bindProduct(SearchProduct item) throws Exception {
        name.set(item.getName());
        // Seven spec rows in fixed order, each labelled by a string resource and valued from the
        // matching product field.
        specs.add(new KeyValue(context.getString(R.string.search_products_detail_label_cpu), item.getCpu()));
        specs.add(new KeyValue(context.getString(R.string.search_products_detail_label_ram), item.getRam()));
        specs.add(new KeyValue(context.getString(R.string.search_products_detail_label_camera), item.getCamera()));
        specs.add(new KeyValue(context.getString(R.string.search_products_detail_label_screen), item.getScreen()));
        specs.add(new KeyValue(context.getString(R.string.search_products_detail_label_battery), item.getBattery()));
        specs.add(new KeyValue(context.getString(R.string.search_products_detail_label_manufacturer), item.getManufacturerName()));
        specs.add(new KeyValue(context.getString(R.string.search_products_detail_label_features), item.getFeatures()));

        if (item.getComments() != null) {
            comments.addAll(item.getComments());
        }
        tabAdapter.setData(item.getDescription(), specs, comments);

        // Without product images, fall back to a single placeholder entry
        if (item.getProductImages() != null && item.getProductImages().size() > 0) {
            for (KeyValue attr : item.getProductImages()) {
                // Both the key and the value of a pager item take the image entry's value, while
                // the URL list below takes the entry's key.
                imageItems.add(new KeyValue(attr.getValue(), attr.getValue()));
            }
        } else {
            imageItems.add(new KeyValue(String.valueOf(item.getProductId()), "-1"));
        }
        // With no images, the URL list stays empty while the pager holds the one placeholder, so
        // the two lists differ in length; with three images, both hold three entries.
        if (item.getProductImages() != null) {
            for (KeyValue attr : item.getProductImages()) {
                imageUrls.add(attr.getKey());
            }
        }
        pagerAdapter.setItems(imageItems);
        colorAdapter.setColors(imageUrls);
        // The price is formatted as a double and placed, together with the fixed "USD" code, into
        // the price string resource.
        price.set(context.getResources().getString(R.string.price, SerialUtils.formatPrice(item.getPrice().doubleValue()), "USD"));

        colorAdapterField.set(colorAdapter);
        // Selects the first color entry to match the pager's first page before the tab adapter
        // redraws.
        onPageSelected(0);
        tabAdapter.notifyDataSetChanged();
    }

    public void onBack() {
        view.goBack();
    }

    public void onPageSelected(int position) {
        try {
            // Negative positions are ignored; an exception from the adapter's selection is printed
            // and swallowed.
            if (position > -1) {
                colorAdapter.selectPosition(position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void unSubscribe() {
        disposables.clear();
    }

    public void loadProduct(SearchProduct product) {
        try {
            view.showLoading();
            // The request carries only the product id under the web-service code, so every detail
            // shown comes from the response, not from the product passed in.
            DataRequest<GetProductInfoRequest> wsRequest = new DataRequest<>();
            wsRequest.setWsCode("WS_getProductInfo");
            GetProductInfoRequest productInfoRequest = new GetProductInfoRequest();
            productInfoRequest.setProductId(product.getProductId());
            wsRequest.setWsRequest(productInfoRequest);

            Subscription subscription = productRepository.getProductInfo(wsRequest).subscribe(new ActivityResultSubscriber<GetProductInfoResponse>() {
                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();
                    // Hides the loading dialog that loadProduct showed.
                    view.hideLoading();
                }

                @Override
                public void onSuccess(GetProductInfoResponse data) {
                    try {
                        bindProduct(data.getProduct());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(BaseException ex) {
                    // Shows the error's message in a dialog; nothing is bound and the earlier
                    // state stays.
                    DialogUtils.showDialog(context, null, ex.getMessage(), null);
                }
            });
            // Registering the subscription lets unSubscribe cancel the request when the screen is
            // destroyed.
            disposables.add(subscription);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each setter stores the adapter both in its observable field, for the layout, and in a
     * private field, for bindProduct.
     */
    public void setPagerAdapter(ImagePagerAdapter pagerAdapter) {
        this.pagerView.set(pagerAdapter);
        this.pagerAdapter = pagerAdapter;
    }

    public void setTabAdapter(DescriptionPagerAdapter tabAdapter) {
        this.tabs.set(tabAdapter);
        this.tabAdapter = tabAdapter;
    }

}
