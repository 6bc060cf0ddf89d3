/*
 * Dialog fragment that lists items as text, filters them as the user types and reports the picked
 * item with its index. setItems converts the non-null items to their toString text. onViewCreated
 * builds the adapter, wires the query field to filtering and maps a clicked row back to the
 * original item. A selection listener must be set before a row is clicked, because the click
 * handler calls it without a null check.
 */
package com.jalrolix.mbccs.base.search;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseDialogFragment2;
import com.jalrolix.mbccs.callbacks.ValueCallback;
import com.jalrolix.mbccs.databinding.FilterDialogBinding;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;

public class SearchableDialog<T> extends BaseDialogFragment2{

    private FilterDialogBinding binding;
    private SearchableAdapter adapter;
    /**
     * items keeps the original objects, while filteredItems and allItems keep the text of the
     * non-null ones only. This means their positions can differ from indexes into items.
     */
    private List<T> items = new ArrayList<>();
    private List<String> filteredItems = new ArrayList<>();
    private List<String> allItems = new ArrayList<>();
    private boolean containAll = false;

    /**
     * The query text, written by the search box through binding.
     */
    public ObservableField<String> searchText = new ObservableField<>();
    /** The dialog's title, shown in its toolbar. */
    public ObservableField<String> hint = new ObservableField<>();
    public ObservableField<String> queryText = new ObservableField<>();
    private OnItemSelectedListener<T> itemSelectedListener;

    public static SearchableDialog newInstance() {
        return new SearchableDialog();
    }

    /**
     * The flag travels in the arguments and is read back in onViewCreated. The no-argument factory
     * leaves it false.
     */
    public static SearchableDialog newInstance(boolean containAll){
        SearchableDialog searchableDialog = new SearchableDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("contain_all", containAll);
        searchableDialog.setArguments(bundle);
        return searchableDialog;
    }

    /**
     * Both text lists are rebuilt from scratch, so a second setItems replaces the first rather
     * than adding to it.
     */
    private void filterItems() {
        this.filteredItems.clear();
        allItems.clear();
        for (T item : this.items) {
            if(item != null) {
                this.filteredItems.add(item.toString());
                allItems.add(item.toString());
            }
        }
        // Before the view exists, adapter is null and the text only sits in filteredItems, which
        // becomes the adapter's source in onViewCreated. Afterwards, the adapter gets the new full
        // list and is filtered again with the current query.
        if(adapter != null){
            adapter.allItems.clear();
            adapter.allItems.addAll(allItems);
            adapter.filter(searchText.get() == null ? "" : searchText.get());
        }
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener<T> itemSelectedListener){
        this.itemSelectedListener = itemSelectedListener;
    }

    /** Callers pass the label of what is picked: it titles the dialog. */
    public void setSearchText(String searchText) {
        // Only the title in hint changes here; the query in searchText is left as it was.
        if(this.searchText != null) {
            this.hint.set(searchText);
        }
    }

    public void setTitle(String title) {
        hint.set(title);
    }

    /**
     * The given list is copied, so later changes to it do not reach the dialog.
     */
    public void setItems(List<T> items){
        this.items.clear();
        this.items.addAll(items);
        filterItems();
    }

    public void dismissDialog(){
        dismiss();
    }

    public SearchableAdapter getAdapter(){
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FilterDialogBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            containAll = bundle.getBoolean("contain_all");
        }
        // Items set before this point are picked up because filteredItems already holds their
        // text.
        adapter = new SearchableAdapter(getActivity(), filteredItems, containAll);
        // Every query edit (the search box writes searchText) filters the adapter again.
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                adapter.filter(searchText.get() == null ? "" : searchText.get());
            }
        });

        adapter.setOnItemClickListener(new ValueCallback<String>() {
            @Override
            public void onValue(String value, int position) {
                // The "all" row reports index -1 and a null item. Any item whose text equals the
                // "all" label would take this branch too.
                if (containAll && value.equals(getString(R.string.all_))) {
                    itemSelectedListener.onItemSelected(-1, null);
                    dismiss();
                } else {
                    // Rows are matched by trimmed, case-insensitive text against the full list, so
                    // the index reported is into items, not the filtered position.
                    for (int index = 0; index < items.size(); index ++) {
                        T item = items.get(index);
                        if (item != null && value.trim().toLowerCase().equals(item.toString().trim().toLowerCase())) {
                            // Among items with matching text, the first index wins. If nothing
                            // matches, no callback is made and the dialog stays open.
                            itemSelectedListener.onItemSelected(index, item);
                            dismiss();
                            break;
                        }
                    }


                }
            }
        });

        // The layout binds to this fragment, reading searchText, hint and queryText from it.
        binding.setViewModel(this);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int pos, T item);
    }
}
