/*
 * Drives a product search screen with two modes: a free-text search and an advanced search built
 * from six picker criteria. On construction it loads the picker options from the
 * WS_getProductSearch service and puts an all entry at the front of each list. The view opens
 * pickers with those lists and reports each pick through the select methods, which store the
 * chosen KeyValue and copy its label into a bound field. Both searches refill the shared products
 * list shown by the ProductAdapter, update hasResults, and register their requests in one
 * CompositeSubscription that unSubscribe clears.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.data.source.SearchProductRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetProductSearchRequest;
import com.jalrolix.mbccs.data.source.remote.request.SearchAdvancedProductRequest;
import com.jalrolix.mbccs.data.source.remote.request.SearchProductRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetProductSearchResponse;
import com.jalrolix.mbccs.data.source.remote.response.SearchAdvancedProductResponse;
import com.jalrolix.mbccs.data.source.remote.response.SearchProductResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.JsonUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ProductAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for basic and advanced product search.
 */
public class SearchProductPresenter implements ListProductsContract.ListProductsPresenter {
    /**
     * Receives the loading, message, picker and detail-navigation calls. It must be usable while
     * the constructor runs, because initData already calls showLoading.
     */
    private ListProductsContract.ListProductsView view;

    private Context context;
    private DecimalFormat numberFormat = new DecimalFormat("###");

    /**
     * Display labels of the picked criteria, bound to the layout. searchAdvanced checks these
     * labels, not the selected entries, to decide whether any criterion is set.
     */
    public ObservableField<String> manufacturerFilter;
    public ObservableField<String> screenSizeFilter;
    public ObservableField<String> cameraFilter;
    public ObservableField<String> priceRangeFilter;
    public ObservableField<String> modelFilter;
    public ObservableField<String> featureFilter;
    /**
     * Free text for the basic search; it is trimmed only when it is sent.
     */
    public ObservableField<String> searchText;

    /**
     * Picked entries whose keys go into the advanced request. Each is set together with its label
     * field by the matching select method, and each stays null until the first pick.
     */
    private KeyValue selectedManufacturer;
    private KeyValue selectedScreenSize;
    private KeyValue selectedCamera;
    private KeyValue selectedPriceRange;
    private KeyValue selectedModel;
    private KeyValue selectedFeature;

    /**
     * Starts true, and turns false only after a search succeeds with zero products.
     */
    public ObservableBoolean hasResults;
    /**
     * Holds a boxed Boolean, so toggleAdvancedSearch depends on it never holding null; it starts
     * true.
     */
    public ObservableField<Boolean> advancedExpanded;
    /**
     * Picker option lists. They are empty until the options request succeeds, then replaced by the
     * response's lists with an all entry at index 0.
     */
    private List<KeyValue> manufacturers;
    private List<KeyValue> screenSizes;
    private List<KeyValue> cameras;
    private List<KeyValue> priceRanges;
    private List<KeyValue> models;
    private List<KeyValue> features;
    /**
     * The same list instance the adapter was built with; searches clear and refill it in place
     * instead of replacing it.
     */
    private List<SearchProduct> products;
    private ProductAdapter productAdapter;
    private SearchProductRepository searchProductRepository;
    private UserRepository userRepository;

    /**
     * Collects every request subscription so that unSubscribe can cancel all pending requests
     * together.
     */
    private CompositeSubscription subscriptions;

    /**
     * prepare runs before initData, and initData starts the options request, so constructing the
     * presenter already triggers view.showLoading.
     */
    public SearchProductPresenter(Context context, ListProductsContract.ListProductsView view) {
        this.context = context;
        this.view = view;
        prepare();
        initData();
    }

    private void prepare() {

    }

    private void refresh() {

    }

    /**
     * Serializes the tapped product to JSON under the item_list key and passes the Bundle to the
     * view. If serialization or the view call throws, the exception is printed and no navigation
     * happens.
     */
    private void openProductDetail(SearchProduct selectedItem) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("item_list", JsonUtils.toJson(selectedItem));

