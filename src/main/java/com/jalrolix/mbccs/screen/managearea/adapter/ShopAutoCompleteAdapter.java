/*
 * Adapts a list of Shop objects for an autocomplete dropdown, filtering them by shop code or name
 * and reporting a tapped row through OnShopSelectedListener. setShops fills two lists:
 * filteredList, which getCount, getItem and getView read, and originalList, which filterShops
 * searches. The Filter from getFilter runs filterShops in performFiltering and swaps the matches
 * into filteredList in publishResults before notifying. setShops has to run before the adapter is
 * asked for its count, because getCount reads filteredList directly.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.jalrolix.mbccs.databinding.ShopAutoCompleteItemBinding;
import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class ShopAutoCompleteAdapter extends ArrayAdapter implements Filterable{
    /**
     * Search source for filterShops; only setShops rebuilds it, so narrowing or widening a query
     * always searches the full set.
     */
    private List<Shop> originalList;
    /**
     * Rows currently shown; it is the list passed to setShops until a filter result with at least
     * one match replaces it.
     */
    private List<Shop> filteredList;
    private AutocompleteFilter autocompleteFilter;
    private OnShopSelectedListener listener;
    private Context context;

    public ShopAutoCompleteAdapter(Context context, AutocompleteFilter autocompleteFilter) {
        // ArrayAdapter receives the row layout and text view ids, though getView inflates its own
        // rows through data binding.
        super(context, R.layout.item_shop_auto_complete, R.id.tv_shop_name);
        this.autocompleteFilter = autocompleteFilter;
        this.context = context;
    }

    /**
     * A null or empty query returns null, which publishes as no results. Matching is a
     * case-insensitive substring test on shop code or name, e.g. "s0" matches code "S01". A null
     * code or name does not match.
     */
    private List<Shop> filterShops(CharSequence constraint) {
        try {
            if (constraint == null || "".equals(constraint.toString())){
                return null;
            }
            String query = constraint.toString().toLowerCase();
            List<Shop> shopList = new ArrayList<>();
            // With no shops loaded an empty list is returned, which publishes with count 0 the
            // same way a null result does.
            if (originalList == null){
                return shopList;
            }
            for (Shop shop : originalList) {
                String shopCode = shop.getShopCode();
                String shopName = shop.getShopName();
                if ((shopCode != null && shopCode.toLowerCase().contains(query)) || (shopName != null && shopName.toLowerCase().contains(query))) {
                    shopList.add(shop);
                }
            }
            return shopList;
        } catch (Exception e) {
            // Exceptions are logged and fall through to return null, which performFiltering treats
            // as zero matches.
            e.printStackTrace();
        }
        return null;
    }

    public Shop getShop(int position) {
        // Positions index filteredList, so they refer to the latest published matches.
        return filteredList.get(position);
    }

    public void setListener(OnShopSelectedListener listener) {
        this.listener = listener;
    }

    public void setShops(List<Shop> shops) {
        try {
            // filteredList holds the caller's list itself, while originalList is built from
            // clone() of each shop, so rows shown before the first filter come from the caller's
            // list and rows shown after come from the clones.
            this.filteredList = shops;
            this.originalList = new ArrayList<>();
            if (shops != null) {
                for (Shop shop : shops) {
                    this.originalList.add(shop.clone());
                }
            }
        } catch (Exception ex) {
            // filteredList is already assigned when cloning starts, so a failing clone() leaves
            // originalList with only the shops cloned before it.
            ex.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return this.filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof Shop) {
                    String shopCode = ((Shop) resultValue).getShopCode();
                    String shopName = ((Shop) resultValue).getShopName();
                    return shopCode + "-" + shopName;
                }
                return super.convertResultToString(resultValue);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<Shop> shopList = new ArrayList<>();
                if (constraint != null) {
                    shopList = filterShops(constraint);
                }
                // values is null when filterShops returns null, so count is set to 0 in that case
                // and publishResults never casts it.
                results.values = shopList;
                if (shopList != null) {
                    results.count = shopList.size();
                } else {
                    results.count = 0;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // When nothing matches, filteredList keeps its previous rows and only
                // notifyDataSetInvalidated is sent, so getCount still reports the old size.
                if (results != null && results.count > 0) {
                    // filterShops creates every non-null result as an ArrayList, so this cast
                    // holds.
                    filteredList = (ArrayList<Shop>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return getShop(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Shop shop = getShop(position);
        ShopAutoCompleteItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shop_auto_complete, parent, false);
        ShopItemViewModel shopItemViewModel = new ShopItemViewModel(context, shop);
        binding.setShopItem(shopItemViewModel);

        // The handler captures this row's shop, so the listener receives the object that was in
        // filteredList when the row was built.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShopSelected(shop);
                }
            }
        });
        return binding.getRoot();
    }


    /**
     * Set through setListener; row taps are ignored while no listener is set.
     */
    public interface OnShopSelectedListener {
        void onShopSelected(Shop shop);
    }
}
