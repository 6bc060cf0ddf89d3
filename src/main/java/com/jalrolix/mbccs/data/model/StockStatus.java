/*
 * Supplies the two stock states a user can pick, each an id paired with a display name read from
 * string resources. Gson can also fill an instance from JSON through the no-arg constructor.
 * toString yields the name, so a plain adapter shows it as the label.
 */
package com.jalrolix.mbccs.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.MBCCSApplication;
import com.jalrolix.mbccs.por.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A stock state: 1 new goods, 2 old (used or damaged) goods.
 */
public class StockStatus implements Serializable {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Lets Gson create an instance before it fills id and name from JSON.
     */
    public StockStatus() {
    }

    public StockStatus(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The states goods can be in, new first. */
    public static List<StockStatus> statusList() {
        // Builds a new list on every call, so callers may change it freely. The names are resolved
        // from resources at call time, so they follow the current configuration.
        List<StockStatus> list = new ArrayList<>();
        list.add(new StockStatus(1L, MBCCSApplication.getAppContext().getString(R.string.shared_stock_status_new)));
        list.add(new StockStatus(2L, MBCCSApplication.getAppContext().getString(R.string.shared_stock_status_old)));
        return list;
    }

    @Override
    public String toString() {
        // Gives null when no name was set.
        return name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