            view.openProductDetail(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces each option list with the response's list, then inserts at index 0 a KeyValue with
     * an empty key and the localized all label. Example: a manufacturers list of [A, B] becomes
     * [All, A, B]. All six fields are reassigned before any insert. So if, say, cameras comes back
     * null, manufacturers and screenSizes get their all entry, the cameras insert throws, and the
     * last three lists get no all entry; the caller catches and prints the exception.
     */
    private void populateFilters(GetProductSearchResponse response) throws Exception {
        manufacturers = response.getListManufacturers();
        screenSizes = response.getListScreenSizes();
        cameras = response.getListCameras();
        priceRanges = response.getListPriceRanges();
        models = response.getListModels();
        features = response.getListFeatures();

        // The all entry's label is non-empty, so picking it counts as a set criterion in
        // searchAdvanced, and the request carries this entry's key.
        manufacturers.add(0, new KeyValue("", context.getString(R.string.all)));
        screenSizes.add(0, new KeyValue("", context.getString(R.string.all)));
        cameras.add(0, new KeyValue("", context.getString(R.string.all)));
        priceRanges.add(0, new KeyValue("", context.getString(R.string.all)));
        models.add(0, new KeyValue("", context.getString(R.string.all)));
        features.add(0, new KeyValue("", context.getString(R.string.all)));
    }

    /**
     * Creates the repositories, the subscription container, the bound fields and the empty lists,
     * then starts the options request and builds the adapter. Order matters:
     * searchProductRepository and subscriptions must exist before fetchSearchOptions, and products
     * before the adapter. One try wraps every step, so an exception aborts the rest and leaves
     * later fields null.
     */
    private void initData() {
        try {
            searchProductRepository = SearchProductRepository.getInstance();
            userRepository = UserRepository.getInstance();

            subscriptions = new CompositeSubscription();

            manufacturerFilter = new ObservableField<>();
            screenSizeFilter = new ObservableField<>();
            cameraFilter = new ObservableField<>();
            priceRangeFilter = new ObservableField<>();
            modelFilter = new ObservableField<>();
            featureFilter = new ObservableField<>();
            searchText = new ObservableField<>();
            advancedExpanded = new ObservableField<>(true);
            hasResults = new ObservableBoolean(true);

            manufacturers = new ArrayList<>();
            screenSizes = new ArrayList<>();
            cameras = new ArrayList<>();
            priceRanges = new ArrayList<>();
            models = new ArrayList<>();
            features = new ArrayList<>();
            products = new ArrayList<>();

            // The response can arrive after this returns; until then the pickers receive the empty
            // lists created above.
            fetchSearchOptions();

            // The adapter is given the same products list that both searches later clear and
            // refill.
            productAdapter = new ProductAdapter(context,
                    products);
            productAdapter.notifyDataSetChanged();
            // A product tap reported by the adapter leads to openProductDetail.
            productAdapter.setListener(new ProductAdapter.OnProductClickListener() {
                @Override
                public void onFocusGained() {

                }

                @Override
                public void onProductClick(SearchProduct item) {
                    openProductDetail(item);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the picker options with an empty GetProductSearchRequest under the
     * WS_getProductSearch code. The loading indicator shown here is hidden in onRequestFinish, and
     * a BaseException is shown as a dialog with its message.
     */
    private void fetchSearchOptions() {
        try {
            view.showLoading();

            DataRequest<GetProductSearchRequest> wsRequest = new DataRequest<>();

            wsRequest.setWsCode("WS_getProductSearch");

            GetProductSearchRequest productSearchRequest = new GetProductSearchRequest();
            wsRequest.setWsRequest(productSearchRequest);

            // Added to subscriptions so that unSubscribe can cancel the request while it is still
            // pending.
            Subscription subscription = searchProductRepository.getProductSearch(wsRequest)
                                                               .subscribe(new ActivityResultSubscriber<GetProductSearchResponse>() {
                                                                   @Override
                                                                   public void onSuccess(GetProductSearchResponse data) {
                                                                       try {
                                                                           // A failure while filling the lists is only printed;
                                                                           // the lists keep whatever state populateFilters had
                                                                           // reached.
                                                                           populateFilters(data);
                                                                       } catch (Exception e) {
                                                                           e.printStackTrace();
                                                                       }
                                                                   }

                                                                   @Override
                                                                   public void onRequestFinish() {
                                                                       // Runs the base subscriber's handling first, then
                                                                       // hides the loading indicator shown when the request
                                                                       // started.
                                                                       super.onRequestFinish();
                                                                       view.hideLoading();
                                                                   }

                                                                   @Override
                                                                   public void onError(BaseException bex) {
                                                                       DialogUtils.showDialog(context,
                                                                                                    null,
                                                                                                    bex.getMessage(),
                                                                                                    null);
                                                                   }
                                                               });

            subscriptions.add(subscription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a request only when searchText is non-null and non-empty; otherwise it shows the
     * empty-basic-search message. Whitespace-only text passes this check, because trimming happens
     * only when the value is placed in the request. The request also carries the language read
     * from the user repository.
     */
    public void searchBasic() {
        try {
            if (searchText.get() != null && !TextUtils.isEmpty(searchText.get())) {
                view.showLoading();

                DataRequest<SearchProductRequest> wsRequest = new DataRequest<>();

                wsRequest.setWsCode("WS_searchProduct");

                SearchProductRequest productSearchRequest = new SearchProductRequest();

                productSearchRequest.setLanguage(userRepository.getLanguageFromSharePrefs());
                productSearchRequest.setProduct(searchText.get().trim());
                wsRequest.setWsRequest(productSearchRequest);

                Subscription subscription = searchProductRepository.searchProduct(wsRequest)
                                                                   .subscribe(new ActivityResultSubscriber<SearchProductResponse>() {
                                                                       @Override
                                                                       public void onSuccess(SearchProductResponse data) {
                                                                           try {
                                                                               // Clears and refills the shared list in place, so
                                                                               // the adapter's reference stays valid. A null
                                                                               // product list in the response leaves zero results.
                                                                               products.clear();
                                                                               if (data.getListProducts() != null) {
                                                                                   for (SearchProduct searchProduct : data.getListProducts()) {
                                                                                       products.add(searchProduct);
                                                                                   }
                                                                               }

                                                                               // setProducts receives the same list instance, and
                                                                               // the adapter is notified only after the list is
                                                                               // refilled.
                                                                               productAdapter.setProducts(products);
                                                                               productAdapter.notifyDataSetChanged();

                                                                               // Example: three products set hasResults to true; an
                                                                               // empty or null list sets it to false.
                                                                               if (products.size() > 0) {
                                                                                   hasResults.set(true);
                                                                               } else {
                                                                                   hasResults.set(false);
                                                                               }
                                                                           } catch (Exception e) {
                                                                               e.printStackTrace();
                                                                           }
                                                                       }

                                                                       @Override
                                                                       public void onRequestFinish() {
                                                                           super.onRequestFinish();
                                                                           view.hideLoading();
                                                                       }

                                                                       @Override
                                                                       public void onError(BaseException bex) {
                                                                           DialogUtils.showDialog(context,
                                                                                                        null,
                                                                                                        bex.getMessage(),
                                                                                                        null);
                                                                       }
                                                                   });

                // Registered like the options request, so unSubscribe also cancels a pending basic
                // search.
                subscriptions.add(subscription);
            } else {
                view.showMessage(context.getString(R.string.search_products_error_msg_empty_search_basic));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores a null pick and keeps the previous choice. Otherwise it stores the entry, whose key
     * goes into the advanced request, and shows its value as the label.
     */
    public void selectManufacturer(KeyValue manufacturer) {
        if (manufacturer != null) {
            selectedManufacturer = manufacturer;
            manufacturerFilter.set(manufacturer.getValue());
        }
    }

    /**
     * Requires at least one of the six label fields to be non-empty; otherwise it shows the
     * empty-advanced-search message. Picked criteria are sent as their keys and unpicked ones as
     * null. Example: with only a manufacturer picked, the request carries that manufacturer's key,
     * five nulls and the stored language.
     */
    public void searchAdvanced() {
        try {
            // The labels are public bound fields, while the keys come from the selected entries
            // that only the select methods set.
            if ((manufacturerFilter.get() != null && !TextUtils.isEmpty(manufacturerFilter.get())) ||
                    (screenSizeFilter.get() != null && !TextUtils.isEmpty(screenSizeFilter.get())) ||
                    (cameraFilter.get() != null && !TextUtils.isEmpty(cameraFilter.get())) ||
                    (priceRangeFilter.get() != null && !TextUtils.isEmpty(priceRangeFilter.get())) ||
                    (modelFilter.get() != null && !TextUtils.isEmpty(modelFilter.get())) ||
                    (featureFilter.get() != null && !TextUtils.isEmpty(featureFilter.get()))) {
                // Keeps the advanced panel expanded while the results load.
                advancedExpanded.set(true);

                view.showLoading();

                DataRequest<SearchAdvancedProductRequest> wsRequest = new DataRequest<>();

                wsRequest.setWsCode("WS_searchAdvancedProduct");

                SearchAdvancedProductRequest advancedSearch = new SearchAdvancedProductRequest();

                // A criterion that was never picked has a null selection and is sent as null.
                advancedSearch.setCamera(selectedCamera != null ? selectedCamera.getKey() : null);
                advancedSearch.setFeature(selectedFeature != null ? selectedFeature.getKey() : null);
                advancedSearch.setManufacturer(selectedManufacturer != null ? selectedManufacturer.getKey() : null);
                advancedSearch.setModel(selectedModel != null ? selectedModel.getKey() : null);
                advancedSearch.setPriceRange(selectedPriceRange != null ? selectedPriceRange.getKey() : null);
                advancedSearch.setScreenSize(selectedScreenSize != null ? selectedScreenSize.getKey() : null);
                advancedSearch.setLanguage(userRepository.getLanguageFromSharePrefs());

                wsRequest.setWsRequest(advancedSearch);

                Subscription subscription = searchProductRepository.searchAdvancedProduct(wsRequest)
                                                                   .subscribe(new ActivityResultSubscriber<SearchAdvancedProductResponse>() {
                                                                       @Override
                                                                       public void onSuccess(SearchAdvancedProductResponse data) {
                                                                           try {
                                                                               // Same in-place refill as the basic search, so both
                                                                               // modes share one list and one adapter.
                                                                               products.clear();
                                                                               if (data.getListProducts() != null) {
                                                                                   for (SearchProduct searchProduct : data.getListProducts()) {
                                                                                       products.add(searchProduct);
                                                                                   }
                                                                               }

                                                                               productAdapter.setProducts(products);
                                                                               productAdapter.notifyDataSetChanged();

                                                                               // hasResults follows the product count here exactly
                                                                               // as in searchBasic.
                                                                               if (products.size() > 0) {
                                                                                   hasResults.set(true);
                                                                               } else {
                                                                                   hasResults.set(false);
                                                                               }
                                                                           } catch (Exception e) {
                                                                               e.printStackTrace();
                                                                           }
                                                                       }

                                                                       @Override
                                                                       public void onRequestFinish() {
                                                                           super.onRequestFinish();
                                                                           view.hideLoading();
                                                                       }

                                                                       @Override
                                                                       public void onError(BaseException bex) {
                                                                           DialogUtils.showDialog(context,
                                                                                                        null,
                                                                                                        bex.getMessage(),
                                                                                                        null);
                                                                       }
                                                                   });

                // Registered so unSubscribe can cancel a pending advanced search.
                subscriptions.add(subscription);
            } else {
                view.showMessage(context.getString(R.string.search_products_error_msg_empty_search_advanced));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as selectManufacturer, for the screen size criterion.
     */
    public void selectScreenSize(KeyValue screenSize) {
        if (screenSize != null) {
            selectedScreenSize = screenSize;
            screenSizeFilter.set(screenSize.getValue());
        }
    }

    /**
     * Passes the live manufacturers list to the view's picker; before the options response
     * arrives, it is the empty list from initData.
     */
    public void showManufacturers() {
        try {
            view.openManufacturerPicker(manufacturers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as selectManufacturer, for the camera criterion.
     */
    public void selectCamera(KeyValue camera) {
        if (camera != null) {
            selectedCamera = camera;
            cameraFilter.set(camera.getValue());
        }
    }

    /**
     * Same as showManufacturers, for the screen size list.
     */
    public void showScreenSizes() {
        try {
            view.openScreenSizePicker(screenSizes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as selectManufacturer, for the price range criterion.
     */
    public void selectPriceRange(KeyValue priceRange) {
        if (priceRange != null) {
            selectedPriceRange = priceRange;
            priceRangeFilter.set(priceRange.getValue());
        }
    }

    /**
     * Same as showManufacturers, for the camera list.
     */
    public void showCameras() {
        try {
            view.openCameraPicker(cameras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as selectManufacturer, for the model criterion.
     */
    public void selectModel(KeyValue model) {
        if (model != null) {
            selectedModel = model;
            modelFilter.set(model.getValue());
        }
    }

    /**
     * Same as showManufacturers, for the price range list.
     */
    public void showPriceRanges() {
        try {
            view.openPriceRangePicker(priceRanges);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as selectManufacturer, for the feature criterion.
     */
    public void selectFeature(KeyValue feature) {
        if (feature != null) {
            selectedFeature = feature;
            featureFilter.set(feature.getValue());
        }
    }

    /**
     * Same as showManufacturers, for the model list.
     */
    public void showModels() {
        try {
            view.openModelPicker(models);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showManufacturers, for the feature list.
     */
    public void showFeatures() {
        try {
            view.openFeaturePicker(features);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the adapter built in initData; it is null if initData failed before that step.
     */
    public ProductAdapter getProductAdapter() {
        return productAdapter;
    }

    /**
     * Flips the expanded flag. Unboxing get() throws if the field ever holds null, which its
     * initial true value prevents.
     */
    public void toggleAdvancedSearch() {
        advancedExpanded.set(!advancedExpanded.get());
        refresh();
    }

    @Override
    public void subscribe() {

    }

    /**
     * clear unsubscribes every pending request but, unlike unsubscribe, leaves the
     * CompositeSubscription usable, so later searches can still add to it. The null check covers
     * an initData that failed before creating it.
     */
    @Override
    public void unSubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }

    }
}
