/*
 * Feeds a dropdown with product suggestions fetched from a remote search service. Typing runs the
 * Filter, whose performFiltering builds a WS_searchProduct request for the trimmed text, limited
 * to six results, and subscribes to it. The list it hands back is empty, so publishResults
 * invalidates. The suggestions appear when the subscription's onSuccess stores the response list
 * in products and notifies. getCount, getItem and getView all read that shared products field, and
 * each row's click goes to the optional OnProductSelectedListener.
 */
package com.jalrolix.mbccs.screen.searchproducts.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.jalrolix.mbccs.databinding.ItemProductAutoCompleteBinding;
import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.data.source.SearchProductRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.SearchProductRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.SearchProductResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchProductAutoCompleteAdapter extends ArrayAdapter implements Filterable {

    private SearchProductRepository searchRepository;
    private UserRepository userRepository;
    private CompositeSubscription requestManager;
    /**
     * Written by the subscription callback and by publishResults. It stays null until the first
     * non-empty response, and until then getCount reports zero.
     */
    private List<SearchProduct> products;
    private AutocompleteFilter filter;
    private Context context;

    public interface OnProductSelectedListener{
        void onProductSelected(SearchProduct product);
    }

    private OnProductSelectedListener listener;

    public SearchProductAutoCompleteAdapter(Context context, AutocompleteFilter filter) {
        super(context, R.layout.item_product_auto_complete, R.id.text_good_name);
        this.filter = filter;
        this.context = context;
        searchRepository = SearchProductRepository.getInstance();
        userRepository = UserRepository.getInstance();
        // Holds the in-flight search subscription so each new query can cancel the one before it.
        requestManager = new CompositeSubscription();
    }

    private List<SearchProduct> searchProducts(CharSequence key) {
        try {
            // A null or empty key sends no request and returns null, which performFiltering
            // reports as a count of 0.
            if (key == null || "".equals(key.toString())){
                return null;
            }
            ArrayList<SearchProduct> resultList = new ArrayList<>();
            DataRequest<SearchProductRequest> request = new DataRequest<>();
            request.setWsCode("WS_searchProduct");
            SearchProductRequest productRequest = new SearchProductRequest();
            productRequest.setLanguage(userRepository.getLanguageFromSharePrefs());
            // The text is trimmed, so "  phone " is sent as "phone", and at most six products are
            // requested.
            productRequest.setProduct(key.toString().trim());
            productRequest.setLimitResult(6);
            request.setWsRequest(productRequest);

            // clear() unsubscribes and removes any earlier search, so only the latest query's
            // response can overwrite products.
            requestManager.clear();
            Subscription subscription = searchRepository.searchProduct(request)
                    .subscribe(new ActivityResultSubscriber<SearchProductResponse>() {
                        @Override
                        public void onSuccess(SearchProductResponse data) {
                            try {
                                // A response with a missing or empty list keeps the previous
                                // products and invalidates the dropdown instead.
                                if (data.getListProducts() != null && data.getListProducts().size() > 0) {
                                    products = data.getListProducts();
                                    notifyDataSetChanged();
                                } else {
                                    notifyDataSetInvalidated();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(BaseException exception) {
                            // Errors are shown in a dialog with the exception's message, using the
                            // adapter's context.
                            DialogUtils.showDialog(context, null, exception.getMessage(), null);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                        }
                    });

            requestManager.add(subscription);
            // resultList is never filled, so the returned list is empty, and the real results
            // arrive later through onSuccess.
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public SearchProduct getProduct(int index) {
        // Reads the shared products list directly, so the index must stay below getCount.
        return products.get(index);
    }

    public void setOnProductSelectedListener(OnProductSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero, so the dropdown can ask for a count before any response has
        // arrived.
        return products == null ? 0 : products.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call, and each one calls back into searchProducts.
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object result) {
                if (result instanceof SearchProduct) {
                    // A chosen suggestion converts to the product's name. Other objects use the
                    // default conversion.
                    return ((SearchProduct) result).getName();
                }
                return super.convertResultToString(result);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this on a worker thread. A null constraint skips the search and
                // keeps the empty list.
                FilterResults results = new FilterResults();
                List<SearchProduct> resultList = new ArrayList<>();
                if (constraint != null) {
                    resultList = searchProducts(constraint);
                }
                results.values = resultList;
                if (resultList != null) {
                    results.count = resultList.size();
                } else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // searchProducts returns either an empty list or null, so the count here is 0 and
                // the dropdown is invalidated. A non-empty result would replace products.
                if (results != null && results.count > 0) {
                    products = (ArrayList<SearchProduct>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int index) {
        return getProduct(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // Every call inflates a new binding and ignores convertView, so row views are never
        // reused.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final SearchProduct product = getProduct(position);
        ItemProductAutoCompleteBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_product_auto_complete, parent, false);
        ProductImage productImage = new ProductImage(context, product);
        binding.setItem(productImage);
        // The final product captured here is the one at this position when the row was built.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onProductSelected(product);
                }
            }
        });
        return binding.getRoot();
    }
}
