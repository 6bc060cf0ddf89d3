package com.jalrolix.mbccs.data.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.mbccs.por.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A customer kind: its code (IND individual, BC business...) and display name.
 */
public class BusType implements Serializable {
    @Expose
    @SerializedName("busType")
    private String busType;
    @Expose
    @SerializedName("name")
    private String name;

    public BusType() {
    }

    public BusType(String busType, String name) {
        this.busType = busType;
        this.name = name;
    }

    /**
     * The two kinds offered when the server list is not loaded: individual first, then business.
     */
    public static List<BusType> getListLoaiKhachHang(Context context) {
        List<BusType> list = new ArrayList<>();
        list.add(new BusType("IND", context.getString(R.string.bus_type_individual)));
        list.add(new BusType("BC", context.getString(R.string.bus_type_business)));
        return list;
    }

    @Override
    public String toString() {
        return name;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
