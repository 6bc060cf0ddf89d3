/*
 * Wraps one SimpleAreaDetail for data binding and exposes, through the observable items field, an
 * AreaItemViewModel adapter over the detail's key-value list.
 */
package com.jalrolix.mbccs.screen.managearea.adapter;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.data.model.SimpleAreaDetail;

import java.util.ArrayList;

public class AreaDetailViewModel {
    private Context context;
    private SimpleAreaDetail areaDetail;
    public ObservableField<AreaItemViewModel> items;
    private AreaItemViewModel areaItemAdapter;

    public AreaDetailViewModel(Context context, SimpleAreaDetail areaDetail) {
        this.areaDetail = areaDetail;
        this.context = context;
        // The model is changed in place so that the nested adapter's getItemCount always receives
        // a non-null list.
        if (areaDetail.getDetails() == null) {
            areaDetail.setDetails(new ArrayList<KeyValue>());
        }
        areaItemAdapter = new AreaItemViewModel(context, this.areaDetail.getDetails());
        items = new ObservableField<>(areaItemAdapter);
    }

    public SimpleAreaDetail getAreaDetail() {
        return areaDetail;
    }
}
