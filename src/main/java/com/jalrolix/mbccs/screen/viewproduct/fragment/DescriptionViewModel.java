/*
 * Turns a description page's inputs into bindable state: a text, two adapter-backed lists, and a
 * state string that tells the layout which one to show. The constructor creates the lists, the
 * adapters and the observable fields once. setData then refills the same lists in place and
 * notifies both adapters, so the adapters are never replaced.
 */
package com.jalrolix.mbccs.screen.viewproduct.fragment;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.KeyValueIcon;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.viewproduct.adapter.CommentAdapter;
import com.jalrolix.mbccs.screen.viewproduct.adapter.SpecificationAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DescriptionViewModel implements DescriptionContract.View {

    /**
     * "1" means description, "2" specifications, "3" comments. It starts as "1" and keeps its last
     * value when setData gets all three inputs null.
     */
    public ObservableField<String> state;

    public ObservableField<String> descriptionText;
    public ObservableField<SpecificationAdapter> specificationAdapterHolder;
    public ObservableField<CommentAdapter> commentAdapterHolder;

    /* Context */
    private Context context;

    /* Adapters */
    private SpecificationAdapter specificationAdapter;
    private CommentAdapter commentAdapter;

    /* Data */
    private String description;
    /**
     * The same list objects are held by the adapters, so they are cleared and refilled here and
     * never reassigned.
     */
    private List<KeyValueIcon> specificationItems;
    private List<KeyValueIcon> commentItems;

    private DecimalFormat priceFormat = new DecimalFormat("###");

    public DescriptionViewModel(Context context, DescriptionContract.Presenter presenter) {
        this.context = context;
        initState();
        // Must run before setData, which calls clear on these lists.
        initAdapters();
    }

    private void initAdapters() {
        // If any step throws, the fields after it stay null and a later setData fails on them.
        try {
            specificationItems = new ArrayList<>();
            commentItems = new ArrayList<>();

            state = new ObservableField<>("1");
            descriptionText = new ObservableField<>();

            /* Specifications */
            specificationAdapter = new SpecificationAdapter(context, specificationItems);
            specificationAdapterHolder = new ObservableField<>(specificationAdapter);
            /* Comments */
            commentAdapter = new CommentAdapter(context, commentItems);
            commentAdapterHolder = new ObservableField<>(commentAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initState() {

    }

    public void setData(String description, List<KeyValue> specifications, List<KeyValue> comments) {
        this.description = description;

        // Clearing first makes a repeated call replace the rows instead of appending to them.
        specificationItems.clear();
        commentItems.clear();

        if (specifications != null) {
            for (KeyValue keyValue : specifications) {
                // Every specification row gets the ic_add icon.
                specificationItems.add(new KeyValueIcon(R.drawable.ic_add, keyValue.getKey(), keyValue.getValue()));
            }
        }

        if (comments != null) {
            for (KeyValue keyValue : comments) {
                // Icon 0 is not a valid resource id.
                commentItems.add(new KeyValueIcon(0, keyValue.getKey(), keyValue.getValue()));
            }
        }

        // The first non-null input wins, and an empty list still counts as non-null. For example,
        // (null, specs, features) gives "2", and (null, null, features) gives "3". descriptionText
        // is set only in the first branch, so it keeps its old value otherwise.
        if (description != null) {
            state.set("1");
            descriptionText.set(description);
        } else if (specifications != null) {
            state.set("2");
        } else if (comments != null) {
            state.set("3");
        }

        // Called after both lists are refilled so the RecyclerViews redraw from the new contents.
        specificationAdapter.notifyDataSetChanged();
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }


}
